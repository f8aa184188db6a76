/*
 * Holds one public, static and mutable hex color string that is shared across the whole process.
 */
package com.zw.mvpbase;

/**
 * @Function: 设置进度条颜色
 */
public class ProgressBarcolorUtil {
    public static String progressBarcolor = "#2F9BFC";
}
