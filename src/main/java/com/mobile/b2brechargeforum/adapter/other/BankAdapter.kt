/*
 * Shows a list of DataItem rows, each displaying its commonBankDetails text, and reports a tapped
 * row's bankName to a GetBankCallBack with the tag 1. The list is read through !!, so it must be
 * non-null whenever RecyclerView asks for the count or binds a row.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemBankBinding
import com.mobile.b2brechargeforum.interfaces.GetBankCallBack
import com.mobile.b2brechargeforum.response.other.DataItem

class BankAdapter(
    val callBack: GetBankCallBack,
    private var dataList: List<DataItem>?
) : RecyclerView.Adapter<BankAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemBankBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bind(data: DataItem, callBack: GetBankCallBack) {

            binding.tvOperator.text = data.commonBankDetails
            binding.root.setOnClickListener {

                // The bank name is passed back, not the displayed details text; toString turns a
                // null name into the text "null" rather than passing null.
                callBack.getBankName(data.bankName.toString(),1)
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
