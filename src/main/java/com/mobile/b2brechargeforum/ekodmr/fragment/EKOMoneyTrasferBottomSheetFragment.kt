/*
 * Shows a bottom sheet for sending money to one beneficiary: it displays the beneficiary's
 * details, can look up transfer charges, and runs the transfer after a password check. When the
 * view is created, the buttons are wired and, if the device is online, balance and validation
 * requests start on IO coroutines tied to the fragment's lifecycle. An amount above
 * Constant.TRANSFER_AMOUNT is split: the click handler stores the count of full chunks and the
 * remainder in fields, and transferamount uses counter to choose which of the two to send on each
 * call. Any work that touches views switches to Dispatchers.Main, and the result dialog closes the
 * sheet and asks the caller's RefreshCallBack to reload.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetMoneytransferBinding
import com.mobile.b2brechargeforum.databinding.DialogDmrChargesBinding
import com.mobile.b2brechargeforum.databinding.DialogPinConfirmationBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessfailDmrBinding
import com.mobile.b2brechargeforum.interfaces.RefreshCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekodmr.BenDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both constructor values have defaults, so the system can rebuild the fragment with no arguments.
 * onCreate then dismisses such a rebuilt instance.
 */
class EKOMoneyTrasferBottomSheetFragment(val data: BenDataItem = BenDataItem(), val refreshCallBack: RefreshCallBack? = null) : BottomSheetDialogFragment() {

    internal lateinit var binding: DialogBottomSheetMoneytransferBinding
    internal var TAG = "MoneyTrasferBottomSheetFragment"
    internal var mainBalance: Float? = null
    internal var remainBalance: Float? = null
    /**
     * Holds the part of the amount left after the full chunks are taken off, and is also what gets
     * sent as the last chunk.
     */
    private var splitamount = 0F
    /**
     * Index of the chunk being sent. transferamount compares it with countforloop to decide
     * between a full chunk and the remainder. This file reads it but never changes it.
     */
    var counter = 0
    /**
     * Number of full TRANSFER_AMOUNT chunks taken off the amount before the remainder, recomputed
     * on every transfer tap.
     */
    var countforloop = 0
    internal var amount = 0F
    /**
     * Emptied at the start of every transfer tap.
     */
    val splitlist = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its beneficiary: close it
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetMoneytransferBinding.inflate(inflater)
        initComponentDialog()
        return binding.root
    }

    private fun initComponentDialog() {
        val msg = "Name: " + data.recipientName + "\nBank: " + data.bank + "\nAcc No: " + data.account + "\nIFSC: " + data.ifsc + "\n"
        binding.tvInfo?.text = msg
        binding.btnCancel?.setOnClickListener {
            dismiss()
        }

        binding.btnDmrCharges?.setOnClickListener {
            if (dmrChargesInput()) {
                if (AppUtilsCommon.getInternetStatus(requireContext())) {
                    dmrChargesData()
                }
            }
        }

        binding.btntransfer?.setOnClickListener {
            splitlist.clear()
            if (validateInput()) {
                splitamount = 0F
                countforloop=0
                // Calling toFloat here cannot fail, because validateInput has just confirmed that
                // the text parses as a Float.
                amount = binding.etAmount.text.toString().toFloat()
                splitamount = amount
                try {
                    // Count the full TRANSFER_AMOUNT chunks; the remainder stays in splitamount
                    if (amount > Constant.TRANSFER_AMOUNT) {
                        do {
                            splitamount -= Constant.TRANSFER_AMOUNT
                            countforloop++
                        } while (splitamount > Constant.TRANSFER_AMOUNT)
                    }

                    val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
                    val bindingDialog = DialogPinConfirmationBinding.inflate(this.layoutInflater)
                    materialAlertDialogBuilder.setView(bindingDialog.root)
                    val dialog = materialAlertDialogBuilder.create()
                    bindingDialog.btnClose.setOnClickListener {
                        dialog.dismiss()
                    }
                    // The entered password must equal the one saved under "pref_password" in
                    // PrefManager. Otherwise a toast is shown and the PIN dialog stays open.
                    bindingDialog.btnSubmit.setOnClickListener {
                        if (bindingDialog.etPassword.text.toString().isEmpty()) {
                            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_password))
                            return@setOnClickListener
                        } else if (bindingDialog.etPassword.text.toString() != PrefManager.getString(requireContext(), "pref_password")) {
                            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_correct_password))
                            return@setOnClickListener
                        }
                        dialog.dismiss()
                        // IMPS is channel "2", otherwise "1"
                        var channel = "1"
                        if (binding.radioButtonimps1.isChecked) {
                            channel = "2"
                        }

                        // This is the same test as the splitting loop's guard, amount greater than
                        // one chunk. Larger amounts go through the chunked path; smaller ones use
                        // a single request with countforloop left at 0.
                        if (!(amount <= Constant.TRANSFER_AMOUNT)) {
                            AppUtilsCommon.log(TAG, "splitamount "+splitamount+" ")
                            AppUtilsCommon.log(TAG, "cloop "+countforloop+" ")
                            AppUtilsCommon.showProgressDialog(requireContext())
                            transferamount(splitamount.toString(), channel, countforloop, amount.toString())
                        } else {
                            transferMoneySingle(amount.toString(), channel)
                        }
                    }
                    dialog.show()
                } catch (ex: Exception) {
                    AppUtilsCommon.log(TAG, "Exception  $ex")
                }
            }
        }
        // Balance and beneficiary validation are requested once, when the view is built, and only
        // if the device is online.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            fetchBalanceData()
            validateData()
        }
    }

    /**
     * Sends a full TRANSFER_AMOUNT chunk while counter is below countforloop, and the remainder
     * once counter equals it. So with count 2, indices 0 and 1 send full chunks and index 2 sends
     * the remainder, which is countforloop + 1 requests in total. The total amount and the
     * remainder are passed along with every call.
     */
    internal fun transferamount(splitamount: String, channel: String, countforloop: Int, amount: String) {
        if (counter == countforloop) {
            transferMoney(splitamount, channel, counter, countforloop, amount, splitamount)
        } else {
            transferMoney(Constant.TRANSFER_AMOUNT.toString(), channel, counter, countforloop, amount, splitamount)
        }
    }


    /**
     * Runs transferMoneyRequest on the IO dispatcher within lifecycleScope, so the request is
     * cancelled if the fragment is destroyed. The parameter i carries the current chunk index.
     */
    private fun transferMoney(amt: String, channel: String, i: Int, countforloop: Int, totalamt: String, splitamount: String) {
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            transferMoneyRequest(apiService, amt, channel, i, countforloop, totalamt, splitamount)
        }
    }

    /**
     * Used for amounts that fit in one chunk. Unlike the split path, it shows the progress dialog
     * itself.
     */
    private fun transferMoneySingle(amt: String, channel: String) {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            transferMoneySingleRequest(apiService, amt, channel)
        }
    }

    /**
     * Prefixes title with the transfer_amount string. Closing this dialog also dismisses the whole
     * sheet and triggers refreshList on the callback, if one was given.
     */
    internal fun openSuccessFailDialog(title: String, msg: String) {
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val binding = DialogSuccessfailDmrBinding.inflate(layoutInflater)
        materialAlertDialogBuilder.setView(binding.root)
        val dialog = materialAlertDialogBuilder.create()
        binding.tvMessage.text = getString(R.string.transfer_amount) + title
        binding.tvResponse.text = msg
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            dismiss()
            refreshCallBack?.refreshList()
        }
        dialog.show()
    }

    /**
     * Accepts any text that parses as a Float, so empty or non-numeric input is rejected while "0"
     * passes.
     */
    private fun validateInput(): Boolean {
        if (binding.etAmount.text.toString().toFloatOrNull() == null) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    private fun validateData() {
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            validateDataRequest(apiService)
        }
    }

    private fun fetchBalanceData() {
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            loadBalance(apiService)
        }
    }

    /**
     * Checks only that the field is not empty; the text is not parsed here.
     */
    private fun dmrChargesInput(): Boolean {
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    private fun dmrChargesData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            // If loadDmrCharges returns null, the coroutine ends here without switching to the
            // main thread.
            val response = loadDmrCharges(apiService) ?: return@launch
            // The response is handled on the main thread because it dismisses the progress dialog
            // and updates the UI.
            withContext(Dispatchers.Main) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                if (response.isSuccessful) {
                    val data = response.body()
                    AppUtilsCommon.log(TAG, "url  " + data)
                    if (data != null) {
                        // The API reports success through a status string, compared with "true"
                        // regardless of case. Any other value shows the server's message in an
                        // error toast.
                        if (data.status.equals("true", ignoreCase = true)) {
                            openDmrChargeDialog(data.DMRCharge.toString())
                        } else {
                            AppUtilsCommon.showErrorToast(requireContext(), data.message.toString())
                        }
                    }
                } else {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * Shows the charge value as plain text in its own dialog. Closing that dialog leaves the
     * bottom sheet open.
     */
    internal fun openDmrChargeDialog(msg: String) {
        AppUtilsCommon.log(TAG, "==openSuccessFailDialog===")
        val materialAlertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val binding = DialogDmrChargesBinding.inflate(this.layoutInflater)
        materialAlertDialogBuilder.setView(binding.root)
        val dialog = materialAlertDialogBuilder.create()
        binding.tvMessage.text = msg
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

}
