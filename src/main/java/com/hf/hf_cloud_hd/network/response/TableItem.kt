/*
 * Holds up to eight string cells for one row; each defaults to empty and stays mutable, so a row
 * can be filled partly.
 */
package com.hf.hf_cloud_hd.network.response

data class TableItem(
    var column1: String="",
    var column2: String="",
    var column3: String="",
    var column4: String="",
    var column5: String="",
    var column6: String="",
    var column7: String="",
    var column8: String=""
)
