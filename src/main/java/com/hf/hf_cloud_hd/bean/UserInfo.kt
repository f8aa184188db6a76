package com.hf.hf_cloud_hd.bean

/**
 * Int fields default to -1, outside every listed code; id alone defaults to 1.
 */
class UserInfo {
    var id: Long = 1                                // 用户id
    var loginStatus: String = ""                    // 登录状态
    var userToken: String = ""                      // 用户令牌
    var customer_id: Int = -1                       // 客户id 代替
    var real_identity: Int = -1                     // 认证状态 1-已认证 2-未认证
    var account: String = ""                        // 手机号码
    var nickname: String = ""                       // 昵称
    var pic: String = ""                            // 头像
    var level: Int = -1                             // 会员等级
    var sex: Int = -1                               // 0.未知 1.男 2.女
    var birthday: String = ""                       // 出生日期
    var type: String = ""                           // 状态 1.正常 2.停用
    /**
     * Both push flags hold their codes as Strings, so compare against "1", not 1.
     */
    var allow_danger_push: String = ""           // (1，允许；2，不允许)，接受预警信息
    var allow_message_push: String = ""           // (1，允许；2，不允许) 接受新消息
    var wxUnionid: String = ""                      // 微信的UnionId; 有值表示绑定，无值表示未绑定
    var wxUserName: String = ""                     // 微信的用户名，有值表示绑定，无值表示未绑定
    var qqUnionid: String = ""                      // QQ的openId; 有值表示绑定，无值表示未绑定
    var qqUserName: String = ""                     // QQ的用户名，有值表示绑定，无值表示未绑定
}
