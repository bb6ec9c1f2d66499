package com.mobile.b2brechargeforum.ekodmr.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetOtpBinding
import com.mobile.b2brechargeforum.interfaces.GetOtpCallBack
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showWarningToast

/**
 * Collects a 6-character code and passes it to callBack. Submitting does not dismiss the sheet.
 */
class EKOOtpBottomSheetFragment(val callBack: GetOtpCallBack? = null
) : BottomSheetDialogFragment() {

    /**
     * Stays null until onCreateView inflates the layout.
     */
    private var binding: DialogBottomSheetOtpBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callBack: close it.
        if (savedInstanceState != null) dismiss()
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout using view binding
        binding = DialogBottomSheetOtpBinding.inflate(inflater)
        // The listeners reach the views through binding, so they are attached only after
        // inflation.
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {




        // Initialize your view components here after inflating the layout
        binding?.btnCancel?.setOnClickListener {
            // Dismiss the dialog when the "Cancel" button is clicked
            dismiss()
        }

        binding?.btnSubmit?.setOnClickListener {

            // Any length other than 6 shows a warning, and callBack is not called.
            if (binding?.otpView!!.text?.length != 6)
            {

                showWarningToast(requireContext(),getString(R.string.error_otp))
            }else{

                callBack?.setOtp(binding?.otpView!!.text.toString())

            }

        }
    }


}
