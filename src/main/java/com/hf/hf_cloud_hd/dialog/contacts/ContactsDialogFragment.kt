/*
 * Dialog that loads a customer's contacts through its presenter, pre-checks those whose ids appear
 * in the JSON array passed as "param2", and reports the checked ids to a listener on submit.
 * onSetUpView reads the arguments first. Then onSetEntry builds the adapter before asking the
 * presenter to load, so the adapter exists when the success callback fills it. The selection lives
 * in the ContactData objects shared with the adapter, which the submit handler scans directly.
 */
package com.hf.hf_cloud_hd.dialog.contacts

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentContactsDialogViewBinding
import com.hf.hf_cloud_hd.network.response.ContactData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.zw.mvpbase.mvp.MVPBaseDialogFragment

class ContactsDialogFragment :
    MVPBaseDialogFragment<FragmentContactsDialogViewBinding, ContactsDialogPresenter>(),
    ContactsDialogContract.View {

    private lateinit var contactsDialogAdapter: ContactsDialogAdapter
    private var dotId: String = ""
    private var customerId: String = ""
    private var listeners: OnItemClickListener? = null

    override fun getViewBinding(): FragmentContactsDialogViewBinding {
        return FragmentContactsDialogViewBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        dotId = arguments?.getString("dotId").toString()
        // param2 is used only when it is stored as a String; any other serializable value, or no
        // arguments, leaves customerId empty.
        customerId = if (arguments?.getSerializable("param2") is String) {
            arguments?.getSerializable("param2") as String
        } else {
            ""
        }
    }

    override fun onSetEntry() {
        initRecyclerView()
        mPresenter?.getCustomerContactsGetContacts()

        // Joins the customer_contacts_id of each checked contact with commas and trims the
        // trailing comma; for example, checked ids 3 and 7 give "3,7," and then "3,7". When the
        // list is empty or nothing is checked, the listener gets "0" instead. Nothing is reported
        // unless setsOnItemClickListener was called.
        _binding.tvSubmit.setOnClickListener {
            if (contactsDialogAdapter.getData().size > 0) {
                val result = StringBuilder()
                for (i in 0 until contactsDialogAdapter.getData().size) {
                    if (contactsDialogAdapter.getData()[i].isFlag) {
                        result.append(contactsDialogAdapter.getData()[i].customer_contacts_id)
                        result.append(",")
                    }
                }
                if (result.isEmpty()) {
                    listeners?.onEditData("0")
                } else {
                    listeners?.onEditData(result.substring(0, result.length - 1))
                }
            } else {
                listeners?.onEditData("0")
            }

        }
    }

    private fun initRecyclerView() {
        contactsDialogAdapter = ContactsDialogAdapter(requireActivity())
        //间距
        val spacingInPixels = 8.dpToPx()
        //列表展示 初始化 然后绑定适配器
        _binding.msgRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = contactsDialogAdapter
        }.addItemDecoration(NormalItemDecoration().apply {
            setBounds(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels)
            setLastBottom(true)
        })
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to a centred square whose sides are both two fifths of the display
        // width; for example, a display 1920 pixels wide gives 768 by 768.
        dialog!!.window?.let { window ->
            window.setBackgroundDrawable(
                activity?.let { ContextCompat.getDrawable(it, R.drawable.bg_shape_10_color9) }
            )
            window.setWindowAnimations(R.style.bottomToTopAnim)
            val params = window.attributes
            val display = requireContext().display!!
            params.width = display.width * 2 / 5
            params.height = display.width * 2 / 5
            params.gravity = Gravity.CENTER
            window.attributes = params
        }
    }


    override fun getCustomerContactsGetContactsSuccess(homeDotResponse: HomeDotResponse) {
        // A list in data means success: each LinkedTreeMap is turned into ContactData by writing
        // it back to JSON and reading it as that class. An empty list returns before touching the
        // view, leaving the adapter and the no-data group as they were. Anything other than a list
        // shows the no-data group and empties the adapter.
        if (homeDotResponse.data is List<*>) {
            val list: ArrayList<LinkedTreeMap<*, *>>? =
                homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            if (list != null) {//数据类型转换
                val gson = Gson()
                val dotListList = list.map { gson.fromJson(gson.toJson(it), ContactData::class.java) }
                    .takeIf { it.isNotEmpty() }?.toMutableList() ?: return//为空直接retuen掉

                binding_groupCheckFailGone()
                // customerId holds the dot's ids as a JSON array, e.g. ["1","102"].
                val ids = gson.fromJson(customerId, Array<String>::class.java) ?: arrayOf()
                dotListList.forEach {
                    // Contacts whose id is one of the dot's ids start checked.
                    if (ids.contains(it.customer_contacts_id.toString())) {
                        it.isFlag = true
                    }
                }
                // Handing this list to the adapter makes it the shared selection state that the
                // submit handler later reads.
                contactsDialogAdapter.setData(dotListList as ArrayList<ContactData>)
            }
        } else {//暂无数据
            _binding.groupCheckFail.visibility = View.VISIBLE
            contactsDialogAdapter.clearData()
        }
    }

    private fun binding_groupCheckFailGone() {
        _binding.groupCheckFail.visibility = View.GONE//显示数据成功
    }

    fun setsOnItemClickListener(listener: OnItemClickListener) {
        this.listeners = listener
    }

    interface OnItemClickListener {
        fun onEditData(customer_contacts_id: String)

        fun onDelData()
    }

}
