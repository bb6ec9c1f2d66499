/*
 * Shows a list of money-transfer transaction records in a RecyclerView, one bound item layout per
 * record. onCreateViewHolder inflates the item layout, and onBindViewHolder takes the record at
 * the given position and passes it, with the adapter's context, to the holder's bind. bind fills
 * the text fields and picks a status label, text color and background from the record's status
 * code.
 */
package com.mobile.b2brechargeforum.ekodmr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemEkoTransactionBinding
import com.mobile.b2brechargeforum.response.ekodmr.EKOTransactionDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

/**
 * dataList must be non-null once the adapter is attached, because getItemCount and
 * onBindViewHolder both dereference it with !!.
 */
class EKOTransactionAdapter(
    private val context: Context,
    private val dataList: List<EKOTransactionDataItem>?
) : RecyclerView.Adapter<EKOTransactionAdapter.MyViewHolder>() {

    // ViewHolder holds the data binding instance
    class MyViewHolder(private val binding: ItemEkoTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // Bind the data to the views
        fun bind(data: EKOTransactionDataItem, context: Context?) {
            // String templates turn a null field into the literal text "null" rather than an empty
            // view.
            binding.tvAmount.text = "${data.amount}"
            binding.tvDate.text = AppUtilsCommon.finalDate("${data.createdDate}")
            binding.tvName.text = "${data.recipientName}"
            binding.tvMobileNumber.text = "${data.recipientMobile}"
            binding.tvBankName.text = "${data.bankName}"
            binding.tvAccountnumber.text = "${data.accountno}"
            binding.tvRechargeId.text = "${data.rechargeId}"
            binding.tvBankReffNo.text = "${data.bankRefrenceNo}"

            // Status 7 shows success in green and 6 shows failed in red. Any other value, such as
            // 5 or null, falls to pending in grey.
            when (data.transactionStatus) {
                7 -> {
                    // The label comes from the nullable context passed in, so a null context
                    // leaves the label empty. Colors and backgrounds use the view's own context
                    // and still apply.
                    binding.tvStatus.text = context?.getString(R.string.success)

                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.tvStatus.context, R.color.green)
                    )
                    binding.tvStatus.background = ContextCompat.getDrawable(
                        binding.tvStatus.context,
                        R.drawable.green_background
                    )
                }

                6 -> {
                    binding.tvStatus.text = context?.getString(R.string.failed)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.tvStatus.context, R.color.red)
                    )
                    binding.tvStatus.background = ContextCompat.getDrawable(
                        binding.tvStatus.context,
                        R.drawable.red_background
                    )
                }

                else -> {
                    binding.tvStatus.text = context?.getString(R.string.pending)
                    binding.tvStatus.setTextColor(
                        ContextCompat.getColor(binding.tvStatus.context, R.color.grey)
                    )
                    binding.tvStatus.background = ContextCompat.getDrawable(
                        binding.tvStatus.context,
                        R.drawable.gray_background
                    )
                }
            }


        }
    }

    // Create a ViewHolder using ViewBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemEkoTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MyViewHolder(binding)
    }

    // Bind data to the ViewHolder's views
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position runs from 0 to getItemCount() - 1, so it indexes the same list that sets
        // the item count.
        val data = dataList!![position]
        holder.bind(data, context)
    }

    // Return the size of the dataset
    override fun getItemCount(): Int = dataList!!.size
}
