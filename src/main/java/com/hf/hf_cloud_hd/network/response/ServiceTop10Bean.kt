/*
 * Holds a name, a total and two progress counters, sortable by total.
 */
package com.hf.hf_cloud_hd.network.response

/**
 * TOP10 数据实体
 */
class ServiceTop10Bean : Comparable<ServiceTop10Bean> {
    var top10Name: String? = null
    var top10Total = 0
    var sendProgress = 0
    var progress = 0


    /**
     * Other minus this puts larger totals first: totals 5 and 9 give 4, so 9 sorts first.
     */
    override fun compareTo(other: ServiceTop10Bean): Int {
        return other.top10Total - top10Total
    }
}
