/*
 * Renders the trusted-device list as recycler rows, each showing a device's name and add time plus
 * a delete control. The fragment fills it through setData, addData or clearData and registers an
 * OnItemClickListener. Tapping delete passes that row's uuid to the listener, which performs the
 * removal itself. The row whose uuid equals this device's ID gets a suffix appended to its name.
 */
package com.hf.hf_cloud_hd.personal.trust

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemMineTrustDeviceBinding
import com.hf.hf_cloud_hd.network.response.AuthListData
import com.hf.hf_cloud_hd.util.DeviceUUidUtil
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class MineTrustDeviceAdapter(private val context: Context) :
    MyListenerAdapter<MineTrustDeviceAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onDelItemClick(uuid: String)
    }

    /**
     * Backing list. setData replaces it with the caller's list instead of copying it, so getData
     * returns that same object.
     */
    private var dataSet: ArrayList<AuthListData> = arrayListOf()

    override fun getDataCount(): Int {
        return if (dataSet.isNotEmpty()) dataSet.size else 0
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.item_mine_trust_device, parent, false)
        return ViewHolder(view)
    }

    class ViewHolder(v: View) : MyListenerAdapter.ListenerViewHolder(v) {
        val binding: ItemMineTrustDeviceBinding = ItemMineTrustDeviceBinding.bind(v)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: List<Any>) {
        holder.binding.iphoneTimeText.text = dataSet[position].add_time

        // The ID for this device is compared on every bind, so the suffix appears on whichever row
        // holds the matching uuid.
        if (dataSet[position].uuid == DeviceUUidUtil.getUniqueID(context)) {

            holder.binding.iphoneTypeText.text = dataSet[position].name + "（本机）"
        } else {
            holder.binding.iphoneTypeText.text = dataSet[position].name
        }
        holder.binding.deleteTextClick.setOnClickListener {
            // Nothing happens when no listener has been set.
            listeners?.onDelItemClick(dataSet[position].uuid)
        }

    }


    /**
     * Null empties the current list. Any other value, even an empty list, replaces it, and the
     * whole list is redrawn.
     */
    fun setData(data: ArrayList<AuthListData>?) {

        if (data == null) {
            dataSet.clear()
        } else {
            dataSet = data
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()

    }

    fun addData(data: ArrayList<AuthListData>?) {
        if (data.isNullOrEmpty())
            return
        dataSet.addAll(data)
        // The inserted range starts at the old size. For example, 3 rows plus 2 new ones gives a
        // size of 5, so the insertion starts at 5 - 2 = 3 with a count of 2.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun getData(): ArrayList<AuthListData> {
        return dataSet
    }


    private var listeners: OnItemClickListener? = null
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }
}
