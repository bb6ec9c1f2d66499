/*
 * Shows a compact list of transactions, with operator logo, status, number, amount and formatted
 * date on each row. onCreateViewHolder inflates the item binding, and onBindViewHolder hands the
 * item at the position to MyViewHolder.bind. It shares TransactionDataItem with
 * TransactionAdapter. This adapter formats the date through AppUtilsCommon.finalDate and colours
 * only the status text, with no background drawable.
 */
package com.mobile.b2brechargeforum.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemTransaction2AdapterBinding
import com.mobile.b2brechargeforum.response.report.TransactionDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import com.squareup.picasso.Picasso

class Transaction2Adapter(
    private val dataList: List<TransactionDataItem>
) : RecyclerView.Adapter<Transaction2Adapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemTransaction2AdapterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TransactionDataItem) {
            // The image URL is AppUtilsCommon.imagePath followed by operatorSquareImg. Picasso
            // cancels any earlier request on a recycled ImageView before loading into it, so a row
            // does not show the logo of its previous item.
            Picasso.get().load(AppUtilsCommon.imagePath + data.operatorSquareImg)
                .into(binding.ivOperator)
            binding.tvStatus.text = data.status.toString().uppercase()
            binding.tvNumber.text = data.mobileNo
            binding.tvRechargeAmount.text = data.amount.toString()
            binding.tvRechargeDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())

            // The comparison ignores case and accepts a null status. A null status matches neither
            // constant, so it shows in grey, with the text NULL set above.
            if (data.status.equals(Constant.success, true)) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.green))
            } else if (data.status.equals(Constant.fail, true)) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.red))
            } else {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.grey))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTransaction2AdapterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
