/*
 * Shows a bottom sheet that asks for an OTP and passes the entered text to the GetOtpCallBack
 * given to the constructor. Cancel closes the sheet. Submit does not close it, so the sheet stays
 * open after the OTP is handed over.
 */
package com.mobile.b2brechargeforum.ekoaeps.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetAepsOtpBinding
import com.mobile.b2brechargeforum.interfaces.GetOtpCallBack
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class Aeps_OtpBottomSheetFragment(val callBack: GetOtpCallBack? = null) : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView before the listeners are attached, which the !! calls in the click
     * handler rely on.
     */
    private var binding: DialogBottomSheetAepsOtpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callBack: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DialogBottomSheetAepsOtpBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnSubmit?.setOnClickListener {
            // An empty field shows a warning and sends nothing. If no callBack was given, a
            // non-empty submit does nothing.
            if (binding!!.etOtp.text.isEmpty()) {
                AppUtilsCommon.showWarningToast(
                    requireContext(), getString(R.string.error_otp)
                )
            } else {
                callBack?.setOtp(binding!!.etOtp.text.toString())
            }
        }
    }
}
