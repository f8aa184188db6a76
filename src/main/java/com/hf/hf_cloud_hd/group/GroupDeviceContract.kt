/*
 * Defines the group operations a presenter offers (list, add, rename and delete groups) and the
 * success callbacks the view receives for them.
 */
package com.hf.hf_cloud_hd.group

import com.hf.hf_cloud_hd.network.response.DotGroupResponse
import com.hf.hf_cloud_hd.network.response.GroupIdResponse
import com.zw.mvpbase.mvp.BaseContract

object GroupDeviceContract {
    interface Presenter{
        //获取分组
        fun getCustomerDotGroupGetDotGroups()
        //新增分组请求
        fun getCustomerDotGroupAddDotGroup(name: String)
        //修改分组
        fun getCustomerDotGroupEditDotGroup(name: String, customer_dot_group_id: Int)
        //删除分组
        fun getCustomerDotGroupDelDotGroup(customer_dot_group_ids: String)
    }

    /**
     * Delete has no success callback here; only the list, add and edit results come back to the
     * view through this interface.
     */
    interface View :BaseContract.BaseView{
        //获取分组成功
        fun getCustomerDotGroupGetDotGroupsSuccess(dotGroupResponse: DotGroupResponse)
        //新增分组成功
        fun getCustomerDotGroupAddDotGroupSuccess(groupIdResponse: GroupIdResponse)

        //修改分组成功
        fun getCustomerDotGroupEditDotGroupSuccess()
    }
}
