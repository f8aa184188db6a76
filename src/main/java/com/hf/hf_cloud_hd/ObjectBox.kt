package com.hf.hf_cloud_hd

import android.content.Context
import com.hf.hf_cloud_hd.bean.MyObjectBox
import io.objectbox.BoxStore

/**
 * The app's one ObjectBox store, in the app's files folder.
 */
object ObjectBox {
    lateinit var boxStore: BoxStore
        private set

    fun init(context: Context) {
        boxStore = MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .build()
    }
}
