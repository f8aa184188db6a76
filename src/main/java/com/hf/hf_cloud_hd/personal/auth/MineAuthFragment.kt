/*
 * Lets the user fill in and submit real-name identity data: gender, name, ID type and number,
 * validity dates, job, address, and front and back ID photos. On entry it asks the presenter for
 * the customer record. getCustomerInfoSuccess keeps that record in mDataBean and prefills the
 * form, and every click handler checks it through isRealIdentity before allowing an edit.
 * Submitting validates all fields and uploads the two photos; when getSundryUpload gets back two
 * URLs it builds a JSON body and sends it through getCustomerSafeRealAuth, and success reloads the
 * record. Field values live in their TextViews, except the photo files and the epoch-second
 * strings startTime and endTime.
 */
package com.hf.hf_cloud_hd.personal.auth

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMineAuthBinding
import com.hf.hf_cloud_hd.dialog.DialogUtil
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.network.response.GetCustomerLoginResponse
import com.hf.hf_cloud_hd.network.response.ImageUpload
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.ToastUtils
import java.io.File
import java.time.LocalDateTime
import java.time.ZoneOffset

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MineAuthFragment : MVPBaseFragment<FragmentMineAuthBinding, MineAuthPresenter>(),
    MineAuthContract.View {

    /**
     * Customer record from the last successful info load. It is null until then, which makes
     * isRealIdentity reject every edit and the submit.
     */
    private var mDataBean: GetCustomerLoginResponse? = null
    /**
     * Epoch seconds as a string, set by the date pickers below and by the saved record that fills
     * startTimeText and endTimeText.
     */
    var startTime: String = ""
    /**
     * Same format as startTime but for the end-date field; getSundryUpload sends it as
     * expres_date.
     */
    var endTime: String = ""

    override fun getViewBinding(): FragmentMineAuthBinding {
        return FragmentMineAuthBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        _binding.authTitle.titleTextView.text = getString(R.string.authentication)

    }

    /**
     * Attaches the click listeners, then requests the customer record that gates and prefills the
     * form.
     */
    override fun onSetEntry() {
        initViewId()
        getData()
    }

    private fun getData() {
        mPresenter?.getCustomerInfo()


    }

    /**
     * Each view gets its own listener from onClickView, and every listener dispatches on which
     * view was clicked, so a view missing from the when block below does nothing.
     */
    private fun initViewId() {
        _binding.mineAddressLayout.setOnClickListener(onClickView())
        _binding.nameLayout.setOnClickListener(onClickView())
        _binding.accountQqLayoutView.setOnClickListener(onClickView())
        _binding.addressLayout.setOnClickListener(onClickView())

        _binding.startTimteLayout.setOnClickListener(onClickView())
        _binding.endTimteLayout.setOnClickListener(onClickView())


        _binding.realBeforeImage.setOnClickListener(onClickView())
        _binding.realAfterImage.setOnClickListener(onClickView())

        _binding.mineContactLayout.setOnClickListener(onClickView())
        _binding.jobTextLayout.setOnClickListener(onClickView())
        _binding.tvSubmit.setOnClickListener(onClickView())

    }
    /**
     * Back-of-ID photo chosen in the picker. It stays null after a prefill from the saved record,
     * so a resubmit still needs new photos to pass mEditNULL.
     */
    var afterFile: File? =null
    /**
     * Front-of-ID photo, set only by the realBeforeImage picker callback and passed first to the
     * upload.
     */
    var beforeFile: File? =null


    /**
     * One handler serves all form views. Each branch first drops fast repeated taps via
     * BtnClickUtils and then requires isRealIdentity, so nothing can be edited before the record
     * loads or while its realauth_status is 1.
     */
    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener {
            when (it) {
                _binding.mineAddressLayout -> {
                    //性别
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }

                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // The dialog reports the chosen resource id as tag. Any tag other than
                    // male_string sets the female label, and picking the label already shown
                    // returns without change.
                    val util = DialogUtil()
                    util.mStringArrayDialog(
                        requireContext(),
                        arrayOf(R.string.male_string, R.string.female_string),
                        object : DialogUtil.StringArrayDialogCallback {
                            override fun onItemClick(text: String?, tag: Int) {
                                if (_binding.accountRealTextView.text.toString() == text) {
                                    return
                                }
                                if (tag == R.string.male_string) {
                                    _binding.accountRealTextView.setText(R.string.male_string)
                                } else {
                                    _binding.accountRealTextView.setText(R.string.female_string)
                                }
                            }

                            override fun onHandle() {
                            }
                        })
                }

                _binding.nameLayout -> {
                    //姓名

                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // Name is edited through EditDialogFragment: param1 carries the key
                    // "user_name" and param2 the current trimmed text. The callback writes the
                    // result back into the view and closes the dialog.
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "user_name")
                    bundle.putString("param2", _binding.accountIphoneTextView.text.toString().trim())
                    editDialogFragment.arguments = bundle

                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            _binding.accountIphoneTextView.setText(editStr)
                            editDialogFragment.dismiss()

                        }

                        override fun onDismiss() {}
                    })
                    editDialogFragment.show(
                        childFragmentManager,
                        "edit"
                    )


                }

                _binding.mineContactLayout -> {
                    //证件类型
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // ID type is picked from the Id_type string array; choosing the value already
                    // shown leaves the view untouched.
                    val util = DialogUtil()
                    util.mIndustryDialog(requireContext(),getString(R.string.real_type_string),
                        resources.getStringArray(R.array.Id_type), object : DialogUtil.IndustryArrayDialogCallback{
                            override fun onItemClick(string: String) {
                                if (_binding.idCardTextView.text.toString() == string) {
                                    return
                                }
                                _binding.idCardTextView.setText(string)
                            }

                        })
                }


                _binding.accountQqLayoutView -> {
                    //证件号
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // ID number uses the same edit dialog with key "real_ids", prefilled with the
                    // current trimmed text.
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "real_ids")
                    bundle.putString("param2", _binding.accountQqTextView.text.toString().trim())
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            _binding.accountQqTextView.setText(editStr)
                            editDialogFragment.dismiss()

                        }

                        override fun onDismiss() {}
                    })
                    editDialogFragment.show(
                        childFragmentManager,
                        "edit"
                    )


                }

                _binding.jobTextLayout -> {
                    //职业
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // Job is picked from the occupation_type string array, with the same no-change
                    // check as the ID type.
                    val util = DialogUtil()
                    util.mIndustryDialog(requireContext(),getString(R.string.industry_string),
                        resources.getStringArray(R.array.occupation_type), object : DialogUtil.IndustryArrayDialogCallback{
                            override fun onItemClick(string: String) {
                                if (_binding.jobTextView.text.toString() == string) {
                                    return
                                }
                                _binding.jobTextView.setText(string)
                            }

                        })
                }

                _binding.addressLayout -> {
                    //地址
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // Address uses the edit dialog with key "real_address" and writes the result
                    // into addressTextView.
                    val editDialogFragment = EditDialogFragment()
                    val bundle = Bundle()
                    bundle.putString("param1", "real_address")
                    bundle.putString("param2", _binding.addressTextView.text.toString().trim())
                    editDialogFragment.arguments = bundle
                    editDialogFragment.setListener(object : EditDialogFragment.OnListener {
                        override fun setOnLoad(editStr: String, flag: String) {
                            _binding.addressTextView.setText(editStr)
                            editDialogFragment.dismiss()

                        }

                        override fun onDismiss() {}
                    })
                    editDialogFragment.show(
                        childFragmentManager,
                        "edit"
                    )


                }
                _binding.startTimteLayout -> {
                    //起始时间


                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }

                    // The date picker receives the current start text, or an empty string when
                    // none is set, plus the number 2; the end picker passes 3 instead.
                    val util = DialogUtil()
                    util.mDateArrayDialog(
                        requireContext(),
                         if (!TextUtils.isEmpty(_binding.startTimeText.text.toString().trim())) _binding.startTimeText.text.toString().trim() else "",2,
                        object : DialogUtil.DateArrayDialogCallback {
                            override fun onItemClick(
                                year: String,
                                month: String,
                                day: String
                            ) {
                                // Re-picking the date already shown returns before startTime is
                                // recomputed.
                                if (_binding.startTimeText.text.toString() == "$year-$month-$day") {
                                    return
                                }

                                _binding.startTimeText.text = "$year-$month-$day"

                                // The picked day at midnight becomes epoch seconds at UTC,
                                // whatever the device zone, so each later day adds 86400. toInt
                                // parses the picker strings, so a padded "03" gives 3; text that
                                // is not numeric would throw NumberFormatException.
                                val localDateTime = LocalDateTime.of(year.toInt(), month.toInt(), day.toInt(), 0, 0, 0)

                                // 转换为时间戳（秒级）
                                val timestampInSeconds = localDateTime.toEpochSecond(ZoneOffset.UTC)
                                startTime = timestampInSeconds.toString()

                            }
                        })
                }

                _binding.endTimteLayout -> {
                    //结束时间

                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }

                    val util = DialogUtil()
                    util.mDateArrayDialog(
                        requireContext(), if (!TextUtils.isEmpty(_binding.endTimeText.text.toString().trim())) _binding.endTimeText.text.toString().trim() else "",3,
                        object : DialogUtil.DateArrayDialogCallback {
                            override fun onItemClick(
                                year: String,
                                month: String,
                                day: String
                            ) {
                                if (_binding.endTimeText.text.toString() == "$year-$month-$day") {
                                    return
                                }

                                _binding.endTimeText.text = "$year-$month-$day"

                                // Same midnight-UTC conversion as the start picker, stored in
                                // endTime and sent as expres_date.
                                val localDateTime = LocalDateTime.of(year.toInt(), month.toInt(), day.toInt(), 0, 0, 0)

                                // 转换为时间戳（秒级）
                                val timestampInSeconds = localDateTime.toEpochSecond(ZoneOffset.UTC)
                                endTime = timestampInSeconds.toString()


                            }
                        })
                }
                _binding.realBeforeImage -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // The front-photo picker dialog gets param1 = 1. Its callback keeps the file
                    // in beforeFile, shows it in the image view through Glide from its absolute
                    // path, and closes the dialog.
                    val dialogUserAuthPicFragment = DialogUserAuthPicFragment()
                    val bundle = Bundle()
                    bundle.putInt("param1", 1)
                    dialogUserAuthPicFragment.arguments = bundle
                    dialogUserAuthPicFragment.setsOnItemClickListener(object :
                        DialogUserAuthPicFragment.OnLodeListener {
                        override fun userLoadData(file: File) {
                            beforeFile = file
                            Glide.with(requireContext())
                            .asDrawable()
                            .load(file.absolutePath)
                            .skipMemoryCache(false)
                                .into(_binding.realBeforeImage)

                            dialogUserAuthPicFragment.dismiss()

                        }

                        override fun onDismiss() {}
                    })
                    dialogUserAuthPicFragment.show(
                        childFragmentManager,
                        "icon"
                    )
                }

                _binding.realAfterImage -> {
                    //照片框



                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }
                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    // Back-photo picker with the same setup; its file goes to afterFile and is
                    // shown in realAfterImage.
                    val dialogUserAuthPicFragment = DialogUserAuthPicFragment()
                    val bundle = Bundle()
                    bundle.putInt("param1", 1)
                    dialogUserAuthPicFragment.arguments = bundle
                    dialogUserAuthPicFragment.setsOnItemClickListener(object :
                        DialogUserAuthPicFragment.OnLodeListener {
                        override fun userLoadData(file: File) {
                            afterFile = file
                            Glide.with(requireContext())
                            .asDrawable()
                            .load(file.absolutePath)
                            .skipMemoryCache(false)
                            .into(_binding.realAfterImage)

                            dialogUserAuthPicFragment.dismiss()

                        }

                        override fun onDismiss() {}
                    })
                    dialogUserAuthPicFragment.show(
                        childFragmentManager,
                        "icon"
                    )
                }


                // Submit runs the tap filter, the identity gate and then mEditNULL. The !! on both
                // files holds because mEditNULL returns false when either file is null. The front
                // file is passed first, which fixes the order of the returned URLs.
                _binding.tvSubmit -> {
                    //提交
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }

                    if (!isRealIdentity()) {
                        return@OnClickListener
                    }
                    if (!mEditNULL()) {
                        return@OnClickListener
                    }


                    mPresenter?.getSundryUpload(beforeFile!!,afterFile!!)
                }
            }
        }
    }


    //实名认证状态
    private fun isRealIdentity(): Boolean {
        // Returns true only when a record is loaded and its realauth_status is not 1. With status
        // 1 it shows sh_str, and with no record yet it shows mine_information_text; both cases
        // return false.
        if (mDataBean != null) {
            if (mDataBean!!.realauth_status == 1) {
                showErrMsg(getString(R.string.sh_str))
                return false
            } else {
                return true
            }
        } else {
            showErrMsg(getString(R.string.mine_information_text))
            return false
        }
    }


    /**
     * Checks the fields in on-screen order and stops at the first empty one, showing that field's
     * own message. trim { it <= ' ' } also strips control characters, so a value of only tabs
     * counts as empty.
     */
    private fun mEditNULL(): Boolean {
        if (TextUtils.isEmpty(_binding.accountIphoneTextView.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.real_edit_str))
            return false
        }

        if (TextUtils.isEmpty(_binding.accountRealTextView.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.real_sex_str))
            return false
        }

        if (TextUtils.isEmpty(_binding.idCardTextView.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.select_real__string))
            return false
        }

        if (TextUtils.isEmpty(_binding.accountQqTextView.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.edit_id_str))
            return false
        }

        if (TextUtils.isEmpty(_binding.startTimeText.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.input_start_time))
            return false
        }
        if (TextUtils.isEmpty(_binding.endTimeText.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.input_end_time))
            return false
        }
        if (TextUtils.isEmpty(_binding.jobTextView.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.select_real_profes))
            return false
        }

        if (TextUtils.isEmpty(_binding.addressTextView.text.toString().trim { it <= ' ' })) {
            showErrMsg(getString(R.string.real_edit_address))
            return false
        }

        // A null file makes absolutePath null, and TextUtils.isEmpty treats null as empty, so a
        // photo never picked fails here.
        if (TextUtils.isEmpty(beforeFile?.absolutePath)) {
            showErrMsg(getString(R.string.card_str))
            return false
        }

        if (TextUtils.isEmpty(afterFile?.absolutePath)) {
            showErrMsg(getString(R.string.card_back_str))
            return false
        }



        return true
    }

    /**
     * The record is stored before the null check, so isRealIdentity works even when no auth data
     * is saved. The form and the parent listener are touched only when realauth_data is present.
     */
    override fun getCustomerInfoSuccess(response: GetCustomerLoginResponse) {
        mDataBean = response

        if (response.realauth_data != null) {

            _binding.accountIphoneTextView.text = response.realauth_data.name
            // sex 1 shows the male label and any other value shows female; getSundryUpload later
            // sends female back as 2.
            _binding.accountRealTextView.text = getString(if(response.realauth_data.sex == 1){R.string.male_string}  else {R.string.female_string})
            _binding.accountQqTextView.text = response.realauth_data.id_card
            _binding.idCardTextView.text = response.realauth_data.id_type
            _binding.jobTextView.text = response.realauth_data.job_type

            _binding.startTimeText.text = response.realauth_data.getFormattedSignDate()
            _binding.endTimeText.text = response.realauth_data.getFormattedExpresDate()
            // The raw sign_date and expres_date go into startTime and endTime, while the views
            // show the formatted text. Resubmitting without new picks sends the stored values
            // unchanged.
            startTime = response.realauth_data.sign_date
            endTime = response.realauth_data.expres_date
            _binding.addressTextView.text = response.realauth_data.address

            // Loads the stored front photo URL into the view, falling back to the id_front image
            // when loading fails.
            Glide.with(requireContext())
                .asDrawable().error(R.mipmap.id_front)
                .load(response.realauth_data.id_card_front_pic)
                .skipMemoryCache(false)
                .into(_binding.realBeforeImage)


            Glide.with(requireContext())
                .asDrawable().error(R.mipmap.id_back)
                .load(response.realauth_data.id_card_back_pic)
                .skipMemoryCache(false)
                .into(_binding.realAfterImage)

            // Tells the parent fragment that the form was refilled; skipped when no listener was
            // found in onAttach.
            listener?.updateTextView()
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 确保父 Fragment 实现了接口
        try {
            // Casting to the nullable type gives a null listener when there is no parent fragment.
            // A parent that does not implement the interface throws ClassCastException, which is
            // rethrown with this message.
            listener = parentFragment as OnTextViewUpdateListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("Parent Fragment must implement OnTextViewUpdateListener")
        }
    }

    /**
     * Set in onAttach; when it is null, the updateTextView calls are skipped.
     */
    private var listener: OnTextViewUpdateListener? = null

    // 定义一个方法用于更新父 Fragment 中的 TextView
    private fun updateTextViewInFragmentA() {
        listener?.let {
            listener?.updateTextView()
        }
    }

    // 定义接口用于回调
    interface OnTextViewUpdateListener {
        /**
         * Called after a record with auth data has filled the form.
         */
        fun updateTextView()
    }

    /**
     * Runs when the photo upload answers. Any result other than exactly two URLs sends nothing,
     * and loading was already dismissed by the presenter. The text fields are read back from the
     * views and trimmed.
     */
    override fun getSundryUpload(upload: ImageUpload) {
        if (upload.data.size == 2) {
            val params = HashMap<String, Any?>()
            // The gender text equal to the male label maps to 1; anything else, including an
            // unchanged female label, maps to 2.
            params["sex"] = if (_binding.accountRealTextView.text.toString() == getString(R.string.male_string)){1}  else {2}
            params["name"] = _binding.accountIphoneTextView.text.toString().trim { it <= ' ' }
            params["address"] = _binding.addressTextView.text.toString().trim { it <= ' ' }
            params["id_card"] = _binding.accountQqTextView.text.toString().trim { it <= ' ' }
            params["id_type"] = _binding.idCardTextView.text.toString().trim { it <= ' ' }
            params["job_type"] = _binding.jobTextView.text.toString().trim { it <= ' ' }
            // These are epoch seconds, from the pickers or the saved record, not the yyyy-MM-dd text.
            params["sign_date"] = startTime
            params["expres_date"] = endTime
            // The URLs come back in upload order: index 0 is the front photo (beforeFile), index 1
            // the back (afterFile).
            params["id_card_back_pic"] = upload.data.get(1)
            params["id_card_front_pic"] = upload.data.get(0)

            // The map is serialized by Gson into one JSON string, which the presenter sends as
            // realauth_data.
            mPresenter?.getCustomerSafeRealAuth(Gson().toJson(params))

        }





    }

    /**
     * After a successful submit, shows a toast and reloads the record, which refreshes mDataBean,
     * the form and the edit gate.
     */
    override fun getCustomerSafeRealAuth() {

        ToastUtils.showSuccessTips(R.string.commit_success_string)
        getData()
    }



}
