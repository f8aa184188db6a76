/*
 * Holds one reading rule's fields; unlike the other classes here, it extends nothing.
 */
package com.hf.hf_cloud_hd.network.response

data class CurrentRule(val symbol: String, val pos_formula_stubborn: Int, val readnum: Int, val attr_name: String, val byte_order: String, val coefficient: String, val bit: Int)
