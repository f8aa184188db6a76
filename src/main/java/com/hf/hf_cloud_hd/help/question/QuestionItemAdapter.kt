/*
 * Adapts a list of TitleInfo for an ExpandableListView. Each TitleInfo is a group row showing its
 * title, and its info entries are the child rows showing descriptions. Every call reads the list
 * passed to the constructor, so the owner changes its contents and then calls
 * notifyDataSetChanged. Group rows switch arrow and background with their expanded state, and
 * child rows reuse views through a ViewHolder2 tag. Expansions are passed on to an optional
 * OnGroupExpanded listener.
 */
package com.hf.hf_cloud_hd.help.question

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.network.response.TitleInfo

class QuestionItemAdapter(private val list: List<TitleInfo>, private val context: Context) :
    BaseExpandableListAdapter() {
    /**
     * While null, expansions are not reported to anyone.
     */
    var listenter: OnGroupExpanded? = null


    override fun getGroupCount(): Int {
        // Returns list.size in both branches; an empty list gives 0.
        return if (list.isNotEmpty()) {
            list.size
        } else {
            0
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        // Positions come from the list view and stay below getGroupCount, so the index is valid.
        return list[groupPosition].info.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return list[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return list[groupPosition].info[childPosition]
    }

    /**
     * The ids come from the title, so after a refill the same id names the same title.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return list[groupPosition].title.hashCode().toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Child ids are positions, so they are unique only within one group.
        return childPosition.toLong()
    }

    /**
     * Stable ids let the list view match expanded groups by id after the data changes.
     */
    override fun hasStableIds(): Boolean {
        return true
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertedView: View?, parent: ViewGroup?): View? {
        var convertView = convertedView
        convertView = if (convertView == null) {
            View.inflate(context, R.layout.receiving_item_view, null)
        } else {
            convertView
        }
        if (convertView != null) {
            // Applies the 10 px top padding on every bind, so recycled views keep the same
            // spacing.
            convertView.setPadding(0, 10, 0, 0)
        }

        val textView = convertView?.findViewById<TextView>(R.id.textView)
        val mImageView = convertView?.findViewById<AppCompatImageView>(R.id.image_view)
        val mLinearView = convertView?.findViewById<View>(R.id.linear1)
        // The linear1 view must be a LinearLayoutCompat, otherwise this cast throws.
        val mLinearOneView = mLinearView as LinearLayoutCompat?
        textView?.text = list[groupPosition].title
        // Expanded rows get the downward arrow and the color3 background; collapsed rows get the
        // call arrow and the plain background.
        if (isExpanded) {
            mImageView?.setImageResource(R.mipmap.arrown_bottom)
            mLinearOneView?.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_list_4_color3)
        } else {
            mLinearOneView?.background = ContextCompat.getDrawable(context, R.drawable.bg_shape_list_4)
            mImageView?.setImageResource(R.mipmap.arrow_call)
        }
        return convertView
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertedView: View?, parent: ViewGroup?): View? {
        var convertView = convertedView
        val holder: ViewHolder2
        // A recycled view must come from this method, because its tag is read back as a
        // ViewHolder2.
        holder = if (convertView == null) {
            convertView = View.inflate(context, R.layout.child_view, null)
            val newHolder = ViewHolder2(convertView!!)
            convertView.setTag(newHolder)
            newHolder
        } else {
            convertView.getTag() as ViewHolder2
        }
        // Bottom padding is set on every bind, mirroring the top padding on group rows.
        convertView.setPadding(0, 0, 0, 10)
        val contentInfo = list[groupPosition].info.get(childPosition)
        holder.tv_name.text = contentInfo.description
        return convertView
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * The list view calls this when a group expands, and it is forwarded to the listener.
     */
    override fun onGroupExpanded(groupPosition: Int) {
        if (listenter != null) {
            listenter!!.onGroupExpanded(groupPosition)
        }
    }

    fun setOnGroupExPanded(listenter: OnGroupExpanded?) {
        this.listenter = listenter
    }

    interface OnGroupExpanded {
        fun onGroupExpanded(groupPostion: Int)
    }



    /**
     * Holds the tv_name lookup so that recycled child views skip findViewById.
     */
    class ViewHolder2(view: View) {
        val tv_name : TextView = view.findViewById(R.id.tv_name)
    }
}
