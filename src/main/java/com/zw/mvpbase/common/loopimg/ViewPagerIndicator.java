/*
 * Draws a row of dot ImageViews that marks the current page of a ViewPager. setPointCount or
 * bindViewPager builds between 2 and 10 dots, using the stored size and margin. select draws every
 * dot with the unchecked drawable and then draws the dot at index modulo the dot count with the
 * checked drawable. The drawable and size setters also restyle dots that already exist, and
 * selectedIndex lets a drawable change keep the current dot highlighted.
 */
package com.zw.mvpbase.common.loopimg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.zw.mvpbase.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator extends LinearLayout {

    private int pointCount;

    /**
     * The three size defaults are raw pixels; setIndexMargin replaces them with values converted
     * from dp.
     */
    private int indexMargin = 10;

    private int indexWidth = 10;

    private int indexHeight = 10;


    private Drawable unCheckRes;

    private Drawable checkRes;

    private List<ImageView> imageViews;

    /**
     * Last selected index after the modulo, so it is always a valid position in imageViews.
     */
    private int selectedIndex;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void changeTextColorToDefault() {
        // A byte counter is enough because setIndexSize never creates more than 10 dots.
        for (byte i = 0; i < imageViews.size(); i++) {
            ImageView imageView = imageViews.get(i);
            imageView.setImageDrawable(unCheckRes);
        }
    }


    private void setIndexSize() {
        // For counts outside 2..10 the method returns early and leaves any existing dots and
        // imageViews as they were.
        if (pointCount < 2 || pointCount > 10) {
            return;
        }

        imageViews = new ArrayList<>();
        removeAllViews();
        // All dots share this one LayoutParams object, so every dot, including the first, gets
        // indexMargin on its left side.
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.width = indexWidth;
        layoutParams.height = indexHeight;
        for (int i = 0; i < pointCount; i++) {
            layoutParams.setMargins(indexMargin, 0, 0, 0);

            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(layoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            imageViews.add(imageView);
            addView(imageView);
        }
    }

    /**
     * Rebuilds the dots from pointCount and selects the dot for the pager's current page.
     */
    public void bindViewPager(ViewPager viewPager) {
        setIndexSize();
        select(viewPager.getCurrentItem());
        // Each call registers another listener, and onPageSelected keeps the highlighted dot in
        // step with the pager.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
                select(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }



    public int getPointCount() {
        return pointCount;
    }

    public void select(int index) {
        // Does nothing before dots have been built.
        if (imageViews == null || imageViews.size() == 0) {
            return;
        }


        changeTextColorToDefault();
        int i = imageViews.size();
        if (checkRes == null) {
            Log.w("LoopImg", "没有找到可用res资源，资源id为0，请检查是否调用setIndexBitmap方法，或者此方法在setLoopUrls之后调用（这会出现显示问题）");
        }
        // The modulo maps pager positions onto the dots; for example, with 4 dots an index of 6
        // selects dot 2.
        selectedIndex = index % i;
        // When checkRes is null, the warning above is logged and this dot is drawn with no image.
        imageViews.get(selectedIndex).setImageDrawable(checkRes);
    }

    public void setIndexBitMap(Drawable checkRes, Drawable unCheckRes) {
        this.checkRes = checkRes;
        this.unCheckRes = unCheckRes;
        // Existing dots are redrawn, and only the selected dot shows checkRes.
        if (imageViews != null && imageViews.size() != 0) {
            // Compares each position with selectedIndex so the current dot keeps its highlight
            // after the drawables are swapped.
            for (byte i = 0; i < imageViews.size(); i++) {
                ImageView imageView = imageViews.get(i);
                imageView.setImageDrawable(i == selectedIndex ? checkRes : unCheckRes);
            }
        }
    }

    /**
     * Same as setIndexBitMap, but loads both drawables from resource ids through ContextCompat.
     */
    public void setIndexBitmap(int checkRes, int unCheckRes) {
        this.checkRes = ContextCompat.getDrawable(getContext(), checkRes);
        this.unCheckRes = ContextCompat.getDrawable(getContext(), unCheckRes);
        if (imageViews != null && imageViews.size() != 0) {
            for (byte i = 0; i < imageViews.size(); i++) {
                ImageView imageView = imageViews.get(i);
                imageView.setImageDrawable(i == selectedIndex ? this.checkRes : this.unCheckRes);
            }
        }
    }

    /**
     * Arguments are in dp and are stored as pixels, so later rebuilds also use them. Existing dots
     * get fresh LayoutParams, and the first dot gets no left margin.
     */
    public void setIndexMargin(int indexWidth, int indexHeight, int indexMargin) {
        this.indexMargin = DisplayUtil.dip2px(getContext(), indexMargin);
        this.indexHeight = DisplayUtil.dip2px(getContext(), indexHeight);
        this.indexWidth = DisplayUtil.dip2px(getContext(), indexWidth);
        if (imageViews != null) {
            for (int i = 0; i < imageViews.size(); i++) {
                LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = this.indexWidth;
                layoutParams.height = this.indexHeight;

                ImageView imageView = imageViews.get(i);
                if (i > 0) {
                    layoutParams.setMargins(this.indexMargin, 0, 0, 0);
                }
                imageView.setLayoutParams(layoutParams);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
        }
    }

    /**
     * With a count such as 1, no dots are built, and select(0) only marks the first dot of any row
     * that already exists.
     */
    public void setPointCount(int pointCount) {
        this.pointCount = pointCount;
        setIndexSize();
        if (pointCount > 0) {
            select(0);
        }
    }
}
