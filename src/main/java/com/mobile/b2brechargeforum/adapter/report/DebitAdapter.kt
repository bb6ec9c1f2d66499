package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemCreditBinding
import com.mobile.b2brechargeforum.response.report.DebitDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

/**
 * Lists debit entries using the credit row layout, so view names follow the credit wording.
 */
class DebitAdapter(
    private val context: Context,
    private val dataList: List<DebitDataItem>
   ) : RecyclerView.Adapter<DebitAdapter.MyViewHolder>() {

    // A MyViewHolder object keeps references to elements of one row
    class MyViewHolder(private val binding: ItemCreditBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: DebitDataItem) {
            // Shows the debit type with the payment type in brackets; null parts show as "null".
            binding.tvType.text =  data.debitTypeName +" ("+data.paymentTypeName+")"
            binding.tvAmount.text = context.getString(R.string.currency)+data.amount
            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            binding.tvPaymentTranferId.text = data.paymentTypeId.toString()
            binding.tvName.text = data.userName.toString()
            // The counterparty is creditUserName, shown in the view named tvDebitUsername.
            binding.tvDebitUsername.text = data.creditUserName.toString()
            binding.tvCurrentAmount.text = context.getString(R.string.currency)+data.currentAmount.toString()
            // A null remark hides the whole remark row. Otherwise the row is shown again (a recycled
            // row may have hidden it) and each case-sensitive "Recharge" in it becomes "Payout".
            if (data.remark==null){
                binding.lineRemark.visibility= View.GONE
            }else{
                binding.lineRemark.visibility= View.VISIBLE
                binding.tvRemark.text = data.remark.toString().replace("Recharge", "Payout")
            }
        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val binding =
                ItemCreditBinding.inflate(
                    LayoutInflater.from(parent.context),parent, false)
        // Return a new holder instance
        return MyViewHolder(binding)
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Get the data model based on position
        val data = dataList[position]
        // Set item views based on your views and data model
        holder.bind(context,data)
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        return dataList.size
    }
}
