/*
 * Lists refund entries, one card per item, showing date, status, amount, balances, transaction id
 * and an optional remark. RecyclerView inflates an item binding in onCreateViewHolder.
 * onBindViewHolder then passes the item at the position, plus the constructor Context, to
 * MyViewHolder.bind, which uses that Context only to read the currency string. The adapter keeps
 * the caller's mutable list itself, so changes to that list show only after the caller notifies
 * the adapter.
 */
package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemRefundBinding
import com.mobile.b2brechargeforum.response.report.RefundDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class RefundAdapter(
    private val context: Context,
    private val dataList: MutableList<RefundDataItem>
) :
    RecyclerView.Adapter<RefundAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemRefundBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: RefundDataItem) {

            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            binding.tvStatus.text = data.status
            // The currency string is joined directly in front of the amount, so a null amount
            // appears as the text null.
            binding.tvAmount.text = context.getString(R.string.currency) + data.amount
            binding.tvTxnName.text = data.serviceName
            binding.tvAccountnumber.text = data.mobileNo
            binding.tvUserName.text = data.userName
            binding.tvOpeningBalance.text = data.openingBal.toString()
            binding.tvClosingBalance.text = data.closingBal.toString()
            binding.tvTxnId.text = data.rechargeId.toString()

            // Visibility is set on both branches because a recycled holder keeps the state its
            // previous item left behind. The replacement is case-sensitive: "Recharge failed"
            // shows as "Payout failed", while "recharge failed" is left unchanged.
            if (data.remark == null){
                binding.lineRemark.visibility = View.GONE
            }else{
                binding.lineRemark.visibility = View.VISIBLE
                binding.tvRemark.text = data.remark.toString().replace("Recharge","Payout")
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemRefundBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = dataList[position]
        holder.bind(context, data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
