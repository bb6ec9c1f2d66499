/*
 * Works as a bank picker. Each row shows a bank name, and tapping a row puts that DataItem in a
 * result Intent, sets RESULT_OK on the hosting activity and finishes it, so the screen that
 * launched it receives the choice. filterList swaps in a new list and redraws every row, which is
 * how a narrowed list replaces the full one.
 */
package com.mobile.b2brechargeforum.rnp.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemBankBinding
import com.mobile.b2brechargeforum.response.rnp.DataItem

class RNPBankAdapter(
    private val context: Activity?,
    private val from:String,
    private var dataList: List<DataItem>?
) : RecyclerView.Adapter<RNPBankAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // dataList must be non-null by the time RecyclerView counts or binds rows, or the !!
        // throws here and in getItemCount.
        val data = dataList!![position]
        holder.bind(data,from,context)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
    class MyViewHolder(private val binding: ItemBankBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: DataItem, from: String, context: Activity?) {
            binding.tvOperator.text = data.bankName

            binding.cvOperator.setOnClickListener {
                val returnIntent = Intent()
                // The caller reads the chosen item from the "data" extra.
                returnIntent.putExtra("data", data)
                // With a null context a tap does nothing: no result is set and the screen stays
                // open.
                context?.setResult(Activity.RESULT_OK, returnIntent)
                context?.finish()
            }
        }
    }

    fun filterList(filterlist: List<DataItem>) {
        dataList = filterlist
        notifyDataSetChanged()
    }


}
