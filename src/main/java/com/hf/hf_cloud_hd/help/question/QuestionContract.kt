/*
 * Pairs the presenter call that fetches help entries for a title with the view callback that
 * receives the response.
 */
package com.hf.hf_cloud_hd.help.question

import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.mvp.BaseContract

class QuestionContract {
    interface View : BaseContract.BaseView {
        fun getCustomerHelpHelpSuccess(homeDotResponse: HomeDotResponse)
    }

    interface Presenter {
        fun getCustomerHelpHelp(title:String)
    }
}
