// Stand-in for com.weigan.loopview.LoopView (the library is not served by Maven Central): a wheel
// picker over a list of strings. It draws the selected item in the middle in the centre colour
// between two divider lines, and its neighbours above and below in the outer colour. A vertical
// drag turns the wheel by whole items (round and round unless setNotLoop was called), and the
// listener is told the item it settles on.
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class LoopView extends View {
    private final List<String> items = new ArrayList<>();
    private int selectedItem;
    private int outerTextColor = Color.GRAY;
    private int centerTextColor = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private float textSize = 16f;
    private int itemsVisibleCount = 7;
    private boolean loop = true;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /** Shows these items; the selection keeps its index while the new list is long enough. */
    public void setItems(List<String> items) {
        this.items.clear();
        if (items != null) this.items.addAll(items);
        selectedItem = clamp(selectedItem);
        requestLayout();
        invalidate();
    }

    /** Selects an item without telling the listener; out-of-range indexes are brought into range. */
    public void setInitPosition(int initPosition) {
        selectedItem = clamp(initPosition);
        invalidate();
    }

    public int getSelectedItem() { return selectedItem; }

    public int getOuterTextColor() { return outerTextColor; }

    public void setOuterTextColor(int color) {
        outerTextColor = color;
        invalidate();
    }

    public int getCenterTextColor() { return centerTextColor; }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
        invalidate();
    }

    public int getDividerColor() { return dividerColor; }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** The text size in sp. */
    public float getTextSize() { return textSize; }

    public void setTextSize(float size) {
        if (size > 0f) textSize = size;
        requestLayout();
        invalidate();
    }

    /** How many rows the wheel shows; an even count shows one more, to keep the middle row. */
    public void setItemsVisibleCount(int count) {
        if (count <= 0) return;
        itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
        invalidate();
    }

    /** The wheel stops at the first and last item instead of going round. */
    public void setNotLoop() {
        loop = false;
    }

    public void setListener(OnItemSelectedListener listener) { this.listener = listener; }

    private int clamp(int index) {
        if (items.isEmpty()) return 0;
        return Math.max(0, Math.min(index, items.size() - 1));
    }

    /** The item index a step away from the selection, or -1 past the ends of a wheel that does not loop. */
    private int indexAt(int fromSelected) {
        if (items.isEmpty()) return -1;
        int index = selectedItem + fromSelected;
        if (loop) return ((index % items.size()) + items.size()) % items.size();
        return index < 0 || index >= items.size() ? -1 : index;
    }

    private float textSizePx() {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
    }

    private float itemHeight() {
        return textSizePx() * 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (itemHeight() * itemsVisibleCount) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int width = resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float h = itemHeight();
        paint.setColor(dividerColor);
        canvas.drawLine(0, centerY - h / 2f, getWidth(), centerY - h / 2f, paint);
        canvas.drawLine(0, centerY + h / 2f, getWidth(), centerY + h / 2f, paint);
        if (items.isEmpty()) return;
        paint.setTextSize(textSizePx());
        int shift = Math.round(-dragOffset / h);
        float rest = dragOffset + shift * h;
        int half = itemsVisibleCount / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(shift + i);
            if (index < 0) continue;
            float y = centerY + i * h + rest;
            paint.setColor(i == 0 ? centerTextColor : outerTextColor);
            canvas.drawText(items.get(index), getWidth() / 2f, y + paint.getTextSize() / 3f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0f;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int steps = Math.round(-dragOffset / itemHeight());
                int target = items.isEmpty() ? 0 : (loop ? indexAt(steps) : clamp(selectedItem + steps));
                dragOffset = 0f;
                boolean changed = target != selectedItem;
                selectedItem = target;
                invalidate();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                    if (changed && listener != null) listener.onItemSelected(selectedItem);
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
