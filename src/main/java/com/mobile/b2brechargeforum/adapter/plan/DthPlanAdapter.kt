/*
 * Lists DTH plans and sends the one-month price of the tapped plan to PlanAmountCallBack. Each row
 * shows the price from rs.jsonMember1MONTHS with a fixed "1 MONTHS" validity label, the
 * description and the trimmed plan name. The amount sent on tap is the same value that is
 * displayed.
 */
package com.mobile.b2brechargeforum.adapter.plan

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemDthPlanBinding
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.response.mplan.DTHPlanItem

class DthPlanAdapter(
    private val context: Context,
    private val dataList: List<DTHPlanItem?>,
    val callBack: PlanAmountCallBack
) :
    RecyclerView.Adapter<DthPlanAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemDthPlanBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: DTHPlanItem, callBack: PlanAmountCallBack) {
            // If rs is null the safe call yields null, and string concatenation shows it as the
            // text "null" after the currency.
            binding.tvAmount.text = context.getString(R.string.currency) + data.rs?.jsonMember1MONTHS
            binding.tvValidity.text = "1 MONTHS"
            binding.tvDescription.text = data.desc
            // toString runs before trim, so a null plan name becomes the word "null". Otherwise,
            // surrounding whitespace is removed.
            binding.tvPlanName.text = data.planName.toString().trim()
            binding.itemview.setOnClickListener {
                // The second argument is 1, the same one PlanAdapter sends; ROfferAdapter sends 2.
                // A null rs passes the string "null".
                callBack.setAmount(data.rs?.jsonMember1MONTHS.toString(), 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemDthPlanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The list allows null elements, but !! requires every entry to be non-null. A null entry
        // throws NullPointerException when its row is bound.
        val data = dataList[position]!!
        holder.bind(context, data, callBack)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
