/*
 * Runs the feedback form, where users type a message, attach up to five images and submit. Image
 * picks arrive in two ways: through ProcessImageUtil's callback, or from ChooseImageActivity via
 * onActivityResult. Both paths add paths to ActiveImageAdapter and hide the empty-state add
 * controls. Submit needs non-blank text. It then compresses the adapter's files with Luban and
 * passes them to the presenter, together with the account phone and nickname, and the presenter's
 * success callback resets the form.
 */
package com.hf.hf_cloud_hd.help.opinion

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.StartApp
import com.hf.hf_cloud_hd.databinding.FragmentOpinionBinding
import com.hf.hf_cloud_hd.util.pick.ChooseImageActivity
import com.hf.hf_cloud_hd.util.pick.ImageResultCallback
import com.hf.hf_cloud_hd.util.pick.ProcessImageUtil
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import com.zw.mvpbase.util.ToastUtils
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class OpinionFragment : MVPBaseFragment<FragmentOpinionBinding, OpinionPresenter>(),
    OpinionContract.View, TextWatcher {
    /**
     * Request code matched in onActivityResult to pick up results from ChooseImageActivity.
     */
    private val requestCodeImg = 10001

    private var mImageAdapter: ActiveImageAdapter? = null
    /**
     * Built once by chooseImage and then reused; it reads the adapter's image count when it runs,
     * not when it is built.
     */
    private var mPremissionImageCallback: Runnable? = null
    private var mProcessResultUtil: ProcessImageUtil? = null

    override fun getViewBinding(): FragmentOpinionBinding =
        FragmentOpinionBinding.inflate(layoutInflater)

    override fun onSetUpView(savedInstanceState: Bundle?) {

    }

    override fun onSetEntry() {
        initViewId()
        initImage()
    }

    private fun initImage() {
        mProcessResultUtil = ProcessImageUtil(activity)
        mProcessResultUtil!!.setImageResultCallback(object : ImageResultCallback {
            override fun beforeCamera() {
            }

            // Files from ProcessImageUtil are added only if they exist on disk; onFailure does
            // nothing.
            override fun onSuccess(file: File) {
                if (file.exists()) {
                    setImage(file)
                }
            }

            override fun onFailure() {}
        })

        // Horizontal list of attached images, whose add action is forwarded to chooseImage.
        val manager: LinearLayoutManager = LinearLayoutManager(context)
        manager.orientation = (LinearLayoutManager.HORIZONTAL)
        _binding.helpImageRecyclerView.layoutManager = (manager)
        mImageAdapter = ActiveImageAdapter(requireContext())
        mImageAdapter?.setActionListener(object : ActiveImageAdapter.ActionListener {
            override fun onAddClick() {
                chooseImage()
            }

            override fun onItemClick(position: Int) {
                mImageAdapter ?: return
                val imageFileList: List<File?>? = mImageAdapter!!.getImageFileList()
                if (imageFileList != null && !imageFileList.isEmpty()) {
                }
            }

            // When the adapter reports that all images were removed, the placeholder image and add
            // icon are shown again so another pick can start.
            override fun onDeleteAll() {
                if (_binding.img.visibility != View.VISIBLE) {
                    _binding.img.visibility = View.VISIBLE
                    _binding.iconAdd.visibility = View.VISIBLE
                }
            }
        })
        _binding.helpImageRecyclerView.adapter = (mImageAdapter)
    }

    private fun initViewId() {
        // Each view gets its own listener from onClickView, and onClick tells the views apart by
        // reference.
        _binding.iconAdd.setOnClickListener(onClickView())
        _binding.img.setOnClickListener(onClickView())
        _binding.tvSubmit.setOnClickListener(onClickView())
        _binding.searchHelpEditText.addTextChangedListener(this)
    }

    private fun onClickView(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                // Both empty-state controls first request the image permissions through
                // XXPermissions; chooseImage runs only when every permission is granted, and a
                // denial ends silently.
                if (v === _binding.iconAdd || v === _binding.img) {
                    // 防止快速点击
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    XXPermissions.with(requireActivity())
                        .permission(MainActivity.imagePermissions) // 设置权限拦截器
                        .interceptor(PermissionInterceptor())
                        .request { list: MutableList<String?>?, allGranted: Boolean ->
                            if (!allGranted) {
                                return@request
                            }
                            chooseImage()
                        }
                } else if (v === _binding.tvSubmit) {
                    // 防止快速点击
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }

                    // The message is checked after trimming, so whitespace-only text counts as
                    // empty and shows a warning instead of submitting; images are optional.
                    if (TextUtils.isEmpty(
                            _binding.searchHelpEditText.text.toString().trim()
                        )
                    ) {
                        ToastUtils.showWarningTips(R.string.opinicn_string)
                        return
                    }
                    uploadImage()
                }
            }
        }
    }

    private fun uploadImage() {
        mImageAdapter ?: return
        // Read once before compression; the count check in onSuccess compares against this
        // snapshot, and a null list is treated as no images.
        val imageFileList: List<File> = mImageAdapter?.getImageFileList() ?: ArrayList()
        val imgList = ArrayList<File>()
        // Set on the first compression error, so later errors from the same batch don't submit
        // again.
        var compressFailed = false
        if (imageFileList.isEmpty()) {
            // No images to compress: submit the text alone
            mPresenter?.getSundryContactus(
                StartApp.application.accountIphone,
                StartApp.application.accountIphone,
                StartApp.application.nickName,
                _binding.searchHelpEditText.text.toString().trim(),
                imgList
            )
            return
        }
        // ignoreBy(100) sets Luban's threshold in KB below which a file is passed through
        // uncompressed; onSuccess is reported once per file.
        Luban.with(StartApp.application.applicationContext)
            .load(imageFileList).ignoreBy(100)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                }

                override fun onSuccess(image: File) {
                    imgList.add(image)
                    // Submits once every file has produced a result. For example, with three
                    // picked images the request goes out on the third onSuccess.
                    if (imgList.size == imageFileList.size) {
                        mPresenter?.getSundryContactus(
                            StartApp.application.accountIphone,
                            StartApp.application.accountIphone,
                            StartApp.application.nickName,
                            _binding.searchHelpEditText.text.toString().trim(),
                            imgList
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // If compression fails, the picked files are sent uncompressed, once.
                    if (compressFailed) {
                        return
                    }
                    compressFailed = true
                    mPresenter?.getSundryContactus(
                        StartApp.application.accountIphone,
                        StartApp.application.accountIphone,
                        StartApp.application.nickName,
                        _binding.searchHelpEditText.text.toString().trim(),
                        ArrayList(imageFileList)
                    )
                }
            }).launch()
    }


    private fun chooseImage() {
        if (mPremissionImageCallback == null) {
            mPremissionImageCallback = Runnable {
                val hasImageCount =
                    if (mImageAdapter != null) mImageAdapter!!.getImageFileCount() else 0
                val intent = Intent(
                    context,
                    ChooseImageActivity::class.java
                )
                // Limits the picker to the remaining slots: with two images already attached,
                // maxCount is 5 - 2 = 3.
                intent.putExtra("maxCount", 5 - hasImageCount)
                startActivityForResult(
                    intent,
                    requestCodeImg
                )
            }
        }
        mProcessResultUtil?.requestPermissions(
            getString(R.string.pic_p),
            MainActivity.imagePermissions, mPremissionImageCallback
        )
    }

    /**
     * Adds a single file's absolute path to the adapter, then hides the placeholder image and add
     * icon if they are still showing.
     */
    private fun setImage(file: File) {
        val imagePathList = ArrayList<String>()
        val absolutePath: String = file.absolutePath
        imagePathList.add(absolutePath)
        if (mImageAdapter != null) {
            mImageAdapter!!.insertList(imagePathList)
        }
        if (_binding.img.visibility != View.GONE) {
            _binding.iconAdd.visibility = View.GONE
            _binding.img.visibility = View.GONE
        }
    }

    /**
     * Adds the paths that ChooseImageActivity returned under the chooseImage extra; a missing or
     * empty list leaves the adapter and placeholders untouched.
     */
    private fun setImage(intent: Intent) {
        val imagePathList: ArrayList<String?>? =
            intent.getStringArrayListExtra("chooseImage")
        if (imagePathList == null || imagePathList.isEmpty()) {
            return
        }
        if (mImageAdapter != null) {
            mImageAdapter!!.insertList(imagePathList)
        }
        if (_binding.img.visibility != View.GONE) {
            _binding.iconAdd.visibility = View.GONE
            _binding.img.visibility = View.GONE
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Updates the counter with the raw length, spaces included, so 37 typed characters show as
     * 37/500.
     */
    override fun afterTextChanged(s: Editable?) {
        if (s != null) {
            _binding.editNumberTextView.text = "${s.length}/500"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with data for requestCodeImg adds images; cancelled picks and
        // other request codes are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == requestCodeImg) {
                setImage(data)
            }
        }
    }

    /**
     * Confirms the submission, then resets the form by clearing the message and its focus and
     * calling the adapter's setData().
     */
    override fun getSundryContactusSuccess() {
        ToastUtils.showSuccessTips(R.string.commit_success_string)
        _binding.searchHelpEditText.setText("")
        _binding.searchHelpEditText.clearFocus()
        mImageAdapter!!.setData()
    }
}
