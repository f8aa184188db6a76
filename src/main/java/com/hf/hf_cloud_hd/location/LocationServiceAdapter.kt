/*
 * Binds a list of DotList records into RecyclerView rows, one row per record. Each bind gives the
 * row an oval background colored by CodeUtil, a circular icon loaded through Glide, a name label
 * and an address. setData replaces the list, clearData empties it and addData appends to it, and
 * each is followed by the matching notify call. A row tap splits the record's gps text into a
 * Mapbox Point and hands it, with the record, to the single registered OnItemClickListener.
 */
package com.hf.hf_cloud_hd.location

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemLocationServiceViewBinding
import com.hf.hf_cloud_hd.network.response.DotList
import com.mapbox.geojson.Point
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import com.zw.mvpbase.util.CodeUtil
import com.zw.mvpbase.util.ToastUtils

class LocationServiceAdapter(private val context: Context) : MyListenerAdapter<LocationServiceAdapter.ViewHolder>() {

    /**
     * Holds at most one listener; while it is null, row taps do nothing.
     */
    private var listeners: OnItemClickListener? = null

    /**
     * setData stores the caller's list itself rather than a copy, so clearData and addData later
     * change that same list.
     */
    private var dataSet = ArrayList<DotList>()

    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding: ItemLocationServiceViewBinding

        init {
            binding = ItemLocationServiceViewBinding.bind(view)
        }
    }

    override fun getDataCount(): Int {
        // Both branches give the size, so an empty list reports 0 rows.
        return if (dataSet.isNotEmpty()) {
            dataSet.size
        } else {
            0
        }
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_location_service_view, parent, false)
        return ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // A new drawable is built on every bind, so the color comes from randomColor() at that
        // moment and is not stored with the record.
        val shape = GradientDrawable()
        shape.setColor(CodeUtil().randomColor())
        shape.shape = GradientDrawable.OVAL
        holder.binding.itemRoundedImageView.background = shape
        // TextUtils.isEmpty is true for both null and "", and either case loads the bundled
        // default_icon.
        if (TextUtils.isEmpty(dataSet[position].icon)) {
            Glide.with(context)
                .load(R.mipmap.default_icon)
                .centerCrop()
                .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                .into(holder.binding.itemRoundedImageView)
        } else {
            Glide.with(context)
                .load(dataSet[position].icon)
                .centerCrop()
                .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                .into(holder.binding.itemRoundedImageView)
        }
        // Example: name "Gate" with dot_id "D12" shows "Gate(D12)". A name equal to its dot_id is
        // shown once.
        if (dataSet[position].name != dataSet[position].dot_id) {
            holder.binding.itemNameTextView.text =
                "${dataSet[position].name}(${dataSet[position].dot_id})"
        } else {
            holder.binding.itemNameTextView.text = dataSet[position].name
        }
        holder.binding.itemAddressTextView.text = dataSet[position].address

        // The click lambda keeps the position from this bind and reads dataSet at that index when
        // tapped.
        holder.itemView.setOnClickListener {
            //这里将返回的经纬度解析转换
            if (listeners != null) {
                // Example: gps "113.9,22.5" splits into two parts, giving longitude 113.9 and
                // latitude 22.5. Text with no comma, or with more than one, shows the warning
                // toast instead.
                val gpsArray = dataSet[position].gps.split(",")
                if (gpsArray.size == 2) {

                    val mLatLng = Point.fromLngLat(gpsArray[0].toDouble(), gpsArray[1].toDouble())

                    listeners?.onItemClick(mLatLng, dataSet[position])
                } else {
                    ToastUtils.showWarningTips(R.string.no_data_point)
                }
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClick(latLng: Point, dotList: DotList)
    }

    /**
     * A null argument empties the current list. A non-null one replaces the reference that the
     * adapter holds.
     */
    fun setData(data: ArrayList<DotList>?) {
        if (data == null) {
            dataSet.clear()
        } else {
            this.dataSet = data
        }
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<DotList>?) {
        // Null or empty input returns before any notify call.
        if (data.isNullOrEmpty()) return
        dataSet.addAll(data)
        // Example: with 3 rows, adding 2 makes the size 5, so the inserted range starts at 5 - 2 =
        // 3 and holds 2 rows.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    /**
     * A later call replaces the earlier listener.
     */
    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }
}
