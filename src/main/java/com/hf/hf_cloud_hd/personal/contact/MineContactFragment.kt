/*
 * Shows the user's contact list and lets them add, edit and delete entries. On entry it wires the
 * title add button and the refresh view, builds the adapter, and asks the presenter for contacts.
 * The list answer is converted into ContactData rows or shows the empty state. Adding and editing
 * open MineContactDialogFragment, whose onLoadData callback reloads the list; deleting asks for
 * confirmation, calls the presenter, and reloads on success.
 */
package com.hf.hf_cloud_hd.personal.contact

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMineContactBinding
import com.hf.hf_cloud_hd.dialog.mine.MineContactDialogFragment
import com.hf.hf_cloud_hd.network.response.ContactData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils

/**
 * description ：通讯录
 */

class MineContactFragment : MVPBaseFragment<FragmentMineContactBinding, MineContactPresenter>(),
    MineContactContract.View {

    /**
     * Null when there was no context at setup; every adapter call then does nothing.
     */
    private var mineContactAdapter: MineContactAdapter? = null

    override fun getViewBinding(): FragmentMineContactBinding =
        FragmentMineContactBinding.inflate(layoutInflater)

    override fun onSetUpView(savedInstanceState: Bundle?) {
        _binding.addressTitle.titleTextView.setText(R.string.mine_contact_text)
        _binding.addressTitle.addImageView.visibility = View.VISIBLE
    }

    override fun onSetEntry() {
        initViewId()
        initRecyclerView()
        getData()
    }

    /**
     * Single reload path, used on entry, by the refresh view, after dialog saves and after a
     * delete.
     */
    fun getData() {
        mPresenter?.getCustomerContactsGetContacts()
    }

    private fun initRecyclerView() {
        _binding.msgRecyclerView.layoutManager = LinearLayoutManager(context) //创建布局管理
        mineContactAdapter = if (context != null) {
            MineContactAdapter(context!!)
        } else { null }
        mineContactAdapter?.setsOnItemClickListener(object : MineContactAdapter.OnItemClickListener {
            override fun onItemClick(listsBean: ContactData) {
                // Row taps and the edit button both open the editor; fast repeated taps are
                // ignored.
                if (BtnClickUtils.isFastDoubleClick()) {return}
                editMine(listsBean)
            }
            override fun onEditItemClick(listsBean: ContactData) {
                if (BtnClickUtils.isFastDoubleClick()) {return}
                editMine(listsBean)
            }
            override fun onDelItemClick(mId: Int) {
                // The button set as positive carries the cancel label and only closes the dialog.
                // The one set as negative, labeled determine_string, sends the delete for mId.
                val dialogLogout = MyAlertDialog(context).builder()
                dialogLogout.setMessage("确认删除此联系人？", R.color.black)
                    .setCancelable(true)
                    .setPositiveButton(getString(R.string.cancel), com.zw.mvpbase.R.color.cl_747474) {
                        dialogLogout.dismiss()
                    }
                    .setNegativeButton(getString(R.string.determine_string), R.color.cl_E20707) {
                        mPresenter?.getCustomerContactsDelContacts(mId)
                        dialogLogout.dismiss()
                    }.show()
        }})
        _binding.msgRecyclerView.adapter = mineContactAdapter
    }

    private fun editMine(listsBean: ContactData) {
        // Opens the dialog in "editMine" mode with the chosen contact; its onLoadData callback
        // reloads the list.
        val beforeAuthorityFragment = MineContactDialogFragment().newInstance("editMine", listsBean)
        beforeAuthorityFragment.show(childFragmentManager, "mine")
        beforeAuthorityFragment.setsOnItemClickListener(object : MineContactDialogFragment.OnItemClickListener{
            override fun onLoadData() {
                getData()
            }
        })
    }

    private fun initViewId() {
        _binding.addressTitle.addImageView.setOnClickListener(onClickView())
        _binding.onClickRefresh.setOnClickListener(onClickView())
    }

    private fun onClickView(): View.OnClickListener {
        return View.OnClickListener { view ->
            when (view) {
                _binding.addressTitle.addImageView -> {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return@OnClickListener
                    }

                    // Opens the same dialog in "addMine" mode with no contact, and reloads the
                    // list through the same callback.
                    val beforeAuthorityFragment = MineContactDialogFragment().newInstance("addMine")
                    beforeAuthorityFragment.show(childFragmentManager, "mine")
                    beforeAuthorityFragment.setsOnItemClickListener(object : MineContactDialogFragment.OnItemClickListener{
                        override fun onLoadData() {
                            getData()
                        }
                    })
                }
                _binding.onClickRefresh -> getData()
            }
        }
    }

    override fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse) {
        // data is untyped, so Gson leaves each object as a LinkedTreeMap. Each map is written back
        // to JSON and parsed as ContactData.
        if (homeDotResponse.data is List<*>) {
            val taskData = homeDotResponse.data
            @Suppress("UNCHECKED_CAST") val taskList = taskData as ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            val dotListList = taskList.map {
                val jsonElement = gson.toJson(it) // Converts object to json
                gson.fromJson(jsonElement, ContactData::class.java) // Converts json to object
            }
            // An empty list shows the empty state and clears the rows.
            if (dotListList.isNotEmpty()) {
                _binding.groupCheckFail.visibility = View.GONE
                mineContactAdapter?.setData(dotListList as ArrayList<ContactData>)
            } else {
                _binding.groupCheckFail.visibility = View.VISIBLE
                mineContactAdapter?.clearData()
            }
        } else {
            // Data that is not a list is treated like an empty list: the empty state shows and the
            // rows are cleared.
            _binding.groupCheckFail.visibility = View.VISIBLE
            mineContactAdapter?.clearData()
        }
    }

    /**
     * Reloads the list after a confirmed delete.
     */
    override fun getCustomerContactsDelContactsSuccess() {
        getData()
    }
}
