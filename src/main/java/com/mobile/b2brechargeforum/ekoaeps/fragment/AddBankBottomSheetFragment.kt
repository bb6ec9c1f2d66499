/*
 * Shows a bottom sheet where the user picks a settlement bank and enters an account number and
 * IFSC code, then sends them to the API with the stored username, password, device IMEI and the
 * userCode given to the constructor. Tapping the bank field opens Aeps_BankActivity for a result,
 * and onActivityResult stores the returned BankDataItem and shows its name. That stored item is
 * the state the Add button depends on: validateAddBankInput must pass before addBank runs. addBank
 * makes the request on the IO dispatcher and switches to Main to close the progress dialog and
 * show the outcome.
 */
package com.mobile.b2brechargeforum.ekoaeps.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.DialogBottomAddbankBinding
import com.mobile.b2brechargeforum.ekoaeps.activity.Aeps_BankActivity
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekoaeps.BankDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AddBankBottomSheetFragment(val userCode: String = "") : BottomSheetDialogFragment() {

    /**
     * Prefix for the log lines written while the request runs.
     */
    private var TAG = "AddBankBottomSheetFragment"
    lateinit var binding: DialogBottomAddbankBinding
    /**
     * Null until the bank list screen returns a pick, so validation rejects Add until a bank is
     * chosen.
     */
    private var bankDataItem: BankDataItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its userCode: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {


        binding = DialogBottomAddbankBinding.inflate(inflater)
        initComponentDialog()
        // Resizes the sheet when the keyboard opens so the input fields stay visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding.root
    }

    private fun initComponentDialog() {
        binding.btnCancel.setOnClickListener { dismiss() }

        // The pick comes back in onActivityResult under Constant.REQUEST_CODE, which is the code
        // that method checks for.
        binding.etBank.setOnClickListener {
            val intent = Intent(requireContext(), Aeps_BankActivity::class.java)
            startActivityForResult(intent, Constant.REQUEST_CODE)
        }

        binding.btnAddBank.setOnClickListener {
            if (validateAddBankInput()) {
                addBank()
            }
        }

    }


    /**
     * Checks the bank, then the account number, then the IFSC, and stops at the first failure so
     * only one message shows. A missing bank has no field to mark, so it gets a toast; the two
     * text fields get an inline error. Only empty text fails, so a value of spaces passes.
     */
    private fun validateAddBankInput(): Boolean {
        if (bankDataItem==null) {
            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_bank))
            return false
        }
        if (binding.etAccountNumber.text.isEmpty()) {
            binding.etAccountNumber.error = getString(R.string.error_acoount)
            return false
        }
        if (binding.etIfsc.text.isEmpty()) {
            binding.etIfsc.error = getString(R.string.error_ifsc)
            return false
        }
        return true
    }


    private fun addBank() {
        // The progress dialog opens on the main thread before the coroutine starts, and both the
        // success and exception paths close it.
        AppUtilsCommon.showProgressDialog(requireContext())
        val serviceInstance = RetrofitClient.apiService
        // The coroutine is tied to the fragment's lifecycle, so it is cancelled when that
        // lifecycle ends.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(requireContext(), "pref_username")
                val password = PrefManager.getString(requireContext(), "pref_password")
                // Validation has already made bankDataItem non-null, so this is the picked bank's
                // id as text.
                val bankId = bankDataItem?.bankId.toString()
                val accountNumber = binding.etAccountNumber.text.toString()
                val ifscCode = binding.etIfsc.text.toString()
                val imei = AppUtilsCommon.getImei(requireContext())
                val response = serviceInstance.addSettelmentBank(username, password, userCode, bankId, ifscCode, accountNumber,imei)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    // A success code with a body closes the sheet and shows the server's message.
                    // A success code with a null body leaves the sheet open and shows nothing. Any
                    // other HTTP status shows the generic server error.
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        data?.let {
                            dismiss()
                            AppUtilsCommon.showInfoToast(requireContext(), it.message.toString())
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for this request code, with RESULT_OK and a non-null intent, changes the
        // selection. Anything else keeps the earlier pick.
        if (requestCode == Constant.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    try {
                        // If the cast throws, the catch below leaves the earlier selection and the
                        // field text unchanged.
                        bankDataItem = data.getSerializableExtra("data") as BankDataItem?
                        binding.etBank.setText(bankDataItem?.bankName.toString())
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

}
