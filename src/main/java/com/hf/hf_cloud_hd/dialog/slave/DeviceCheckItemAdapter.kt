/*
 * Lists the slave entries chosen for a dot, each showing its number plus a background and status
 * text picked by color_id. Data arrives as a set and is copied into an ArrayList in the set's
 * iteration order, but the ItemClickFlag objects stay shared with the caller, so the image click
 * flips isFlag on the caller's own object before handing it to the listener. The adapter does not
 * redraw itself after a click, so any visible change comes from a later setData.
 */
package com.hf.hf_cloud_hd.dialog.slave

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.bean.ItemClickFlag
import com.hf.hf_cloud_hd.databinding.ItemSeviceCheckItemBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import android.view.View

class DeviceCheckItemAdapter (private val context: Context): MyListenerAdapter<DeviceCheckItemAdapter.ViewHolder>() {
    private var listeners: OnItemClickListener? = null
    /**
     * Backing list for positions; replaced wholesale by setData and changed in place by clearData
     * and addData.
     */
    private  var dataSet: ArrayList<ItemClickFlag> = ArrayList<ItemClickFlag>()

    interface OnItemClickListener {
        fun onItemClick(listsBean: ItemClickFlag)
    }

    override fun getDataCount(): Int {
        // Same as dataSet.size; the empty branch also yields 0.
        return if(dataSet.isEmpty()) 0 else dataSet.size
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): DeviceCheckItemAdapter.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_sevice_check_item, parent, false)
        return DeviceCheckItemAdapter.ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.binding.apply {
            itemViewText.text =dataSet[position].number
            // Only 0, 1 and 3 set the background and status; any other value sets nothing here.
            when(dataSet[position].color_id){
                //0待测试  1合格  3不合格
                0-> {
                    itemViewText.setBackgroundResource(R.drawable.bg_shape_5_b4a4f7_top)
                    itemTextViewS.text ="待匹配"
                    itemTextViewS.setTextColor(Color.BLACK)
                }
                1-> {
                    itemViewText.setBackgroundResource(R.drawable.bg_shape_5_green_top)
                    itemTextViewS.setText(R.string.success_str)
                    itemTextViewS.setTextColor(Color.BLACK)
                }
                3-> {
                    itemViewText.setBackgroundResource(R.drawable.bg_shape_5_red_top)
                    itemTextViewS.text ="失败"
                    itemTextViewS.setTextColor(Color.RED)
                }
            }
            itemImageView.setOnClickListener(View.OnClickListener {
                // Toggles the shared object and reports it without refreshing this list.
                dataSet[position].isFlag = !dataSet[position].isFlag
                listeners?.onItemClick(dataSet[position])
            })
            // Returning false leaves the touch unconsumed, so normal view handling still runs.
            itemTextViewS.setOnTouchListener(object :View.OnTouchListener{
                override fun onTouch(v: View?, event: MotionEvent?): Boolean {
                    return false;
                }
            })
        }
    }

    fun setData(data: MutableSet<ItemClickFlag>?) {
        // A null set empties the list; otherwise the copy follows the set's iteration order, which
        // for a sorted set is its sort order.
        this.dataSet = data?.toCollection(ArrayList<ItemClickFlag>())?: ArrayList<ItemClickFlag>()
        notifyDataSetChanged()
    }
    /*
     * 清空数据
     * */
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }
    /*
     * 增加数据
     * */
    fun addData(data: MutableSet<ItemClickFlag>?) {
        if (data.isNullOrEmpty()) return
        dataSet.addAll(data)
        // The inserted range starts at the old size: 5 existing plus 3 added notifies positions 5
        // to 7. Entries already in the list are appended again, since the list does not
        // de-duplicate.
        notifyItemRangeInserted(dataSet.size-data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding = ItemSeviceCheckItemBinding.bind(view)

    }

}
