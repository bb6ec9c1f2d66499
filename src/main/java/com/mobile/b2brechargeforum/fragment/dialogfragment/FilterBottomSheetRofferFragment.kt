/*
 * Shows a flat list of ROfferRecordsItem entries in a bottom sheet, with no tabs, through
 * ROfferAdapter. The sheet's callBack is handed straight to the adapter, so a selected offer goes
 * directly to the caller. The view is inflated in onCreateView and the list is wired immediately
 * afterwards.
 */
package com.mobile.b2brechargeforum.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.adapter.plan.ROfferAdapter
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetRofferPlanBinding
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.response.mplan.ROfferRecordsItem

class FilterBottomSheetRofferFragment(val data: List<ROfferRecordsItem?>? = null, val callBack: PlanAmountCallBack? = null) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates it; initComponentDialog is called only after that
     * assignment.
     */
    private var binding: DialogBottomSheetRofferPlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without data or callBack: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetRofferPlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.recyclerview?.layoutManager = LinearLayoutManager(requireContext())
        // callBack must be non-null, or the !! throws when the view is built. A null data makes
        // the cast throw, but element nullness is not checked at runtime because of generic
        // erasure, so null entries in the list reach ROfferAdapter unchanged.
        binding?.recyclerview?.adapter=ROfferAdapter(requireContext(), data as List<ROfferRecordsItem>,callBack!!)
    }



}
