/*
 * Binds PoiInfoEntity rows, each showing a name and an address, and marks one selected row by
 * showing its image. The selected index lives in position and starts at 0. A row click moves it,
 * redraws the whole list, then hands the clicked entry to the registered listener. setData
 * replaces the data, addData appends to it and clearData empties it.
 */
package com.hf.hf_cloud_hd.dialog.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemPoiAddressViewBinding
import com.hf.hf_cloud_hd.network.response.PoiInfoEntity
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class DevicePoiListAdapter(private val context: Context) : MyListenerAdapter<DevicePoiListAdapter.ViewHolder>() {
    private var dataSet: ArrayList<PoiInfoEntity> = arrayListOf()

    private var listeners: OnItemClickListener? = null
    /**
     * Index of the selected row; starting at 0 means the first row shows the marker before any
     * click.
     */
    private var position = 0


    override fun getDataCount(): Int {
        return if (dataSet.isNotEmpty()) dataSet.size else 0
    }

    interface OnItemClickListener {
        fun onItemClick(listsBean: PoiInfoEntity)
    }

    class ViewHolder(view: View) : ListenerViewHolder(view) {

        val binding: ItemPoiAddressViewBinding = ItemPoiAddressViewBinding.bind(view)

    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_poi_address_view, parent, false)
        return ViewHolder(view)
    }

    private fun getPosition(): Int {
        return position
    }

    fun setPosition(mPosition: Int) {
        position = mPosition
    }

    override fun convertData(holder: ViewHolder, index: Int, payloads: MutableList<Any>) {
        holder.binding.poiAddressNameText.text = dataSet[index].name
        holder.binding.poiAddressDetailsText.text = dataSet[index].address
        if (getPosition() == index) {
            holder.binding.poiImageView.visibility = View.VISIBLE
        } else {
            holder.binding.poiImageView.visibility = View.GONE
        }
        // A click does nothing unless a listener is set; otherwise it selects this row, redraws
        // every row so the old marker is hidden, then reports this row's entry.
        holder.itemView.setOnClickListener {
            if (listeners != null) {
                setPosition(index)
                notifyDataSetChanged()
                listeners!!.onItemClick(dataSet[index])
            }
        }
    }

    /**
     * A null list empties the current data; otherwise the passed list itself becomes the data, not
     * a copy, so later clearData or addData calls change the caller's list.
     */
    fun setData(data: ArrayList<PoiInfoEntity>?) {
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


    fun addData(data: ArrayList<PoiInfoEntity>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataSet.addAll(data)
        // The inserted range starts at the old size: with 10 rows and 5 added, the size becomes 15
        // and rows 10 to 14 are announced.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }
}
