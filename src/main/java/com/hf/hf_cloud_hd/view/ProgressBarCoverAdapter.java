package com.hf.hf_cloud_hd.view;

import java.util.List;

/**
 * Adapter for the cover pattern of ProgressBar: one arc filled to getProgressPercent.
 */
public abstract class ProgressBarCoverAdapter {
    /**
     * 进度弧的起始角度（0 为三点钟方向，-90 为十二点钟方向）
     */
    public abstract int getStartAngle();

    /**
     * 显示文字间距与横线间的小圆点
     */
    public abstract boolean isShowDotFront();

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

    /**
     * 进度，0 到 1；超出的部分按 0 或 1 画
     */
    public abstract float getProgressPercent();
}
