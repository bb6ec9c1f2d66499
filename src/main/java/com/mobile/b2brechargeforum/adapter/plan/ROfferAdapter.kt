/*
 * Lists offer records as a price and a description, and reports the tapped price to
 * PlanAmountCallBack with a second argument of 2, where the plan adapters send 1. It reuses
 * ItemPlanBinding from PlanAdapter but hides that layout's validity view.
 */
package com.mobile.b2brechargeforum.adapter.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemPlanBinding
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.response.mplan.ROfferRecordsItem

class ROfferAdapter(
    private val context: Context,
    private val dataList: List<ROfferRecordsItem?>,
    private val callBack: PlanAmountCallBack
) :
    RecyclerView.Adapter<ROfferAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemPlanBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: ROfferRecordsItem, callBack: PlanAmountCallBack) {
            binding.tvAmount.text = context.getString(R.string.currency) + data.rs
            // GONE removes the view from the layout so it takes no space. It is never set back to
            // visible, and these holders belong only to this adapter, so the view stays hidden
            // across recycling.
            binding.tvValidity.visibility = View.GONE
            binding.tvDescription.text = data.desc

            binding.itemview.setOnClickListener {
                // A null rs becomes the string "null", which is passed along with the 2.
                callBack.setAmount(data.rs.toString(), 2)
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list type allows nulls, but !! demands each entry be present, or binding that row
        // throws.
        val data = dataList[position]!!
        holder.bind(context, data, callBack)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
