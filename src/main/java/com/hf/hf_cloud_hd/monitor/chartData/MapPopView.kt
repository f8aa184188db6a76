/*
 * A round map marker that inflates its own layout, shows a device icon on a colored oval and
 * reports taps to a delegate. initPopView fills it from a marker map: it stores the dot id and the
 * whole map, picks the oval color from the isSelect flag, and loads the icon through Glide. An
 * empty icon string loads a default image instead. A tap sends the stored dotId to
 * delegate.refreshSelectDev, so a tap before initPopView sends an empty id.
 */
package com.hf.hf_cloud_hd.monitor.chartData

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R

class MapPopView(context:Context):FrameLayout(context) {
    private lateinit var borderView: ImageView


    var delegate: OverMapPaopaoDelegate? = null

    private var kArrorHeight = 0f
    var dotId = ""
    var gpsDic: Map<*, *>? = null

    private val kPortraitMargin = 10.0f
    private val kPortraitWidth = 50.0f
    private val kPortraitHeight = 50.0f

    init {
        LayoutInflater.from(context).inflate(R.layout.marker_bg,this,true)
        val parentLayoutParams=LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT)
        layoutParams = parentLayoutParams

        borderView=findViewById(R.id.marker_item_icon)

        borderView.setOnClickListener {
            delegate?.refreshSelectDev(dotId)
        }

    }


    fun initPopView(gpsDic:Map<*, *>){

        // A missing entry, or one of another type, falls back to an empty string or to false
        // instead of throwing.
        val iconStr = gpsDic["icon"] as? String? ?: ""
        val dotIdStr = gpsDic["dotId"] as? String? ?: ""
        val isSelectBool = gpsDic["isSelect"] as? Boolean? ?: false

        dotId = dotIdStr
        this.gpsDic = gpsDic

        val colorId = ContextCompat.getColor(
            context,
            if (isSelectBool) com.zw.mvpbase.R.color.cl_02CDFF else com.zw.mvpbase.R.color.background_color18
        )
        val gradientDrawable = GradientDrawable().apply {
            setColor(colorId)
            shape = GradientDrawable.OVAL
        }
        borderView.background = gradientDrawable

        if(TextUtils.isEmpty(iconStr)){
            Glide.with(context).asBitmap()
                .load(R.mipmap.default_icon)
                .into(borderView)
        }else{
            Glide.with(context).asBitmap()
                .load(iconStr)
                .into(borderView)

        }
    }

}
