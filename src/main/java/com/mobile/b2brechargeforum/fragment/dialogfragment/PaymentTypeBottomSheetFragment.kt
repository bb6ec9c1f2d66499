/*
 * Shows a bottom sheet that lists the given strings through PaymentTypeAdapter, which receives
 * callBack so that a chosen entry can be reported back to the caller. Both values come only
 * through the constructor, so the sheet works only when code creates it directly. onCreateView
 * inflates the layout and wires up the list in a single pass.
 */
package com.mobile.b2brechargeforum.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.adapter.other.PaymentTypeAdapter
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetStateBinding
import com.mobile.b2brechargeforum.interfaces.GetBankCallBack

class PaymentTypeBottomSheetFragment(val callBack: GetBankCallBack? = null, val data: List<String>? = null) : BottomSheetDialogFragment() {

    private  var binding: DialogBottomSheetStateBinding? = null
    private var paymentTypeAdapter: PaymentTypeAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callBack and data: close it.
        if (savedInstanceState != null) dismiss()
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogBottomSheetStateBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.recyclerview?.layoutManager = LinearLayoutManager(requireContext())
        // callBack must be non-null here or !! throws; data may be null and is handed to the
        // adapter as is.
        paymentTypeAdapter = PaymentTypeAdapter(callBack!!,data)
        binding?.recyclerview?.adapter = paymentTypeAdapter

    }
}
