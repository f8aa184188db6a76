package com.hf.hf_cloud_hd.details

import com.hf.hf_cloud_hd.network.response.SlaveData

/**
 * desc   : 设备列表排序的比较器
 */
object DeviceComparators {

    fun byName(): Comparator<SlaveData> = compareBy { it.name }

    /**
     * Entries with a non-empty gas sort first and null or empty ones last. Ties compare gas as
     * strings.
     */
    fun byGas(): Comparator<SlaveData> =
        compareBy<SlaveData> { it.getAttribute()?.gas.isNullOrEmpty() }.thenBy { it.getAttribute()?.gas }

    /**
     * Descending order puts online devices first.
     */
    fun byOnline(): Comparator<SlaveData> = compareByDescending { it.dynamic_pool.isOnline() }

    fun byNum(): Comparator<SlaveData> = compareBy { it.getSlave_num() }

    /**
     * Level 2 (or high) alarms first, then level 1 (or low) alarms, then the rest; null or empty
     * is_danger last.
     */
    fun byAlarm(): Comparator<SlaveData> = compareBy {
        when (it.is_danger) {
            "02", "12" -> 0
            "01", "11" -> 1
            null, "" -> 3
            else -> 2
        }
    }
}
