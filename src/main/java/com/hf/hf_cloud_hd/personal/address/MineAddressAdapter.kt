/*
 * Shows a list of addresses in a RecyclerView and reports taps back to one listener. The adapter
 * keeps one list of AddressListData. setData replaces it, addData appends to it and clearData
 * empties it, and each then sends a change notice so the RecyclerView redraws. convertData fills
 * each row from that list and wires three click targets to the listener set through
 * setsOnItemClickListener.
 */
package com.hf.hf_cloud_hd.personal.address

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemAddressViewBinding
import com.hf.hf_cloud_hd.network.response.AddressListData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class MineAddressAdapter(private val context: Context) :
    MyListenerAdapter<MineAddressAdapter.ViewHolder>() {
    //列表数据源
    private var dataSet: ArrayList<AddressListData> = arrayListOf()

    override fun getDataCount(): Int {
        // Returns the list size; the empty branch yields 0, which is also what size gives.
        return if (dataSet.isNotEmpty()) {
            dataSet.size
        } else {
            0
        }
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.item_address_view,
            parent,
            false
        )
        return ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.binding.addressNameTextView.text = dataSet[position].recipients.toString() + ""
        holder.binding.addressIphoneTextView.text = dataSet[position].telephone.toString() + ""
        holder.binding.addressDetailTextView.text = dataSet[position].address.toString() + ""
        //1为默认，0不是
        if (dataSet[position].is_default == "0") {
            holder.binding.addressDefault.visibility = View.GONE
        } else if (dataSet[position].is_default == "1") {
            holder.binding.addressDefault.visibility = View.VISIBLE
        }
        // Each handler reads dataSet[position] at the time of the tap; if no listener has been
        // set, the taps do nothing.
        holder.binding.constraint1.setOnClickListener {
            listeners?.onItemClick(dataSet[position])
        }
        holder.binding.btnTop.setOnClickListener {
            listeners?.onEditItemClick(dataSet[position])
        }
        holder.binding.btnUnRead.setOnClickListener {
            listeners?.onDelItemClick(dataSet[position].customer_address_id)
        }
    }

    //设置数据
    fun setData(data: ArrayList<AddressListData>?) {
        // A null argument empties the current list; otherwise the adapter keeps the caller's list
        // object itself rather than a copy.
        if (data == null) {
            dataSet.clear()
        } else {
            dataSet = data
        }
        notifyDataSetChanged()
    }

    //数据为空
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    //添加数据
    fun addData(data: ArrayList<AddressListData>?) {
        // Null or empty input is ignored. With 3 rows and 2 new ones, notifyItemRangeInserted(3,
        // 2) animates only the appended rows.
        if (data != null && !data.isEmpty()) {
            val oldDataCount = dataSet.size
            dataSet.addAll(data)
            notifyItemRangeInserted(oldDataCount, data.size)
        }
    }

    //点击监听
    private var listeners: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(listsBean: AddressListData)  //点击具体数据
        fun onDelItemClick(mId: Int)  //点击删除
        fun onEditItemClick(listsBean: AddressListData) //点击编辑

    }

    //提供方法供外界调用
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding: ItemAddressViewBinding = ItemAddressViewBinding.bind(view)
    }
}
