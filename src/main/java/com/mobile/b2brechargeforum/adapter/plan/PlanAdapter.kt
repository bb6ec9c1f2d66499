/*
 * Lists mobile plans with their price, validity and description. On tap it passes the plan's rs as
 * text to PlanAmountCallBack with a second argument of 1. DthPlanAdapter sends the same 1, while
 * ROfferAdapter sends 2 with the same layout.
 */
package com.mobile.b2brechargeforum.adapter.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemPlanBinding
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.response.mplan.PlanItem

class PlanAdapter(
    private val context: Context,
    private val dataList: List<PlanItem?>,
    val callBack: PlanAmountCallBack
) :
    RecyclerView.Adapter<PlanAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemPlanBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context, data: PlanItem, callBack: PlanAmountCallBack
        ) {
            // The currency string is joined directly to rs with no space, so a null rs shows as
            // "null".
            binding.tvAmount.text = context.getString(R.string.currency) + data.rs
            binding.tvValidity.text = data.validity
            binding.tvDescription.text = data.desc

            binding.itemview.setOnClickListener {
                // toString turns a null rs into the string "null" rather than skipping the
                // callback.
                callBack.setAmount(data.rs.toString(), 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // Each entry must be non-null, or !! throws when that row is bound.
        val data = dataList[position]!!
        holder.bind(context, data, callBack)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
