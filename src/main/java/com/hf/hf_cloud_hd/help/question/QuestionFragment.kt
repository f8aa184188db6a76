/*
 * Shows help entries as an expandable list and refreshes them through the presenter. An
 * empty-title fetch runs on every resume, every edit of the search box fetches with the current
 * text, and the search key on the keyboard fetches with the typed key. Each success callback
 * converts the response's raw list into title groups with one description child, and refills
 * infoList in place. The adapter wraps that same list, so the list is only refilled and the
 * adapter notified. Expanding a group collapses every other expanded group, so at most one stays
 * open.
 */
package com.hf.hf_cloud_hd.help.question

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentQuestionBinding
import com.hf.hf_cloud_hd.network.response.ContentInfo
import com.hf.hf_cloud_hd.network.response.HelpData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.TitleInfo
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.ToastUtils

class QuestionFragment : MVPBaseFragment<FragmentQuestionBinding, QuestionPresenter>(), QuestionContract.View,
    TextView.OnEditorActionListener, TextWatcher {
    /**
     * Shared with the adapter as the same instance, so it must be cleared and refilled rather than
     * replaced.
     */
    private val infoList = ArrayList<TitleInfo>()
    /**
     * Stays null until onSetEntry builds it; until then, results only update infoList.
     */
    private var adapters : QuestionItemAdapter? = null

    override fun getViewBinding(): FragmentQuestionBinding {
        return FragmentQuestionBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(bundle: Bundle?) {
        editListener()
    }




    override fun onResume() {
        super.onResume()
        // Reloads the full entry list each time the fragment returns to the foreground.
        getData()
    }

    override fun onSetEntry() {
        dataAdapter()
    }

    private fun editListener() {
        // 触摸列表时清除搜索框焦点并收起软键盘
        get_binding()?.helpListView?.setOnTouchListener { view, motionEvent ->
            when (motionEvent?.action) {
                // Returning true on a down event consumes it, so the list's own handling does not
                // receive that event; all other actions are passed on.
                MotionEvent.ACTION_DOWN -> {
                    get_binding()?.searchHelpEditText?.clearFocus()
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(get_binding()?.searchHelpEditText?.windowToken, 0)
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Both listeners fetch: the editor action when search is pressed, the watcher after every
        // text change.
        get_binding()?.searchHelpEditText?.setOnEditorActionListener(this)
        get_binding()?.searchHelpEditText?.addTextChangedListener(this)
    }



    private fun dataAdapter() {
        adapters = QuestionItemAdapter(infoList, requireContext())
        get_binding()?.helpListView?.setAdapter(adapters)
        // Removes the default group indicator, because the adapter draws its own arrow in each
        // group row.
        get_binding()?.helpListView?.setGroupIndicator(null)
        // Returning false keeps the default expand and collapse behaviour on a group click.
        get_binding()?.helpListView?.setOnGroupClickListener { parent, v, groupPosition, id -> //groupPosition 被点击的组索引
            false
        }
        adapters?.setOnGroupExPanded(object : QuestionItemAdapter.OnGroupExpanded {
            override fun onGroupExpanded(groupPostion: Int) {
                // The adapter reports each expansion, and the other groups are collapsed here.
                expandOnlyOne(groupPostion, get_binding()?.helpListView!!)
            }
        })
    }

    private fun getData() {
        getMPresenter()?.getCustomerHelpHelp("");
    }

    override fun getCustomerHelpHelpSuccess(homeDotResponse: HomeDotResponse) {
        // Only list-shaped data is handled; any other shape leaves the current entries unchanged.
        if (homeDotResponse.data is ArrayList<*>){
            // Gson parses untyped JSON objects as LinkedTreeMap, so each map is written back to
            // JSON and read again as a typed HelpData.
            val alarmList = homeDotResponse.data as ArrayList<LinkedTreeMap<Any, Any>>
            val gson = Gson()
            val dangersData = alarmList.map { linkedTreeMap ->
                val jsonString = gson.toJson(linkedTreeMap)
                gson.fromJson(jsonString, HelpData::class.java)
            }
            // An empty result clears the previous entries, so a search that matches nothing shows none.
            infoList.clear()
            if (dangersData.isNotEmpty()){
                for (i in dangersData.indices) {
                    val list: MutableList<ContentInfo> = ArrayList()
                    // The range 0..0 runs exactly once, so each group gets one child holding its
                    // description.
                    for (j in 0..0) {
                        val info = ContentInfo(dangersData[i].description)
                        list.add(info)
                    }
                    // Example: two HelpData items become two groups, each with one child showing
                    // that item's description.
                    val info: TitleInfo = TitleInfo(dangersData[i].title, list)
                    infoList.add(info)
                }
            }
            // Skipped while the adapter is null; the adapter then shows the filled list once it is
            // created.
            adapters?.notifyDataSetChanged()



        }
    }

    /**
     * Collapses every expanded group except postion and returns the AND of the collapse results,
     * so it returns true when nothing needed collapsing. Example: with four groups, group 1 open
     * and postion 3, only group 1 is collapsed.
     */
    fun expandOnlyOne(postion: Int, expandableListView : ExpandableListView) : Boolean{
        var isSuccess = true
        val groupCount = expandableListView.expandableListAdapter.groupCount
        for (i in 0 until groupCount){
            if (i != postion){
                if (expandableListView.isGroupExpanded(i)){
                    // The isGroupExpanded check means collapseGroup is only called on a group that
                    // is open.
                    isSuccess = isSuccess and expandableListView.collapseGroup(i)
                }
            }
        }
        return isSuccess
    }

    /**
     * Consumes only the search action; other actions return false so the default handling runs.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchKey = get_binding()?.searchHelpEditText?.text.toString()
            get_binding()?.searchHelpEditText?.clearFocus()
            // An empty key shows a warning and sends no request.
            if (!TextUtils.isEmpty(searchKey)) {
                getMPresenter()?.getCustomerHelpHelp(searchKey);

                hintKeyboard()
            }else{
                ToastUtils.showWarningTips(R.string.retrieve_string)
            }
            return true
        }
        return false
    }

    private fun hintKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // 得到InputMethodManager的实例
        if (imm.isActive) {
            // 如果开启 // 关闭软键盘，开启方法相同，这个方法是切换开启与关闭状态的
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Each edit sends the whole current text, so clearing the box requests with an empty title,
     * the same as the resume fetch.
     */
    override fun afterTextChanged(s: Editable?) {
        getMPresenter()?.getCustomerHelpHelp(s.toString());
    }
}
