/*
 * Shows the help screen: a ViewPager2 holding QuestionFragment, OpinionFragment and
 * CustomerFragment with swiping turned off, switched only by tapping three layouts in the
 * fragment's view. Each tap selects a page by index without animation and sets the title text to
 * match. onCreateView must assign the pager and title fields before initViewPage2 and the click
 * handlers use them. newInstance places two strings into the arguments bundle, which onCreate
 * reads back into param1 and param2.
 */
package com.hf.hf_cloud_hd.help

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentHelpBinding
import com.hf.hf_cloud_hd.help.customer.CustomerFragment
import com.hf.hf_cloud_hd.help.opinion.OpinionFragment
import com.hf.hf_cloud_hd.help.question.QuestionFragment

/**
 * Bundle keys shared by newInstance and onCreate; both must use the same key for a value to come
 * back.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [HelpFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class HelpFragment : Fragment() {
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in onCreateView; reading either before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mMainViewPagerView: ViewPager2
    private lateinit var mTitleTextView: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are absent when the fragment is built without newInstance, leaving both params
        // null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val binding = FragmentHelpBinding.inflate(layoutInflater)
        mMainViewPagerView = binding.mainViewPager
        mTitleTextView = binding.includeLayout.titleTextView
        // Each layout gets its own listener from onClickView(), and every one of them picks the
        // page from the clicked view's id.
        binding.apply {
            questionLayoutView.setOnClickListener(onClickView())
            opinionLayoutView.setOnClickListener(onClickView())
            customerLayoutView.setOnClickListener(onClickView())
        }
        // Runs only after the two fields above are set, since initViewPage2 reads both.
        initViewPage2()
        return binding.root
    }

    private fun initViewPage2() {
        // Pages are created through this fragment's child FragmentManager and view lifecycle.
        val pagerAdapter: FragmentStateAdapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun createFragment(position: Int): Fragment {
                // Positions must match the indices used in onClickView; the else branch is not
                // reached while getItemCount returns 3.
                return when (position) {
                    0 -> QuestionFragment()
                    1 -> OpinionFragment()
                    2 -> CustomerFragment()
                    else  -> QuestionFragment()
                }
            }

            override fun getItemCount(): Int {
                return 3
            }
        }
        mMainViewPagerView.adapter = pagerAdapter
        //禁止用户划动
        mMainViewPagerView.setUserInputEnabled(false)
        // false jumps straight to page 0, and the title is set here so page and title agree before
        // any tap.
        mMainViewPagerView.setCurrentItem(0, false)
        mTitleTextView.setText(R.string.common_problem)
    }

    /**
     * The suppression covers the when on R.id values, which lint flags because resource ids may
     * not be compile-time constants.
     */
    @SuppressLint("NonConstantResourceId")
    private fun onClickView(): View.OnClickListener = View.OnClickListener { v: View ->
        when (v.id) {
            R.id.question_layout_view -> {
                mMainViewPagerView.setCurrentItem(0, false)
                mTitleTextView.setText(R.string.common_problem)
            }
            R.id.opinion_layout_view -> {
                mMainViewPagerView.setCurrentItem(1, false)
                mTitleTextView.setText(R.string.feedback)
            }
            R.id.customer_layout_view -> {
                mMainViewPagerView.setCurrentItem(2, false)
                mTitleTextView.setText(R.string.contact_customer)
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment HelpFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String): HelpFragment {
            // The strings go into arguments rather than fields, so the framework can hand them
            // back when it recreates the fragment.
            return HelpFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
        }
    }
}
