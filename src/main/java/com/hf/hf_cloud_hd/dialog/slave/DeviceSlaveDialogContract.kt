/*
 * Declares the requests the slave dialog's presenter must offer (matching one slave number, adding
 * or removing slaves, adding a dot) and the callbacks the view gets back; a matching reply carries
 * the number it answers.
 */
package com.hf.hf_cloud_hd.dialog.slave

import com.zw.mvpbase.mvp.BaseContract

class DeviceSlaveDialogContract {
    interface Presenter{
        fun getCustomerDotMatching(dot_id:String?, slave_num:String);//获取添加后API
        fun getCustomerDotAddSlave(dot_id:String, slave_ids:String);//添加主机API
        fun getCustomerDotDelSlave(dot_id:String, slave_ids:String);//移除主机API
        fun getCustomerDotAddDot(dot_id:String?, name:String?, gps:String?, gpsAddress:String?, collect_cycle:Int?,slave_num:String?);//添加测区API

    }
    interface View: BaseContract.BaseView {
        /**
         * The dialog compares slave_num with entry numbers to find the entry to recolor.
         */
        fun getCustomerDotMatchingSuccess(slave_num:String?)//获取添加后API
        fun getCustomerDotMatchingError(slave_num:String?)//获取添加后API
        fun getCustomerDotAddOrDelSuccess();//移除主机API添加主机API
        fun getCustomerDotAddDotSuccess();//添加测区API

    }
}
