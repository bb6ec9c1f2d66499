package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemCommissionAdapterBinding
import com.mobile.b2brechargeforum.response.report.DatewiseDataItem

/**
 * Reuses the commission row layout with different labels: tvCommission holds the recharge amount
 * and tvServiceType holds the commission.
 */
class DateWiseCommissionAdapter(
    private val context: Context,
    private val dataList: List<DatewiseDataItem>
   ) : RecyclerView.Adapter<DateWiseCommissionAdapter.MyViewHolder>() {

    // A MyViewHolder object keeps references to elements of one row
    class MyViewHolder(private val binding: ItemCommissionAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: DatewiseDataItem) {
            binding.tvOperator.text = data.serviceName.toString()
            // Values are shown as currency plus raw text, so a recharge amount of 500 shows as
            // "Recharge Amount: " + currency + "500".
            binding.tvCommission.text = "Recharge Amount: " + context.getString(R.string.currency) + data.rechargeAmount.toString()
            // Here the commission is a currency amount, not the percentage shown by
            // CommissionAdapter.
            binding.tvServiceType.text = "Commission: " +context.getString(R.string.currency)+ data.commission.toString()
        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val binding =
                ItemCommissionAdapterBinding.inflate(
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
