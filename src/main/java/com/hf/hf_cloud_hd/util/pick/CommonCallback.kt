/*
 * Abstract callback that delivers one value of type T through callback.
 */
package com.hf.hf_cloud_hd.util.pick

abstract class CommonCallback<T> {
    abstract fun callback(bean: T)
}
