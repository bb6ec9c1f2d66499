/*
 * Shows a three-column grid of report shortcuts, each pairing an icon with a label. initCom
 * attaches a grid layout manager and a ReportsAdapter built from the Images and Name arrays, which
 * are matched by index. The binding exists only while the view does.
 */
package com.mobile.b2brechargeforum.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.other.ReportsAdapter
import com.mobile.b2brechargeforum.databinding.FragmentOtherBinding

class ReportsFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentOtherBinding? = null
    private var adapter: ReportsAdapter? = null
    private var TAG = "FragmentOtherBinding"

    var Images1 = intArrayOf(
        R.drawable.ic_transaction_history,
        R.drawable.ic_transaction_report,
        R.drawable.ic_payment_history,
        R.drawable.ic_sale,
        R.drawable.ic_member_profit,
        R.drawable.ic_credit_debit,
        R.drawable.ic_records_search,
        R.drawable.ic_earning,
        R.drawable.ic_wallet_summary
    )

    var Name1 = arrayOf(
        "Commission",
        "Recharge Status",
        "Transaction Report",
        "Credit Report",
        "Debit Report",
        "Daily Statement",
        "Statement Report",
        "Recharge Report",
        "Operator Commission Report",
        "Recharge Commission Report"
    )

    /**
     * Grid icons. Entry i goes with Name[i], so both arrays must keep the same length (14) and
     * order.
     */
    var Images =
        intArrayOf(
            R.drawable.ic_transaction_history,
            R.drawable.ic_transaction_report,
            R.drawable.ic_payment_history,
            R.drawable.ic_sale,
            R.drawable.ic_member_profit,
            R.drawable.ic_credit_debit,
            R.drawable.ic_records_search,
            R.drawable.ic_earning,
            R.drawable.ic_wallet_summary,
            R.drawable.ic_complaint_status,
            R.drawable.ic_complaint,
            R.drawable.ic_member_profit,
            R.drawable.ic_earning,
            R.drawable.ic_records_search
        )

    /**
     * Labels in display order. Adding or removing one means changing Images at the same index.
     * Some icons repeat, for example ic_member_profit at positions 4 and 11.
     */
    var Name = arrayOf(
        "Inquiry Report",
        "Transaction Report",
        "Refund Transaction Report",
        "Last Transaction Report",
        "Credit Report",
        "Debit Report",
        "Daily Statement",
        "Statement Report",
        "Raise Complaint",
        "Complaint Status",
        "Complaint List",
        "Operator Commission Report",
        "Recharge Commission Report",
        "Recharge Report"
    )
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtherBinding.inflate(inflater, container, false)
        initCom()
        return binding.root
    }

    private fun initCom() {
        // With three columns, the 14 items fill four full rows and two cells of a fifth.
        binding.recyclerview.setLayoutManager(GridLayoutManager(requireContext(), 3))
        // A new adapter is built each time the view is created.
        adapter = ReportsAdapter(requireContext(), Images, Name)
        binding.recyclerview.setAdapter(adapter)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
