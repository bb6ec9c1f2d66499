/*
 * Lets the user file a payment request: pick a bank from a list fetched from the server, pick a
 * payment type from a fixed list, fill in the remaining fields and submit them to the server. Taps
 * on the bank and payment-type fields open bottom sheets. Those sheets report back through
 * getBankName, which writes the chosen value into the field and dismisses the sheet that was
 * stored when it opened. Both server calls run on the IO dispatcher and switch to the main thread
 * to update the UI. The view binding is only valid between onCreateView and onDestroyView.
 */
package com.mobile.b2brechargeforum.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.FragmentPaymentRequestBinding
import com.mobile.b2brechargeforum.fragment.dialogfragment.BankBottomSheetFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.PaymentTypeBottomSheetFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.StateBottomSheetFragment
import com.mobile.b2brechargeforum.interfaces.GetBankCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentRequestFragment : Fragment(), View.OnClickListener, GetBankCallBack {
    private var _binding: FragmentPaymentRequestBinding? = null

    /**
     * The non-null accessor throws if used before onCreateView or after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!
    /**
     * Kept so getBankName can dismiss the bank sheet once a bank is chosen; it is replaced by each
     * successful bank fetch.
     */
    var bankBottomSheetFragment : BankBottomSheetFragment? = null

    /**
     * Kept so getBankName can dismiss the payment-type sheet; a new instance is created on every
     * tap of the payment-type field.
     */
    var paymentTypeBottomSheetFragment : PaymentTypeBottomSheetFragment? = null

    var TAG: String = "PaymentRequestFragment"

    /**
     * The chosen entry is copied verbatim into etPaymentType and sent as the payment type on
     * submit.
     */
    private val paytypArray = arrayOf("UPI", "IMPS", "NEFT", "RTGS", "Cash Deposite", "BalanceExchange")

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentRequestBinding.inflate(inflater, container, false)
        initCom()
        return binding.root
    }

    private fun initCom() {
        binding.etBank.setOnClickListener(this)
        binding.etPaymentType.setOnClickListener(this)
        binding.btnPaymentRequest.setOnClickListener(this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Each tap is matched to a view by reference, so only the branch for the tapped view runs.
     */
    override fun onClick(v: View?) {
        if (v == binding.btnPaymentRequest){
            if (validateInput()){
                submitPaymentRequest()
            }
        }
        if (v==binding.etBank){
            fetchBankData()
        }
        if (v==binding.etPaymentType){
            paymentTypeBottomSheetFragment= PaymentTypeBottomSheetFragment(this, paytypArray.asList())
            paymentTypeBottomSheetFragment!!.show((context as AppCompatActivity).supportFragmentManager, PaymentTypeBottomSheetFragment::class.java.getName())
        }
    }

    /**
     * Fields are checked in a fixed order, and the first empty one gets an error and stops the
     * check; the remark field is optional and never checked.
     */
    private fun validateInput(): Boolean {
      if (binding.etBank.text.isEmpty()){
          binding.etBank.error = getString(R.string.error_bank)
          return false
      }
      if (binding.etMobileNumber.text.isEmpty()){
          binding.etMobileNumber.error = getString(R.string.error_mobile)
          return false
      }
      if (binding.etPaymentType.text.isEmpty()){
          binding.etPaymentType.error = getString(R.string.error_payment_type)
          return false
      }
      if (binding.etUtr.text.isEmpty()){
          binding.etUtr.error = getString(R.string.error_utr)
          return false
      }
      if (binding.etAmount.text.isEmpty()){
          binding.etAmount.error = getString(R.string.error_amount)
          return false
      }
        return true
    }

    /**
     * The progress dialog shown here is dismissed on the main thread after the response arrives,
     * or in the catch block if the call throws.
     */
    private fun fetchBankData() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiInterface = RetrofitClient.apiService

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Sends the stored username and password plus the device identifier from
                // AppUtilsCommon.getImei.
                val response = apiInterface.payrquestbanknameAdmin(PrefManager.getString(requireContext(),
                    "pref_username"), PrefManager.getString(requireContext(), "pref_password"),
                    AppUtilsCommon.getImei(requireContext()))
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.url}")
                    AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
                    if (response.isSuccessful) {
                        val data = response.body()
                        data?.let {
                            AppUtilsCommon.log(TAG, "data  $data")
                            // The status comparison ignores case, so "TRUE" also succeeds; any
                            // other status shows the server's message instead.
                            if (it.status.equals("true", true)) {
                                // A null or empty bank list opens no sheet and shows no message,
                                // so the tap appears to do nothing.
                                if (!it.data.isNullOrEmpty()){
                                    bankBottomSheetFragment= BankBottomSheetFragment(this@PaymentRequestFragment, it.data)
                                    bankBottomSheetFragment!!.show((context as AppCompatActivity).supportFragmentManager, StateBottomSheetFragment::class.java.getName())
                                }
                            } else {
                                AppUtilsCommon.showErrorToast(requireContext(), it.message.toString())
                            }
                        }

                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                    }
                }

            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * The request is only sent after validateInput has passed, so bank, mobile, payment type, UTR
     * and amount are all non-empty here.
     */
    private fun submitPaymentRequest() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiInterface = RetrofitClient.apiService

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Arguments are positional: amount, bank, the fixed "NA", mobile, UTR, payment
                // type, remark, the fixed "ANDROID", then the device identifier.
                val response = apiInterface.payReqAdmin(PrefManager.getString(requireContext(),
                    "pref_username"), PrefManager.getString(requireContext(), "pref_password"),
                    binding.etAmount.text.toString(),
                    binding.etBank.text.toString(),
                    "NA",
                    binding.etMobileNumber.text.toString(),
                    binding.etUtr.text.toString(),
                    binding.etPaymentType.text.toString(),
                    binding.etRemark.text.toString(),
                    "ANDROID",
                    AppUtilsCommon.getImei(requireContext())
                    )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  ${response.raw().request.body}")
                    AppUtilsCommon.log(TAG, "url  ${response.isSuccessful}")
                    if (response.isSuccessful) {
                        val data = response.body()
                        data?.let {
                            AppUtilsCommon.log(TAG, "data  $data")
                            if (it.status.equals("true", true)) {
                                AppUtilsCommon.showSuccessToast(requireContext(), it.message.toString())
                                // The form is cleared only after a success status, so the user can
                                // resubmit after a failure without retyping.
                                binding.etBank.setText("")
                                binding.etMobileNumber.setText("")
                                binding.etPaymentType.setText("")
                                binding.etUtr.setText("")
                                binding.etAmount.setText("")
                                binding.etRemark.setText("")
                            } else {
                                AppUtilsCommon.showErrorToast(requireContext(), it.message.toString())
                            }
                        }

                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                    }
                }

            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }

    /**
     * A from value of 1 marks a bank choice; any other value is treated as a payment-type choice.
     */
    override fun getBankName(bankName: String, from : Int) {
        if (from == 1){
            // An empty bank name is ignored and the bank sheet stays open, while an empty payment
            // type is still written and its sheet dismissed.
            if (bankName.isNotEmpty()){
                binding.etBank.setText(bankName)
                bankBottomSheetFragment?.dismiss()
            }
        }else{
            binding.etPaymentType.setText(bankName)
            paymentTypeBottomSheetFragment?.dismiss()
        }
    }
}
