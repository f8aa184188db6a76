/*
 * Serializable item with a mutable flag and color id, sorted by its number.
 */
package com.hf.hf_cloud_hd.bean

import java.io.Serializable

data class ItemClickFlag(
    var isFlag: Boolean,
    val number: String,
    var color_id: Int
) : Serializable, Comparable<ItemClickFlag> {
    /**
     * Compares the number strings as text, so "10" sorts before "9", and flag and color play no
     * part.
     */
    override fun compareTo(other: ItemClickFlag): Int {
        return number.compareTo(other.number)
    }
}
