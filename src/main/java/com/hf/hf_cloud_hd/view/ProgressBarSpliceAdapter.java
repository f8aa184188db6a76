/*
 * Supplies a progress bar with its text items, their angle, gravity and line spacing, and whether
 * a dot sits in front; dot margin and diameter default to 8 and 6 unless a subclass overrides
 * them.
 */
package com.hf.hf_cloud_hd.view;

import java.util.List;

public abstract class ProgressBarSpliceAdapter{
    public static final int TEXT_GRAVITY_LEFT = 0;
    public static final int TEXT_GRAVITY_CENTER = 1;
    /**
     * 文字的排列角度
     */
    public abstract int getStartAngle();

    /**
     * 显示文字间距与横线间的小圆点
     */
    public abstract boolean isShowDotFront();

    /**
     * 小圆点与文字间距
     */
    protected float getDotFrontMargin(){
        return 8;
    }

    /**
     * 小圆点直径
     */
    protected float getDotFrontDiameter(){
        return 6;
    }

    /**
     * 文字的排列方式
     */
    public abstract int getTextGravity();

    /**
     * 将要显示的数据
     */
    public abstract List<TextWithStyle> getTextList();

    /**
     * 行间距
     */
    public abstract float getLineSpace();
}
