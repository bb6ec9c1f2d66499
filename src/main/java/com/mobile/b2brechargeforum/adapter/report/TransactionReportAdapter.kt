/*
 * Lists full transaction report rows: date, mapped status, amount, service, account number,
 * balances, commission, surcharge, incentive, type and both transaction ids. onCreateViewHolder
 * inflates the item binding. onBindViewHolder passes the item at the position, with the
 * constructor Context, to MyViewHolder.bind. The adapter reads the caller's mutable list in place,
 * so the caller must notify it after any change.
 */
package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemTransactionReportBinding
import com.mobile.b2brechargeforum.response.report.RechargeSearchDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class TransactionReportAdapter(
    private val context: Context,
    private val dataList: MutableList<RechargeSearchDataItem>
) :
    RecyclerView.Adapter<TransactionReportAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemTransactionReportBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, data: RechargeSearchDataItem) {

            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            // The status is converted to text and passed to AppUtilsCommon.getRechargeStatus for
            // display, so a null status reaches that method as the string null.
            binding.tvStatus.text = AppUtilsCommon.getRechargeStatus(data.status.toString())
            // The amount is joined after the currency string taken from the constructor Context,
            // so a null amount shows as the currency string followed by null.
            binding.tvAmount.text = context.getString(R.string.currency) + data.amount
            binding.tvTxnName.text = data.serviceName
            binding.tvAccountnumber.text = data.mobileNo
            // These numeric and id fields go through toString, so any null value shows as the word
            // null rather than as an empty field.
            binding.tvOpeningBalance.text = data.openingBal.toString()
            binding.tvClosingBalance.text = data.closingBal.toString()
            binding.tvCommission.text = data.commission.toString()
            binding.tvSurcharge.text = data.surcharge.toString()
            binding.tvIncentive.text = data.incentive.toString()
            binding.tvType.text = data.rechargeType.toString()
            binding.tvTxnId.text = data.transactionId.toString()
            binding.tvClientTxId.text = data.clientTxid.toString()


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemTransactionReportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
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
