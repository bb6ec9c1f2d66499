/*
 * Shows a list of recharge status rows. RecyclerView calls onCreateViewHolder to inflate one item
 * binding per visible slot, then calls onBindViewHolder to fetch the item at a position and pass
 * it to MyViewHolder.bind, which fills the text fields and colours the status. The list given to
 * the constructor is read directly at each bind and count. It must be non-null and must hold no
 * null items, because the non-null assertions in onBindViewHolder and getItemCount throw
 * otherwise.
 */
package com.mobile.b2brechargeforum.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemRechargeStatusAdapterBinding
import com.mobile.b2brechargeforum.response.report.RechargeStatusDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant

class RechargeStatusAdapter(
    private val dataList: List<RechargeStatusDataItem?>?
) :
    RecyclerView.Adapter<RechargeStatusAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemRechargeStatusAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: RechargeStatusDataItem) {
            binding.tvStatus.text = data.status.toString().uppercase()
            binding.tvNumber.text = data.mobileNo
            binding.tvServiceName.text = data.serviceName
            binding.tvRechargeAmount.text = data.amount.toString()
            binding.tvRechargeDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            // The status must be non-null here, or the assertion throws after the text above has
            // already been set to NULL. The comparison ignores case, so any casing of
            // Constant.success turns green and any casing of Constant.fail turns red. Every other
            // status is grey.
            if (data.status!!.equals(Constant.success, true)) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.green))
            } else if (data.status.equals(Constant.fail, true)) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.red))
            } else {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.grey))
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemRechargeStatusAdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList!![position]!!
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
