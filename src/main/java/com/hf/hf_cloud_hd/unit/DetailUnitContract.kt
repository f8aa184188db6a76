/*
 * Groups this MVP screen's view and presenter interfaces, both empty.
 */
package com.hf.hf_cloud_hd.unit

import com.zw.mvpbase.mvp.BaseContract

/**
 * setting设置细节设置
 */
class DetailUnitContract {

    interface View : BaseContract.BaseView

    interface Presenter

}
