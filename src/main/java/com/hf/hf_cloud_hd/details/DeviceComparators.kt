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
     * Null or empty is_danger sorts last. The rest order "02"/"12", then other codes, then
     * "01"/"11".
     */
    fun byAlarm(): Comparator<SlaveData> =
        compareBy<SlaveData> { if(it.is_danger.isNullOrEmpty()) Int.MAX_VALUE else 0 }.thenBy { it.is_danger != "02" && it.is_danger != "12" }
            .thenBy {it.is_danger == "01" || it.is_danger == "11"  }
}
