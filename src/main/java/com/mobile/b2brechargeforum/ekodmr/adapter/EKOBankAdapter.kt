/*
 * Shows a list of banks and lets the user pick one, ending the hosting activity with the choice.
 * The adapter holds the current list and hands each row's item and the activity to its view
 * holder. The view holder shows the bank name and, on a tap, sets the picked item as the
 * activity's result and closes it.
 */
package com.mobile.b2brechargeforum.ekodmr.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemBankBinding
import com.mobile.b2brechargeforum.response.ekodmr.BankDataItem

class EKOBankAdapter(
    private val context: Activity?,
    private val from: String,
    private var dataList: List<BankDataItem>?
) :
    RecyclerView.Adapter<EKOBankAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list must be non-null by the time rows are bound or counted, because the `!!` here
        // and in getItemCount throws otherwise.
        holder.bind(dataList!![position], from, context)
    }

    override fun getItemCount() = dataList!!.size

    /**
     * Swaps in the given list as it stands and redraws every row.
     */
    fun filterList(filterlist: ArrayList<BankDataItem>) {
        dataList = filterlist
        notifyDataSetChanged()
    }

    class MyViewHolder(private val binding: ItemBankBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            data: BankDataItem,
            from: String,
            context: Activity?
        ) {
            binding.tvOperator.text = data.bankName
            // Return the selected bank to the calling activity
            binding.cvOperator.setOnClickListener {
                val returnIntent = Intent()
                // The caller reads the result under the "data" key.
                returnIntent.putExtra("data", data)
                // The result has to be set before finish so it is delivered to the caller; when
                // the activity is null, a tap does nothing.
                context?.setResult(Activity.RESULT_OK, returnIntent)
                context?.finish()
            }
        }

    }
}
