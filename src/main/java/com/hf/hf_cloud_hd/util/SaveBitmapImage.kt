package com.hf.hf_cloud_hd.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

/**
 * 把界面上的 View 存成图片并放入系统相册
 */
object SaveBitmapImage {
    /**
     * Draws the view at its laid-out size, so it must have been measured.
     */
    fun convertViewToBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /**
     * @return 是否已存入相册
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap, fileName: String): Boolean =
        MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, fileName, null) != null
}
