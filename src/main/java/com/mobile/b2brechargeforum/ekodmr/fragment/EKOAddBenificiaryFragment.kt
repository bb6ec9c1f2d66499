/*
 * Adds a money-transfer beneficiary through three server calls. The user picks a bank in
 * BankActivity, which fills bankDataItem and triggers fetchBankInfo. That call stores
 * dataItemVerify and sets which rows and buttons show. The user can then call verifyAccount to
 * fill in the name and IFSC, and addBenificiary to submit. Both validators read bankDataItem and
 * dataItemVerify, so the bank must be picked and fetched before the IFSC rule takes effect. Each
 * call shows a progress dialog, runs the request on the IO dispatcher, then switches to Main to
 * update views or show a toast.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.FragmentEkoAddBenificiaryBinding
import com.mobile.b2brechargeforum.ekodmr.activity.BankActivity
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekodmr.BankDataItem
import com.mobile.b2brechargeforum.response.ekodmr.BankDetailsResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the single click listener for the bank field and both buttons, and tells them apart by
 * comparing view identity in onClick.
 */
class EKOAddBenificiaryFragment : Fragment(), View.OnClickListener {

    private var _binding: FragmentEkoAddBenificiaryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    val binding get() = _binding!!

    /**
     * Bank chosen in BankActivity, null until a result arrives; its shortCode is the bank
     * parameter in all three requests, and both validators stop while it is null.
     */
    var bankDataItem: BankDataItem? = null
    /**
     * Last body returned by fetchBankInfo. When data2.status is "true" the IFSC row is shown and
     * IFSC becomes required; while null, the equals checks give false, so IFSC is not required.
     */
    var dataItemVerify: BankDetailsResponse? = null

    var TAG: String = "EKOAddBenificiaryFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentEkoAddBenificiaryBinding.inflate(inflater, container, false)
        initCom()
        return binding.root

    }

    private fun initCom() {
        binding.etBank.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        binding.btnAddBenificiary.setOnClickListener(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; binding throws if read after this until the next
        // onCreateView.
        _binding = null
    }

    /**
     * The three checks are independent, but a click matches at most one of them.
     */
    override fun onClick(v: View?) {
        if (v == binding.etBank) {
            // The picked bank returns through onActivityResult under the same request code.
            startActivityForResult(Intent(requireContext(), BankActivity::class.java), Constant.REQUEST_CODE)
        }
        if (v == binding.btnVerify) {

            if (validateVerifyInput()) {
                // The request is only sent when the connectivity check passes; this method shows
                // nothing when it fails.
                if (AppUtilsCommon.getInternetStatus(requireContext())) {


                    verifyAccount()
                }
            }

        }

        if (v == binding.btnAddBenificiary) {

            if (validateAddBenInput()) {

                addBenificiary()

            }

        }
    }

    /**
     * Submits the beneficiary. reg_mobile comes from the stored preference, while mobile_number
     * comes from the form. On a "true" data.status it swaps in the beneficiary list; otherwise it
     * shows the server message.
     */
    private fun addBenificiary() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        // Uses the view lifecycle scope, so the coroutine is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(requireContext(), "pref_username")
                val password = PrefManager.getString(requireContext(), "pref_password")
                val ifsc = binding.etIfsc.text.toString()
                val reg_mobile = PrefManager.getString(requireContext(), "pref_validate_mobile")
                val rec_name = binding.etBenName.text.toString()
                val mobile_number = binding.etMobileNumber.text.toString()
                // toString on a null shortCode yields the text null; validateAddBenInput has
                // already refused a null bankDataItem.
                val bank = bankDataItem?.shortCode.toString()
                val account_number = binding.etAccountNumber.text.toString()

                val imei = AppUtilsCommon.getImei(requireContext())

                val response =
                    apiService.addBeneficiary(
                        username,
                        password,
                        ifsc,
                        reg_mobile,
                        rec_name,
                        mobile_number,
                        bank,
                        account_number,
                        imei
                    )


                // Views and toasts must be touched on the main thread, so all result handling
                // happens inside this block.
                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.toString())
                    if (response.isSuccessful) {

                        val dataItem = response.body()
                        AppUtilsCommon.log(TAG, "url  " + dataItem.toString())
                        if (dataItem != null) {

                            // The comparison ignores case, so "TRUE" also passes; a null data or
                            // status compares false and leads to the error toast.
                            if (dataItem.data?.status.equals("true", ignoreCase = true)) {
                                // Not added to the back stack, so Back does not return to this
                                // form after a successful add.
                                parentFragmentManager.replaceFragment(
                                    R.id.frame,
                                    EKOBenificiaryListFragment(),
                                    false
                                );
                            } else {
                                AppUtilsCommon.showErrorToast(requireContext(), dataItem.data?.message.toString())
                            }
                        }
                    } else {
                        // Reached for any non-2xx HTTP status; a successful response with an empty
                        // body shows nothing.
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


    /**
     * Declared inside the fragment, so this FragmentManager extension can only be called here;
     * commit schedules the transaction rather than running it at once.
     */
    fun FragmentManager.replaceFragment(
        containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        val transaction = beginTransaction()
        transaction.replace(containerId, fragment)
        // A null name leaves the back-stack entry unnamed.
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }


    /**
     * Checks run in order and stop at the first failure. With both mobile and account empty, only
     * the mobile field shows an error. The IFSC rule applies only when the last bank fetch
     * reported data2.status "true".
     */
    private fun validateVerifyInput(): Boolean {
        if (binding.etMobileNumber.length() == 0) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        } else if (binding.etAccountNumber.length() == 0) {
            binding.etAccountNumber.error = getString(R.string.error_acoount)
            return false
        } else if (bankDataItem == null) {
            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_bank))
            return false
        } else if (dataItemVerify?.data2?.status.equals("true", ignoreCase = true)) {

            if (binding.etIfsc.length() == 0) {
                binding.etIfsc.error = getString(R.string.error_ifsc)
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }

    /**
     * Same chain as validateVerifyInput, with the beneficiary name checked after the bank and
     * before IFSC.
     */
    private fun validateAddBenInput(): Boolean {
        if (binding.etMobileNumber.length() == 0) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        } else if (binding.etAccountNumber.length() == 0) {
            binding.etAccountNumber.error = getString(R.string.error_acoount)
            return false
        } else if (bankDataItem == null) {
            AppUtilsCommon.showWarningToast(requireContext(), getString(R.string.error_bank))
            return false
        } else if (binding.etBenName.length() == 0) {
            binding.etBenName.error = getString(R.string.error_account_name)
            return false
        } else if (dataItemVerify?.data2?.status.equals("true", ignoreCase = true)) {

            if (binding.etIfsc.length() == 0) {
                binding.etIfsc.error = getString(R.string.error_ifsc)
                return false
            } else {
                return true
            }
        } else {
            return true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constant.REQUEST_CODE) {

            // A cancelled or empty result leaves the previously chosen bank and layout unchanged.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {

                    // A missing extra sets bankDataItem to null. An extra of another type throws
                    // ClassCastException, which the empty catch swallows and the bank field keeps
                    // its old text.
                    bankDataItem = data.getSerializableExtra("data") as BankDataItem?
                    binding.etBank.setText(bankDataItem?.bankName.toString())

                    // Only an empty short code skips the fetch; a null code becomes the text null
                    // and still triggers it.
                    if (bankDataItem?.shortCode.toString().isNotEmpty()) {
                        fetchBankInfo()

                    }
                } catch (_: Exception) {
                }


            }
        }
    }


    /**
     * Loads the picked bank's rules and arranges the form. data1.isVarify decides whether
     * verification comes before adding, and data2.status decides whether IFSC is shown and
     * required.
     */
    private fun fetchBankInfo() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(requireContext(), "pref_username")
                val password = PrefManager.getString(requireContext(), "pref_password")
                val bank = bankDataItem?.shortCode.toString()
                val imei = AppUtilsCommon.getImei(requireContext())

                val response =
                    apiService.allBankDetailByEKOAPI(username, password, bank, imei)


                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.toString())
                    if (response.isSuccessful) {

                        // Stored before any status check, so the validators later read this body
                        // even when its top-level status is not "true".
                        dataItemVerify = response.body()
                        AppUtilsCommon.log(TAG, "url  " + dataItemVerify.toString())
                        if (dataItemVerify != null) {

                            // The top-level status gates the layout changes; on anything else only
                            // the server message is shown.
                            if (dataItemVerify?.status.equals("true", ignoreCase = true)) {
                                try {

                                    // When isVarify is "true", the name and IFSC rows are hidden,
                                    // Verify is shown and Add is disabled until verification
                                    // succeeds. Otherwise the name row is shown, Verify is hidden
                                    // and Add is enabled at once.
                                    if (dataItemVerify?.data1?.isVarify.equals("true", ignoreCase = true)) {
                                        AppUtilsCommon.log(TAG, "11111 ")
                                        binding.lineAccountName.visibility = GONE
                                        binding.lineIfsc.visibility = GONE
                                        binding.btnVerify.visibility = VISIBLE
                                        binding.btnAddBenificiary.isEnabled = false
                                    } else {
                                        AppUtilsCommon.log(TAG, "22222 ")
                                        binding.lineAccountName.visibility = VISIBLE
                                        binding.lineIfsc.visibility = GONE
                                        binding.btnVerify.visibility = GONE
                                        binding.btnAddBenificiary.isEnabled = true
                                    }

                                    // Runs after the branch above and overrides its IFSC setting.
                                    // For example, isVarify "false" with data2.status "true" shows
                                    // both the name and IFSC rows, enables Add, and makes IFSC
                                    // required.
                                    if (dataItemVerify?.data2?.status.equals("true", ignoreCase = true)) {
                                        binding.lineIfsc.visibility = VISIBLE

                                    } else {
                                        binding.lineIfsc.visibility = GONE
                                    }
                                } catch (_: Exception) {
                                }


                            } else {
                                AppUtilsCommon.showErrorToast(requireContext(), dataItemVerify?.message.toString())
                            }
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

    /**
     * Verifies the account, sending the typed mobile number as reg_mobile. Whether the server
     * agrees or not, it fills the name and IFSC from the response and enables Add.
     */
    private fun verifyAccount() {
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.apiService
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(requireContext(), "pref_username")
                val password = PrefManager.getString(requireContext(), "pref_password")
                val reg_mobile = binding.etMobileNumber.text.toString()
                val bank = bankDataItem?.shortCode.toString()
                val bank_acc = binding.etAccountNumber.text.toString()
                val ifsc = binding.etIfsc.text.toString()
                val imei = AppUtilsCommon.getImei(requireContext())

                val response =
                    apiService.verifyAccount(
                        username,
                        password,
                        reg_mobile,
                        bank,
                        bank_acc,
                        ifsc,
                        imei
                    )


                withContext(Dispatchers.Main) {

                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.toString())
                    if (response.isSuccessful) {

                        val dataItem = response.body()
                        AppUtilsCommon.log(TAG, "url  " + dataItem.toString())
                        if (dataItem != null) {

                            // Success shows the name row and fills the recipient name; a null name
                            // becomes empty text.
                            if (dataItem.data?.status.equals("true", ignoreCase = true)) {
                                try {
                                    binding.lineAccountName.visibility = VISIBLE
                                    binding.etBenName.setText(dataItem.data?.recipientName.orEmpty())
                                    // Only when the bank uses IFSC is the IFSC field made visible,
                                    // filled when the response carries a value, and Verify hidden.
                                    // Otherwise Verify stays visible.
                                    if (dataItemVerify?.data2?.status.equals("true", ignoreCase = true)) {
                                        binding.etIfsc.visibility = VISIBLE
                                        if (!TextUtils.isEmpty(dataItem.data?.getIFSC())) {

                                            binding.etIfsc.setText(dataItem.data?.getIFSC().toString())
                                        }
                                        binding.btnVerify.visibility = GONE

                                    }

                                    // Enables Add whether or not the IFSC branch ran.
                                    binding.btnAddBenificiary.isEnabled = true

                                } catch (_: Exception) {
                                }


                            } else {
                                // Failure shows the server message, then still copies whatever
                                // name and IFSC the response returned and keeps Verify visible for
                                // another attempt.
                                AppUtilsCommon.showErrorToast(requireContext(), dataItem.data?.message.toString())

                                try {
                                    binding.lineAccountName.visibility =
                                        VISIBLE
                                    binding.etBenName.setText(dataItem.data?.recipientName.orEmpty())
                                    if (!TextUtils.isEmpty(dataItem.data?.getIFSC())) {

                                        binding.etIfsc.setText(dataItem.data?.getIFSC().toString())
                                    }


                                    // The IFSC row follows the fetched bank's data2.status, as it
                                    // does in fetchBankInfo.
                                    if (dataItemVerify?.data2?.status.equals("true", ignoreCase = true)) {
                                        binding.lineIfsc.visibility = VISIBLE

                                    } else {
                                        binding.lineIfsc.visibility = GONE
                                    }
                                    binding.lineAccountName.visibility = VISIBLE
                                    binding.btnVerify.visibility = VISIBLE
                                } catch (e: Exception) {
                                    AppUtilsCommon.log(TAG, "Exception  " + e)
                                }
                                // Sits outside the try, so Add is enabled even if updating the
                                // views above threw.
                                binding.btnAddBenificiary.isEnabled = true
                            }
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


}
