/*
 * Runs a bill-payment screen whose launching intent's FROM extra (and, for bill payments,
 * FROM_CATEGORY) picks the toolbar title, what is passed to the operator picker and which
 * bill-fetch request the fetch button sends. When online at start, it loads data and transaction
 * history on the IO dispatcher. The operator chosen in BBPSOperatorActivity returns through
 * onActivityResult into operatorItem, which gates validation, shows or hides the MSEDCL bill-unit
 * field and supplies the operator code for bill fetches. Paying goes through validateInput, a
 * confirm bottom sheet and a hyphen-joined request string. The result dialog's close button clears
 * the form and reloads history.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.irozon.alertview.AlertActionStyle
import com.irozon.alertview.AlertStyle
import com.irozon.alertview.AlertView
import com.irozon.alertview.objects.AlertAction
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.Transaction2Adapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityBbpsRechageBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessfailBinding
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanFragment
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.response.recharge.RechargeResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.dismissProgressDialog
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getInternetStatus
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.log
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showProgressDialog
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showProgressDialogRecharge
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showWarningToast
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Receives clicks on the back arrow and operator field itself; the proceed and bill-fetch handlers
 * are public methods taking a View.
 */
class BBPSActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var binding: ActivityBbpsRechageBinding
    private var operatorList: ArrayList<OperatorDataItem> = ArrayList()
    var TAG = BBPSActivity::class.java.simpleName
    /**
     * Null until an operator is returned from BBPSOperatorActivity and reset to null by
     * refreshScreen, so every payment needs a fresh selection.
     */
    var operatorItem: OperatorDataItem? = null
    lateinit var adapter: Transaction2Adapter
    /**
     * Both hold "" only before initCom runs; after that they hold the intent values, or the text
     * "null" when the extra is absent.
     */
    private var from = ""
    private var fromcategory = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBbpsRechageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        // Kotlin's toString on a null String gives "null", so a missing extra matches no branch in
        // setTitleName and leaves the title unchanged.
        from = intent.getStringExtra(Constant.FROM).toString()
        setTitleName()
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.setLayoutManager(LinearLayoutManager(this))
        // With no connection neither request is started, and nothing here retries later.
        if (getInternetStatus(this)) {
            fetchData()
            fetchDataHistory()
        }
    }

    /**
     * fromcategory is read only for bill payments; for gas, FASTag and landline it stays "", which
     * onClick relies on to decide whether to forward it.
     */
    private fun setTitleName() {
        if (from == Constant.billpayment) {
            fromcategory = intent.getStringExtra(Constant.FROM_CATEGORY).toString()
            if (fromcategory == Constant.electricityBill) {
                binding.toolbar.tvTitle.text = getString(R.string.electricity)
            } else if (fromcategory == Constant.waterBill) {
                binding.toolbar.tvTitle.text = getString(R.string.water)
            } else if (fromcategory == Constant.broadbandBill) {
                binding.toolbar.tvTitle.text = getString(R.string.broadband)
            }
        } else if (from == Constant.gaspayment) {
            binding.toolbar.tvTitle.text = getString(R.string.gas)
        } else if (from == Constant.fastag) {
            binding.toolbar.tvTitle.text = getString(R.string.fastag)
        } else if (from == Constant.landLine) {
            binding.toolbar.tvTitle.text = getString(R.string.landline)
        }
    }

    /**
     * Runs without a progress dialog, so history can reload after a payment without blocking the
     * screen.
     */
    private fun fetchDataHistory() {
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            loadTransactionHistory(apiService)
        }
    }

    /**
     * The progress dialog is shown on the main thread before the request moves to IO; the
     * one-argument fetchData overload does the network work.
     */
    private fun fetchData() {
        showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            fetchData(apiService)
        }
    }

    override fun onClick(v: View) {
        if (v === binding.toolbar.ivBack) {
            finish()
        }
        // This check is separate from the back check but cannot also match, since both compare the
        // same view by identity.
        if (binding.etoperator === v) {
            log(TAG, "FROM_CATEGORY  $fromcategory")
            if (from == Constant.billpayment) {
                log(TAG, "FROM_CATEGORY  $fromcategory")
                // The result returns to onActivityResult under Constant.REQUEST_CODE; only bill
                // payments also forward the category so the picker can narrow the operator list.
                startActivityForResult(
                    Intent(
                        this,
                        BBPSOperatorActivity::class.java
                    ).putExtra(Constant.FROM, from).putExtra(Constant.FROM_CATEGORY, fromcategory),
                    Constant.REQUEST_CODE
                )
            } else {
                startActivityForResult(
                    Intent(
                        this,
                        BBPSOperatorActivity::class.java
                    ).putExtra(Constant.FROM, from),
                    Constant.REQUEST_CODE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker or a result without an Intent leaves the earlier operator and form
        // untouched.
        if (requestCode == Constant.REQUEST_CODE && resultCode == RESULT_OK && null != data) {
            // The picker must put a Serializable OperatorDataItem under the key "data"; a result
            // of another type fails this cast.
            operatorItem = data.getSerializableExtra("data") as OperatorDataItem?
            binding.etoperator.setText(operatorItem?.serviceName.toString())
            // Kotlin's String?.equals is null-safe, so a missing service name hides the bill-unit
            // row rather than throwing.
            if (operatorItem?.serviceName.equals(Constant.MSEDCLimited)) {
                binding.llBillingUnit.visibility = View.VISIBLE
            } else {
                binding.llBillingUnit.visibility = View.GONE
            }
        }
    }

    /**
     * Validation stops at the first bad field, so only that field shows an error and no dialog
     * opens.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput()) {
            openConfirmDialog()
        }
    }

    private fun openConfirmDialog() {
        // Builds a three-line summary: operator, consumer number, and amount with the currency
        // prefix, each as "label: value".
        val msg = getString(R.string.operator) + ": " + operatorItem?.serviceName + '\n' + getString(
            R.string.consumer_number
        ) + ": " + binding.etConsumerNumber.text + '\n' + getString(R.string.amount) + ": " + getString(
            R.string.currency
        ) + " " + binding.etAmount.text

        val alert = AlertView(
            getString(R.string.confirm_bill_payment),
            msg,
            AlertStyle.BOTTOM_SHEET
        )
        alert.addAction(
            AlertAction(
                getString(R.string.bill_payment),
                AlertActionStyle.DEFAULT
            ) { action: AlertAction ->
                if (getInternetStatus(this@BBPSActivity)) {
                    // Payment is sent only from this action and only when online; the cancel
                    // action below does nothing beyond closing the sheet.
                    fetchDataRecharge()
                }
            }
        )
        alert.addAction(
            AlertAction(
                getString(R.string.cancel),
                AlertActionStyle.NEGATIVE
            ) { }
        )
        alert.show(this)
    }

    private fun fetchDataRecharge() {
        // Format: consumer-billUnit-NA-customerName-mobile (billUnit is "NA" for non-MSEDCL operators)
        var msgRecharge = ""
        // For example, consumer 12345, bill unit 4567, name Ravi and mobile 9876543210 give
        // "12345-4567-NA-Ravi-9876543210" for MSEDCL and "12345-NA-NA-Ravi-9876543210" for any
        // other operator.
        if (operatorItem?.serviceName.toString() == Constant.MSEDCLimited) {
            msgRecharge =
                binding.etConsumerNumber.text.toString() + '-' + binding.etBillUnit.text.toString() + "-NA-" + binding.etCustomerName.text.toString() + '-' + binding.etMobileNumber.text.toString()
        } else {
            msgRecharge =
                binding.etConsumerNumber.text.toString() + "-NA-NA-" + binding.etCustomerName.text.toString() + '-' + binding.etMobileNumber.text.toString()
        }
        // Uses the recharge-specific progress dialog, shown before the request starts on IO.
        showProgressDialogRecharge(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            submitRecharge(apiService, msgRecharge)
        }
    }

    fun openSuccessFailDialog(data: RechargeResponse?) {
        val builder = MaterialAlertDialogBuilder(
            this,
            R.style.RoundShapeTheme
        )
        // This local binding shadows the activity's binding, so every view below belongs to the
        // dialog; refreshScreen still clears the activity's form.
        val binding: DialogSuccessfailBinding =
            DialogSuccessfailBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // All fields come from the first entry of the response's data list; a null response or
        // list leaves them null.
        binding.tvMessage.text = data?.data?.get(0)?.message
        binding.tvMobileNumber.text = data?.data?.get(0)?.mobileNo
        binding.tvAmount.text = getString(R.string.currency) + ' ' + data?.data?.get(0)?.amount
        binding.tvServiceName.text = data?.data?.get(0)?.serviceName
        binding.tvTransactionID.text = data?.data?.get(0)?.transId
        binding.tvBalance.text =
            getString(R.string.currency) + ' ' + data?.data?.get(0)?.balance
        log(TAG, "rechargeStatus===" + data?.data?.get(0)?.rechargeStatus)
        // Status "1" shows the failed animation in red, "2" the success one in green, and anything
        // else, including null, is treated as pending.
        if (data?.data?.get(0)?.rechargeStatus == "1") {
            binding.ltFailed.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.failed)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.red))
        } else if (data?.data?.get(0)?.rechargeStatus == "2") {
            binding.ltSuccess.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.success)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.green))
        } else {
            binding.ltPending.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.pending)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.md_deep_orange_400))
        }
        // Only this button clears the form; closing the dialog any other way leaves the entered
        // values in place.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            refreshScreen()
        }
        dialog.show()
    }

    private fun refreshScreen() {
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        binding.etConsumerNumber.setText("")
        binding.etCustomerName.setText("")
        binding.etBillUnit.setText("")
        // Clearing operatorItem makes validateInput reject the next payment until an operator is
        // picked again.
        operatorItem = null
        fetchDataHistory()
    }

    private fun validateInput(): Boolean {
        if (operatorItem == null) {
            showWarningToast(
                this,
                getString(R.string.select_operator)
            )
            return false
        }
        if (binding.etConsumerNumber.text.isEmpty()) {
            binding.etConsumerNumber.error = getString(R.string.error_consumer)
            return false
        }
        if (operatorItem?.serviceName.equals(Constant.MSEDCLimited)) {
            if (binding.etBillUnit.text.isEmpty()) {
                binding.etBillUnit.error = getString(R.string.error_billunit)
                return false
            }
        }
        // The mobile number must be exactly 10 characters; for example 9876543210 passes and a
        // 9-digit 987654321 is rejected.
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.error = getString(R.string.error_mobile)
            return false
        }
        if (binding.etCustomerName.text.isEmpty()) {
            binding.etCustomerName.error = getString(R.string.error_customer_name)
            return false
        }
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    /**
     * Bill fetch needs only an operator and a consumer number, since the request carries no
     * amount, name or mobile.
     */
    private fun validateInputForBillFetch(): Boolean {
        if (operatorItem == null) {
            showWarningToast(
                this,
                getString(R.string.select_operator)
            )
            return false
        }
        if (binding.etConsumerNumber.text.isEmpty()) {
            binding.etConsumerNumber.error = getString(R.string.error_mobile)
            return false
        }
        return true
    }

    fun onViewBillFetchClick(view: View) {
        if (validateInputForBillFetch()) {
            if (getInternetStatus(this@BBPSActivity)) {
                // Only the electricity category, gas and FASTag have a fetch request; water,
                // broadband and landline pass validation but send nothing.
                if (from == Constant.billpayment) {
                    if (fromcategory == Constant.electricityBill) {
                        fetchBillData()
                    }
                } else if (from == Constant.gaspayment) {
                    fetchGasBillData()
                } else if (from == Constant.fastag) {
                    fetchFastagBillData()
                }
            }
        }
    }

    private fun fetchBillData() {
        // The plan label is hidden before each fetch so an earlier result is not shown while the
        // new one loads.
        binding.tvPlan.visibility = View.GONE
        showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Fills the request template's <mob> and <pin> with the stored login values,
                // <mobi> with the consumer number and <optr> with the selected operator's
                // mplanCode.
                val param: String = Constant.ELECTRICITY_INFO.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                ).replace(
                    "<pin>",
                    PrefManager.getString(applicationContext, "pref_password")
                ).replace(
                    "<mobi>",
                    binding.etConsumerNumber.text.toString()
                ).replace("<optr>", operatorItem?.mplanCode.toString())
                val response = apiService.electricityInfo(param)
                // Results are handled on the main thread because the handlers update views.
                withContext(Dispatchers.Main) {
                    fetchBillDataSuccess(response)
                }
            } catch (e: Exception) {
                // The progress dialog is dismissed here on failure before the error handler runs
                // on the main thread.
                dismissProgressDialog()
                log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    fetchBillDataError()
                }
            }
        }
    }

    private fun fetchGasBillData() {
        binding.tvPlan.visibility = View.GONE
        showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Fills the same four placeholders as the electricity request, but in the gas
                // template.
                val param: String = Constant.GAS_INFO.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                ).replace(
                    "<pin>",
                    PrefManager.getString(applicationContext, "pref_password")
                ).replace(
                    "<mobi>",
                    binding.etConsumerNumber.text.toString()
                ).replace("<optr>", operatorItem?.mplanCode.toString())
                val response = apiService.gasInfo(param)
                withContext(Dispatchers.Main) {
                    // Handling is delegated to a separate handler object given this activity and
                    // the response.
                    GasBillResponseHandler(this@BBPSActivity, response).handle()
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    GasBillErrorHandler(this@BBPSActivity).handle()
                }
            }
        }
    }

    private fun fetchFastagBillData() {
        binding.tvPlan.visibility = View.GONE
        showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Fills the same placeholders in the FASTag template, with the consumer number
                // field taking the <mobi> slot.
                val param: String = Constant.fasTag.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                ).replace(
                    "<pin>",
                    PrefManager.getString(applicationContext, "pref_password")
                ).replace(
                    "<mobi>",
                    binding.etConsumerNumber.text.toString()
                ).replace("<optr>", operatorItem?.mplanCode.toString())
                val response = apiService.fasTag(param)
                withContext(Dispatchers.Main) {
                    // As with gas, success and failure go to separate handler objects that receive
                    // this activity.
                    FastagBillResponseHandler(this@BBPSActivity, response).handle()
                }
            } catch (e: Exception) {
                dismissProgressDialog()
                log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    FastagBillErrorHandler(this@BBPSActivity).handle()
                }
            }
        }
    }

    var filterBottomSheetFragment: FilterBottomSheetPlanFragment? = null

}
