/*
 * Defines the calls between the verification-code dialog and its presenter: the presenter sends or
 * checks an SMS code and adds or deletes a device with that code, and the view hears back only
 * when those requests succeed.
 */
package com.hf.hf_cloud_hd.dialog.code

import com.zw.mvpbase.mvp.BaseContract

class SendCodeContract {


    interface View: BaseContract.BaseView{
        fun getCaptchaSendSuccess()                                 //验证码发送
        //设备管理
        fun getCustomerSafeAddUuidSuccess()                         //添加新设备接口
        //设备管理
        fun getCaptchaVerifiySuccess()                              //校验短信验证码
    }

    interface Presenter{
        fun getCaptchaSend(type: String, account_type: String, account: String)
        fun getCaptchaVerifiy(type: String, account_type: String, account: String, captcha: String)
        //设备管理
        fun getCustomerSafeAddUuid(name: String, uuid: String, captcha: String)         //添加新设备
        fun getCustomerSafeDelUuid(uuid: String, captcha: String)                        //删除设备
    }
}
