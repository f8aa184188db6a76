/*
 * Shows TableItem rows as a table that seems endless: getItemCount reports Int.MAX_VALUE, and
 * onBindViewHolder maps each adapter position back onto the data list by modulo, so the rows
 * repeat as the user scrolls. On each bind the row background comes from the selected position or
 * from the alarm level in column8, and then eight text columns are filled and colored, or hidden.
 * The selected position, the hidden-column fields and the text-color flag are read on every bind,
 * and each setter except setPosition ends with notifyDataSetChanged so the visible rows are
 * redrawn.
 */
package com.hf.hf_cloud_hd.monitor.item

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.network.response.TableItem

/**
 * flag sets the text color of the shown columns: true gives white text and false gives black.
 */
class TableAdapter(private val context: Context,  private val flag: Boolean) : RecyclerView.Adapter<TableAdapter.ViewHolder>() {
    /**
     * Holds the rows being shown. setData may replace it with the caller's own list object, so
     * later edits to that list appear on the next bind.
     */
    private var dataSet = ArrayList<TableItem>()
    /**
     * Adapter position of the highlighted row. It starts at -1, which matches no row, and is
     * compared with the raw position before wrapping.
     */
    private var position = -1

    /**
     * Only stores the value; the highlight changes when that row is next bound.
     */
    fun setPosition(mPosition: Int) {
        position = mPosition
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView1: TextView = itemView.findViewById(R.id.item_text1)
        val textView2: TextView = itemView.findViewById(R.id.item_text2)
        val textView3: TextView = itemView.findViewById(R.id.item_text3)
        val textView4: TextView = itemView.findViewById(R.id.item_text4)
        val textView5: TextView = itemView.findViewById(R.id.item_text5)
        val textView6: TextView = itemView.findViewById(R.id.item_text6)
        val textView7: TextView = itemView.findViewById(R.id.item_text7)
        val textView8: TextView = itemView.findViewById(R.id.item_text8)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_table2, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Each field is -1 while its column is shown and holds its own column number while the column
     * is hidden. For example, hiding column 3 sets columnToDelete3 to 3, which matches the check
     * against 3 in onBindViewHolder.
     */
    private var columnToDelete1: Int = -1
    private var columnToDelete2: Int = -1
    private var columnToDelete3: Int = -1
    private var columnToDelete4: Int = -1
    private var columnToDelete5: Int = -1
    private var columnToDelete6: Int = -1
    private var columnToDelete7: Int = -1
    private var columnToDelete8: Int = -1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With an empty list the modulo below would divide by zero, so the holder is left as it
        // was.
        if (dataSet.size == 0) return
        // Example: with 5 items, adapter position 12 shows item 12 % 5 = 2.
        val data = dataSet[position % dataSet.size]

        // The lambda captures this bind's position. A tap stores it in the field and redraws every
        // row, so the row that was highlighted before loses its color.
        holder.itemView.setOnClickListener {
            this.position = position
            notifyDataSetChanged()
        }

        // 这里因为滑动到边界时position特别大，需要模运算，setBackground也是根据position设置的
        // 这里item设置了background所以要单独处理
        if(this.position == position){
            holder.itemView.background = ContextCompat.getDrawable(context,R.color.cl_918d91)
        }else{
            // A row that is not selected is tinted by comparing column8 with the localized level-1
            // and level-2 alarm strings. Any other text gives a transparent background, which also
            // clears a color left on a recycled holder.
            when (data.column8) {
                context.getString(R.string.level1_alarm) -> {
                    holder.itemView.background = ContextCompat.getDrawable(context,R.color.cl_ED8907)
                }
                context.getString(R.string.level2_alarm) -> {
                    holder.itemView.background = ContextCompat.getDrawable(context,R.color.cl_E20707)
                }
                else -> holder.itemView.background = ContextCompat.getDrawable(context,com.zw.mvpbase.R.color.albumTransparent)
            }
        }

        if (columnToDelete1 == 1) {
            holder.textView1.visibility = View.GONE
        } else {
            if(flag){
                holder.textView1.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView1.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
            holder.textView1.text = data.column1
        }

        if (columnToDelete2 == 2) {
            holder.textView2.visibility = View.GONE
        } else {
            // Set back to VISIBLE because recycled holders may come from a bind where this column
            // was hidden.
            holder.textView2.visibility = View.VISIBLE
            holder.textView2.text = data.column2
            if(flag){
                holder.textView2.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView2.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        if (columnToDelete3 == 3) {
            holder.textView3.visibility = View.GONE
        } else {
            holder.textView3.visibility = View.VISIBLE
            holder.textView3.text = data.column3
            if(flag){
                holder.textView3.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView3.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        if (columnToDelete4 == 4) {
            holder.textView4.visibility = View.GONE
        } else {
            holder.textView4.visibility = View.VISIBLE
            holder.textView4.text = data.column4
            if(flag){
                holder.textView4.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView4.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        if (columnToDelete5 == 5) {
            holder.textView5.visibility = View.GONE
        } else {
            holder.textView5.visibility = View.VISIBLE
            holder.textView5.text = data.column5
            if(flag){
                holder.textView5.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView5.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        if (columnToDelete6 == 6) {
            holder.textView6.visibility = View.GONE
        } else {
            holder.textView6.visibility = View.VISIBLE
            holder.textView6.text = data.column6
            if(flag){
                holder.textView6.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView6.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        if (columnToDelete7 == 7) {
            holder.textView7.visibility = View.GONE
        } else {
            holder.textView7.visibility = View.VISIBLE
            holder.textView7.text = data.column7
            if(flag){
                holder.textView7.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView7.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

        if (columnToDelete8 == 8) {
            holder.textView8.visibility = View.GONE
        } else {
            holder.textView8.visibility = View.VISIBLE
            holder.textView8.text = data.column8
            if(flag){
                holder.textView8.setTextColor(ContextCompat.getColor(context, R.color.white))
            }else{
                holder.textView8.setTextColor(ContextCompat.getColor(context, R.color.black))
            }
        }

    }

    /**
     * Scrolling never reaches an end, because the real size stays in dataSet and positions are
     * wrapped in onBindViewHolder. This count is returned even when there is no data.
     */
    override fun getItemCount(): Int {
        return Int.MAX_VALUE
    }



    /**
     * Hides one of columns 2 to 8 in every row. Any other index changes no column but still
     * redraws all rows.
     */
    fun setColumnToDelete(columnIndex: Int) {
        when (columnIndex) {
            2 -> columnToDelete2 = columnIndex
            3 -> columnToDelete3 = columnIndex
            4 -> columnToDelete4 = columnIndex
            5 -> columnToDelete5 = columnIndex
            6 -> columnToDelete6 = columnIndex
            7 -> columnToDelete7 = columnIndex
            8 -> columnToDelete8 = columnIndex
        }
        notifyDataSetChanged()
    }

    /**
     * Shows one of columns 2 to 8 again by resetting its field to -1, and always redraws all rows.
     */
    fun clearColumnToDelete(columnIndex: Int) {
        when (columnIndex) {
            2 -> columnToDelete2 = -1
            3 -> columnToDelete3 = -1
            4 -> columnToDelete4 = -1
            5 -> columnToDelete5 = -1
            6 -> columnToDelete6 = -1
            7 -> columnToDelete7 = -1
            8 -> columnToDelete8 = -1
        }
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: ArrayList<TableItem>?) {
        // A null argument empties the current list in place. A non-null list is kept by reference,
        // not copied.
        if (data == null) dataSet.clear()
        else dataSet = data
        notifyDataSetChanged()
    }
}
