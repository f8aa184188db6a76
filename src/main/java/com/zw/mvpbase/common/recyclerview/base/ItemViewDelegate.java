/*
 * Declares one item type's layout id, its test against an item and position, and how it binds.
 */
package com.zw.mvpbase.common.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

	void convert(ViewHolder holder, T t, int position);
}
