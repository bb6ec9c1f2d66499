/*
 * Shows received notifications, each row displaying a URL-decoded title and message and a date
 * formatted from the stored time value. The adapter only displays rows and sets no click handlers.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.databinding.ItemNotificationBinding
import com.mobile.b2brechargeforum.response.NotificationModel
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import java.net.URLDecoder

/**
 * The list reference is fixed at construction, so showing a different list needs a new adapter.
 */
class NotificationAdapter(
    private val context: Context,
    private val notificationList: List<NotificationModel>
) :
    RecyclerView.Adapter<NotificationAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemNotificationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: NotificationModel, context: Context) {
            // Title and message are URL-decoded before display, so "Hello%20World" or
            // "Hello+World" shows as "Hello World".
            binding.tvNotificationTitle.text = URLDecoder.decode(data.title)
            binding.tvNotificationBody.text = URLDecoder.decode(data.msg)
            // AppUtilsCommon.longToDate converts the numeric time into the displayed date text.
            binding.tvNotificationDate.text = AppUtilsCommon.longToDate(data.time)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemNotificationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.bind(notificationList[position], context)
    }

    override fun getItemCount(): Int {
        return notificationList.size
    }
}
