/*
 * Shows the circuits (ways) of one slave device under a dot in a five-column grid, and lets the
 * user switch each way on or off, rename it, change its icon or open its timer screen. onSetUpView
 * reads dot_id, slaveNum, name and the online flag from the arguments. onSetEntry then builds the
 * adapter and starts a two-step load: the timers first, and on their success the way list. Each
 * successful switch or edit calls getData again, so the grid is refreshed from the server.
 * mListBean holds the way shown in the header panel, and icon and name edits target its way
 * number, or -1 when none is set.
 */
package com.hf.hf_cloud_hd.changer

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.MainActivity
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.changer.clock.RegularTimeFragment
import com.hf.hf_cloud_hd.databinding.FragmentCircuitChangerBinding
import com.hf.hf_cloud_hd.dialog.edit.EditDialogFragment
import com.hf.hf_cloud_hd.dialog.userpic.DialogUserAuthPicFragment
import com.hf.hf_cloud_hd.network.response.CircuitData
import com.hf.hf_cloud_hd.network.response.GetWayData
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.util.dpToPx
import com.hf.hf_cloud_hd.view.NormalItemDecoration
import com.hjq.permissions.XXPermissions
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.BtnClickUtils
import com.zw.mvpbase.util.PermissionInterceptor
import com.zw.mvpbase.util.ToastUtils
import java.io.File

class CircuitChangerFragment : MVPBaseFragment<FragmentCircuitChangerBinding, CircuitChangerPresenter>(),
    CircuitChangerContract.View {
    private lateinit var circuitChangerListAdapter: CircuitChangerListAdapter
    /**
     * Filled from the fragment arguments in onSetUpView; being lateinit, it must be assigned there
     * before any load or click reads it.
     */
    lateinit var slaveNum : String;
    lateinit var dot_id : String;
    private lateinit var name : String;
    /**
     * Gates switching: while false, open and close taps show a warning toast and send no request.
     */
    private var  mOnline  = false
    /**
     * Way currently shown in the header, set by mRightData either from the first loaded way or
     * from a holder1ItemClick tap.
     */
    var mListBean : GetWayData? = null;

    override fun onSetEntry() {
        initRecyclerAdapter()
        getData()

        _binding.iconLayoutView.setOnClickListener {

            // Ignores rapid repeated taps so that a burst of clicks opens only one picker.
            if(BtnClickUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            // The picker dialog is created only when the request callback reports the image
            // permissions as granted (b is true).
            XXPermissions.with(requireActivity())
                .permission(MainActivity.imagePermissions)
                .interceptor(PermissionInterceptor())
                .request { _, b ->
                    if(b){

                        var getDialogUserAuthPicFragment = DialogUserAuthPicFragment()
                        val bundle = Bundle()
                        bundle.putInt("param1",-1)
                        getDialogUserAuthPicFragment.arguments = bundle
                        getDialogUserAuthPicFragment.setsOnItemClickListener(object : DialogUserAuthPicFragment.OnLodeListener{
                            override fun userLoadData(file : File) {
                                // Sends the chosen file with an empty name string, for the
                                // selected way or -1 when no way has been loaded.
                                mPresenter?.getCustomerDotEditWay(dot_id, slaveNum, mListBean?.way ?: -1, "", file)
                                getDialogUserAuthPicFragment.dismiss()
                            }

                            override fun onDismiss() {
                            }
                        })
                        // Shown by adding it to the activity's fragment manager without a back
                        // stack entry; it closes itself after a file is delivered.
                        val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
                        ft.add(getDialogUserAuthPicFragment, "icon")
                        ft.commit()
                    }
                }
        }
        _binding.nameLayoutView.setOnClickListener {
            if(BtnClickUtils.isFastDoubleClick()){
                return@setOnClickListener
            }
            val editDialogFragment = EditDialogFragment()

            val getBundle = Bundle()
            // Tells the edit dialog which field is being edited and prefills it with the current
            // way name, which is null when no way is selected.
            getBundle.putString("param1","device_name")
            getBundle.putString("param2",mListBean?.name )
            editDialogFragment.arguments = getBundle

            //添加监听
            editDialogFragment.setListener(object : EditDialogFragment.OnListener{
                override fun setOnLoad(editStr: String, flag: String) {
                    // Passes a null file, so only the edited text goes with this request.
                    mPresenter?.getCustomerDotEditWay(dot_id, slaveNum, mListBean?.way ?: -1, editStr,null)

                    editDialogFragment.dismiss()
                }

                override fun onDismiss() {

                }
            })

            val ft: FragmentTransaction = requireActivity().supportFragmentManager.beginTransaction()
            ft.add(editDialogFragment, "edit")
            ft.commit()
        }
    }


    override fun getViewBinding(): FragmentCircuitChangerBinding {
        return FragmentCircuitChangerBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing key gives the text "null" here, because toString is called on a nullable
            // String.
            dot_id = it.getString("dot_id").toString()
            slaveNum = it.getString("slaveNum").toString()
            name = it.getString("name").toString()
            mOnline = it.getBoolean("bonline",false)
        }
        // Header shows the slave number above the dot id.
        _binding.tabTextView.text = slaveNum+"\n"+dot_id
        _binding.backImageView.setOnClickListener {
            requireActivity().supportFragmentManager.popBackStack()
        }


    }


    private fun getData() {
        // Requests only the timers; the way list is requested in getDotSlaveTimersSuccess, so the
        // two loads always run in that order.
        mPresenter?.getDotSlaveTimers(dot_id)
    }


    /**
     * 初始化RecyclerAdapter
     */
    private fun initRecyclerAdapter() {
        circuitChangerListAdapter = CircuitChangerListAdapter(requireActivity())
        val px8 = dpToPx(8)

        // Five columns with 8dp spacing on every side of each cell.
        _binding.deviceListRecycler.layoutManager = GridLayoutManager(requireActivity(), 5)
        _binding.deviceListRecycler.adapter = circuitChangerListAdapter
        val normalItemDecoration = NormalItemDecoration()
        normalItemDecoration.setBounds(px8, px8, px8, px8)
        _binding.deviceListRecycler.addItemDecoration(normalItemDecoration)
        circuitChangerListAdapter.setsOnItemClickListener(object : CircuitChangerListAdapter.OnItemClickListener{
            override fun itemOpen(way: Int, slave_id: String) {
                if(!mOnline){
                    ToastUtils.showWarningTips("目标设备离线，请检查后再试！")
                    return
                }
                // The last argument is 1 for itemOpen and 0 for itemClose.
                mPresenter?.getCustomerDotSlaveOnOff(dot_id,slaveNum,way,1)
            }

            override fun itemClose(way: Int, slave_id: String) {
                if(!mOnline){
                    ToastUtils.showWarningTips("目标设备离线，请检查后再试！")
                    return
                }
                mPresenter?.getCustomerDotSlaveOnOff(dot_id,slaveNum,way,0)

            }

            override fun onItemClick(getWayData: GetWayData) {

                val fragmentManager = requireActivity().supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // Separate enter, exit and pop animations, so the slide reverses when going back.
                transaction.setCustomAnimations(
                    R.anim.slide_right_in ,
                    R.anim.slide_left_out ,
                    R.anim.slide_left_in,
                    R.anim.slide_right_out
                )
                val bundle = Bundle()
                bundle.putInt("way", getWayData.way)
                bundle.putString("slave_num", slaveNum)
                bundle.putString("dot_id", dot_id)
                bundle.putString("name", name)

                val regularTimeFragment = RegularTimeFragment()
                regularTimeFragment.arguments = bundle

                // Replaces the right_fragment container and adds the change to the back stack, so
                // Back returns to this screen.
                transaction.replace(R.id.right_fragment, regularTimeFragment)
                transaction.addToBackStack(null)
                transaction.commit()

            }

            override fun holder1ItemClick(getWayData: GetWayData) {
                // Moves the header panel and mListBean to the tapped way.
                mRightData(getWayData)

            }

        })
    }

    override fun getDotSlaveTimersSuccess(homeDotResponse: HomeDotResponse) {
        val data = homeDotResponse.data
        // Gson leaves untyped data as lists of LinkedTreeMap, so each map is written back to JSON
        // and parsed as CircuitData. Non-list data skips the timer update, but the way request
        // below is still sent.
        if(data is ArrayList<*>){
            val circuitList = (data as? ArrayList<LinkedTreeMap<*, *>>)
            val gson = Gson()
            val mCircuitData = circuitList?.map {
                val json = gson.toJson(it)
                gson.fromJson(json, CircuitData::class.java)
            }!!.toMutableList()
            circuitChangerListAdapter.setDatas(mCircuitData)
        }
        // Chains the second load step after the timers arrive.
        mPresenter?.getCustomerDotGetWay(dot_id,slaveNum,"")

    }

    override fun getCustomerDotGetWaySuccess(homeDotResponse: HomeDotResponse) {
        val data = homeDotResponse.data
        if(data is ArrayList<*>){
            val wayList = (data as? ArrayList<LinkedTreeMap<*, *>>)
            val   gson  =  Gson()
            val getWayData = wayList?.map {
                val json = gson.toJson(it)
                gson.fromJson(json, GetWayData::class.java)
            }!!
            // On every load the first way becomes the header selection and replaces any earlier
            // choice. For example, after the third way is renamed, the reload shows the first way
            // in the header.
            if(getWayData.isNotEmpty()){
                mRightData(getWayData[0])
                circuitChangerListAdapter.setData(getWayData as ArrayList<GetWayData>)
            }else{
                circuitChangerListAdapter.clearData()

            }
        }else{
            // Any non-list payload also empties the grid.
            circuitChangerListAdapter.clearData()

        }
    }

    private fun mRightData(getWayData : GetWayData){
        this.mListBean = getWayData
        // Glide loads the way's icon into the header image.
        Glide.with(requireContext()).load(getWayData.icon).into(_binding.equipIconImageView)
        _binding.equipNameTextView.text = getWayData.name
    }

    override fun getCustomerDotSlaveOnOffSuccess() {
        getData()
    }

    override fun getCustomerDotEditWaySuccess() {
        getData()
        // Resets the adapter position to 0, in line with the first way becoming the header
        // selection again when the reload finishes.
        circuitChangerListAdapter.position = 0
    }


}
