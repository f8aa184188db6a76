/*
 * Shows a checkable list of contacts, each row giving name, email and phone, where tapping a row
 * or its checkbox flips that contact's isFlag and redraws the list. The list is held by reference:
 * setData keeps the caller's list and getData returns that same object, so flags toggled here are
 * what the owning dialog reads when it submits.
 */
package com.hf.hf_cloud_hd.dialog.contacts

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ContactsDialogItemViewBinding
import com.hf.hf_cloud_hd.network.response.ContactData
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class ContactsDialogAdapter(private val context: Context) :
    MyListenerAdapter<ContactsDialogAdapter.ViewHolder>() {

    /**
     * Starts empty, so getDataCount returns 0 before setData is called; clearData empties this
     * list in place, which also empties any list the caller passed to setData.
     */
    private var dataSet: ArrayList<ContactData> = ArrayList()
    private var listeners: OnItemClickListener? = null

    override fun getDataCount(): Int {
        return if (dataSet.isNullOrEmpty()) {
            0
        } else {
            dataSet.size
        }
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.contacts_dialog_item_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every view of the row is set from the model on each bind, so a recycled holder never keeps
     * the previous row's text or check state.
     */
    override fun convertData(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        holder.binding.shrName.text = dataSet[position].name
        holder.binding.shrEmail.text = dataSet[position].email
        // Only a non-empty telephone is written; otherwise shrPhone is cleared.
        if (!TextUtils.isEmpty(dataSet[position].telephone)) {
            holder.binding.shrPhone.text = dataSet[position].telephone
        } else {
            holder.binding.shrPhone.text = ""
        }
        holder.binding.checkImageView.isChecked = dataSet[position].isFlag
        //单击切换选中状态
        holder.binding.itemViewLayout.setOnClickListener {
            dataSet[position].isFlag = !dataSet[position].isFlag
            // Redraws all rows so the checkbox shows the flipped flag; the model holds the
            // selection, not the view.
            notifyDataSetChanged()
        }
        //复选
        holder.binding.checkImageView.setOnClickListener {
            dataSet[position].isFlag = !dataSet[position].isFlag
            notifyDataSetChanged()
        }
    }

    fun getData(): MutableList<ContactData> {
        return dataSet
    }

    fun setData(data: ArrayList<ContactData>) {
        dataSet = data
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    interface OnItemClickListener {
        fun onEditItemClick()
    }

    class ViewHolder(view: View) : ListenerViewHolder(view) {
        val binding = ContactsDialogItemViewBinding.bind(view)
    }

}
