/*
 * Shows the signed-in customer's profile (nickname, gender, birthday, company, industry, account
 * and level) and lets the user edit it or log out. onSetEntry attaches the click listeners and
 * then asks the presenter for the customer info, and getCustomerInfoSuccess fills the bound text
 * views and passes a display name to the optional listener. Each edit path opens a dialog and
 * sends only the changed field to getCustomerEdit, filling the other arguments with -1 or "".
 * getCustomerEditSuccess then fetches again so the screen shows the stored values. A separate
 * popup helper offers another name/company editor that dims the activity window while it is open.
 */
package com.hf.hf_cloud_hd.personal.info

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatTextView

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentMineInfoBinding
import com.hf.hf_cloud_hd.dialog.DialogUtil
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.tencent.tauth.Tencent
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.EditTextField
import com.zw.mvpbase.util.ToastUtils

import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * 我的信息
 */
class MineInfoFragment : MVPBaseFragment<FragmentMineInfoBinding, MineInfoPresenter>(),
    MineInfoContract.View {

    /**
     * Optional callback registered through setsOnItemClickListener; only getCustomerInfoSuccess
     * calls it, and while it is null nobody is told about loads.
     */
    private var listeners: OnItemClickListener? = null

    interface OnItemClickListener {
        /**
         * Receives the name to display for the user: the nickname, or the account when the
         * nickname is empty.
         */
        fun onLoadData(viewId: String)
    }

    override fun getViewBinding(): FragmentMineInfoBinding =
        FragmentMineInfoBinding.inflate(layoutInflater)

    /**
     * Only the title is set here; listeners and the first load happen later in onSetEntry.
     */
    override fun onSetUpView(bundle: Bundle?) {
        _binding.infoFragmentTitle.titleTextView.text = getString(R.string.info_str)
    }

    override fun onSetEntry() {
        // Listeners are attached before the first request, and the views are filled when the
        // presenter calls getCustomerInfoSuccess.
        initViewId()
        getData()
    }

    private fun getData() {
        // With no presenter, the safe call does nothing, so no data loads and no error is shown.
        mPresenter?.getCustomerInfo()
    }

    private fun initViewId() {
        // Each call builds a fresh listener from onClickView, but all of them share the same
        // dispatch on the clicked view.
        _binding.mineContactLayout.setOnClickListener(onClickView())
        _binding.userInfoSexLayout.setOnClickListener(onClickView())
        _binding.userInfoBirthdayLayout.setOnClickListener(onClickView())
        _binding.userCompanyLayout.setOnClickListener(onClickView())
        _binding.userInfoIndustryLayout.setOnClickListener(onClickView())
        _binding.loginOutSubmit.setOnClickListener(onClickView())
    }

    private fun onClickView(): View.OnClickListener {
        // Picks the branch by comparing the clicked view with the bound views; a view that matches
        // none does nothing.
        return View.OnClickListener { v ->
            when (v) {
                _binding.mineContactLayout -> {
                    // A second tap inside BtnClickUtils' double-click window is dropped, so two
                    // dialogs do not stack.
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    // param1 tells the edit dialog which field it edits, and param2 pre-fills it
                    // with the text currently shown.
                    bundle.putString("param1", "user_name")
                    bundle.putString("param2", _binding.userNickNameText.text.toString())
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            // The new nickname goes in the first argument, and the others carry
                            // the same -1 and "" fillers used by every single-field edit here. The
                            // label itself is not changed; it updates when getCustomerEditSuccess
                            // fetches again.
                            mPresenter?.getCustomerEdit(editStr, -1, -1, "", "")
                            editDialogFragment.dismiss()
                        }

                        override fun onDismiss() {}
                    })
                    editDialogFragment.show(childFragmentManager, "edit")
                }

                _binding.userInfoSexLayout -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    DialogUtil().mStringArrayDialog(
                        requireContext(), arrayOf(R.string.male_string, R.string.female_string),
                        object : DialogUtil.StringArrayDialogCallback {
                            override fun onItemClick(text: String?, tag: Int) {
                                // Choosing the gender already shown sends no request.
                                if (_binding.userGenderText.text.toString() == text) return
                                // The label changes at once, before the server answers; the fetch
                                // after a successful edit overwrites it anyway.
                                if (tag == R.string.male_string) _binding.userGenderText.setText(R.string.male_string)
                                else _binding.userGenderText.setText(R.string.female_string)
                                // Male is sent as 1 and anything else as 2, which matches
                                // getCustomerInfoSuccess reading 1 as male and any other value as
                                // female.
                                mPresenter?.getCustomerEdit(
                                    "",
                                    if (tag == R.string.male_string) 1 else 2,
                                    -1,
                                    "",
                                    ""
                                )
                            }

                            override fun onHandle() {

                            }

                        }
                    )
                }

                _binding.userInfoBirthdayLayout -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    // A blank birthday keeps the picker closed, because the picker is seeded with
                    // the current text.
                    if (TextUtils.isEmpty(_binding.userBirthdayText.text.toString().trim())) return@OnClickListener
                    DialogUtil().mDateArrayDialog(
                        requireContext(), _binding.userBirthdayText.text.toString().trim(), 1,
                        object : DialogUtil.DateArrayDialogCallback {
                            // LocalDateTime and ZoneOffset need API 26, so the callback carries
                            // this requirement.
                            @RequiresApi(Build.VERSION_CODES.O)
                            override fun onItemClick(year: String, month: String, day: String) {
                                // Compares using the same unpadded format it writes, e.g. "1990",
                                // "5", "3" gives "1990-5-3"; an identical pick sends nothing.
                                if (_binding.userBirthdayText.text.toString() == "$year-$month-$day") return
                                _binding.userBirthdayText.text = "$year-$month-$day"
                                //将年月日换成时间戳 LocalDateTime时间点的类,不包含时区信息
                                val dateTime = LocalDateTime.of(
                                    year.toInt(),
                                    month.toInt(),
                                    day.toInt(),
                                    0,
                                    0,
                                    0
                                )
                                // 将日期时间按照UTC（对应系统0时区）转化为时间戳
                                val timestamp = dateTime.toEpochSecond(ZoneOffset.UTC)
                                // The birthday is sent as midnight UTC in epoch seconds narrowed
                                // to Int, e.g. 1990-05-03 is 7427 days after 1970-01-01, so 7427 ×
                                // 86400 = 641692800.
                                mPresenter?.getCustomerEdit("", -1, timestamp.toInt(), "", "")
                            }
                        }
                    )
                }

                _binding.userCompanyLayout -> {
                    if (BtnClickUtils.isFastDoubleClick()) return@OnClickListener
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    // "company_name" makes the dialog edit the company, and its result goes in the
                    // last argument of getCustomerEdit.
                    bundle.putString("param1", "company_name")
                    bundle.putString("param2", _binding.userCompanyText.text.toString())
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            // As with the nickname, the company label is refreshed only by the
                            // fetch that follows a successful edit.
                            mPresenter?.getCustomerEdit("", -1, -1, "", editStr)
                            editDialogFragment.dismiss()
                        }

                        override fun onDismiss() {}
                    })
                    editDialogFragment.show(childFragmentManager, "edit")
                }

                _binding.userInfoIndustryLayout -> {
                    // The choices come from the industry_list string array, and the chosen string
                    // itself is sent as the industry value.
                    DialogUtil().mIndustryDialog(
                        requireContext(), getString(R.string.industry_string),
                        resources.getStringArray(R.array.industry_list),
                        object : DialogUtil.IndustryArrayDialogCallback {
                            override fun onItemClick(string: String) {
                                // Choosing the industry already shown sends no request.
                                if (_binding.userIndustryText.text.toString() == string) return
                                mPresenter?.getCustomerEdit("", -1, -1, string, "")
                            }
                        }
                    )
                }

                _binding.loginOutSubmit -> {
                    // In this confirmation the positive slot, labelled cancel, only dismisses, and
                    // the negative slot, labelled confirm, performs the logout.
                    var dialogLogout: MyAlertDialog = MyAlertDialog(this.context).builder()
                    dialogLogout.setCanceledOnTouchOutside(false)
                    dialogLogout.setCancelable(true)
                    dialogLogout.setMessage(getString(R.string.login_out_str), R.color.black)
                        .setCancelable(true)
                        .setPositiveButton(
                            getString(R.string.cancel), com.zw.mvpbase.R.color.cl_747474
                        ) { dialogLogout.dismiss() }.setNegativeButton(
                            getString(R.string.determine_string),
                            R.color.cl_E20707
                        ) {
                            // Logout order: a success toast, the QQ session logout through the
                            // Tencent SDK, closing the dialog, the app-wide logout, and finally
                            // finishing the host activity.
                            ToastUtils.showSuccessTips(R.string.login_out_success)
                            val tencent: Tencent =
                                Tencent.createInstance("YOUR_QQ_APP_ID", this.context)
                            tencent.logout(this.context)
                            // The dialog is dismissed before the activity finishes, so it does not
                            // outlive its window.
                            dialogLogout.dismiss()
                            //退出登录
                            StartApp.application.logout(this.context)
                            requireActivity().finish()
                        }.show()
                }
            }
        }
    }

    /**
     * b set to true edits the nickname and false edits the company; the title, hint, pre-filled
     * text and target argument all switch on it.
     */
    @SuppressLint("SetTextI18n")
    private fun nameDataPopupWindow(b: Boolean) {
//       1.    LayoutInflater.from(context) 从上下文获取LayoutInflater
//       2.    R.layout.mine_name_pop_view 作为 PopupWindow 的弹出视图布局文件的资源 ID
        val popupView: View =
            LayoutInflater.from(context).inflate(R.layout.mine_name_pop_view, null)
        //找到 PopupWindow 视图（popupView）中具体的文本框（TextView）和按钮（TextView）

        val mCancelTextView: AppCompatTextView = popupView.findViewById(R.id.cancel_text_view)
        val mTvSubmitTextView: AppCompatTextView = popupView.findViewById(R.id.tv_submit)
        val mTitleTextView: AppCompatTextView = popupView.findViewById(R.id.title_text_view)
        val mNameEditTextView: EditTextField = popupView.findViewById(R.id.name_edit_text_view)

        // Both buttons are made visible whatever the layout's default visibility is.
        mCancelTextView.visibility = View.VISIBLE
        mTvSubmitTextView.visibility = View.VISIBLE
        if (b) {
            mTitleTextView.setText(R.string.set_name_string)
            mNameEditTextView.hint = getString(R.string.new_name_string)
            mNameEditTextView.setText(_binding.userNickNameText.text.toString())
        } else {
            mTitleTextView.setText(R.string.set_company_string)
            mNameEditTextView.hint = getString(R.string.company_name_string)
            mNameEditTextView.setText(_binding.userCompanyText.text.toString())
        }

        val display: Display = requireActivity().windowManager.defaultDisplay


        //2. 通过popupView创建 PopupWindow对象。这是用于控制 PopupWindow 的外观和行为的核心对象
        //设置弹窗 宽度 高度
        val popupWindow: PopupWindow = PopupWindow(
            popupView,
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.MATCH_PARENT,
            true
        )
        // The width is two fifths of the display, e.g. a display 1920 px wide gives a popup 768 px
        // wide, while the height stays MATCH_PARENT.
        popupWindow.width = display.width * 2 / 5 // set width to 2/5 of screen width
        popupWindow.isOutsideTouchable = false
        // 5. 调暗 Activity 窗口背景
        val lp: WindowManager.LayoutParams = requireActivity().window.attributes
        // The whole activity window is dimmed to 60% opacity while the popup is shown; the dismiss
        // listener undoes this.
        lp.alpha = 0.6f
        (context as Activity).window.attributes = lp
        // 6. 通过使用 OnDismissListener 设置在 PopupWindow 关闭时把背景透明度带回来
        popupWindow.setOnDismissListener {
            // Runs on every way of closing (cancel, submit, back), so opacity always returns to 1.
            val lp: WindowManager.LayoutParams = requireActivity().window.attributes
            lp.alpha = 1f
            requireActivity().window.attributes = lp
        }
        //popupWindow动画
        popupWindow.animationStyle = R.style.bottomToTopAnim

        // A background is set so that back presses can close the popup on older Android versions.
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.showAtLocation(
            popupView,
            Gravity.CENTER,
            0, 0
        )

        // Cancel only closes the popup; nothing is sent.
        mCancelTextView.setOnClickListener {

            popupWindow.dismiss()

        }
        mTvSubmitTextView.setOnClickListener {
            if (b) {
                // Blank or whitespace-only input shows the hint text as an error and leaves the
                // popup open.
                if (TextUtils.isEmpty(mNameEditTextView.text.toString().trim())) {
                    showErrMsg(getString(R.string.new_name_string))
                    return@setOnClickListener
                }

                mPresenter?.getCustomerEdit(
                    mNameEditTextView.text.toString().trim(),
                    -1,
                    -1,
                    "",
                    ""
                )
            } else {
                // Same blank check for the company, showing the company hint as the error.
                if (TextUtils.isEmpty(mNameEditTextView.text.toString().trim())) {
                    showErrMsg(getString(R.string.company_name_string))
                    return@setOnClickListener
                }

                mPresenter?.getCustomerEdit(
                    "",
                    -1,
                    -1,
                    "",
                    mNameEditTextView.text.toString().trim()
                )
            }
            // The popup closes only after a request has been sent; the early returns above keep it
            // open.
            popupWindow.dismiss()

        }
    }

    /**
     * Every field is taken from the response except the level, which is read from the StartApp
     * application.
     */
    override fun getCustomerInfoSuccess(response: GetCustomerLoginResponse) {
        _binding.userNickNameText.text = response.nickname
        // Any sex value other than 1, including 0, is shown as female.
        _binding.userGenderText.setText(
            if (response.sex == 1) R.string.male_string else R.string.female_string
        )
        _binding.userBirthdayText.text = response.birthday
        _binding.userCompanyText.text = response.company
        _binding.userIndustryText.text = response.industry
        _binding.userAccountText.text = response.account
        _binding.userLevelText.text = StartApp.application.level
        // The listener receives the account when the nickname is null or empty, otherwise the
        // nickname.
        listeners?.onLoadData(
            if (
                TextUtils.isEmpty(response.nickname)
            ) response.account else response.nickname
        )
    }

    override fun getCustomerEditSuccess() {
        // Fetching again after every edit makes all views, including labels changed ahead of the
        // server, show the stored profile.
        getData()
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        // A new listener replaces any earlier one; only one is held at a time.
        this.listeners = listener
    }

}
