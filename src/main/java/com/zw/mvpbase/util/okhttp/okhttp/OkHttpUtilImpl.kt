/*
 * Sends GET, POST (JSON or multipart) and file-download requests described by a RequestBuilder
 * through one shared OkHttpClient, and returns results on the Android main thread. getRequest
 * turns the builder into an OkHttp Request. The first addRequest overload enqueues it and reads
 * the JSON envelope (code, msg.uniqid_msg, msg.trans_msg) to pick success, token loss or failure.
 * The download overload streams the body into a file through a per-call client that reports
 * progress. Results go to listeners through handler.post, and each request carries builder.tag,
 * which cancel uses to stop matching queued and running calls.
 */
package com.zw.mvpbase.util.okhttp.okhttp

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.alibaba.fastjson.JSONObject
import com.zw.mvpbase.util.LogUtil
import com.zw.mvpbase.util.okhttp.config.OkHttpLib
import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import com.zw.mvpbase.util.okhttp.utils.FileIOUtil
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.security.KeyStore
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class OkHttpUtilImpl : HttpUtil {
    /**
     * Bound to the main looper, so every listener callback posted through it runs on the UI thread
     * rather than on OkHttp's callback threads.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val TAG = javaClass.simpleName
    /**
     * Built once in init and shared by all calls. The download clients derived from it by
     * newBuilder share its dispatcher, so cancel also finds their calls.
     */
    private val mOkHttpClient: OkHttpClient

    init {
        // Platform default trust store
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // Passing a null KeyStore makes the factory use the platform's default set of trusted CA
        // certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the platform offers no X509TrustManager, which
        // would make construction fail.
        val trustManager = trustManagerFactory.trustManagers.filterIsInstance<X509TrustManager>().first()

        val sc = SSLContext.getInstance("TLS")
        // Null key managers mean no client certificate is presented; only server verification is
        // configured.
        sc.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
        val sslFactory: SSLSocketFactory? = sc.socketFactory

        // The read timeout is 3,000,000 ms, which is 50 minutes, against 30 seconds for connecting
        // and writing.
        val builder = OkHttpClient.Builder()
            .connectTimeout(30000, TimeUnit.MILLISECONDS)
            .writeTimeout(30000, TimeUnit.MILLISECONDS)
            .readTimeout(3000000, TimeUnit.MILLISECONDS)
        if (sslFactory != null) {
            // The same trustManager that initialised the SSLContext is handed to OkHttp, so the
            // socket factory and certificate checks agree.
            builder.sslSocketFactory(sslFactory, trustManager)
        }

        mOkHttpClient = builder.build()
    }

    /**
     * 下载文件
     */
    private fun addProgressResponseListener(paramOkHttpClient: OkHttpClient, progressListener: IProgressListener?): OkHttpClient {
        // The interceptor wraps each response body in ProgressResponseBody. The !! holds because
        // the interceptor is added only when progressListener is non-null.
        val interceptor = Interceptor { chain ->
            val originalResponse = chain.proceed(chain.request())
            originalResponse.newBuilder()
                .body(ProgressResponseBody(originalResponse.body, progressListener!!))
                .build()
        }
        // newBuilder keeps the base client's timeouts, SSL setup, dispatcher and connection pool.
        // With a null listener the result is a plain copy.
        val clone: OkHttpClient = if (progressListener != null) {
            paramOkHttpClient.newBuilder().addInterceptor(interceptor).build()
        } else {
            paramOkHttpClient.newBuilder().build()
        }
        return clone
    }

    /**
     * get请求路径的拼接
     */
    private fun formatRequestParams(paramHashMap: HashMap<String, Any>?): String {
        // A null map yields "" and an empty map yields "?" alone. Entry order follows HashMap
        // iteration. Values are form-encoded, so {"a" to "x y"} becomes "?a=x+y".
        return if (paramHashMap != null) {
            "?" + paramHashMap.entries.joinToString(separator = "&") { entry ->
                "${entry.key}=${URLEncoder.encode(entry.value.toString(), "utf-8")}"
            }
        } else {
            ""
        }
    }

    /**
     * 根据请求的方式进行分发
     *
     * @param builder
     */
    private fun getRequest(builder: RequestBuilder): Request? {
        val javaCommonRequest = builder.javaCommonRequest
        // When isEmcrypt is true, or the type is neither GET nor POST, no Request is built. Both
        // addRequest overloads then enqueue nothing and call no listener.
        if (!builder.isEmcrypt) {
            // Each request starts from its own new map, which getInputMap receives.
            val map = initHashMap(builder)
            when (javaCommonRequest.requestType) {
                RequestType.GET -> {
                    val stringBuilder = StringBuilder(builder.domain)
                        .append(javaCommonRequest.methodName)
                    val inputMap = javaCommonRequest.getInputMap(map)
                    // params is already URL-encoded, so it holds no literal "?" besides its first
                    // character. For example, "...?route=A" plus "?k=v" becomes "...?route=A&k=v".
                    val params = formatRequestParams(inputMap)
                    // The domain may already open the query ("...?route=X"), so then the params join it with "&".
                    stringBuilder.append(if (stringBuilder.contains("?")) params.replaceFirst("?", "&") else params)
                    Log.i(TAG, "params=$params")
                    Log.i(TAG, "url=" + stringBuilder)

                    // The tag set here is what cancel compares against.
                    return Request.Builder()
                        .tag(builder.tag)
                        .addHeader("token", "")
                        .url(stringBuilder.toString())
                        .build()
                }
                RequestType.POST -> {
                    val stringBuilder = StringBuilder(builder.domain)
                        .append(javaCommonRequest.methodName)
                    val inputMap = javaCommonRequest.getInputMap(map)
                    // For POST the params string is only logged. The URL is domain plus
                    // methodName, and the fields travel in the body.
                    val params = formatRequestParams(inputMap)
                    Log.i(TAG, "params=$params")
                    Log.i(TAG, "url=" + stringBuilder)

                    val postBody: RequestBody
                    val fileImages = javaCommonRequest.files
                    // A multipart form is used only when at least one file is attached. Otherwise
                    // the body is JSON.
                    if (fileImages != null && fileImages.isNotEmpty()) {
                        val multipartBodyBuilder = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                        for ((key, value) in inputMap) {
                            // Each input value is sent as its toString() text.
                            multipartBodyBuilder.addFormDataPart(key, value.toString())
                        }
                        for (file in fileImages) {
                            val imageName = file.name
                            // Every file is labelled image/jpeg, whatever its real type.
                            val fileBody: RequestBody = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            // With several files, each goes under "image[]". A single file's part
                            // name depends on the route: "icon" for the three CustomerDot edits,
                            // "pic" for Customer.edit, and "image" otherwise.
                            if (fileImages.size > 1) {
                                multipartBodyBuilder.addFormDataPart("image[]", imageName, fileBody)
                            } else {
                                when (javaCommonRequest.methodName) {
                                    "route=CustomerDot.editSlave" -> multipartBodyBuilder.addFormDataPart("icon", imageName, fileBody)
                                    "route=CustomerDot.editDot" -> multipartBodyBuilder.addFormDataPart("icon", imageName, fileBody)
                                    "route=CustomerDot.editWay" -> multipartBodyBuilder.addFormDataPart("icon", imageName, fileBody)
                                    "route=Customer.edit" -> multipartBodyBuilder.addFormDataPart("pic", imageName, fileBody)
                                    else -> multipartBodyBuilder.addFormDataPart("image", imageName, fileBody)
                                }
                            }
                        }
                        postBody = multipartBodyBuilder.build()
                    } else {
                        // fastjson serialises the map built at the top of getRequest into the JSON
                        // body.
                        val jsonObject = JSONObject(map)
                        val json = jsonObject.toString()
                        postBody = json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
                    }
                    return Request.Builder()
                        .tag(builder.tag)
                        .post(postBody)
                        .addHeader("token", "")
                        .url(stringBuilder.toString())
                        .build()
                }
                else -> {}
            }
        }
        return null
    }

    /**
     * 创建一个HasMap实例
     */
    private fun initHashMap(paramRequestBuilder: RequestBuilder): HashMap<String, Any> {
        // A new HashMap is created on every call, so no two requests share a parameter map.
        val paramHashMap = HashMap<String, Any>()
        return paramHashMap
    }

    /**
     * 在主线程中回调
     */
    internal fun synchronizeSuccessBack(data: JavaCommonResponse, iJsonResultListener: IJsonResultListener) {
        // The listener runs later, when the main looper reaches this message, not on the calling
        // thread.
        handler.post { iJsonResultListener.onResultSuccess(data) }
    }

    /**
     * 在主线程中回调
     */
    internal fun synchronizeFailureBack(data: JavaCommonResponse, iJsonResultListener: IJsonResultListener) {
        handler.post { iJsonResultListener.onResultFailure(data) }
    }

    internal fun synchronizeTokenLoseBack() {
        // The global listener is read once. If it is null nothing is posted, and no per-request
        // listener is told either.
        val onTokenLoseResultListener = OkHttpLib.onRequestListener
        onTokenLoseResultListener?.let {
            handler.post {
                onTokenLoseResultListener.onTokenLoseEfficacy()
            }
        }
    }

    /**
     * Posts the version-loss message and code to the same global listener, again doing nothing
     * when that listener is null.
     */
    private fun synchronizeVersionLoseBack(errMsg: String, errCode: String) {
        val onTokenLoseResultListener = OkHttpLib.onRequestListener
        onTokenLoseResultListener?.let {
            handler.post { onTokenLoseResultListener.onVersionLoseEfficacy(errMsg, errCode) }
        }
    }

    /**
     * 添加请求
     *
     * @param builder
     * @param listener
     */
    override fun addRequest(builder: RequestBuilder, listener: IJsonResultListener) {
        // A new thread is started per call just to build the request. enqueue then hands the
        // network work to OkHttp's dispatcher.
        Thread(Runnable {
            val request = getRequest(builder)
            request?.let {
                mOkHttpClient.newCall(it)
                    .enqueue(object : Callback {
                        // Holds the outcome last built by this callback before it is posted.
                        var data: JavaCommonResponse? = null

                        /**
                         * 失败回调
                         */
                        override fun onFailure(call: Call, e: IOException) {
                            // A cancelled call reports nothing to the listener.
                            if (!call.isCanceled()) {
                                var result = JavaCommonResponse()
                                result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                                result.errMsg = "网络异常1" + e.message
                                // M-000004 marks transport errors here and in the download
                                // overload.
                                result.errCode = "M-000004"
                                data = result
                                synchronizeFailureBack(data as JavaCommonResponse, listener)
                            }
                        }

                        /**
                         * 成功回调
                         */
                        @Throws(IOException::class)
                        override fun onResponse(call: Call, response: Response) {
                            // Closing the unread response releases its connection back to the
                            // pool.
                            if (call.isCanceled()) {
                                response.close()
                            } else {
                                // string() reads and closes the whole body. It runs outside the
                                // try, so a failure here never reaches the M-000003 branch.
                                val json = response.body!!.string()
                                try {
                                    LogUtil.e("OkHttpUtilImpl", json)
                                    val jsonObject = com.alibaba.fastjson.JSON.parseObject(json)
                                    // fastjson's getIntValue gives 0 when "code" is absent.
                                    val code = jsonObject.getIntValue("code")
                                    // If "msg" is missing this returns null, and the next line
                                    // throws inside the try, ending in the M-000003 branch.
                                    val msg = jsonObject.getJSONObject("msg")
                                    val uniqidMsg = msg.getString("uniqid_msg")
                                    val transMsg = msg.getString("trans_msg")

                                    // Success requires code 0 and an empty uniqid_msg.
                                    // getOutputResponse then parses the full JSON text into the
                                    // typed response.
                                    if (code == 0 && uniqidMsg.isEmpty()) {
                                        val result = builder.javaCommonRequest.getOutputResponse(json)
                                        result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                                        data = result
                                        synchronizeSuccessBack(data as JavaCommonResponse, listener)
                                        return
                                    }
                                    // A null trans_msg throws here and also ends in the M-000003
                                    // branch.
                                    if (code == 1 && transMsg.isNotEmpty()) {
                                        val result = JavaCommonResponse()
                                        result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                                        result.errMsg = transMsg
                                        result.errCode = code.toString()
                                        data = result
                                        // On "token错误" only the global token-loss callback fires.
                                        // The request's own listener receives nothing.
                                        if (transMsg == "token错误") {
                                            synchronizeTokenLoseBack()
                                        } else {
                                            synchronizeFailureBack(data as JavaCommonResponse, listener)
                                        }
                                        return
                                    }
                                    // Any other response, with or without a trans_msg, is a plain
                                    // failure.
                                    val result = JavaCommonResponse()
                                    result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                                    result.errMsg = transMsg
                                    result.errCode = code.toString()
                                    data = result
                                    synchronizeFailureBack(data as JavaCommonResponse, listener)
                                } catch (e: Exception) {
                                    val result = JavaCommonResponse()
                                    result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                                    result.errMsg = "数据异常"
                                    result.errCode = "M-000003"
                                    data = result
                                    synchronizeFailureBack(data as JavaCommonResponse, listener)
                                }

                            }
                        }
                    })
            }
        }).start()
    }

    /**
     * 添加请求
     *
     * @param builder 请求
     * @param progressListener 下载监听
     * @param listener 结果监听
     */
    override fun addRequest(builder: RequestBuilder, progressListener: IProgressListener, listener: IJsonResultListener) {
        // The target file is created before the request is built, even when getRequest returns
        // null.
        val fullPathFile = FileIOUtil.createFile(builder.javaCommonRequest.filePath, builder.javaCommonRequest.fileName)
        val request = getRequest(builder)
        request?.let {
            // Each download gets its own client so the progress interceptor applies only to this
            // call.
            addProgressResponseListener(mOkHttpClient, progressListener).newCall(request)
                .enqueue(object : Callback {
                    // One result object per call. It is filled in by whichever branch finishes.
                    var result: JavaCommonResponse = JavaCommonResponse()

                    /**
                     * 失败回调
                     */
                    override fun onFailure(call: Call, e: IOException) {
                        // This callback does not check isCanceled, so cancelling a download
                        // reaches the listener as a failure.
                        e.printStackTrace()
                        result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                        result.errMsg = "网络异常3 " + e.message
                        result.errCode = "M-000004"
                        synchronizeFailureBack(result, listener)
                    }

                    /**
                     * 成功回调
                     */
                    override fun onResponse(call: Call, response: Response) {
                        // Any non-2xx status takes the else branch, and the file is left as
                        // created.
                        if (response.isSuccessful) {
                            // The body is copied in 1024-byte chunks until read() returns -1 at
                            // end of stream.
                            val buf = ByteArray(1024)
                            val input = response.body!!.byteStream()
                            val output = FileOutputStream(fullPathFile)
                            try {
                                var len = input.read(buf)
                                while (len != -1) {
                                    output.write(buf, 0, len)
                                    len = input.read(buf)
                                }
                            } catch (e: IOException) {
                                e.printStackTrace()
                                result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                                result.errMsg = "数据异常"
                                result.errCode = "M-000003"
                                synchronizeFailureBack(result, listener)
                                // The finally block still runs after this return, closing both
                                // streams once the failure has been posted.
                                return
                            } finally {
                                output.flush()
                                output.close()
                                input.close()
                            }
                            // A successful download result carries only the sequence id. The data
                            // is in fullPathFile.
                            result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                            synchronizeSuccessBack(result, listener)
                        } else {
                            result.requestSequenceId = builder.javaCommonRequest.requestSequenceId
                            response.close()
                            // A 404 reply, for example, gives errMsg "网络异常4 404".
                            result.errMsg = "网络异常4 " + response.code
                            result.errCode = "M-000004"
                            synchronizeFailureBack(result, listener)
                        }
                    }
                })
        }
    }

    /**
     * 取消请求
     */
    override fun cancel(tag: Any) {
        // Tags are compared with equals. Both the queued and running lists are scanned because a
        // matching call may sit in either one.
        for (call in mOkHttpClient.dispatcher.queuedCalls()) {
            val requestTag = call.request()
                .tag()
            if (requestTag == tag) {
                call.cancel()
            }
        }
        for (call in mOkHttpClient.dispatcher.runningCalls()) {
            val requestTag = call.request()
                .tag()
            if (requestTag == tag) {
                call.cancel()
            }
        }
    }

}
