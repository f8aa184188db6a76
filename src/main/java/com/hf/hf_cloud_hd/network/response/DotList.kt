/*
 * Holds one dot record, ordered by its dot_id string and compared field by field. The hand-written
 * equals and hashCode replace the ones the data class would generate, and getDotSlaveStr flattens
 * the slave list into a comma-separated string.
 */
package com.hf.hf_cloud_hd.network.response

import com.zw.mvpbase.util.okhttp.response.JavaCommonResponse
import java.io.Serializable

data class DotList(
    var isFlag: Boolean=false,
    val add_time: String,
    val bad: Any,
    val classify: String,
    val company_authorization_group_id: Int,
    val company_id: Int,
    val content: String,
    var address: String,
    var address_all: String,
    val customer_contacts_ids: Any,
    val customer_dot_group_id: Int,
    val customer_id: Int,
    val danger: Any?,
    val dot_attr: Any,
    val dot_id: String,
    val dot_slaves: List<String>,
    val gps: String,
    val icon: String,
    var name: String,
    var portable_name: String,
    val online: Int,
    val remark: String,
    val sort: Int,
    val transport_protocol_id: Int,
    val transport_protocol_type: String
): JavaCommonResponse(), Serializable, Comparable<DotList> {
    /**
     * Ordering compares dot_id as text, not as a number, so "10" sorts before "9"; sorting a list
     * of these uses only this key.
     */
    override fun compareTo(other: DotList) = this.dot_id.compareTo(other.dot_id)

    override fun hashCode(): Int {
        // Only danger feeds the hash, and a null danger gives 0; records that equals treats as
        // equal share danger, so they also share a hash code.
        return danger?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DotList) return false
        // isFlag is mutable yet part of equality, so flipping it changes which records this one
        // equals, though its hash stays the same.
        if(isFlag!=other.isFlag) return false
        if (add_time != other.add_time) return false
        if (bad != other.bad) return false
        if (classify != other.classify) return false
        if (company_authorization_group_id != other.company_authorization_group_id) return false
        if (company_id != other.company_id) return false
        if (content != other.content) return false
        if (address != other.address) return false
        if (address_all != other.address_all) return false
        if (customer_contacts_ids != other.customer_contacts_ids) return false
        if (customer_dot_group_id != other.customer_dot_group_id) return false
        if (customer_id != other.customer_id) return false
        if (danger != other.danger) return false
        if (dot_attr != other.dot_attr) return false
        if (dot_id != other.dot_id) return false
        if (dot_slaves != other.dot_slaves) return false
        if (gps != other.gps) return false
        if (icon != other.icon) return false
        if (name != other.name) return false
        if (portable_name != other.portable_name) return false
        if (online != other.online) return false
        if (remark != other.remark) return false
        if (sort != other.sort) return false
        if (transport_protocol_id != other.transport_protocol_id) return false
        if (transport_protocol_type != other.transport_protocol_type) return false
        return true
    }


    fun getDotSlaveStr():String{
        // Joins the slaves with commas and no spaces, e.g. ["a","b"] gives "a,b"; an empty list
        // gives an empty string.
        return dot_slaves.joinToString(",")
    }
}
