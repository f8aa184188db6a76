// Stand-in for SmartRefreshLayout 1.x (the library is not served by Maven Central): a layout around
// one content view, with an optional ClassicsHeader above and ClassicsFooter below. Pulling down
// while the content is at its top starts a refresh, pulling up while it is at its bottom starts
// loading more; the listener is told, and the header or footer shows until finishRefresh or
// finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean enableAutoLoadMore = true;
    private boolean manualLoadMore;
    private boolean refreshing;
    private boolean loading;
    private OnRefreshLoadMoreListener listener;
    private final int touchSlop;
    private final float triggerDistance;
    private float downY;
    private float dragY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        manualLoadMore = true;
        return this;
    }

    /** Kept only: loading more always waits for a pull. */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        // A load-more listener turns loading more on, unless the app chose either way itself.
        if (listener != null && !manualLoadMore) enableLoadMore = true;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        ClassicsHeader header = header();
        if (header != null) header.onStateChanged(false);
        requestLayout();
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        ClassicsFooter footer = footer();
        if (footer != null) footer.onStateChanged(false);
        requestLayout();
        return this;
    }

    @Override
    public boolean isRefreshing() { return refreshing; }

    @Override
    public boolean isLoading() { return loading; }

    public boolean isEnableRefresh() { return enableRefresh; }

    public boolean isEnableLoadMore() { return enableLoadMore; }

    public boolean isEnableAutoLoadMore() { return enableAutoLoadMore; }

    /** Starts a refresh as a pull down would. */
    public void autoRefresh() {
        if (!enableRefresh || refreshing || loading) return;
        refreshing = true;
        ClassicsHeader header = header();
        if (header != null) header.onStateChanged(true);
        requestLayout();
        if (listener != null) listener.onRefresh(this);
    }

    /** Starts loading more as a pull up would. */
    public void autoLoadMore() {
        if (!enableLoadMore || refreshing || loading) return;
        loading = true;
        ClassicsFooter footer = footer();
        if (footer != null) footer.onStateChanged(true);
        requestLayout();
        if (listener != null) listener.onLoadMore(this);
    }

    /**
     * Only a ClassicsHeader child counts as the header; with none, a refresh shows nothing, unlike
     * the library, which takes any RefreshHeader child and adds a default header when the layout
     * has none.
     */
    private ClassicsHeader header() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsHeader) return (ClassicsHeader) getChildAt(i);
        }
        return null;
    }

    private ClassicsFooter footer() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ClassicsFooter) return (ClassicsFooter) getChildAt(i);
        }
        return null;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof ClassicsHeader) && !(child instanceof ClassicsFooter)) return child;
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - getPaddingLeft() - getPaddingRight()), MeasureSpec.EXACTLY);
        int used = 0;
        View header = header(), footer = footer(), content = content();
        for (View bar : new View[] {header, footer}) {
            if (bar == null) continue;
            bar.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        if (header != null && refreshing) used += header.getMeasuredHeight();
        if (footer != null && loading) used += footer.getMeasuredHeight();
        int contentHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom() - used);
        if (content != null) {
            content.measure(childWidth, MeasureSpec.makeMeasureSpec(contentHeight,
                    MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY));
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY && content != null) {
            height = content.getMeasuredHeight() + used + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), right = r - l - getPaddingRight();
        int y = getPaddingTop();
        View header = header(), footer = footer(), content = content();
        if (header != null) {
            if (refreshing) {
                header.layout(left, y, right, y + header.getMeasuredHeight());
                y += header.getMeasuredHeight();
            } else {
                header.layout(left, y - header.getMeasuredHeight(), right, y);
            }
        }
        if (content != null) {
            content.layout(left, y, right, y + content.getMeasuredHeight());
            y += content.getMeasuredHeight();
        }
        if (footer != null) {
            footer.layout(left, y, right, y + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (refreshing || loading || Math.abs(dy) < touchSlop) return false;
                boolean atTop = content == null || !content.canScrollVertically(-1);
                boolean atBottom = content == null || !content.canScrollVertically(1);
                if ((dy > 0 && enableRefresh && atTop) || (dy < 0 && enableLoadMore && atBottom)) {
                    dragging = true;
                    dragY = dy;
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return enableRefresh || enableLoadMore;
            case MotionEvent.ACTION_MOVE:
                // Only the distance is recorded; nothing follows the finger, unlike the library,
                // which drags the content and header along while the pull lasts.
                dragY = ev.getY() - downY;
                if (Math.abs(dragY) >= touchSlop) dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    View content = content();
                    // A fixed 60dp of finger travel starts the refresh or load on release, unlike
                    // the library, which measures how far the content was pulled against the
                    // header's or footer's height.
                    if (dragY >= triggerDistance && (content == null || !content.canScrollVertically(-1))) {
                        autoRefresh();
                    } else if (-dragY >= triggerDistance && (content == null || !content.canScrollVertically(1))) {
                        autoLoadMore();
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
