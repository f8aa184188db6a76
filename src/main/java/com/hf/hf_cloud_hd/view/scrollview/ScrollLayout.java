/*
 * Moves its content vertically with scrollTo, using a negative scrollY so that getOffset() is how
 * far the content sits below the top. It parks the content at the InnerStatus positions given by
 * positionOf. onInterceptTouchEvent decides when a gesture becomes a panel drag. onTouchEvent then
 * follows the finger within the allowed range, and on release hands the velocity to settle, which
 * picks a target for smoothTo. smoothTo drives the shared Scroller, which computeScroll advances
 * frame by frame, and jumpTo or a new touch stops it first. currentInnerStatus holds the target as
 * soon as a move starts, not when it ends.
 */
package com.hf.hf_cloud_hd.view.scrollview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.hf.hf_cloud_hd.R;

/**
 * 可上下拖动的面板：内容在三个位置间停靠。
 * OPENED：内容顶边离本布局顶边 minOffset；CLOSED：离顶边 maxOffset；EXIT：只在底部露出 exitOffset 高的一条
 * （isSupportExit 为 false 时不能拖到这里）。拖动松手后停到最近的位置（快速甩动则顺着方向停靠）。
 * 内容上方的空白处不接收触摸，触摸交给下面的视图（如地图）。
 */
public class ScrollLayout extends FrameLayout {

    public enum InnerStatus {
        EXIT, OPENED, CLOSED
    }

    private static final int SCROLL_DURATION = 300;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    /**
     * The tracker is obtained at the first touch the panel handles and recycled on release, so it
     * is null between gestures.
     */
    private VelocityTracker velocityTracker;

    private int minOffset = 0;
    private int maxOffset = 0;
    private int exitOffset = 0;
    private boolean isSupportExit = false;
    private boolean allowHorizontalScroll = true;
    private InnerStatus currentInnerStatus = InnerStatus.CLOSED;

    /**
     * These hold where the current gesture went down. The drag test measures from this point, and
     * a gesture that began above the content is never taken over.
     */
    private float downX;
    private float downY;
    /**
     * This is the last finger Y applied to the panel; each move shifts the content by the
     * difference from it.
     */
    private float lastY;
    /**
     * True while the panel owns the gesture. onInterceptTouchEvent returns it for later events so
     * the rest of a taken gesture stays here.
     */
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // Eight times the system minimum, so settle treats only a clearly fast release as a fling.
        // Slower releases go to the nearest position.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 8;
        // Without XML attributes, all offsets stay 0 and exit support stays off until the setters
        // are called.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrollLayout);
            minOffset = a.getDimensionPixelOffset(R.styleable.ScrollLayout_minOffset, minOffset);
            maxOffset = a.getDimensionPixelOffset(R.styleable.ScrollLayout_maxOffset, maxOffset);
            exitOffset = a.getDimensionPixelOffset(R.styleable.ScrollLayout_exitOffset, exitOffset);
            isSupportExit = a.getBoolean(R.styleable.ScrollLayout_isSupportExit, isSupportExit);
            allowHorizontalScroll = a.getBoolean(R.styleable.ScrollLayout_allowHorizontalScroll, allowHorizontalScroll);
            a.recycle();
        }
    }

    /**
     * 内容下移的距离（像素），即当前的偏移
     */
    private int getOffset() {
        // A negative scrollY shows the content lower. With scrollY -300 the content is lowered by
        // 300 px and the offset is 300.
        return -getScrollY();
    }

    private int exitPosition() {
        // The exit line is never above CLOSED. With height 800 and exitOffset 100 it is 700, but
        // with maxOffset 750 it is 750.
        return Math.max(maxOffset, getHeight() - exitOffset);
    }

    private int positionOf(InnerStatus status) {
        switch (status) {
            case OPENED:
                return minOffset;
            case EXIT:
                return exitPosition();
            default:
                return maxOffset;
        }
    }

    public InnerStatus getCurrentInnerStatus() {
        return currentInnerStatus;
    }

    /**
     * 直接停到给定的位置；null 不改变什么
     */
    public void setCurrentInnerStatus(InnerStatus status) {
        if (status == null) {
            return;
        }
        jumpTo(status);
    }

    /**
     * The offset setters only store a value. The content stays where it is until the next jump,
     * animation or drag reads it.
     */
    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setExitOffset(int exitOffset) {
        this.exitOffset = exitOffset;
    }

    public void setIsSupportExit(boolean isSupportExit) {
        this.isSupportExit = isSupportExit;
    }

    /**
     * true：以横向为主的拖动留给子视图；false：超过触摸阈值的拖动都由面板接管（只取纵向分量）
     */
    public void setAllowHorizontalScroll(boolean allowHorizontalScroll) {
        this.allowHorizontalScroll = allowHorizontalScroll;
    }

    /**
     * 把本布局的高度设为 height 像素
     */
    public void setSpecificHeight(int height) {
        // With no layout params yet, the call does nothing.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    public void setToOpen() {
        jumpTo(InnerStatus.OPENED);
    }

    /**
     * 停到 EXIT；animated 为 true 时滑过去
     */
    public void setToExit(boolean animated) {
        if (animated) {
            scrollToExit();
        } else {
            jumpTo(InnerStatus.EXIT);
        }
    }

    public void scrollToOpen() {
        smoothTo(InnerStatus.OPENED);
    }

    public void scrollToClose() {
        smoothTo(InnerStatus.CLOSED);
    }

    public void scrollToExit() {
        if (isSupportExit) {
            smoothTo(InnerStatus.EXIT);
        }
    }

    private void jumpTo(InnerStatus status) {
        // The animation is stopped first, or the next computeScroll would pull the content back
        // toward the old target.
        scroller.forceFinished(true);
        currentInnerStatus = status;
        scrollTo(0, -positionOf(status));
    }

    private void smoothTo(InnerStatus status) {
        scroller.forceFinished(true);
        currentInnerStatus = status;
        // The distance is in scroll units. Going from offset 250 to CLOSED at 400 gives dy = -400
        // - (-250) = -150, which moves the content 150 px down.
        int dy = -positionOf(status) - getScrollY();
        scroller.startScroll(0, getScrollY(), 0, dy, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // This returns false once the animation has ended, which stops the reposting loop.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // EXIT depends on the height, so a new height moves the content to the new exit line.
        if (currentInnerStatus == InnerStatus.EXIT && scroller.isFinished()) {
            // This runs only when no animation is going; a running one keeps the target it was
            // started with.
            scrollTo(0, -exitPosition());
        }
    }

    /**
     * 触摸点在内容之上（面板外的空白）
     */
    private boolean isAboveContent(float y) {
        // Touch coordinates are not shifted by the scroll, and the content's top edge is at y =
        // offset. With offset 400, a touch at y 300 is above it.
        return y < getOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastY = downY;
                dragging = false;
                // A touch during an animation stops the panel where it is. If the touch is on the
                // content, the gesture is taken at once so the user catches the moving panel.
                if (!scroller.isFinished()) {
                    scroller.forceFinished(true);
                    dragging = !isAboveContent(downY);
                }
                return dragging;
            case MotionEvent.ACTION_MOVE:
                if (isAboveContent(downY)) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                // With slop 16, dx 30 and dy 20, the gesture is left to the children when
                // horizontal scroll is allowed (dy is not above dx). It is taken when horizontal
                // scroll is not allowed.
                boolean vertical = dy > touchSlop && (!allowHorizontalScroll || dy > dx);
                boolean anyDirection = !allowHorizontalScroll && dx > touchSlop;
                if (vertical || anyDirection) {
                    dragging = true;
                    // Resetting lastY here keeps the first drag step from jumping by the slop
                    // distance the finger has already moved.
                    lastY = ev.getY();
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Declining the down event above the content lets the views underneath handle the gesture,
        // and this view gets none of it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && isAboveContent(event.getY())) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // This is the largest allowed offset: the exit line when exit is supported, else
                // CLOSED.
                int lowest = isSupportExit ? exitPosition() : maxOffset;
                int offset = (int) (getOffset() + (y - lastY));
                // The result is clamped to the allowed range. Offset 300 plus a 50 px move gives
                // 350, which becomes 320 if the lowest allowed offset is 320.
                offset = Math.max(minOffset, Math.min(lowest, offset));
                scrollTo(0, -offset);
                lastY = y;
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give pixels per second, and a positive Y velocity means the finger
                // moved down.
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                dragging = false;
                settle(velocity);
                return true;
            default:
                return true;
        }
    }

    /**
     * 松手后停靠：快速下甩停到下一个更低的位置，快速上甩停到下一个更高的位置，否则停到最近的位置
     */
    private void settle(float velocity) {
        int offset = getOffset();
        // When minOffset is below maxOffset, positions in this order run from top to bottom, since
        // exitPosition is never above maxOffset.
        InnerStatus[] order = isSupportExit
                ? new InnerStatus[]{InnerStatus.OPENED, InnerStatus.CLOSED, InnerStatus.EXIT}
                : new InnerStatus[]{InnerStatus.OPENED, InnerStatus.CLOSED};
        InnerStatus target = order[0];
        // On a fast downward fling, the first position below the current offset is chosen. If none
        // is below it, the last state in the order is used.
        if (velocity > minFlingVelocity) {
            target = order[order.length - 1];
            for (InnerStatus status : order) {
                if (positionOf(status) > offset) {
                    target = status;
                    break;
                }
            }
        } else if (velocity < -minFlingVelocity) {
            // On a fast upward fling, the last position above the offset in the order wins, which
            // is the nearest one when positions ascend. If none is above it, OPENED is kept.
            for (InnerStatus status : order) {
                if (positionOf(status) < offset) {
                    target = status;
                }
            }
        } else {
            // Otherwise the nearest position wins, and a tie goes to the earlier, higher state.
            // With positions 100, 400 and 700 and offset 250, OPENED and CLOSED are both 150 away,
            // so OPENED wins.
            int best = Integer.MAX_VALUE;
            for (InnerStatus status : order) {
                int distance = Math.abs(positionOf(status) - offset);
                if (distance < best) {
                    best = distance;
                    target = status;
                }
            }
        }
        smoothTo(target);
    }
}
