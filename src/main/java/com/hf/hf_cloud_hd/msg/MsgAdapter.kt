/*
 * Shows the messages of one message type in a RecyclerView, using one of two row layouts chosen by
 * the type id fixed at construction. Rows come from dataSet, which setData replaces, addAll
 * extends and removedSuccess shrinks, each followed by the matching notify call. The isFlag delete
 * mode is read only at bind time, and clicks go to the listener set through
 * setsOnItemClickListener with the position captured during binding. Every holder shares the same
 * Typeface and Animation instances.
 */
package com.hf.hf_cloud_hd.msg

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.recyclerview.widget.RecyclerView

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.ItemEquipmentView1Binding
import com.hf.hf_cloud_hd.databinding.ItemEquipmentViewBinding
import com.hf.hf_cloud_hd.network.response.MessageListData

class MsgAdapter(private val context: Context, private val messageTypeIds: Int, private val messageTitleName: String): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * setData stores the caller's list itself rather than a copy, so clearData and removedSuccess
     * also change the list the caller passed in.
     */
    private var dataSet: ArrayList<MessageListData> = ArrayList()
    private var listeners:OnItemClickListener? = null
    private var isFlag=false

    /**
     * Loaded once per adapter from assets, though only ViewHolderA applies it, to the
     * concentration text.
     */
    private val tfBold = Typeface.createFromAsset(context.assets, "MontserratAlternates-Bold-12.ttf")
    // Small wobble shown on items while in delete mode
    private val animation: Animation = RotateAnimation(-2F,2F, Animation.RELATIVE_TO_SELF,0.5F,Animation.RELATIVE_TO_SELF,0.5F)

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The viewType argument is ignored, so every row in one adapter gets the same holder
        // class: types 7, 8 and 9 use ViewHolderB, and type 10 and all other values use
        // ViewHolderA.
        return when(messageTypeIds){
            7,8,9 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_equipment_view1, parent,false)
                ViewHolderB(view)
            }
            10 -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_equipment_view, parent,false)
                ViewHolderA(view)
            }
            else -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_equipment_view, parent,false)
                ViewHolderA(view)
            }
        }
    }
    override fun getItemCount(): Int {
        return if (dataSet.isNotEmpty()) dataSet.size else 0
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The adapter position indexes dataSet directly, so dataSet and the notify calls must stay
        // in step.
        val listsBean = dataSet[position]
        when(holder){
            is ViewHolderA -> {
                holder.bind(listsBean,position,isFlags(),listeners,tfBold,animation,messageTitleName)
            }
            is ViewHolderB -> {
                holder.bind(listsBean,position,isFlags(),listeners,tfBold,animation,messageTitleName)
            }
        }

    }
    fun isFlags(): Boolean {
        return isFlag
    }

    /**
     * No notify call is made here, so rows already on screen keep their old delete-mode state
     * until they are rebound.
     */
    fun setFlag(flag: Boolean) {
        isFlag = flag
    }
    fun setData(data: ArrayList<MessageListData>) {
        this.dataSet = data
        notifyDataSetChanged()
    }
    val data: ArrayList<MessageListData>
        get() = this.dataSet
    fun clearData() {
        dataSet.clear()
        notifyDataSetChanged()
    }
    fun addAll(newList: Collection<MessageListData>?) {
        if (newList == null || newList.isEmpty()) {
            return
        }
        // The old size is captured before adding so that the inserted range starts right after the
        // old rows: with 20 rows and 10 new ones, this notifies an insert of 10 rows at 20.
        val lastIndex = dataSet.size
        if (dataSet.addAll(newList)) {
            notifyItemRangeInserted(lastIndex, newList.size)
        }
    }

    fun removedSuccess(mPosition: Int) {
        if (mPosition !=  dataSet.size) {
            // After removal the rows that follow are rebound as well, because each holder captures
            // its position in its click listeners. With 5 rows, removing position 1 leaves 4 rows
            // and rebinds positions 1 to 3.
            dataSet.removeAt(mPosition)
            notifyItemRemoved(mPosition)
            notifyItemRangeChanged(mPosition,dataSet.size - mPosition)
        }
    }
    fun setsOnItemClickListener(listener:OnItemClickListener) {
        this.listeners = listener
    }
    /**
     * onDelItemClick receives the message_id instead of the row object. ViewHolderA rows report
     * onItemClick and ViewHolderB rows report onClickMsgView.
     */
    interface OnItemClickListener{
        fun onDelItemClick(mId: Int, position: Int)
        fun onItemClick(get: MessageListData, position: Int)
        fun onClickMsgView(message: MessageListData, position: Int)
    }

    class ViewHolderB(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemEquipmentView1Binding.bind(itemView)
        fun getBinding(): ItemEquipmentView1Binding {
            return binding
        }
        @SuppressLint("SetTextI18n", "CheckResult")
        fun bind(listsBean: MessageListData, position: Int, flags: Boolean,listeners: OnItemClickListener?, tfBold: Typeface,
                 animation: Animation,messageTitleName: String){
            // This marks the row view as holding transient state, and nothing in this adapter sets
            // it back to false.
            itemView.setHasTransientState(true)

            binding.titleNameText.text = messageTitleName
            binding.text2.text = listsBean.name
            binding.text3.text = listsBean.simple_content
            // A status other than 0 or 1 leaves image2 as a recycled row last had it.
            if(listsBean.status ==0){
                binding.image2.visibility = View.VISIBLE
            }else if(listsBean.status ==1){
                binding.image2.visibility = View.GONE
            }

            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    // position is the value from bind time, so it stays correct only while
                    // removals rebind the rows that follow.
                    listeners?.onClickMsgView(listsBean,position)
                }
            })


            binding.itemDelImageView.setOnClickListener {
                listeners?.onDelItemClick(listsBean.message_id,position)
            }
            // The one shared Animation is reconfigured on every bind: each swing takes 180 ms, and
            // it reverses without end, rocking between -2 and 2 degrees about the centre of
            // layout1.
            if(flags){
                animation.duration = 180
                animation.repeatMode=Animation.REVERSE
                animation.repeatCount=Animation.INFINITE
                binding.itemDelImageView.visibility = View.VISIBLE
                binding.layout1.animation = animation
            }else{
                binding.itemDelImageView.visibility = View.GONE
                binding.layout1.clearAnimation()
            }

        }
    }
    class ViewHolderA(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemEquipmentViewBinding.bind(itemView)
        fun getBinding(): ItemEquipmentViewBinding {
            return binding
        }
        @SuppressLint("SetTextI18n", "CheckResult")
        fun bind(listsBean: MessageListData, position: Int, flags: Boolean,listeners: OnItemClickListener?, tfBold: Typeface,
                 animation: Animation,messageTitleName: String){
            itemView.setHasTransientState(true)

            binding.eqConcentrationText.typeface = tfBold
            binding.eqConcentrationText.text = listsBean.param.alarm_number
            binding.eqUnitTextView.text =listsBean.param.unit
            // An empty or null slave_name falls back to the unit followed by a fixed suffix.
            if (TextUtils.isEmpty(listsBean.param.slave_name)) {
                binding.eqDeviceNameText.text = listsBean.param.unit + "气体检测仪"
            } else {
                binding.eqDeviceNameText.text = listsBean.param.slave_name
            }
            binding.eqDeviceCodeText.text = listsBean.param.dot_id
            binding.eqDeviceProbeText.text = listsBean.param.slave_num
            binding.eqDeviceGasText.text = listsBean.param.gas
            // Concatenating with an empty string turns add_time into text whatever its type.
            binding.eqDeviceTimeText.text = "" + listsBean.param.add_time
            if(listsBean.status ==0){
                binding.image2.visibility = View.VISIBLE
            }else if(listsBean.status ==1){
                binding.image2.visibility = View.GONE
            }
            // Both 00 and 10 map to no_alarm. Any code not listed leaves the text a recycled row
            // showed before.
            when(listsBean.param.danger_code){
                "00" -> {
                    binding.eqDeviceClassText.text =  itemView.context.getString(R.string.no_alarm)
                }
                "01" -> {
                    binding.eqDeviceClassText.text =  itemView.context.getString(R.string.level1_alarm)
                }
                "02" -> {
                    binding.eqDeviceClassText.text =  itemView.context.getString(R.string.level2_alarm)
                }
                "10" -> {
                    binding.eqDeviceClassText.text =  itemView.context.getString(R.string.no_alarm)
                }
                "11" -> {
                    binding.eqDeviceClassText.text =  itemView.context.getString(R.string.low_alarm)
                }
                "12" -> {
                    binding.eqDeviceClassText.text =  itemView.context.getString(R.string.high_alarm)
                }
                "20" -> {
                    binding.eqDeviceClassText.text =  itemView.context.getString(R.string.no_alarm_mode)
                }
            }
            // Unlike ViewHolderB, this row reports onItemClick.
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View) {
                    listeners?.onItemClick(listsBean,position)
                }
            })


            binding.itemDelImageView.setOnClickListener {
                listeners?.onDelItemClick(listsBean.message_id,position)
            }
            if(flags){
                animation.duration = 180
                animation.repeatMode=Animation.REVERSE
                animation.repeatCount=Animation.INFINITE
                binding.itemDelImageView.visibility = View.VISIBLE
                binding.layout1.animation = animation
            }else{
                binding.itemDelImageView.visibility = View.GONE
                binding.layout1.clearAnimation()
            }

        }
    }
}
