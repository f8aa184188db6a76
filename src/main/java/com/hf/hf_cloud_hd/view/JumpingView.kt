/*
 * Draws a small figure (a head circle, a smaller inner circle on it, and a 2 px foot bar running
 * from footViewY down to y = K_HEIGHT) and moves it with jump and fall. Both first cancel every
 * animator in runningAnimators and, if isAnimating is still set, call restore. Update listeners
 * write the shared position fields and paint alphas, then invalidate so onDraw repaints from them.
 * Each call chains two 100 ms animators, and only the second one's end clears isAnimating.
 */
package com.hf.hf_cloud_hd.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zw.mvpbase.R

class JumpingView : View {
  constructor(context: Context) : this(context, null)
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  /**
   * Cleared only by restore or by the end of a chain's last animator, so a chain stopped by
   * cancelRunning leaves it set and makes the next call restore first.
   */
  var isAnimating = false
  private val animatorDuration:Long = 100
  /**
   * Holds every animator jump and fall create, including ones not yet started, so cancelRunning
   * can stop a whole chain.
   */
  private val runningAnimators = mutableListOf<ValueAnimator>()

  /**
   * Listeners are removed before cancel because cancel also delivers onAnimationEnd, which would
   * start the next animator in the chain or clear isAnimating.
   */
  private fun cancelRunning() {
    runningAnimators.forEach {
      it.removeAllListeners()
      it.cancel()
    }
    runningAnimators.clear()
  }
  companion object {
    private const val K_WIDTH = 20
    private const val K_HEIGHT = 45
    private const val ZOOM_FACTOR = 0.8f
  }

  /**
   * Positions in view pixels; the X fields stay 0 except while fall's return scales them.
   */
  private var headViewX:Float = 0.0f
  private var headViewY:Float = 0.0f

  private var headInnerViewX:Float = 0.0f
  private var headInnerViewY:Float = 0.0f

  private var footViewX:Float = 0.0f
  private var footViewY:Float = 0.0f

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    headViewPaint.color = context.getColor(R.color.color_button_start)
    headInnerViewPaint.color = context.getColor(R.color.colorPrimaryDark)
    footViewPaint.color = context.getColor(R.color.black)

    setupPaths()
  }


  /**
   * Both circles are centred at (10, 45), with radii 0.1 and 24; reset keeps a repeat call from
   * adding circles to the old path.
   */
  private fun setupPaths() {
    zoomInBezierPath.reset()
    zoomInBezierPath.addCircle(K_WIDTH / 2f, K_HEIGHT.toFloat(), 0.1f, Path.Direction.CW)

    zoomOutBezierPath.reset()
    zoomOutBezierPath.addCircle(K_WIDTH / 2f, K_HEIGHT.toFloat(), 24f, Path.Direction.CW)
  }


  private var zoomInBezierPath = Path()
  private var zoomOutBezierPath = Path()

  private var headViewPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var headInnerViewPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
  private var footViewPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)


  /**
   * The inner circle (radius 5) is drawn last so it sits on the head (radius 10); the foot bar's
   * bottom is fixed at K_HEIGHT, so moving footViewY changes its length.
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    canvas.drawCircle(headViewX, headViewY, 10f, headViewPaint)
    canvas.drawRect(footViewX, footViewY, footViewX + 2f, K_HEIGHT.toFloat(), footViewPaint)
    canvas.drawCircle(headInnerViewX, headInnerViewY, 5f, headInnerViewPaint)
  }

  /**
   * From rest (head 0, foot 20), the head goes 0 to -20 to -5 while the foot top goes 20 to 0 to
   * 25; the second animator then fades both circles but never the foot.
   */
  fun jump() {
    cancelRunning()
    if (isAnimating) {
      restore()
    }
    isAnimating = true

    val zoomInHeight = 20f
    // (45 - 20) * (1 - 0.8) = 5, how far the head drops back from its peak and the foot passes its
    // start.
    val outHeight = (K_HEIGHT - K_WIDTH) * (1 - ZOOM_FACTOR)


    val headBegin = headViewY
    val headEnd = headBegin - zoomInHeight

    val headInnerBegin = headInnerViewY
    val headInnerEnd = headInnerBegin - zoomInHeight


    val footBegin = footViewY
    val footEnd = footBegin - zoomInHeight

    val zoomOutHeadBegin = headBegin - outHeight
    val zoomOutInnerHeadBegin = headInnerBegin - outHeight

    val zoomOutFootBegin = footBegin + outHeight
    val headAnimator =  ValueAnimator.ofFloat(headBegin, headEnd, zoomOutHeadBegin).apply {
      duration = animatorDuration
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener {
        headViewY = it.animatedValue as Float
        // The inner circle takes the head's value, so it keeps the head's Y.
        headInnerViewY = it.animatedValue as Float
        val f = it.animatedFraction
        // Splits the fraction into two legs for the three keyframes: f = 0.25 gives 20 - 20 * 0.5
        // = 10, and f = 0.75 gives 0 + 25 * 0.5 = 12.5.
        footViewY = if (f <= 0.5f) footBegin + (footEnd - footBegin) * f * 2
          else footEnd + (zoomOutFootBegin - footEnd) * (f - 0.5f) * 2
        invalidate()
      }
    }

    val alphaAnimator = ValueAnimator.ofFloat(1f, 0.01f).apply {
      duration = animatorDuration
      addUpdateListener {
        val alpha = it.animatedValue as Float
        // The fade ends at (255 * 0.01).toInt() = 2, not 0.
        headViewPaint.alpha = (255 * alpha).toInt()
        headInnerViewPaint.alpha = (255 * alpha).toInt()
        invalidate()
      }
    }


    headAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        alphaAnimator.start()
      }
    })


    alphaAnimator.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        // Positions and faded alphas stay as they are, so a later jump or fall starts from them
        // unless restore is called.
        isAnimating = false
      }
    })
    // Both animators are registered before the rise starts, so a cancel during the rise also
    // covers the fade.
    runningAnimators.add(headAnimator)
    runningAnimators.add(alphaAnimator)
    headAnimator.start()
  }

  /**
   * From rest, the circles sink 0 to 20 and the foot top 20 to 40, then a second animator eases
   * every field back to its restore value; alphas are untouched.
   */
  fun fall() {
    cancelRunning()
    if (isAnimating) {
      restore()
    }
    isAnimating = true

    val zoomOutHeight = 20f
    val headZoomOutBegin = headViewY
    val headZoomOutEnd = headZoomOutBegin + zoomOutHeight

    val headInnerZoomOutBegin = headInnerViewY
    val headInnerZoomOutEnd = headInnerZoomOutBegin + zoomOutHeight

    val footZoomOutBegin = footViewY
    val footZoomOutEnd = footZoomOutBegin + zoomOutHeight

    ValueAnimator.ofFloat(headZoomOutBegin, headZoomOutEnd).apply {
      runningAnimators.add(this)
      duration = animatorDuration
      interpolator = AccelerateDecelerateInterpolator()
      addUpdateListener {
        headViewY = it.animatedValue as Float
        headInnerViewY = it.animatedValue as Float
        footViewY = footZoomOutBegin + (footZoomOutEnd - footZoomOutBegin) * it.animatedFraction
        invalidate()
      }
      addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
          // Each view goes back from where the sink left it to its rest value (see restore), so
          // the next jump starts from rest.
          val from = floatArrayOf(headViewY,headViewX,headInnerViewY,headInnerViewX,footViewY,footViewX)
          ValueAnimator.ofFloat(1f, 0f).apply {
            // Added from the sink's end callback, so a cancelRunning before then removes that
            // callback and this animator is never created.
            runningAnimators.add(this)
            duration = animatorDuration
            addUpdateListener {
              val value = it.animatedValue as Float
              headViewX = from[1] * value
              headViewY = from[0] * value
              headInnerViewX = from[3] * value
              headInnerViewY = from[2] * value
              footViewX = from[5] * value
              // The foot ends at 20, not 0: from 40 at value 0.5 it is 20 + 20 * 0.5 = 30.
              footViewY = 20f + (from[4] - 20f) * value
              invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
              override fun onAnimationEnd(animation: Animator) {
                isAnimating = false
                circleAnimate()
              }
            })
            start()
          }
        }
      })
      start()
    }
  }

  /**
   * Rest state: both circles at (0, 0) with full alpha and the foot top at 20, the same values
   * fall's return eases to.
   */
  fun restore() {
    isAnimating = false
    headViewPaint.alpha = 255
    headInnerViewPaint.alpha = 255
    headViewX = 0.0f
    headViewY = 0.0f

    headInnerViewX = 0.0f
    headInnerViewY = 0.0f

    footViewX = 0.0f
    footViewY = 20f
    invalidate()
  }

  /**
   * Called by fall once the return ends; its body is empty.
   */
  fun circleAnimate() {

  }


}
