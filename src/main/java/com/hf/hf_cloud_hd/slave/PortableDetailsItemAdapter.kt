/*
 * Binds a list of SlaveData rows into grid cells, each showing the gas code, a gas name looked up
 * in mGasDataBean, the current reading, both limits with their unit, two alarm-mode labels and a
 * status icon. The row whose index equals mPosition gets the stroked background. A single click
 * moves that index, redraws every row and passes the item to listeners. A double click passes the
 * item and its position. The online flag is fixed at construction, and when it is not 1 it
 * overrides every row's status icon.
 */
package com.hf.hf_cloud_hd.slave

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemPortableDetailsViewBinding
import com.hf.hf_cloud_hd.network.response.GasDataBean
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.util.DoubleOnTouchListener
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import com.zw.mvpbase.util.CodeUtil

class PortableDetailsItemAdapter(
    private val context: Context,
    private val mGasDataBean: ArrayList<GasDataBean>,
    private val online: Int
) :
    MyListenerAdapter<PortableDetailsItemAdapter.ViewHolder>() {
    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * click, and setData does not reset it.
     */
    private var mPosition = 0

    private fun getPosition(): Int {
        return mPosition
    }

    fun setPosition(position: Int) {
        mPosition = position
    }

    var listeners: OnItemClickListener? = null
    /**
     * Holds the list that setData passes in, assigned directly, so clearData and addData change
     * that same list.
     */
    var dataSet: ArrayList<SlaveData> = ArrayList()

    override fun getDataCount(): Int {
        return if (dataSet != null && dataSet.size != 0) dataSet.size else 0
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.item_portable_details_view, parent, false)
        return ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>?) {
        if (position == getPosition()) {
            holder.binding.itemConstraintLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_10_color9_stroke)
        } else {
            holder.binding.itemConstraintLayout.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_10_color9)
        }
        // A new oval is built on every bind, so CodeUtil().randomColor() is called again each time
        // the row rebinds, including after every setData.
        val bg = GradientDrawable()
        bg.setColor(CodeUtil().randomColor())
        bg.shape = GradientDrawable.OVAL
        holder.binding.itemConImage.background = bg
        holder.binding.modeItemText.text = if (dataSet[position].getAttribute()?.gas==null) "" else dataSet[position].getAttribute()?.gas
        // TextUtils.isEmpty covers both null and "", so a missing reading shows "0" rather than a
        // blank cell.
        holder.binding.itemCurrentText.text = if (TextUtils.isEmpty(dataSet[position].current)) "0" else dataSet[position].current
        holder.binding.itemUnitTextView.text = if (dataSet[position].getAttribute()?.unit==null) "" else dataSet[position].getAttribute()?.unit
        // Limit and unit are joined with no separator: nether_limit "20" and unit "ppm" show
        // "20ppm", and a null part contributes "".
        holder.binding.itemNetherText.text = "${if (dataSet[position].getAttribute()?.nether_limit==null) "" else dataSet[position].getAttribute()?.nether_limit}${if (dataSet[position].getAttribute()?.unit==null) "" else dataSet[position].getAttribute()?.unit}"
        holder.binding.itemUpperText.text = "${if (dataSet[position].getAttribute()?.upper_limit==null) "" else dataSet[position].getAttribute()?.upper_limit}${if (dataSet[position].getAttribute()?.unit==null) "" else dataSet[position].getAttribute()?.unit}"
        // Cleared first so a recycled view does not keep the previous row's gas name.
        holder.binding.itemGasName.text = ""
        if (mGasDataBean.size > 0) {
            for (gasDataBean in mGasDataBean) {
                // A null gas is compared as "". If several entries match, the last one wins. If
                // none match, itemGasName stays empty.
                if (gasDataBean.gas == if (dataSet[position].getAttribute()?.gas==null) "" else dataSet[position].getAttribute()?.gas ) {
                    holder.binding.itemGasName.text = gasDataBean.name
                }
            }
        }
        // A null danger_type, or any value other than 0, 1 or 2, leaves text1 and text2 empty.
        when (dataSet[position].getAttribute()?.danger_type) {
            // These codes line up with the modes the fragment's panel shows for the same
            // danger_type: 0 is one/two level, 1 is up/down, and 2 is disabled.
            1 -> {
                holder.binding.text1.text = "下"
                holder.binding.text2.text = "上"
            }
            0 -> {
                holder.binding.text1.text = "1"
                holder.binding.text2.text = "2"
            }
            2 -> {
                holder.binding.text1.setText(R.string.nothing)
                holder.binding.text2.setText(R.string.nothing)
            }
            else -> {
                holder.binding.text1.text = ""
                holder.binding.text2.text = ""
            }
        }
        //在线图标
        if (online != 1) {
            holder.binding.itemWrongImage.setImageResource(R.mipmap.no_line)
        } else {
            // For the listed codes the second character picks the icon: 0 gives icon_zc_bg, 1
            // gives icon_cb_bg and 2 gives icon_unread_bg. Any unlisted code, null included, also
            // falls to icon_zc_bg.
            when (dataSet[position].is_danger) {
                "00" -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_zc_bg)
                "01" -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_cb_bg)
                "02" -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_unread_bg)
                "10" -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_zc_bg)
                "11" -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_cb_bg)
                "12" -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_unread_bg)
                "20" -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_zc_bg)
                else -> holder.binding.itemWrongImage.setImageResource(R.mipmap.icon_zc_bg)
            }
        }
        // The listener is replaced on every bind, so its callbacks capture this bind's position,
        // and a recycled view gets new callbacks.
        holder.itemView.setOnTouchListener(
            DoubleOnTouchListener(object : DoubleOnTouchListener.MyClickCallBack {
                override fun oneClick() {
                    val layoutPosition: Int = holder.layoutPosition //获取现在被点击的位置
                    // Storing the new index before notifyDataSetChanged lets the full rebind move
                    // the stroked background from the old row to the clicked one.
                    this@PortableDetailsItemAdapter.setPosition(layoutPosition)
                    notifyDataSetChanged() //通知数据被改变了，可能需要刷新
                    // Passes the item at position, the index captured when this view was last
                    // bound.
                    listeners?.onItemClick(dataSet[position])
                }

                override fun doubleClick() {
                    listeners?.onTwoItemClick(dataSet[position], position)


                }
            }
            ))
    }

    /**
     * Swaps in the new list and rebinds all rows. The highlight index is kept, so the same slot
     * stays highlighted after each poll.
     */
    fun setData(data: ArrayList<SlaveData>) {
        this.dataSet = data
        notifyDataSetChanged()
    }

    /**
     * Empties, in place, the list that setData stored, so the caller's list is emptied as well.
     */
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    /**
     * Null or empty input is ignored. Otherwise the inserted range starts at the old size: 5 rows
     * plus 3 new ones gives size 8, so 3 inserts are reported from index 5.
     */
    fun addData(data: ArrayList<SlaveData>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataSet.addAll(data)
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    //定义一个OnItemClickLister的接口，并设置一个点击的方法，用来写item中的点击事件
    interface OnItemClickListener {
        /**
         * onTwoItemClick comes from doubleClick with the bound item and index, and onItemClick
         * comes from oneClick after the highlight has moved.
         */
        fun onTwoItemClick(listsBean: SlaveData, position: Int)
        fun onItemClick(listsBean: SlaveData)
    }

    /**
     * The binding is created once per holder, and convertData reuses it on every bind.
     */
    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding = ItemPortableDetailsViewBinding.bind(view)
    }
}
