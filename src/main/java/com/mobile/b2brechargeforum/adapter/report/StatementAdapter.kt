/*
 * Lists account statement entries, binding each item's date, amount, mobile number, user, payment
 * type, ids and optional remark into one card. onCreateViewHolder inflates the item binding.
 * onBindViewHolder looks up the item by position and passes it, with the constructor Context, to
 * MyViewHolder.bind. Amount and mobile number come from the nested rechargeInfo object, not from
 * the entry itself.
 */
package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemStatementBinding
import com.mobile.b2brechargeforum.response.report.StatementDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class StatementAdapter(
    private val context: Context,
    private val dataList: MutableList<StatementDataItem>
) :
    RecyclerView.Adapter<StatementAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemStatementBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: StatementDataItem) {

            binding.tvDate.text = AppUtilsCommon.finalDate(data.createDate.toString())
            // When rechargeInfo is null, the amount text reads as the currency string followed by
            // null, and the mobile number field below is left empty.
            binding.tvAmount.text = context.getString(R.string.currency)+data.rechargeInfo?.amount
            binding.tvMobileNumber.text = data.rechargeInfo?.mobileNo
            binding.tvUserName.text = data.userName
            binding.tvPaymentType.text = data.paymentType
            binding.tvPaymentTranferId.text = data.payTrfId.toString()
            binding.tvRechargeId.text = data.rechargeId.toString()
            // Both branches set visibility because a recycled holder keeps the row state from the
            // item it showed before. The replacement is case-sensitive, so only "Recharge" with a
            // capital R becomes "Payout".
            if (data.remark == null){
                binding.lineRemark.visibility = View.GONE
            }else{
                binding.lineRemark.visibility = View.VISIBLE
                binding.tvRemark.text = data.remark.toString().replace("Recharge","Payout")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemStatementBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val data = dataList[position]
        holder.bind(context,data)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
