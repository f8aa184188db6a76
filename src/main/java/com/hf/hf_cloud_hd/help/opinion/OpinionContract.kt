/*
 * Contract for submitting feedback: the presenter sends the contact fields, message text and
 * attached image files, and the view is told when the submission succeeded.
 */
package com.hf.hf_cloud_hd.help.opinion

import com.zw.mvpbase.mvp.BaseContract
import java.io.File

class OpinionContract {
    interface View : BaseContract.BaseView {
        fun getSundryContactusSuccess()
    }

    interface Presenter {
        fun getSundryContactus(
            email: String,
            iphone: String,
            nickname: String,
            content: String,
            path: List<File>
        )
    }
}
