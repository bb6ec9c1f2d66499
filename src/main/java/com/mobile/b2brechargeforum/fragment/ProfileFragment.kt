/*
 * Shows the signed-in user's name and mobile number from stored preferences, and sends taps on
 * four cards to logout, password change, a privacy-policy web page or account deletion.
 * onCreateView inflates the binding and wires the cards through initCom, and one shared onClick
 * compares the tapped view with each card. Deleting asks for confirmation first. A coroutine then
 * calls the remove-account API on the IO dispatcher and switches to the main thread to hide the
 * progress dialog and show the server's message, logging out when the status is "true".
 */
package com.mobile.b2brechargeforum.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.login.ChangePasswordActivity
import com.mobile.b2brechargeforum.activity.other.WebviewActivity
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.DialogDeleteAccountBinding
import com.mobile.b2brechargeforum.databinding.FragmentProfileBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileFragment : Fragment() , View.OnClickListener {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentProfileBinding? = null
    var TAG = "ProfileFragment"
    /**
     * Throws if read before the view is created or after it is destroyed, so use it only while the
     * view is alive.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        // initCom reads views from the binding, so it must run after inflation.
        initCom()
        return binding.root
    }
    @SuppressLint("SetTextI18n")
    private fun initCom() {
        binding.cvLogout.setOnClickListener(this)
        binding.cvChangePassword.setOnClickListener(this)
        binding.cvPrivacyPolicy.setOnClickListener(this)
        binding.cvDeleteAccount.setOnClickListener(this)
        // Name and number are read once when the view is created, so values stored later appear
        // only when the view is rebuilt.
        binding.tvCustomerName.text = PrefManager.getString(requireContext(),"pref_u_name")
        binding.tvMobileNumber.text = PrefManager.getString(requireContext(),"pref_username")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the fragment holds no destroyed views. The binding getter throws
        // from here on.
        _binding = null
    }

    override fun onClick(v: View?) {
        // The checks are independent, but a view equals at most one card, so at most one action
        // runs per tap.
        if (v == binding.cvLogout)
            AppUtilsCommon.logOut(requireContext())
        if (v == binding.cvChangePassword)
            startActivity(Intent(requireContext(), ChangePasswordActivity::class.java))
        if (v == binding.cvDeleteAccount)
            openDeleteAccountDialog()
        if (v == binding.cvPrivacyPolicy)
            // The page URL is the base path, a slash, then the privacy-policy path, sent with the
            // screen title as the "url" and "title" extras.
            startActivity(Intent(context, WebviewActivity::class.java).putExtra("title", getString(R.string.privacy_policy)).putExtra("url", AppUtilsCommon.urlPath+"/"+Constant.PRIVACY_POLICY_URL))

    }

    @SuppressLint("SetTextI18n")
    private fun openDeleteAccountDialog() {
        val builder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val dialogBinding = DialogDeleteAccountBinding.inflate(layoutInflater)
        builder.setView(dialogBinding.root)

        // Create and show the dialog
        val alertDialog = builder.create()

        // Confirm deletion and call the remove-account API
        dialogBinding.btnDelete.setOnClickListener {
            // Closes the confirmation first, then starts the deletion, which shows its own
            // progress dialog.
            alertDialog.dismiss()
            deleteAccountData()
        }
        dialogBinding.btnCancel.setOnClickListener {
            alertDialog.dismiss()
        }
        alertDialog.show()
    }
    private fun deleteAccountData() {
        // Shown before the request starts. Both the response path and the exception path dismiss
        // it again.
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService

        // Scoped to the view lifecycle, so the request is cancelled if the view is destroyed. The
        // network call runs on the IO dispatcher.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {

                // Sends the stored username, password and device IMEI with the removal request.
                val response= apiService.RemoveUserAccount(PrefManager.getString(requireContext(),"pref_username"),
                                                           PrefManager.getString(requireContext(),"pref_password"),
                                                           AppUtilsCommon.getImei(requireContext()))

                // Hiding the progress dialog, logging and toasts run back on the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG,"url  "+response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  "+response.isSuccessful)
                    if (response.isSuccessful) {
                        val deleteAccountResponse = response.body()
                        if (deleteAccountResponse != null) {
                            AppUtilsCommon.log(TAG, "status  "+deleteAccountResponse.status)
                            withContext(Dispatchers.Main) {
                                AppUtilsCommon.showErrorToast(requireContext(),deleteAccountResponse.message.toString())
                            }
                            // The status is compared ignoring case, so "TRUE" also logs out. Any
                            // other status only shows the message.
                            if (deleteAccountResponse.status.equals("true",true))
                                AppUtilsCommon.logOut(requireContext())
                        }
                    } else {
                        // For a non-success HTTP response, a generic server error is shown instead
                        // of a message from the body.
                        AppUtilsCommon.showErrorToast(requireContext(),getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Failures from the request or its parsing end here with the generic server error.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  "+e.toString())
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }
    
}
