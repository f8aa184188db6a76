/*
 * Shows and edits the alarm attributes of one monitor item. It reads a MonitorData from the
 * fragment arguments and turns its loosely typed param into MonitorParamData with a Gson round
 * trip. From that it fills the sound label, the border label and the description box. Tapping
 * either selector row opens a popup list backed by AttributeListAdapter. Picking an entry updates
 * the label and the matching code field, and picking a sound entry also plays the alarm. The
 * public fields alarmSoundCode, alarmBorderCode and infoStr hold the current selections, and
 * mediaPlayer lives from onCreateView to onDestroyView.
 */
package com.hf.hf_cloud_hd.monitor.attribute

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentAttributeBinding
import com.hf.hf_cloud_hd.network.response.MonitorData
import com.hf.hf_cloud_hd.network.response.MonitorParamData
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration

class AttributeFragment : Fragment() , View.OnClickListener{

    lateinit var binding: FragmentAttributeBinding
    /**
     * Stays null unless param arrived as a LinkedTreeMap; the popup reads it to preselect entries.
     */
    private var monitorParamData: MonitorParamData? = null
     /**
      * Empty means no choice, and "001" means the first real list entry.
      */
     var alarmSoundCode: String = ""
     var alarmBorderCode: String = ""
     var infoStr: String = ""
    /**
     * A new player is created in each onCreateView and released in onDestroyView.
     */
    lateinit var mediaPlayer: MediaPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAttributeBinding.inflate(layoutInflater)
        mediaPlayer =  MediaPlayer.create(requireContext(), R.raw.alarm);
        //监听放音列表
        mediaPlayer.setOnCompletionListener {  }
        //获取属性，进行解析显示到界面上
        val monitorData: MonitorData =
            arguments?.getSerializable("monitorData") as MonitorData
        // The arguments must carry a MonitorData under "monitorData", otherwise the cast above
        // throws.
        binding.nameTextView.text = monitorData.name
        //解析报警声音和报警框
        val gson = Gson()
        // Gson leaves fields of unknown type as LinkedTreeMap, so the map is written back to JSON
        // and parsed as MonitorParamData; any other param shape keeps the default labels and
        // codes.
        if(monitorData.param is LinkedTreeMap<*,*>){
            val jsonStr = gson.toJson(monitorData.param)
             monitorParamData = gson.fromJson(jsonStr,MonitorParamData::class.java)
            // Only code "001" is recognized; any other code leaves the label and the field
            // unchanged.
            if(monitorParamData?.alarmSoundCode == "001"){
                alarmSoundCode = "001"
                binding.alarmTextView.text = "报警声音1"
            }
            if(monitorParamData?.alarmBorderCode == "001"){
                alarmBorderCode = "001"
                binding.borderTextView.text = "红色背景"
            }
            //说明字符串
            binding.detailsEditText.setText(monitorParamData?.infoStr)
            // A null infoStr keeps the empty default.
            monitorParamData?.infoStr?.let {
                infoStr = it
            }

        }
        // Both rows send their clicks to onClick, which tells them apart by view identity.
        binding.soundViewLayout.setOnClickListener(this)
        binding.frameViewLayout.setOnClickListener(this)
        //输入说明
        binding.detailsEditText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // The watcher is added after the initial setText, so only later text changes reach
            // infoStr here.
            override fun afterTextChanged(s: Editable?) {
               infoStr = s.toString()
            }

        })
        return binding.root
    }

    override fun onClick(v: View?) {
        // Flag 1 opens the sound list and flag 2 opens the border list.
        if(v == binding.soundViewLayout){
            mediaPopupWindow(1)
        }else if(v == binding.frameViewLayout){
            mediaPopupWindow(2)
        }
    }

    /**
     * 弹窗
     * */
    private fun mediaPopupWindow(flag:Int){
        val layoutInflater = LayoutInflater.from(context)
        val v = layoutInflater.inflate(R.layout.pop_device_view, null);
        val deviceRecyclerView = v.findViewById<RecyclerView>(R.id.chart_recycler_view)
        val popWidth = binding.layout2.width
        val popHeight = ViewGroup.LayoutParams.WRAP_CONTENT
        // The last argument makes the popup focusable, so it takes input while shown.
        val popWindow = PopupWindow(v, popWidth, popHeight, true);
        popWindow.isOutsideTouchable = false;
        popWindow.isFocusable = true;
        popWindow.animationStyle = R.style.dialog;//设置窗口的出现与消失动画
        popWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN;
        popWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED;
        val bitmap = BitmapDrawable();
        popWindow.setBackgroundDrawable(bitmap);
        // Both popups hang below the sound row, 5 px down, whichever flag opened them.
        popWindow.showAsDropDown(binding.soundViewLayout,0,5);
        val itemListStr = if(flag ==1){
            arrayListOf("请选择","报警声音1")
        }else{
            arrayListOf("请选择","红色背景")
        }
        val listAdapter = AttributeListAdapter(requireContext())
        val space = dpToPx( 8)
        deviceRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        deviceRecyclerView.adapter = listAdapter
        val itemDecoration = NormalItemDecoration()
        itemDecoration.setLastBottom(false)
        deviceRecyclerView.addItemDecoration(itemDecoration)
        // The current label text is matched to a list entry: "报警声音1" gives 1, while a label not in
        // the list gives -1 and the adapter stays at 0.
        var position =if(flag ==1){
            itemListStr.indexOf(binding.alarmTextView.text.toString())
        }else{
            itemListStr.indexOf(binding.borderTextView.text.toString())
        }
        if(position != -1){
            listAdapter.position = position
        }

        // A stored code "001" forces the highlight onto entry 1, whatever the label match above
        // found.
        if(monitorParamData?.alarmSoundCode == "001"&&flag ==1){
            listAdapter.position = 1
        }
        if(monitorParamData?.alarmBorderCode == "001"&&flag ==2){
            listAdapter.position = 1
        }
        listAdapter.setData(itemListStr)
        listAdapter.setsOnItemClickListener(object :AttributeListAdapter.OnItemClickListener{
            override fun onItemClick(listsBean: String, position: Int) {
                // The list index becomes the stored code: 0 (the prompt row) gives "" and 1 gives
                // "001". The lists here have only two entries, so 2 and 3 are never reached.
                val mPosition = when(position){
                    0 ->""
                    1->"001"
                    2->"002"
                    3->"003"
                    else ->""
                }

               if(flag == 1){
                   binding.alarmTextView.text = listsBean
                   // Sound plays only for entries other than the prompt string resource.
                   if(listsBean != getString(R.string.choose_str)){
                       //播放
                       mediaPlayer.start()
                   }


                   alarmSoundCode = mPosition
               }else{
                   binding.borderTextView.text = listsBean
                   alarmBorderCode = mPosition
               }
                // The popup closes after any pick, including the prompt row.
                popWindow.dismiss()
            }
        })


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the MediaPlayer.create call in onCreateView.
        mediaPlayer.release()
    }

}
