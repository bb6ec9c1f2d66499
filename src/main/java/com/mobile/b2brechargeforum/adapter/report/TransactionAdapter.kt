/*
 * Shows a detailed transaction list with operator logo, status badge, number, amount, service
 * name, transaction id and a date decoded from the item's createdDate. onCreateViewHolder inflates
 * the item binding, and onBindViewHolder passes the item at the position to MyViewHolder.bind.
 * Unlike Transaction2Adapter, it parses the date itself. It also sets both a text colour and a
 * coloured background on the status.
 */
package com.mobile.b2brechargeforum.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemTransactionAdapterBinding
import com.mobile.b2brechargeforum.response.report.TransactionDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Date

class TransactionAdapter(
    private val dataList: List<TransactionDataItem>
) : RecyclerView.Adapter<TransactionAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemTransactionAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TransactionDataItem) {
            Picasso.get().load(AppUtilsCommon.imagePath + data.operatorSquareImg)
                .into(binding.ivOperator)
            binding.tvStatus.text = data.status.toString().uppercase()
            binding.tvNumber.text = data.mobileNo
            binding.tvAmount.text = data.amount.toString()
            binding.tvOperator.text = data.serviceName
            // This raw value is only a first fill. The parsed date written at the end of the date
            // block replaces it.
            binding.tvDate.text = data.createdDate
            // The prefix is fixed text, so a null rechargeId shows as "TxId: null".
            binding.tvTransactionID.text = "TxId: " + data.rechargeId


            // The created date carries epoch milliseconds between the last "(" and ")"
            val createdDate = data.createdDate.toString()
            // For a value such as "x(86400000)" this yields "86400000", which is one day after the
            // epoch. With no "(" the start index is 0. With no ")" the end index is -1 and
            // substring throws.
            val datetime = createdDate.substring(
                createdDate.lastIndexOf("(") + 1,
                createdDate.lastIndexOf(")")
            )
            // Any non-digit text between the brackets makes toLong throw NumberFormatException, so
            // bind fails for that row.
            val millisecond = datetime.toLong()
            // "HH" is the 24-hour hour, so 13:05 prints as 13:05. The device's default time zone
            // and locale apply.
            val df = SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            binding.tvDate.text = df.format(Date(millisecond))

            // Each branch sets the text colour and the background together. A null or unmatched
            // status gets grey text on the grey background, so a recycled row never keeps a colour
            // from its earlier item.
            if (data.status.equals(Constant.success, true)) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.green))
                binding.tvStatus.background = ContextCompat.getDrawable(binding.tvStatus.context,R.drawable.green_background)
            } else if (data.status.equals(Constant.fail, true)) {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.red))
                binding.tvStatus.background = ContextCompat.getDrawable(binding.tvStatus.context,R.drawable.red_background)
            } else {
                binding.tvStatus.setTextColor(ContextCompat.getColor(binding.tvStatus.context,R.color.grey))
                binding.tvStatus.background = ContextCompat.getDrawable(binding.tvStatus.context,R.drawable.gray_background)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemTransactionAdapterBinding.inflate(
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
