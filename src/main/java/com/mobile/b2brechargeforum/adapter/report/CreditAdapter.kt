package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemCreditBinding
import com.mobile.b2brechargeforum.response.report.CreditDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

/**
 * Lists credit entries. The same layout is also used by DebitAdapter.
 */
class CreditAdapter(
    private val context: Context,
    private val dataList: List<CreditDataItem>

   ) : RecyclerView.Adapter<CreditAdapter.MyViewHolder>() {

    // A MyViewHolder object keeps references to elements of one row
    class MyViewHolder(private val binding: ItemCreditBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            data: CreditDataItem) {
            // Shows the credit type with the payment type in brackets, e.g. "A (B)". Null parts
            // show as "null".
            binding.tvType.text =  data.creditTypeName +" ("+data.paymentTypeName+")"
            // Amounts are prefixed with the currency string resource and are not formatted, so
            // 100.5 shows as currency + "100.5".
            binding.tvAmount.text = context.getString(R.string.currency)+data.amount
            binding.tvDate.text = AppUtilsCommon.finalDate(data.createdDate.toString())
            // This view shows paymentTypeId, not a transfer reference.
            binding.tvPaymentTranferId.text = data.paymentTypeId.toString()
            binding.tvName.text = data.userName.toString()
            // The debit user's name for this credit goes in tvDebitUsername.
            binding.tvDebitUsername.text = data.debitUserName.toString()
            binding.tvCurrentAmount.text = context.getString(R.string.currency)+data.currentAmount.toString()
            // A null remark hides the whole remark row. A non-null remark is shown with "Recharge"
            // replaced by "Payout"; the row is shown again, as a recycled row may have hidden it.
            if (data.remark==null){
                binding.lineRemark.visibility=View.GONE
            }else{
                binding.lineRemark.visibility=View.VISIBLE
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
