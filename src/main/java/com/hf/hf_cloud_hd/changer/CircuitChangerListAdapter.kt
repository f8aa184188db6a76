/*
 * Shows a selectable list of circuit ways, one row per GetWayData in dataSet, and forwards user
 * actions to the host through OnItemClickListener. The host fills rows with setData and timer
 * entries with setDatas; convertData then matches each row to its timer entry by way and slave_num
 * to build the timer caption. A single tap moves the highlight and reports the row, and a double
 * tap reports it separately. A tap on the status icon asks the host to open or close that way and
 * plays a diffusion animation. The adapter never changes a row's current flag itself; the host
 * must supply new data to show the new state.
 */
package com.hf.hf_cloud_hd.changer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.CircuitChangerListItemBinding
import com.hf.hf_cloud_hd.network.response.CircuitData
import com.hf.hf_cloud_hd.network.response.GetWayData
import com.hf.hf_cloud_hd.util.DoubleOnTouchListener
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import com.zw.mvpbase.util.BtnClickUtils

class CircuitChangerListAdapter(private val context: Context) :
    MyListenerAdapter<CircuitChangerListAdapter.ViewHolder>() {
    var dataSet = ArrayList<GetWayData>()
    /**
     * Timer entries for all ways, kept apart from dataSet; setDatas fills it but does not redraw,
     * so new timer text only shows on the next bind.
     */
    private val dataCircuitData: ArrayList<CircuitData> = arrayListOf()

    override fun getDataCount(): Int = if (!dataSet.isEmpty()) dataSet.size else 0

    /**
     * Index of the highlighted row; it starts at 0, so the first row is highlighted until the user
     * taps another.
     */
    var position = 0

    override fun onCreateListenerDataViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.circuit_changer_list_item, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun convertData(
        holder: ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Every rebind sets one of the two backgrounds, so a recycled view never keeps a stale
        // highlight.
        if (position == this.position) {
            holder.binding.constraint1.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_10_line)
        } else {
            holder.binding.constraint1.background = ContextCompat.getDrawable(
                context,
                R.drawable.bg_shape_10
            )
        }
        Glide.with(context).load(dataSet[position].icon).into(
            holder.binding.roundImgView
        )
        holder.binding.wayName.text =
            dataSet[position].name
        val bg = GradientDrawable()
        bg.shape = GradientDrawable.OVAL

        // Only the exact string "1" counts as on; any other value, including null, shows the
        // closed icon on a grey oval.
        if (dataSet[position].current == "1") {
            holder.binding.roundStatsView.setImageResource(R.mipmap.open_icon)
            bg.setColor(Color.parseColor("#13B5B1"))
        } else {
            holder.binding.roundStatsView.setImageResource(R.mipmap.close_icon)
            bg.setColor(Color.parseColor("#dbdbdb"))
        }
        holder.binding.roundStatsView.background = bg

        // The touch listener tells a single tap from a double tap. The item it reports is the one
        // bound to this row in this call.
        holder.binding.constraint1.setOnTouchListener(DoubleOnTouchListener(object :
            DoubleOnTouchListener.MyClickCallBack {
            override fun oneClick() {
                // A single tap stores the holder's current layout position as the selection and
                // then redraws every row. Redrawing all rows clears the old highlight as well as
                // drawing the new one.
                this@CircuitChangerListAdapter.position = holder.layoutPosition
                notifyDataSetChanged()
                listeners?.holder1ItemClick(dataSet[position])
            }

            override fun doubleClick() {
                listeners?.onItemClick(dataSet[position])
            }

        }))

        // The caption is cleared first because recycled views would otherwise show another row's
        // timer.
        holder.binding.timeStatText.text = ""
        val size = dataCircuitData.size
        for (i in 0 until size) {

            // A match needs the same way and slave_num and non-empty time info. If several entries
            // match, the last one in the list sets the text.
            if (dataCircuitData[i].way == dataSet[position].way && dataCircuitData[i].slave_num == dataSet[position].slave_num && !TextUtils.isEmpty(
                    dataCircuitData[i].findTimeInfo()
                )
            ) {

                // For example, "open" appends the execute-on string and "close" the execute-close
                // string; any other command, including null, appends the pulse string.
                val str = if (dataCircuitData[i].do_command == "open") {
                    context.getString(R.string.execute_on_str)
                } else if (dataCircuitData[i].do_command == "close") context.getString(R.string.execute_close_str) else {
                    context.getString(R.string.execute_pulse_str)
                }
                holder.binding.timeStatText.text =
                    dataCircuitData[i].findTimeInfo() + str
            }
        }

        holder.binding.roundStatsView.setOnClickListener {
            // Taps that come too fast are dropped, so one burst sends at most one open or close
            // request.
            if (BtnClickUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            // Anything other than "1" counts as off, so the tap asks to open; for example, current
            // "0" calls itemOpen with this row's way and slave_num.
            if (dataSet[position].current != "1") {
                holder.binding.constraint1.setDiffusionColor(Color.parseColor("#13B5B1"))
                listeners?.itemOpen(
                    dataSet[position].way,
                    dataSet[position].slave_num
                )
            } else {
                holder.binding.constraint1.setDiffusionColor(Color.parseColor("#30000000"))
                listeners?.itemClose(
                    dataSet[position].way,
                    dataSet[position].slave_num
                )
            }

            holder.binding.constraint1.startDiffusionAnimation()
            // The redraw keeps the old state until the host updates dataSet.
            notifyDataSetChanged()
        }

    }

    /**
     * Returns the live backing list, not a copy, so caller edits change the adapter's rows without
     * a redraw.
     */
    fun getData(): MutableList<GetWayData> {
        return dataSet
    }

    /**
     * A null or empty collection leaves the list empty. It always redraws afterwards.
     */
    fun setData(list: MutableCollection<GetWayData>?) {
        dataSet.clear()
        if (list != null && !list.isEmpty()) {
            dataSet.addAll(list)
        }
        notifyDataSetChanged()
    }


    fun setDatas(list: MutableCollection<CircuitData>?) {
        dataCircuitData.clear()
        if (list != null && !list.isEmpty()) {
            dataCircuitData.addAll(list)
        }
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : MyListenerAdapter.ListenerViewHolder(
        itemView
    ) {
        val binding = CircuitChangerListItemBinding.bind(itemView)
    }

    /**
     * When no listener is set, every tap still updates the view locally, but no callback runs.
     */
    var listeners: OnItemClickListener? = null

    fun setsOnItemClickListener(listenerArg: OnItemClickListener) {
        this.listeners = listenerArg
    }

    /**
     * onItemClick fires on a double tap and holder1ItemClick on a single tap. itemOpen and
     * itemClose get the way and slave_num of the tapped status icon.
     */
    interface OnItemClickListener {
        fun onItemClick(bean: GetWayData)

        fun holder1ItemClick(bean: GetWayData)

        fun itemOpen(way: Int, slave_id: String)

        fun itemClose(way: Int, slave_id: String)
    }

}
