/*
 * Backs the feedback image grid. Each picked file is wrapped as an ActiveImageBean, and one extra
 * add slot follows the images until five are held. Clicks go to the single ActionListener.
 * Deleting the last image, or clearing the list with setData, calls onDeleteAll so the page can
 * show its own placeholder again.
 */
package com.hf.hf_cloud_hd.help.opinion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.hf.hf_cloud_hd.bean.ActiveImageBean
import com.hf.hf_cloud_hd.databinding.ItemActiveImageBinding
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter
import java.io.File

/**
 * 意见反馈的图片列表：已选图片可删除，未满 5 张时末尾为添加项。An empty list shows nothing, as
 * the page then shows its own add placeholder.
 */
class ActiveImageAdapter(private val context: Context) :
    MyListenerAdapter<ActiveImageAdapter.ViewHolder>() {

    interface ActionListener {
        fun onAddClick()

        fun onItemClick(position: Int)

        /**
         * 图片全部删除后回调
         */
        fun onDeleteAll()
    }

    private val maxCount = 5
    private val dataSet: ArrayList<ActiveImageBean> = arrayListOf()
    private var actionListener: ActionListener? = null

    class ViewHolder(val binding: ItemActiveImageBinding) : MyListenerAdapter.ListenerViewHolder(binding.root)

    /**
     * For example, 0 images give 0 items, 3 images give 4 items with the add slot at position 3,
     * and 5 images give 5 items with no add slot.
     */
    override fun getDataCount(): Int =
        if (dataSet.isEmpty()) 0 else if (dataSet.size < maxCount) dataSet.size + 1 else dataSet.size

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemActiveImageBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun convertData(holder: ViewHolder, position: Int, payloads: List<Any>) {
        val binding = holder.binding
        // The add slot is the item just past the last image. With five images the count equals
        // dataSet.size, so no position reaches it.
        if (position == dataSet.size) {
            // 添加项
            binding.img.visibility = View.GONE
            binding.deleteImage.visibility = View.GONE
            binding.iconAdd.visibility = View.VISIBLE
            binding.root.setOnClickListener { actionListener?.onAddClick() }
            return
        }
        // Holders are recycled, so both branches set all three visibilities. Otherwise a reused
        // add slot could keep its icon over an image.
        binding.iconAdd.visibility = View.GONE
        binding.img.visibility = View.VISIBLE
        binding.deleteImage.visibility = View.VISIBLE
        Glide.with(context).load(dataSet[position].imageFile).into(binding.img)
        // The position is read when the click happens, not at bind time, so it stays correct after
        // earlier items have been removed.
        binding.root.setOnClickListener { actionListener?.onItemClick(holder.bindingAdapterPosition) }
        binding.deleteImage.setOnClickListener { delete(holder.bindingAdapterPosition) }
    }

    private fun delete(position: Int) {
        // The range check skips out-of-range positions, such as RecyclerView.NO_POSITION (-1) when
        // the holder is no longer bound.
        if (position !in dataSet.indices) return
        dataSet.removeAt(position)
        notifyDataSetChanged()
        if (dataSet.isEmpty()) actionListener?.onDeleteAll()
    }

    fun setActionListener(listener: ActionListener) {
        actionListener = listener
    }

    fun getImageFileList(): List<File> = dataSet.mapNotNull { it.imageFile }

    fun getImageFileCount(): Int = dataSet.size

    /**
     * 追加图片路径
     */
    fun insertList(paths: List<String?>) {
        paths.filterNotNull().forEach { dataSet.add(ActiveImageBean(File(it))) }
        notifyDataSetChanged()
    }

    /**
     * 清空图片（提交成功后），页面恢复添加占位
     */
    fun setData() {
        dataSet.clear()
        notifyDataSetChanged()
        actionListener?.onDeleteAll()
    }
}
