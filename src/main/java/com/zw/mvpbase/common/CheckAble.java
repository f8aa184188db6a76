/*
 * Abstract base for named items that carry a selection flag, false until setChecked is called.
 */
package com.zw.mvpbase.common;

/**
 * 可以被勾选的
 */
public abstract class CheckAble {

    private boolean isChoose;

    public abstract String getName();

    public boolean getChecked() {
        return isChoose;
    }

    public void setChecked(boolean checked) {
        isChoose = checked;
    }
}
