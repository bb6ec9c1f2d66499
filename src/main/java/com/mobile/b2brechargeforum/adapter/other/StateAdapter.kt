/*
 * Lists states by name and reports the tapped StateDataItem through GetStateCallBack, together
 * with the from value given at construction. The adapter never reads from itself; it passes it
 * through unchanged on every tap.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemStateBinding
import com.mobile.b2brechargeforum.interfaces.GetStateCallBack
import com.mobile.b2brechargeforum.response.login.StateDataItem

class StateAdapter(
    val from: Int,
    val callBack: GetStateCallBack,
    private val dataList: List<StateDataItem>?
) :
    RecyclerView.Adapter<StateAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemStateBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: StateDataItem, callBack: GetStateCallBack, from: Int) {
            binding.tvName.text = data.name
            // The listener captures the item bound at this moment, so after recycling a tap
            // reports the row's current state.
            binding.cvOperator.setOnClickListener {
                callBack.getState(data, from)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemStateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // dataList must be non-null by the time rows are requested, because the !! here and in
        // getItemCount throws NullPointerException on null. An empty list simply shows no rows.
        val data = dataList!![position]
        holder.bind(data, callBack, from)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

}
