/*
 * Shows users with their name, mobile number and balance, and returns the tapped user through
 * GetUserCallBack. dataList is a var so that filterList can swap in a narrower list, after which
 * every row is rebound from it. The adapter keeps no copy of the full list, so undoing a filter
 * means passing the full list in again.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ItemUserBinding
import com.mobile.b2brechargeforum.interfaces.GetUserCallBack
import com.mobile.b2brechargeforum.response.transfer.UserDataItem

class UserAdapter(
    val context: Context,
    val callBack: GetUserCallBack,
    private var dataList: List<UserDataItem>?
) :
    RecyclerView.Adapter<UserAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemUserBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(context: Context, data: UserDataItem, callBack: GetUserCallBack) {
            binding.tvUserName.text = data.userName
            binding.tvMobileNumber.text = data.mobileNo
            // The currency string, a space, then the balance. The plan adapters join currency and
            // amount with no space.
            binding.tvAmount.text = context.getString(R.string.currency) + " " + data.balance
            // The whole row is clickable, and it reports the item captured at the last bind.
            binding.root.setOnClickListener {
                callBack.getSelectUser(data)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The !! here and in getItemCount needs a non-null list, or it throws
        // NullPointerException.
        val data = dataList!![position]
        holder.bind(context, data, callBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }

    /**
     * The given list is stored as is, without copying. Later changes the caller makes to it show
     * only after the next notify. notifyDataSetChanged rebinds every visible row.
     */
    fun filterList(filterlist: ArrayList<UserDataItem>) {
        dataList = filterlist
        notifyDataSetChanged()
    }
}
