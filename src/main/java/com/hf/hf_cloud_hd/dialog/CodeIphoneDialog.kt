/*
 * Shows a focusable popup anchored below a given view that lists countries, narrows the list as
 * the user types into its search box, and hands the tapped country to a registered listener before
 * closing. Each call reloads allCountries from Country.getAll and copies it into
 * selectedCountries, and the CAdapter is built on selectedCountries. The search watcher rebuilds
 * selectedCountries from allCountries and pushes it to the adapter. Register the listener with
 * setListener before the user taps a row, or the tap only closes the popup.
 */
package com.hf.hf_cloud_hd.dialog

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.view.pickview.CAdapter
import com.hf.hf_cloud_hd.view.pickview.Country

import java.util.Locale

class CodeIphoneDialog {

    //筛选出来待显示的数据
    private val selectedCountries: MutableList<Country> = ArrayList()

    //全部数据
    private val allCountries: MutableList<Country> = ArrayList()

    /**
     * 监听器对象
     */
    private var listener: OnListener? = null

    fun phoneCodePopWindow(context: Context, mView: View, width:Int,height:Int) {
        val contentView:View = LayoutInflater.from(context).inflate(R.layout.dialog_phone_code_view, null)
        val rvPick = contentView.findViewById<RecyclerView>(R.id.rv_pick)
        val etSearch: EditText = contentView.findViewById(R.id.et_search)
        val tvLetter: TextView = contentView.findViewById(R.id.tv_letter)
        // A height of 0 means wrap the content, so height 0 gives WRAP_CONTENT and 600 gives 600
        // px; the final true makes the popup focusable so the search box can take input.
        val window = PopupWindow(contentView, width,if (height==0) ViewGroup.LayoutParams.WRAP_CONTENT else height,true)
        window.setOutsideTouchable(false)//设置popupWindow外部区域是否可触摸，默认为false
        window.isFocusable = true //设置popupWindow里的内容是否可点击，默认为false
        window.animationStyle = R.style.mypopwindow_anim_style
        window.softInputMode=WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN//软键盘不会挡着popupwindow
        window.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED//设置以后弹出软键盘，pupupWindow不会顶上来
        window.setBackgroundDrawable(BitmapDrawable())//设置popupWindow的背景，该方法会导致popupWindow的焦点问题,背景必需设置不为null
        window.showAsDropDown(mView,0,10)
        etSearch.clearFocus()
        // Both lists are fields, so they are cleared first; otherwise a second call on the same
        // instance would append every country again.
        allCountries.clear()
        allCountries.addAll(Country.getAll(context, null))
        selectedCountries.clear()
        selectedCountries.addAll(allCountries)
        val adapter = CAdapter(context, selectedCountries)
        rvPick.adapter = adapter
        // The adapter's click value goes through Country.fromJson, and the !! throws if that
        // yields null.
        adapter.setsOnItemClickListener { country ->
            val mCountry = Country.fromJson(country)!!
            listener?.setTextView(mCountry)
            window.dismiss()
        }
        val linearLayoutManager = LinearLayoutManager(context)
        rvPick.layoutManager = linearLayoutManager
        rvPick.adapter = adapter
        rvPick.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )
        etSearch.addTextChangedListener(object : TextWatcher { //对搜索框设置文本监听器
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) { //动态搜索
                val searchStr = s.toString() //用户输入的目标文本
                selectedCountries.clear()
                // The match is a case-insensitive substring test on the name in the default
                // locale, so "AN" keeps any name containing "an". An empty search string matches
                // every country and restores the full list.
                for (country in allCountries) {
                    if (country.name.lowercase(Locale.getDefault()).contains(searchStr.lowercase(Locale.getDefault()))) {
                        selectedCountries.add(country)
                    }
                }
                adapter.update(selectedCountries)
            }
        })

    }

    /**
     * Receives the country chosen in the popup.
     */
    interface OnListener {
        fun setTextView(country: Country)
    }

    /**
     * 设置监听器
     * @param onListeners
     */
    fun setListener(onListeners: OnListener?) {
        // Null is accepted; then a tap only dismisses the popup.
        listener = onListeners
    }
}
