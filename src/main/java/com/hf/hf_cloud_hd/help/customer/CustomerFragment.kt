/*
 * Shows contact details from the server. On entry it asks the presenter for sundry system data,
 * and the success callback writes the email, address, telephone and comment values into four text
 * views, each with a label in front.
 */
package com.hf.hf_cloud_hd.help.customer

import android.os.Bundle
import com.hf.hf_cloud_hd.databinding.FragmentCustomerBinding
import com.hf.hf_cloud_hd.network.response.SystemResponse
import com.zw.mvpbase.mvp.MVPBaseFragment

class CustomerFragment : MVPBaseFragment<FragmentCustomerBinding, CustomerPresenter>(),
    CustomerContract.View {
    override fun getViewBinding(): FragmentCustomerBinding =
        FragmentCustomerBinding.inflate(layoutInflater)

    override fun onSetUpView(savedInstanceState: Bundle?) {

    }

    override fun onSetEntry() {
        getData()
    }

    private fun getData() {
        mPresenter?.getSundrySystem()
    }

    override fun getSundrySystemSuccess(response: SystemResponse) {
        // Each text is a label line followed by a value line; trimIndent strips the shared leading
        // spaces, so the view shows two left-aligned lines.
        _binding.emailTextView.text = """
                   ${'\u90ae'}${'\u7bb1'}:
                   ${response.data.email}
                   """.trimIndent()
        _binding.addressTextView.text = """
                        ${'\u5730'}${'\u5740'}:
                        ${response.data.address}
                        """.trimIndent()
        _binding.iphoneTextView.text = """
                    ${'\u624b'}${'\u673a'}${'\u53f7'}:
                    ${response.data.telephone}
                    """.trimIndent()
        _binding.qqTextView.text = """
                        ${'\u5173'}${'\u4e8e'}${'\u6211'}${'\u4eec'}:
                        ${response.data.comment}
                        """.trimIndent()
    }
}
