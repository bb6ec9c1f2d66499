package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemComplaintBinding
import com.mobile.b2brechargeforum.response.report.ComplaintDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

/**
 * Lists complaints. Remark text is reworded so "Recharge" reads as "Payout".
 */
class ComplaintListAdapter(
    private val context: Context,
    private val dataList: List<ComplaintDataItem>
   ) : RecyclerView.Adapter<ComplaintListAdapter.MyViewHolder>() {

    // A MyViewHolder object keeps references to elements of one row
    class MyViewHolder(private val binding: ItemComplaintBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: ComplaintDataItem) {
            // A null complainDate reaches finalDate as the string "null".
            binding.tvDate.text =  AppUtilsCommon.finalDate(data.complainDate.toString())
            // The else branch clears the text so a recycled row never keeps the previous row's
            // resolve date.
            data.resolveDate?.let {
                binding.tvResolveDate.text = AppUtilsCommon.finalDate(it.toString())
            } ?: run {
                binding.tvResolveDate.text = ""
            }
            // The status is passed as text and mapped to a label by getRechargeStatus.
            binding.tvStatus.text = AppUtilsCommon.getRechargeStatus(data.status.toString())
            binding.tvComplaintId.text = data.id.toString()
            binding.tvRechargeId.text = data.rechargeId.toString()
            // The match is case-sensitive and hits every occurrence: "Recharge failed" becomes
            // "Payout failed", while "recharge" stays as it is. A resolve remark that is still
            // absent (a pending complaint) shows an empty text.
            binding.tvComplaintRemark.text = data.complainRemark.toString().replace("Recharge", "Payout")
            binding.tvResolveRemark.text = data.resolveRemark?.toString().orEmpty().replace("Recharge", "Payout")
        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val binding =
                ItemComplaintBinding.inflate(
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
