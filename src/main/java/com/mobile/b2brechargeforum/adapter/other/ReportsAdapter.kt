/*
 * Shows report and complaint shortcuts in a RecyclerView, one row per index of two parallel
 * arrays: a drawable id from imagelist and a label from namelist. onBindViewHolder takes the pair
 * at a position and hands it to the holder. The holder sets the icon and the text, then adds a
 * click that maps the label to a screen. That screen is started with the context the adapter was
 * built with.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.activity.complaint.AddComplainActivity
import com.mobile.b2brechargeforum.activity.complaint.ComplainStatusActivity
import com.mobile.b2brechargeforum.activity.complaint.ComplaintListActivity
import com.mobile.b2brechargeforum.activity.reports.CommissionReportActivity
import com.mobile.b2brechargeforum.activity.reports.CreditReportActivity
import com.mobile.b2brechargeforum.activity.reports.DailyStatementActivity
import com.mobile.b2brechargeforum.activity.reports.DebitReportActivity
import com.mobile.b2brechargeforum.activity.reports.LastTransactionReportActivity
import com.mobile.b2brechargeforum.activity.reports.RechargeCommissionActivity
import com.mobile.b2brechargeforum.activity.reports.RechargeStatementActivity
import com.mobile.b2brechargeforum.activity.reports.RechargeStatusActivity
import com.mobile.b2brechargeforum.activity.reports.RefundReportActivity
import com.mobile.b2brechargeforum.activity.reports.StatementActivity
import com.mobile.b2brechargeforum.activity.reports.TransactionReportActivity
import com.mobile.b2brechargeforum.databinding.ItemReportsBinding

/**
 * imagelist and namelist are parallel, so entry i of each describes the same row. The row count
 * comes from imagelist alone, so namelist needs at least as many entries or binding a row past its
 * end throws.
 */
class ReportsAdapter(private val context: Context, private val imagelist:IntArray, private val namelist:Array<String>):
    RecyclerView.Adapter<ReportsAdapter.MyViewHolder>() {

    /**
     * One holder wraps one inflated ItemReportsBinding and is reused for many positions. bind sets
     * the text, the image and the click listener on every call, so a recycled row never keeps the
     * previous row's target.
     */
    class MyViewHolder(private val binding: ItemReportsBinding): RecyclerView.ViewHolder(binding.root) {

        /**
         * The context is the adapter's own, not the item view's, and it is the one that launches
         * the chosen screen.
         */
        fun bind(context: Context,dataimage: Int, dataname: String, position: Int) {

            binding.name.text = dataname
            binding.imageView.setImageResource(dataimage)

            binding.line.setOnClickListener {
                // The screen is picked by an exact, case-sensitive match on the shown label, so
                // the strings in namelist must equal these literals. A label with no branch, even
                // one that differs only in spacing or case, falls through and the tap does
                // nothing. For example, the row whose label is "Debit Report" opens
                // DebitReportActivity.
                when(dataname.toString()){
                    "Inquiry Report"-> context.startActivity(Intent(context, RechargeStatusActivity::class.java))
                    "Raise Complaint"-> context.startActivity(Intent(context, AddComplainActivity::class.java))
                    "Transaction Report"-> context.startActivity(Intent(context, TransactionReportActivity::class.java))
                    "Credit Report"-> context.startActivity(Intent(context, CreditReportActivity::class.java))
                    "Statement Report"-> context.startActivity(Intent(context, StatementActivity::class.java))
                    "Complaint List"-> context.startActivity(Intent(context, ComplaintListActivity::class.java))
                    "Complaint Status"-> context.startActivity(Intent(context, ComplainStatusActivity::class.java))
                    "Debit Report"-> context.startActivity(Intent(context, DebitReportActivity::class.java))
                    "Last Transaction Report"-> context.startActivity(Intent(context, LastTransactionReportActivity::class.java))
                    "Daily Statement"-> context.startActivity(Intent(context, DailyStatementActivity::class.java))
                    "Refund Transaction Report"-> context.startActivity(Intent(context, RefundReportActivity::class.java))
                    "Operator Commission Report"-> context.startActivity(Intent(context, CommissionReportActivity::class.java))
                    "Recharge Commission Report"-> context.startActivity(Intent(context, RechargeCommissionActivity::class.java))
                    "Recharge Report"-> context.startActivity(Intent(context, RechargeStatementActivity::class.java))
                }



            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = ItemReportsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * For example, position 3 binds imagelist[3] as the icon and namelist[3] as the label.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val dataImage = imagelist[position]
        val dataName = namelist[position]
        holder.bind(context, dataImage, dataName, position)
    }

    override fun getItemCount(): Int {
        return imagelist.size
    }
}
