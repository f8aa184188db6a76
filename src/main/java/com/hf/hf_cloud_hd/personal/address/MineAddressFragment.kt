/*
 * Runs the address-management screen. It loads the user's addresses through MineAddressPresenter,
 * shows them with MineAddressAdapter, and opens MineAddressDialogFragment to add or edit an
 * address. onSetEntry wires the click handlers, builds the list and then requests data, so the
 * adapter exists before the first result arrives. Each change ends in getData, which refetches the
 * whole list from the server instead of editing rows locally. The changes are a dialog's
 * onLoadData callback, a confirmed delete and the refresh button.
 */
package com.hf.hf_cloud_hd.personal.address

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMineContactBinding
import com.hf.hf_cloud_hd.dialog.address.MineAddressDialogFragment
import com.hf.hf_cloud_hd.network.response.AddressListData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.zw.mvpbase.common.MyAlertDialog
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils

class MineAddressFragment :
    MVPBaseFragment<FragmentMineContactBinding, MineAddressPresenter>(),
    MineAddressContract.View {
    private var mineAddressAdapter: MineAddressAdapter? = null
    override fun getViewBinding(): FragmentMineContactBinding {
        return FragmentMineContactBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        _binding.addressTitle.titleTextView.text = getString(R.string.create_address_text1)
        _binding.addressTitle.addImageView.visibility = View.VISIBLE
    }

    override fun onSetEntry() {
        initViewId()
        initRecyclerView()
        getData()
    }

    fun getData() {
        mPresenter?.getCustomerAddressGetAddress()
    }

    private fun initRecyclerView() {
        _binding.msgRecyclerView.layoutManager = LinearLayoutManager(context)
        //创建
        mineAddressAdapter = context?.let {
            MineAddressAdapter(it)
        }
        if(mineAddressAdapter!=null){
            mineAddressAdapter!!.setsOnItemClickListener(object : MineAddressAdapter.OnItemClickListener {
                override fun onEditItemClick(listsBean: AddressListData) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    editAddress(listsBean)
                }
                override fun onDelItemClick(mId: Int) {
                    // The button set as positive only closes the dialog. The delete request runs
                    // from the button labelled with determine_string, which sends the id as a
                    // string.
                    val dialogLogout = MyAlertDialog(context).builder()
                    dialogLogout.setMessage("确认删除当前地址？", R.color.black).setCancelable(true)
                        .setPositiveButton(
                            getString(R.string.cancel),
                            com.zw.mvpbase.R.color.cl_747474
                        ) { dialogLogout.dismiss() }
                        .setNegativeButton(
                            getString(R.string.determine_string),
                            R.color.cl_E20707
                        ) {
                            mPresenter?.getCustomerAddressDelAddress(mId.toString())
                            dialogLogout.dismiss()
                        }.show()
                }

                override fun onItemClick(listsBean: AddressListData) {
                    if (BtnClickUtils.isFastDoubleClick()) {
                        return
                    }
                    editAddress(listsBean)
                }
            })
        }
        _binding.msgRecyclerView.adapter = mineAddressAdapter
    }

    private fun editAddress(listsBean: AddressListData){
        if (BtnClickUtils.isFastDoubleClick()) {
            return
        }
        // The "edit_address" mode passes the tapped item so the dialog opens with it; tapping a
        // row and tapping its edit button both lead here.
        val dialogFragment = MineAddressDialogFragment().newInstance("edit_address",listsBean)
        childFragmentManager.let { it1 ->
            dialogFragment.show(it1, "mine_address")
        }
        // The listener is attached after show; when the dialog reports onLoadData, the list is
        // reloaded.
        dialogFragment.setsOnItemClickListener(object : MineAddressDialogFragment.OnItemClickListener {
            override fun onLoadData() {
                getData()
            }
        })
    }

    /***设置点击事件*/
    private fun initViewId() {
        _binding.addressTitle.addImageView.setOnClickListener(onClickView)
        _binding.onClickRefresh.setOnClickListener(onClickView)
    }

    /**
     * One listener serves both the add icon and the refresh view; the when matches on the clicked
     * view object.
     */
    private val onClickView = View.OnClickListener { v ->
        when (v) {
            _binding.addressTitle.addImageView -> {
                if (BtnClickUtils.isFastDoubleClick()) {
                    return@OnClickListener
                }
                // The "add_address" mode opens the same dialog without an item.
                val dialogFragment = MineAddressDialogFragment().newInstance("add_address")
                childFragmentManager.let { it1 ->
                    dialogFragment.show(it1, "mine_address")
                }
                dialogFragment.setsOnItemClickListener(object : MineAddressDialogFragment.OnItemClickListener {
                    override fun onLoadData() {
                        getData()
                    }
                })
            }

            _binding.onClickRefresh -> {
                getData()
            }
        }
    }

    override fun getCustomerAddressGetAddressSuccess(homeDotResponse: HomeDotResponse) {
        // Data that is not a list is handled like an empty list: both show the groupCheckFail view
        // and empty the adapter.
        if (homeDotResponse.data is List<*>) {
            val data = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            // Gson leaves untyped list items as LinkedTreeMap, so each one is written back to JSON
            // and parsed again as AddressListData.
            val dotListList = data.map {
                gson.fromJson(
                    gson.toJson(it),
                    AddressListData::class.java
                )
            }
            //判断返回的最新数据不为空则更新数据
            if (data.isNotEmpty()) {
                _binding.groupCheckFail.visibility = View.GONE
                mineAddressAdapter?.setData(dotListList as ArrayList<AddressListData>)
            } else {
                _binding.groupCheckFail.visibility = View.VISIBLE
                mineAddressAdapter?.clearData()
            }
        } else {
            _binding.groupCheckFail.visibility = View.VISIBLE
            mineAddressAdapter?.clearData()
        }
    }

    /**
     * A successful delete reloads the list from the server rather than removing the row locally.
     */
    override fun getCustomerAddressDelAddressSuccess() {
        getData()
    }
}
