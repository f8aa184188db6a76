/*
 * Binds a list of ContactData to contact rows in a RecyclerView. Each row shows the name, a
 * colored icon for each contact channel present, and one line of contact text. Taps on the row,
 * the edit button and the delete button go to the single OnItemClickListener. setData replaces the
 * list, clearData empties it and addData extends it, and each notifies the RecyclerView.
 */
package com.hf.hf_cloud_hd.personal.contact

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemContactUserViewBinding
import com.hf.hf_cloud_hd.network.response.ContactData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

/**
 * description ：通讯录 适配器
 */
class MineContactAdapter(private val context: Context) :
    MyListenerAdapter<MineContactAdapter.ViewHolder>() {

    /**
     * Backing list. setData stores the caller's list itself rather than a copy.
     */
    private var dataSet = ArrayList<ContactData>()
    private var listeners: OnItemClickListener? = null

    override fun getDataCount(): Int {
        return if (dataSet.isNullOrEmpty()) 0 else dataSet.size
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_contact_user_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * Each channel icon gets its own colored background when its field is non-empty, and the
     * shared bg_shape_icon when it is empty.
     */
    override fun convertData(holder: ViewHolder, position: Int, payloads: List<Any?>) {

        holder.binding.shrName.text = dataSet[position].name
        if (!TextUtils.isEmpty(dataSet[position].telephone)) {
            holder.binding.iphoneImageView.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_icon2)
        } else {
            holder.binding.iphoneImageView.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_icon)
        }
        if (!TextUtils.isEmpty(dataSet[position].email)) {
            holder.binding.emailImageView.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_icon3)
        } else {
            holder.binding.emailImageView.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_icon)
        }
        if (!TextUtils.isEmpty(dataSet[position].wechat)) {
            holder.binding.wxImageView.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_icon4)
        } else {
            holder.binding.wxImageView.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_icon)
        }
        when {
            // The text line shows the first non-empty value of telephone, email and wechat, in
            // that order. For example, no phone but both email and wechat shows the email; none
            // shows empty text.
            !TextUtils.isEmpty(dataSet[position].telephone) -> {
                holder.binding.shrPhone.text = dataSet[position].telephone
            }
            !TextUtils.isEmpty(dataSet[position].email) -> {
                holder.binding.shrPhone.text = dataSet[position].email
            }
            !TextUtils.isEmpty(dataSet[position].wechat) -> {
                holder.binding.shrPhone.text = dataSet[position].wechat
            }
            else -> holder.binding.shrPhone.text = ""
        }
        // The handlers read dataSet[position] using the position captured at bind time; delete
        // passes only customer_contacts_id.
        holder.binding.itemViewLayout.setOnClickListener { listeners?.onItemClick(dataSet[position]) }
        holder.binding.btnTop.setOnClickListener { listeners?.onEditItemClick(dataSet[position]) }
        holder.binding.btnUnRead.setOnClickListener { listeners?.onDelItemClick(dataSet[position].customer_contacts_id) }
    }

    fun setData(data: ArrayList<ContactData>) {
        dataSet = data
        notifyDataSetChanged()
    }

    fun clearData() {
        // Clears in place, so the list last passed to setData is emptied as well.
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<ContactData>?) {
        if (data.isNullOrEmpty()) return
        dataSet.addAll(data)
        // The inserted range starts at the old size: 3 rows plus 2 new gives start 3 and count 2.
        // Null or empty input returns early with no notification.
        notifyItemRangeInserted(dataSet.size - data.size, data.size)
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    interface OnItemClickListener {
        fun onItemClick(listsBean: ContactData)
        fun onEditItemClick(listsBean: ContactData)
        fun onDelItemClick(mId: Int)
    }

    class ViewHolder(view: View) : MyListenerAdapter.ListenerViewHolder(view) {
        val binding: ItemContactUserViewBinding = ItemContactUserViewBinding.bind(view)
    }

}
