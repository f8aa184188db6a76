package com.hf.hf_cloud_hd.monitor.chart

import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.TabIconImageBinding
import com.hf.hf_cloud_hd.network.response.ChartAttributeData
import com.hf.hf_cloud_hd.network.response.ChartImageData
import com.hf.hf_cloud_hd.network.response.ChartModulesData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

/**
 * 图表模块列表：显示每个模块的缩略图，长按拖到看板上。拖动的 ClipData 带一个 Intent，其 Serializable
 * 附加值 "dataBean" 是新模块的 ChartModulesData（所属看板 customer_charts_id，负的模块 id 表示尚未保存，
 * param 为模块的名称和代码），MonitorItemViewFragment 在放下时读取它。
 */
class ChartListViewAdapter(private val context: Context, private val customer_charts_id: Int) :
    MyListenerAdapter<ChartListViewAdapter.ViewHolder>() {

    private var dataSet: ArrayList<ChartImageData> = ArrayList()

    override fun getDataCount(): Int = dataSet.size

    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_icon_image, parent, false)
        return ViewHolder(view)
    }

    override fun convertData(holder: ViewHolder, position: Int, payloads: List<Any>?) {
        val data = dataSet[position]
        Glide.with(context).load(data.image).into(holder.binding.itemImageView)
        holder.itemView.setOnLongClickListener { view ->
            // Every drag carries its own negative id, so two new modules of one kind stay apart
            // (the board compares module tags) until the server stores them.
            newModuleId--
            val dataBean = ChartModulesData(
                customer_charts_id = customer_charts_id,
                customer_charts_modules_id = newModuleId,
                height = 0,
                name = data.name,
                param = ChartAttributeData(data.name, data.code),
                width = 0,
                x = 0,
                y = 0
            )
            val intent = Intent().putExtra("dataBean", dataBean)
            val clipData = ClipData(
                data.name, arrayOf(ClipDescription.MIMETYPE_TEXT_INTENT), ClipData.Item(intent)
            )
            view.startDragAndDrop(clipData, View.DragShadowBuilder(view), null, 0)
        }
    }

    /**
     * Keeps the caller's list itself and redraws every thumbnail.
     */
    fun setData(data: ArrayList<ChartImageData>) {
        dataSet = data
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding: TabIconImageBinding = TabIconImageBinding.bind(view)
    }

    companion object {
        /**
         * Shared by every palette, so a board editor opened again does not hand out an id twice.
         */
        private var newModuleId = 0
    }
}
