package com.hf.hf_cloud_hd

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (see README): starts the app as Android does, from SplashActivity, against
 * the stand-in backend; prints the texts of the screen it reaches and writes a picture of it to
 * target/start.png. With -Dstart.signedIn=true the seed customer is stored as signed in first.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartCommand : AppTest() {

    @Test
    fun start() {
        if (System.getProperty("start.signedIn") == "true") signIn()
        val screen = launch()
        settle(3_000)
        val decor = screen.window.decorView
        println("Screen: ${screen.javaClass.simpleName}")
        texts(decor).forEach { println("  $it") }
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog != null && dialog.isShowing) {
            println("Dialog over it:")
            texts(dialog.window!!.decorView).forEach { println("  $it") }
        }
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val out = File("target/start.png")
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${out.absolutePath}")
    }
}
