package com.hf.hf_cloud_hd

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.hf.hf_cloud_hd.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.wechat.SignInServers

/** Installs WeChat, signed with the certificate the WeChat SDK looks for. */
fun AppTest.installWeChat() {
    val weChatCertificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm")
        .getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }.get(null) as String
    install("com.tencent.mm", weChatCertificate)
}

/** Taps this WeChat button; WeChat's user approves and WeChat hands its answer to WXEntryActivity. */
fun AppTest.weChatApproves(button: View, servers: SignInServers, unionid: String): WXEntryActivity {
    click(button)
    val app = RuntimeEnvironment.getApplication()
    assertEquals("com.tencent.mm", shadowOf(app).nextStartedActivity.component!!.packageName)
    val answer = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = servers.approveWeChat(unionid, "Li Lei") }
    MMessageActV2.send(app, MMessageActV2.Args().apply {
        targetPkgName = app.packageName
        content = "weixin://sendresp"
        bundle = Bundle().also { answer.toBundle(it) }
    })
    val delivery = shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    return Robolectric.buildActivity(WXEntryActivity::class.java, delivery).setup().get()
}

/** Taps this QQ button; the QQ app asks its user, who approves, and answers the activity with QQ's token. */
fun AppTest.qqApproves(activity: Activity, button: View, servers: SignInServers, unionid: String) {
    click(button)
    val ask = shadowOf(activity).nextStartedActivityForResult
    assertEquals("com.tencent.mobileqq", ask.intent.`package`)
    val answer = servers.approveQq(ask.intent.getStringExtra("app_id"), unionid)
    shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent().putExtra("key_response", answer))
}
