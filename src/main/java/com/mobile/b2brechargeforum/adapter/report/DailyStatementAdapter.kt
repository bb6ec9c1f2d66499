/*
 * Shows one card per day of an account statement, with the date, amount, opening and closing
 * balances and paired in/out totals for commission, booking, surcharge, payment, revert and
 * refund. Each money value is the currency string resource followed by the field's text, so a null
 * field would read as "null". onCreateViewHolder inflates a card and onBindViewHolder hands the
 * day at that position to the holder's bind. The only per-row UI state is whether the details
 * section is open, held in the visibility of lineMore, not in the data.
 */
package com.mobile.b2brechargeforum.adapter.report

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemDailyStatementBinding
import com.mobile.b2brechargeforum.response.report.DailyStatementDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

/**
 * The context here is used only to look up the currency string. Drawables are fetched through the
 * arrow view's own context.
 */
class DailyStatementAdapter(
    private val context: Context,
    private val dataList: List<DailyStatementDataItem>

   ) : RecyclerView.Adapter<DailyStatementAdapter.MyViewHolder>() {

    // A MyViewHolder object keeps references to elements of one row
    class MyViewHolder(private val binding: ItemDailyStatementBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets every text on each call, so no value from a recycled row's previous day remains. It
         * also replaces the click listener rather than adding a second one.
         */
        fun bind(
            context: Context,
            data: DailyStatementDataItem
        ) {
            binding.tvDate.text  =  AppUtilsCommon.finalDate(data.createdDate.toString())
            binding.tvAmount.text = context.getString(R.string.currency)+data.recharge

            binding.tvOpeningBalance.text = context.getString(R.string.currency)+data.openingbal
            binding.tvCommisionPayin.text = context.getString(R.string.currency)+data.compayin
            binding.tvCommisionPayOut.text = context.getString(R.string.currency)+data.compayout

            binding.tvBookingIn.text = context.getString(R.string.currency)+data.bookingin
            binding.tvSurchargeIn.text = context.getString(R.string.currency)+data.surchargein
            binding.tvSurchargeOut.text = context.getString(R.string.currency)+data.surchargeout

            binding.tvPaymentIn.text = context.getString(R.string.currency)+data.paymentin
            binding.tvPaymentOut.text = context.getString(R.string.currency)+data.paymentout

            binding.tvRevertIn.text = context.getString(R.string.currency)+data.revertin
            binding.tvRevertOut.text = context.getString(R.string.currency)+data.revertout

            binding.tvRefundIn.text = context.getString(R.string.currency)+data.refundin
            binding.tvRefundOut.text = context.getString(R.string.currency)+data.refundout
            binding.tvClosingBalance.text = context.getString(R.string.currency)+data.closingbal

            // A recycled row starts collapsed, whatever the day it showed before had open.
            binding.tvMore.text = "See More Details"
            binding.lineMore.visibility = View.GONE
            // The arrow icon is set as the view's background, not as its image. The toggle below
            // swaps between this down icon and the up icon.
            binding.ivArrow.background = ContextCompat.getDrawable(binding.ivArrow.context, R.drawable.baseline_keyboard_arrow_down_24)

            // Toggles the extra details section
            binding.lineSee.setOnClickListener {

                // The current visibility is the state: visible collapses the section, and anything
                // else opens it. The text, section and arrow change together. Since the state is
                // not kept per day, a row scrolled away and bound again comes back collapsed.
                if (binding.lineMore.visibility==View.VISIBLE){
                    binding.tvMore.text = "See More Details"
                    binding.lineMore.visibility = View.GONE
                    binding.ivArrow.background = ContextCompat.getDrawable(binding.ivArrow.context, R.drawable.baseline_keyboard_arrow_down_24)

                }
                else{
                    binding.tvMore.text = "See Less Details"
                    binding.lineMore.visibility = View.VISIBLE
                    binding.ivArrow.background = ContextCompat.getDrawable(binding.ivArrow.context, R.drawable.baseline_keyboard_arrow_up_24)

                }
            }
        }

    }

    // Usually involves inflating a layout from XML and returning the holder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val binding =
                ItemDailyStatementBinding.inflate(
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
