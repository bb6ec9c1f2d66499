package com.mobile.b2brechargeforum.adapter.recharge

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemOperatorBinding
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.squareup.picasso.Picasso

/**
 * Lists operators for selection; the tapped one is handed back to the activity that started this
 * screen as its result.
 */
class OperatorAdapter(
    private val context: Activity?,
    private val from: String,
    private val dataList: List<OperatorDataItem>?

) : RecyclerView.Adapter<OperatorAdapter.MyViewHolder>() {

    // A MyViewHolder object keeps references to elements of one row
    class MyViewHolder(private val binding: ItemOperatorBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Fills the row and returns the chosen operator to the calling activity on click
        fun bind(
            data: OperatorDataItem, from: String,
            context: Activity?
        ) {
            // The URL is imagePath with squareImg appended directly, with no separator added
            // between them.
            Picasso.get().load(AppUtilsCommon.imagePath+data.squareImg).into(binding.operatorImage)
            binding.tvOperator.text = data.serviceName
            binding.cvOperator.setOnClickListener {
                val returnIntent = Intent()
                // The caller reads it back under the key "data".
                returnIntent.putExtra("data", data)
                // The result must be set before finish() so it reaches the caller. With a null
                // context the tap does nothing.
                context?.setResult(Activity.RESULT_OK, returnIntent)
                context?.finish()
            }
        }
    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemOperatorBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // Return a new holder instance
        return MyViewHolder(binding)
    }

    // Involves populating data into the item through holder
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Get the data model based on position
        val data = dataList!![position]
        // Set item views based on your views and data model
        holder.bind(data, from, context)
    }

    // Returns the total count of items in the list
    override fun getItemCount(): Int {
        // dataList must be non-null here and in onBindViewHolder; !! throws otherwise.
        return dataList!!.size
    }
}
