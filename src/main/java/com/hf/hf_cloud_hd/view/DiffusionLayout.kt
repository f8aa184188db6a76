/*
 * Layout container that, when asked, draws a ripple circle spreading from its top-right corner,
 * clipped to a rounded rectangle whose corner radii come from XML attributes or the setRadius
 * overloads. onLayout records the size and rebuilds the clip path through buildPath, so corner
 * changes made before layout are only stored until then. startDiffusionAnimation sets the drawing
 * flags and the target radius, then schedules a redraw. onDraw grows the radius by speed every
 * invalidateInterval milliseconds and reschedules itself until the target is reached. resetData
 * then clears the flags, so the following draw paints nothing, and only one animation runs at a
 * time.
 */
package com.hf.hf_cloud_hd.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.hf.hf_cloud_hd.R
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.sqrt

class DiffusionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : ConstraintLayout(context,attrs , defStyle) {

    private lateinit var context: Context
    private var paint: Paint? = null
    /**
     * Fixed at 10 here; no setter changes it.
     */
    private var invalidateInterval = 0//刷新view的时间间隔
    /**
     * Pixels added to currentRadius per frame.
     */
    private var speed = 0//扩散速度
    private var diffusionColor = 0//扩散颜色
    private var radius = 0//圆角的半径
    private var leftTopRadiusX = 0//圆角的半径
    private var leftTopRadiusY = 0//圆角的半径
    private var leftBottomRadiusX = 0//圆角的半径
    private var leftBottomRadiusY = 0//圆角的半径
    private var rightTopRadiusX = 0//圆角的半径
    private var rightTopRadiusY = 0//圆角的半径
    private var rightBottomRadiusX = 0//圆角的半径
    private var rightBottomRadiusY = 0//圆角的半径
    private var touchRadius = 0//触摸半径
    private var isPushButton = false//是否有接收按钮触摸
    private var isClickFinish = false//是否点击松开
    private var path:Path? = null
    private var isInit = false//是否初始化完成
    private var touchX = 0//X坐标
    private var touchY = 0//Y坐标
    /**
     * Starts at touchRadius and grows each frame until it reaches maxRadius.
     */
    private var currentRadius = 0//当前圆形半径
    private var maxRadius = 0//最大半径
    private var width = 0//总宽度
    private var height = 0//总高度
    private var roundRect: RectF? = null
    private var isAnimationRunning = false//动画是否执行中，一次只执行一个动画


    /**
     * Each corner radius falls back to radius when its own attribute is absent, so one radius
     * attribute rounds all four corners; all dimensions are read in pixels.
     */
    init {
        this.context = context
        invalidateInterval = 10
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DiffusionLayout)
        speed = typedArray.getInt(R.styleable.DiffusionLayout_speed, 25)
        diffusionColor = typedArray.getColor(
            R.styleable.DiffusionLayout_diffusionColor,
            Color.parseColor("#30000000")
        )
        radius = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_radius, 0)
        leftTopRadiusX = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_leftTopRadiusX, radius)
        leftTopRadiusY = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_leftTopRadiusY, radius)

        leftBottomRadiusX = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_leftBottomRadiusX, radius)
        leftBottomRadiusY = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_leftBottomRadiusY, radius)

        rightTopRadiusX = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_rightTopRadiusX, radius)
        rightTopRadiusY = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_rightTopRadiusY, radius)

        rightBottomRadiusX = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_rightBottomRadiusX, radius)
        rightBottomRadiusY = typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_rightBottomRadiusY, radius)

        // The default is 20dp, converted to pixels with the current display density.
        touchRadius =typedArray.getDimensionPixelSize(R.styleable.DiffusionLayout_touchRadius, dp2px(20))
        typedArray.recycle()
        init(context)
    }



    private fun init(context: Context) {
        this.context = context
        paint = Paint()
        paint!!.color = diffusionColor
        path = Path()
        //描述需要用到onDraw
        setWillNotDraw(false)
        isClickable = true
    }

    /**
     * The path depends on roundRect, which only onLayout sets, so calling this before the first
     * layout would throw on roundRect!!; the setRadius overloads check isInit for that reason.
     */
    private fun buildPath() {
        if (path != null) {
            path!!.reset()
        }
        if (path != null) {
            // Eight values, an x and a y radius for each corner, in the order top-left, top-right,
            // bottom-right, bottom-left, as Path.addRoundRect expects.
            path!!.addRoundRect(
                roundRect!!,
                floatArrayOf(
                    leftTopRadiusX.toFloat(), leftTopRadiusY.toFloat(), //TopLeft
                    rightTopRadiusX.toFloat(), rightTopRadiusY.toFloat(), //TopRight
                    rightBottomRadiusX.toFloat(), rightBottomRadiusY.toFloat(), //BottomRight
                    leftBottomRadiusX.toFloat(), leftBottomRadiusY.toFloat()//BottomLeft

                ),
                Path.Direction.CCW
            )
        }
    }

    /**
     * 执行涟漪动画
     */
    fun startDiffusionAnimation() {
        // Calls made while a ripple is running are dropped; resetData clears the flag once the
        // circle reaches maxRadius.
        if (!isAnimationRunning) {
            isAnimationRunning = true
            // The ripple starts at the top-right corner, not at a touch position.
            touchX = width
            touchY = 0
            isPushButton = true
            isClickFinish = true
            // The bottom-left corner is the farthest point, so the circle ends up covering the
            // whole rectangle; for 300 by 400 pixels the two distances are 300 and 500, so
            // maxRadius is 500.
            maxRadius = max(
                getDistance(
                    touchX,
                    touchY,
                    0,
                    0
                ),
                getDistance(
                    touchX,
                    touchY,
                    0,
                    height
                )
            ).toInt()
            // If this runs before layout, width and height are still 0, so maxRadius is 0 and the
            // first frame ends the animation.
            currentRadius = touchRadius
            //刷新view
            postInvalidateDelayed(invalidateInterval.toLong())
        }
    }

    /**
     * Clearing both flags makes the next onDraw return early, which erases the circle; invalidate
     * requests that draw.
     */
    private fun resetData() {
        isPushButton = false
        isClickFinish = false
        currentRadius = touchRadius
        isAnimationRunning = false
        invalidate()
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The size is stored on every layout pass, so the clip path and maxRadius follow size
        // changes.
        width = measuredWidth
        height = measuredHeight
        roundRect = RectF(0f, 0f, width.toFloat(), height.toFloat())
        buildPath()
        isInit = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isPushButton && !isClickFinish) {
            return
        }
        //剪切圆角
        canvas.clipPath(path!!)
        //点击松开时有涟漪动画
        if (isClickFinish) {
            // The circle is drawn at the current radius before it grows; with touchRadius 60,
            // speed 25 and maxRadius 500, the last step gives 510, that frame is still drawn, and
            // the check on the next frame calls resetData.
            canvas.drawCircle(touchX + 0f, touchY + 0f, currentRadius + 0f, paint!!)
            if (currentRadius < maxRadius) {
                //每次增加speed个半径
                currentRadius += speed
                // Each frame schedules the next one, so the animation goes on only while onDraw
                // keeps running.
                postInvalidateDelayed(invalidateInterval.toLong())
            } else {
                // resetData clears isPushButton, so the fixed circle below is skipped on this
                // final frame.
                resetData()
            }
        }
        if (isPushButton) {
            // A fixed circle of touchRadius at the same point, drawn over the growing one with the
            // same paint.
            canvas.drawCircle(touchX + 0f, touchY + 0f, touchRadius + 0f, paint!!)
        }
    }

    /**
     * Euclidean distance between two integer points; only maxRadius uses it.
     */
    private fun getDistance(x1: Int, y1: Int, x2: Int, y2: Int): Double {
        return sqrt(
            (x1 - x2.toDouble()).pow(2.0) + (y1 - y2
                .toDouble()).pow(2.0)
        )
    }

    /**
     * 扩散动画的速度
     *
     * @param speed
     */
    fun setSpeed(speed: Int) {
        // Takes effect from the next frame, even during a running animation.
        this.speed = speed
    }

    /**
     * 扩散动画的颜色
     *
     * @param diffusionColor
     */
    fun setDiffusionColor(@ColorInt diffusionColor: Int) {
        this.diffusionColor = diffusionColor
        // The paint is updated as well, because onDraw draws with paint and not with
        // diffusionColor.
        paint?.color = diffusionColor
    }

    /**
     * 圆角的半径，但不能设置成超出控件大小的距离，否则无效
     *
     * @param radius 默认0，单位dp
     */
    fun setRadius(radius: Int) {
        // Negative values are ignored; the value is in dp and replaces all eight per-corner radii.
        if (radius < 0) {
            return
        }
        this.radius = dp2px(radius)
        leftTopRadiusX = this.radius
        leftTopRadiusY = this.radius

        rightTopRadiusX = this.radius
        rightTopRadiusY = this.radius

        leftBottomRadiusX = this.radius
        leftBottomRadiusY = this.radius

        rightBottomRadiusX = this.radius
        rightBottomRadiusY = this.radius
        // Before the first layout, roundRect is null, so the values are only stored and onLayout
        // builds the path from them.
        if (!isInit) {
            return
        }
        buildPath()
    }
    /**
     * 四个角的圆角
     * @param leftTopRadius 左上角 ，XY轴的半径请用[]传入,默认单位dp
     * @param rightTopRadius 右上角 ，XY轴的半径请用[]传入,默认单位dp
     * @param leftBottomRadius 左下角 ，XY轴的半径请用[]传入,默认单位dp
     * @param rightBottomRadius 右下角 ，XY轴的半径请用[]传入,默认单位dp
     */
    fun setRadius(leftTopRadius: IntArray, rightTopRadius: IntArray, leftBottomRadius: IntArray, rightBottomRadius: IntArray) {
        // Each array holds the x radius at index 0 and the y radius at index 1, both in dp; an
        // array shorter than two entries throws ArrayIndexOutOfBoundsException.
        leftTopRadiusX = dp2px(leftTopRadius[0])
        leftTopRadiusY = dp2px(leftTopRadius[1])
        rightTopRadiusX = dp2px(rightTopRadius[0])
        rightTopRadiusY = dp2px(rightTopRadius[1])
        leftBottomRadiusX = dp2px(leftBottomRadius[0])
        leftBottomRadiusY = dp2px(leftBottomRadius[1])
        rightBottomRadiusX = dp2px(rightBottomRadius[0])
        rightBottomRadiusY = dp2px(rightBottomRadius[1])
        if (!isInit) {
            return
        }
        buildPath()
    }
    /**
     * 触摸圆的半径,默认20dp
     *
     * @param touchRadius
     */
    fun setTouchRadius(touchRadius: Int) {
        // Converted to pixels; it sizes the fixed circle and becomes the starting radius of the
        // next animation.
        this.touchRadius = dp2px(touchRadius)
    }

    private fun dp2px(dpVal: Int): Int {
        // Scales by display density and truncates to Int; for example, 20dp at density 2.75 gives
        // 55px.
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal.toFloat(), resources.displayMetrics
        ).toInt()
    }
}
