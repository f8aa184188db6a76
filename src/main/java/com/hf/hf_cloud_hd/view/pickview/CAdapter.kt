/*
 * Shows each Country as a row with its name, its calling code after a "+", and its flag. A tap
 * turns that row's Country into JSON and passes the string to the listener given to
 * setsOnItemClickListener.
 */
package com.hf.hf_cloud_hd.view.pickview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.hf.hf_cloud_hd.databinding.ItemCountryLargePaddingBinding

/**
 * 国家/地区列表；点击一项时把该项以 JSON（Country.toJson）交给监听
 */
class CAdapter(private val context: Context, private var countries: List<Country>) :
    RecyclerView.Adapter<CAdapter.ViewHolder>() {

    /**
     * Stays null until setsOnItemClickListener is called, and taps before then do nothing.
     */
    private var listener: ((String) -> Unit)? = null

    class ViewHolder(val binding: ItemCountryLargePaddingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemCountryLargePaddingBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = countries[position]
        holder.binding.tvName.text = country.name
        holder.binding.tvCode.text = "+" + country.code
        // A flag of 0 means no mipmap exists. The image is cleared here so a recycled holder does
        // not keep the previous row's flag.
        if (country.flag != 0) holder.binding.ivFlag.setImageResource(country.flag)
        else holder.binding.ivFlag.setImageDrawable(null)
        // The listener is read at tap time, so one set after binding still receives taps.
        holder.binding.root.setOnClickListener { listener?.invoke(country.toJson()) }
    }

    /**
     * Keeps the given list itself (the caller may refill that same list and call update again).
     */
    fun update(countries: List<Country>) {
        this.countries = countries
        notifyDataSetChanged()
    }

    fun setsOnItemClickListener(listener: (String) -> Unit) {
        this.listener = listener
    }
}
