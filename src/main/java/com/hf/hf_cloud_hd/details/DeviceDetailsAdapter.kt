/*
 * Renders each SlaveData as a card and reports taps back through OnItemClickListener. convertData
 * picks one of two layouts per card: a card with a positive code shows that code as its value with
 * min and max hidden, and any other card shows the current reading, hourly max and min, unit and
 * gas. The card at mPosition gets a stroked background; setData moves this highlight back to the
 * first card, and a single tap moves it to the tapped card. While isFlag is set, every card shows
 * its delete icon and rocks with one shared rotation. Callers must call a notify method after
 * changing isFlag or mPosition, or the cards are not redrawn.
 */
package com.hf.hf_cloud_hd.details

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.DeviceDetailsItemViewBinding
import com.hf.hf_cloud_hd.network.response.SlaveData
import com.hf.hf_cloud_hd.util.DoubleOnTouchListener
import com.zw.mvpbase.common.baseAdapter.MyListenerAdapter

class DeviceDetailsAdapter(context: Context, online: Int) : MyListenerAdapter<DeviceDetailsAdapter.ViewHolder>() {

    private val context: Context
    private val tfBold: Typeface
    /**
     * Single receiver for card taps. While it is null, a single tap still moves the highlight and
     * every other tap does nothing.
     */
    private var listeners: OnItemClickListener? = null
    /**
     * Index in dataSet of the highlighted card. It is only compared with each bound position, so a
     * value outside the list, such as -1, leaves every card unhighlighted.
     */
    private var mPosition = 0
    private var gson: Gson = Gson()
    /**
     * Online flag of the dot, fixed at construction. Only 1 lets the alarm colours show; any other
     * value gives every card the same inactive header.
     */
    private val online: Int

    fun setPosition(position: Int) {
        mPosition = position
    }

    override fun getDataCount(): Int {
        return if (!dataSet.isNullOrEmpty()) dataSet.size else 0
    }

    override fun onCreateListenerDataViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.device_details_item_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * One rotation from -2 to 2 degrees about the card centre, shared by all cards so every card
     * in delete mode rocks in step. Its timing is set in convertData.
     */
    private val animation: Animation = RotateAnimation(
        -2f,
        2f,
        Animation.RELATIVE_TO_SELF,
        0.5f,
        Animation.RELATIVE_TO_SELF,
        0.5f
    )
    override fun convertData(holder: ViewHolder, position: Int, payloads: List<Any>?) {
        // The highlighted card gets the stroked background and every other card the plain one.
        // Each bind sets one of them, so a recycled view never keeps a stale highlight.
        if (position == mPosition) {
            holder.binding.constraint.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_10_color9_stroke)
        } else {
            holder.binding.constraint.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_10_color9)
        }
        val shape = GradientDrawable()
        //设置成圆形
        shape.shape = GradientDrawable.OVAL
        //填充颜色
        shape.setColor(-0x1)
        holder.binding.deviceItemImageView.background = shape
        // A card with no icon url shows the bundled default icon; otherwise Glide loads the url
        // into the same view.
        if (TextUtils.isEmpty(dataSet[position].icon)) {
            holder.binding.deviceItemImageView.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.mipmap.default_icon
                )
            )
        } else {
            Glide.with(context).load(dataSet[position].icon)
                .into(holder.binding.deviceItemImageView)
        }
        val slaveId: String? = dataSet[position].getSlave_num()
        holder.binding.itemNameTextView?.text = slaveId
        holder.binding.itemValueTextView.typeface = tfBold

        // A positive code selects the switch-style card: the code itself is the value, and the
        // type line shows the name, or switch_str when the name is empty. Min and max become
        // INVISIBLE rather than GONE, so they keep their space and every card stays one size.
        if (dataSet[position].code > 0) {
            holder.binding.itemMinTextView.visibility = View.INVISIBLE
            holder.binding.itemMaxTextView.visibility = View.INVISIBLE
            holder.binding.itemValueTextView.text = dataSet[position].code.toString()
            holder.binding.itemUnitTextView?.text = context.getString(R.string.way_text_str) + "\n  "
            if (TextUtils.isEmpty(dataSet[position].name)) {
                holder.binding.itemTypeTextView?.text = context.getString(R.string.switch_str)
            } else {
                holder.binding.itemTypeTextView?.text = dataSet[position].name
            }
        } else {
            holder.binding.itemMinTextView.visibility = View.VISIBLE
            holder.binding.itemMaxTextView.visibility = View.VISIBLE
            holder.binding.itemTypeTextView?.text = dataSet[position].getNameStr()
            // Empty fields show 0. For example, hour_max "12.5" renders as "12.5\nMax", and an
            // empty hour_max renders as "0\nMax".
            holder.binding.itemValueTextView.text =
                if (TextUtils.isEmpty(dataSet[position].current)) "0" else dataSet[position].current
            holder.binding.itemMaxTextView?.text =
                if (TextUtils.isEmpty(dataSet[position].dynamic_pool.hour_max)) "0\nMax" else dataSet[position].dynamic_pool.hour_max + "\nMax"
            holder.binding.itemMinTextView?.text =
                if (TextUtils.isEmpty(dataSet[position].dynamic_pool.hour_min)) "0\nMin" else dataSet[position].dynamic_pool.hour_min + "\nMin"
            // Unit sits above gas on two lines. If getAttribute() returns null, each line reads
            // "null", because toString is called on the null result.
            holder.binding.itemUnitTextView?.text =
                dataSet[position].getAttribute()?.unit.toString() + "\n" + dataSet[position].getAttribute()?.gas.toString()
        }

        //报警状态判断
        if (online == 1 && dataSet[position].dynamic_pool.sync_continue_fail <= 3) {
            // is_danger "00", "10", "20" and any unlisted value share one header background, "01"
            // and "11" share a second, and "02" and "12" a third.
            when (dataSet[position].is_danger) {
                "00" -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_top_10_17da99)
                "01" -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_top_10_ed8907)
                "02" -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_10_red_top)
                "10" -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_top_10_17da99)
                "11" -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_top_10_ed8907)
                "12" -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_10_red_top)
                "20" -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_top_10_17da99)
                else -> holder.binding.layout1?.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_shape_top_10_17da99)
            }
        } else {
            // Used whenever the dot is not online or sync_continue_fail is above 3 (for example
            // 4), whatever is_danger holds.
            holder.binding.layout1?.background =
                ContextCompat.getDrawable(context, R.drawable.bg_shape_top_10_d5d5d5)
        }

        // In delete mode each bound card shows the delete icon and gets the shared animation,
        // which reverses every 180 ms without end. Leaving delete mode hides the icon and stops
        // the rocking.
        if (isFlag) {
            animation.duration = 180
            animation.repeatMode = Animation.REVERSE
            animation.repeatCount = Animation.INFINITE
            holder.binding.itemDelImageView?.visibility = View.VISIBLE
            holder.binding.constraint.animation = animation
        } else {
            holder.binding.itemDelImageView?.visibility = View.GONE
            holder.binding.constraint.clearAnimation()
        }
        holder.itemView.setOnClickListener { _: View? -> }
        holder.binding.itemDelImageView?.setOnClickListener {
            if (listeners != null) {
                listeners!!.onDelItemClick(dataSet[position].dot_id, dataSet[position].getSlave_num())
            }
        }
        // A single tap moves the highlight to this card and redraws all cards before telling the
        // listener. A double tap only reports the card and its position.
        holder.itemView.setOnTouchListener(DoubleOnTouchListener(object :
            DoubleOnTouchListener.MyClickCallBack {
            override fun oneClick() {
                mPosition = position
                notifyDataSetChanged()
                if (listeners != null) {
                    listeners!!.onItemClick(dataSet[position])
                }
            }

            override fun doubleClick() {
                if (listeners != null) {
                    listeners!!.onTwoItemClick(dataSet[position], position)
                }
            }
        }))
    }

    var dataSet: MutableList<SlaveData> = ArrayList()

    class ViewHolder(contentView: View) : MyListenerAdapter.ListenerViewHolder(contentView) {
        val binding: DeviceDetailsItemViewBinding = DeviceDetailsItemViewBinding.bind(contentView)
    }

    interface OnItemClickListener {
        //点击条目
        fun onItemClick(listsBean: SlaveData)

        //点击删除条目
        fun onDelItemClick(dotId: String, slaveId: String)

        //双击条目
        fun onTwoItemClick(listsBean: SlaveData, position: Int)
    }

    /**
     * A null list clears the current list in place. Any other list is adopted as it is, not
     * copied, so a later clearData or addData changes the caller's list. The highlight returns to
     * the first card.
     */
    fun setData(data: MutableList<SlaveData>?) {
        if (data == null) {
            dataSet.clear()
        } else {
            dataSet = data
        }
        mPosition = 0
        notifyDataSetChanged()
    }

    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }

    fun addData(data: ArrayList<SlaveData>?) {
        if (data.isNullOrEmpty()) {
            return
        }
        dataSet.addAll(data)
        // Computed after addAll. For example, 8 cards plus 3 new ones gives size 11 and start 8,
        // so rows 8 to 10 are announced.
        val start = dataSet.size - data.size
        notifyItemRangeInserted(start, data.size)
    }

    /**
     * Java callers see the getter as isFlags. Setting the flag alone redraws nothing.
     */
    @get:JvmName("isFlags")
    var isFlag = false

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        listeners = listener
    }

    init {
        this.context = context
        this.online = online
        // Loaded once per adapter. Typeface.createFromAsset throws if the asset is missing, so
        // construction fails.
        tfBold = Typeface.createFromAsset(context.assets, "MontserratAlternates-Bold-12.ttf")
    }
}
