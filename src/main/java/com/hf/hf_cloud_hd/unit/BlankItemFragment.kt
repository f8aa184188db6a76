/*
 * Fragment whose whole view is the inflated wx-entry layout; it has no state or logic of its own.
 */
package com.hf.hf_cloud_hd.unit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.hf.hf_cloud_hd.databinding.ActivityWxentryBinding

class BlankItemFragment:Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the fragment framework attaches the returned root.
        var binding = ActivityWxentryBinding.inflate(layoutInflater)
        return binding.root
    }

}
