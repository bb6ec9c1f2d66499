/*
 * Lists plain payment-type strings in the same row layout as BankAdapter and reports the tapped
 * string to a GetBankCallBack with the tag 2, so one callback can tell both lists apart by that
 * number. dataList must be non-null whenever RecyclerView counts or binds rows.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemBankBinding
import com.mobile.b2brechargeforum.interfaces.GetBankCallBack

class PaymentTypeAdapter(
    val callBack: GetBankCallBack,
    private var dataList: List<String>?
) : RecyclerView.Adapter<PaymentTypeAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemBankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: String?, callBack: GetBankCallBack) {
            binding.tvOperator.text = data
            binding.root.setOnClickListener {
                // toString turns a null entry into the text "null" rather than passing null.
                callBack.getBankName(data.toString(), 2)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(dataList!![position], callBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
