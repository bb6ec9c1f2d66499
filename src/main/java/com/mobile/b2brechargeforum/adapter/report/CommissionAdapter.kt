package com.mobile.b2brechargeforum.adapter.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemCommissionAdapterBinding
import com.mobile.b2brechargeforum.response.report.DataItem

/**
 * Shows commission and surcharge percentages per service.
 */
class CommissionAdapter(
    private val dataList: List<DataItem>
   ) : RecyclerView.Adapter<CommissionAdapter.MyViewHolder>() {

    // A MyViewHolder object keeps references to elements of one row
    class MyViewHolder(private val binding: ItemCommissionAdapterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            data: DataItem) {
            // If serviceName is null, toString() shows the literal text "null".
            binding.tvOperator.text = data.serviceName.toString()
            // A commission of 2.5 shows "Commission: 2.5%". A null value shows "null%".
            binding.tvCommission.text= "Commission: "+data.commission +"%"
            // The surcharge goes into tvServiceType; the view name does not match what it holds
            // here.
            binding.tvServiceType.text= "Surcharge: "+data.surCharge +"%"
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
        holder.bind(data)
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        return dataList.size
    }
}
