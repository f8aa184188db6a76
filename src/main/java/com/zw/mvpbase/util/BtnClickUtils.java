/*
 * Debounces clicks against one timestamp shared by every caller. Both methods lock the class and
 * report a fast click when the gap since the last accepted call falls inside the window; otherwise
 * they record the current time.
 */
package com.zw.mvpbase.util;

/**
 * <b>ClassName:</b> BtnClickUtils <br>
 * <b>Description:</b> 防止按钮多次点击利用时间间隔<br>
 */
public class BtnClickUtils {

  private BtnClickUtils() {

  }

  private static long mLastClickTime = 0;

  //默认单位时间间隔:1000毫秒
  public static boolean isFastDoubleClick() {
    synchronized (BtnClickUtils.class) {
      long time = System.currentTimeMillis();
      long timeD = time - mLastClickTime;
      // A gap of zero or below counts as a new click rather than a fast one.
      if (0 < timeD && timeD < 1000) {
        return true;
      }
      mLastClickTime = time;
      return false;
    }
  }

  //根据需求自定义传入时间间隔，单位:秒
  public static boolean isFastDoubleClick(int second) {
    synchronized (BtnClickUtils.class) {
      long time = System.currentTimeMillis();
      long timeD = time - mLastClickTime;
      if (0 < timeD && timeD < second * 1000L) {
        return true;
      }
      mLastClickTime = time;
      return false;
    }
  }
}
