/*
 * Pairs an Int icon value with a title string, both of them mutable.
 */
package com.hf.hf_cloud_hd.bean

class IconBean( var icon: Int,  var title: String)
