/*
 * Lists operator names beside customer-care numbers taken from two parallel arrays, and opens the
 * phone dialer with the row's number when its call icon is tapped. onBindViewHolder pairs both
 * arrays by position, while getItemCount counts only operaterlist, so numberlist must hold at
 * least as many entries or binding a row throws an index-out-of-bounds error.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemCustomercareBinding

class CustomerCareAdapter(private val context: Context,
                          private val operaterlist: Array<String>,
                          private val numberlist: Array<String>) :
    RecyclerView.Adapter<CustomerCareAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemCustomercareBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, operatername: String, number: String, pos: Int) {
            binding.tvOperatorName.text = operatername
            binding.tvCustomerCare.text = number

            binding.ivCall.setOnClickListener {
                // ACTION_DIAL only fills in the number in the dialer and the user still places the
                // call, so no call permission is needed here.
                val callIntent = Intent(Intent.ACTION_DIAL)
                callIntent.data = Uri.parse("tel:$number")
                context.startActivity(callIntent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemCustomercareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val optr = operaterlist[position]
        val number = numberlist[position]
        holder.bind(context, optr, number, position)
    }

    override fun getItemCount(): Int {
        return operaterlist.size
    }
}
