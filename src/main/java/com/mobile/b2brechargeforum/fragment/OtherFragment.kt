/*
 * Shows the "other" menu: a vertical list of six support and info entries, such as customer care,
 * bank details and rate app. onCreateView inflates the binding, then initCom attaches a
 * LinearLayoutManager and an OtherAdapter built from parallel icon and label arrays.
 */
package com.mobile.b2brechargeforum.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.other.OtherAdapter
import com.mobile.b2brechargeforum.databinding.FragmentOtherBinding

class OtherFragment : Fragment() {
    private var _binding: FragmentOtherBinding? = null
    private val binding: FragmentOtherBinding
        get() = _binding!!
    /**
     * Kept as a field once created; it is built again on each onCreateView.
     */
    private var adapter: OtherAdapter? = null
    private var TAG = "FragmentOtherBinding"


    /**
     * Parallel to Name by index (six entries each); an icon and its label must change together.
     */
    var Images = intArrayOf(
        R.drawable.ic_outline_call_24,
        R.drawable.ic_baseline_help_outline_24,
        R.drawable.ic_outline_account_balance_24,
        R.drawable.ic_baseline_security_24,
        R.drawable.ic_outline_book_24,
        R.drawable.ic_outline_rate_review_24
    )
    var Name = arrayOf(
        "Customer Care",
        "Operator Helpline Number",
        "Bank Details",
        "Privacy Policy",
        "Terms and Conditions",
        "Rate App",
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentOtherBinding.inflate(inflater, container, false)
        initCom()
        return binding.root
    }

    private fun initCom() {

        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // Built after the layout manager is set, from the current contents of both arrays.
        adapter = OtherAdapter(requireContext(), Images, Name)
        binding.recyclerview.adapter = adapter
    }


    /**
     * Nulls the binding so the fragment does not keep the destroyed view, and any later binding
     * access throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
