/*
 * Runs the DTH recharge screen: the user picks an operator in OperatorActivity, enters a number
 * and amount, can look up customer info or browse plans, then confirms a recharge. Each network
 * call gets the service from RetrofitClient, runs in lifecycleScope on Dispatchers.IO, and hands
 * results to handler classes or suspend helpers, switching to the main thread for views.
 * operatorItem is the shared state: it is set from the picker's result, required by validation and
 * by both lookups, and cleared by refreshScreen once the result dialog closes. A plan chosen in
 * the plan sheet comes back through setAmount into the amount field.
 */
package com.mobile.b2brechargeforum.activity.recharge

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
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
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityDthRechargeBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessfailBinding
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetDthPlanFragment
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.response.recharge.RechargeResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as its own click listener for the back arrow and the operator field, and as the
 * PlanAmountCallBack that receives a chosen plan amount.
 */
class DthActivity : AppCompatActivity(), View.OnClickListener, PlanAmountCallBack {
    lateinit var binding: ActivityDthRechargeBinding
    /**
     * Null until the picker returns and again after refreshScreen, which makes validation and both
     * lookups stop early.
     */
    var operatorItem: OperatorDataItem? = null
    lateinit var adapter: Transaction2Adapter
    var TAG: String = "DthActivity"
    /**
     * Held so setAmount can close the plan sheet; the safe call there means nothing happens while
     * it is null.
     */
    var filterBottomSheetDthPlanFragment: FilterBottomSheetDthPlanFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDthRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.dth)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Both the operator load and the history load are skipped when getInternetStatus reports
        // no connection, and onCreate does not retry them.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
            fetchDataHistory()
        }
    }

    private fun fetchDataHistory() {
        val service: RequestInterface = RetrofitClient.getApiService()
        // Launching in lifecycleScope ties the request to the activity, so it is cancelled if the
        // activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            fetchDataHistoryRequest(service)
        }
    }

    private fun fetchData() {
        // Shown on the main thread before the IO work starts.
        AppUtilsCommon.showProgressDialog(this)
        val service: RequestInterface = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchDthData(service, this@DthActivity)
        }
    }


    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.etoperator) {
            // Tags the request with Constant.DTH under Constant.FROM; the picked item comes back
            // in onActivityResult, matched on Constant.REQUEST_CODE.
            startActivityForResult(
                Intent(
                    this,
                    OperatorActivity::class.java
                ).putExtra(Constant.FROM, Constant.DTH),
                Constant.REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with non-null data for this request code replaces operatorItem, so a
        // cancelled picker keeps the earlier choice.
        if (requestCode == Constant.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The operator arrives as a Serializable under the key "data"; a missing extra
                    // casts to null.
                    operatorItem = data.getSerializableExtra("data") as OperatorDataItem?
                    binding.etoperator.setText(operatorItem?.serviceName.toString())
                }
            }
        }
    }

    /**
     * Public with a View parameter, the signature layout onClick attributes require; the confirm
     * sheet appears only after validation passes.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput()) {
            openConfirmDialog()
        }
    }

    private fun openConfirmDialog() {
        var msg: StringBuilder = StringBuilder()
        // Builds three lines: operator, mobile number, then currency plus amount, so an amount
        // field holding 250 ends the message with the currency string, a space and 250.
        msg.append(getString(R.string.operator)).append(": ")
            .append(operatorItem?.serviceName)
            .append('\n')
            .append(getString(R.string.mobile_number)).append(": ")
            .append(binding.etMobileNumber.text)
            .append('\n')
            .append(getString(R.string.amount)).append(": ")
            .append(getString(R.string.currency)).append(' ')
            .append(binding.etAmount.text)
        val alert = AlertView(
            getString(R.string.confirm_recharge),
            msg.toString(), AlertStyle.BOTTOM_SHEET
        )
        alert.addAction(
                AlertAction(
                    getString(R.string.recharge),
                    AlertActionStyle.DEFAULT
                ) {
                    // Connectivity is checked again at tap time because it may have changed while
                    // the sheet was open; an offline tap does nothing.
                    if (AppUtilsCommon.getInternetStatus(this)) {
                        fetchDataRecharge()
                    }
                })
        // Cancel has an empty action, so the sheet simply closes and the form stays filled.
        alert.addAction(
                AlertAction(
                    getString(R.string.cancel),
                    AlertActionStyle.NEGATIVE
                ) {
                })
        alert.show(this)
    }

    private fun fetchDataRecharge() {
        // Uses the recharge-specific progress dialog rather than the one shown for lookups.
        AppUtilsCommon.showProgressDialogRecharge(this)
        val service: RequestInterface = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchDataRechargeRequest(service)
        }
    }

    /**
     * Fills the dialog from the first element of data.data; every read uses safe calls, so a null
     * response does not throw here.
     */
    internal fun openSuccessFailDialog(data: RechargeResponse?) {
        val dialog = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        // This local binding shadows the activity's binding field inside this method;
        // refreshScreen still works on the activity's own views.
        val binding: DialogSuccessfailBinding =
            DialogSuccessfailBinding.inflate(layoutInflater)
        dialog.setView(binding.root)
        val alertDialog: AlertDialog = dialog.create()
        binding.tvMobileNumber.text = data?.data?.get(0)?.mobileNo
        binding.tvAmount.text =
            StringBuilder().append(getString(R.string.currency)).append(' ')
                .append(data?.data?.get(0)?.amount).toString()
        binding.tvServiceName.text = data?.data?.get(0)?.serviceName
        binding.tvTransactionID.text = data?.data?.get(0)?.transId
        binding.tvBalance.text =
            StringBuilder().append(getString(R.string.currency)).append(' ')
                .append(data?.data?.get(0)?.balance).toString()
        val rechargeStatus = data?.data?.get(0)?.rechargeStatus
        AppUtilsCommon.log(TAG, "rechargeStatus===" + rechargeStatus)
        // Status "1" means failed, "2" success, and any other value, including null, shows
        // pending; each branch reveals only its own layout, which works because the dialog is
        // inflated fresh on every call.
        if (rechargeStatus == "1") {
            //failed
            binding.ltFailed.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.failed)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.red))

        } else if (rechargeStatus == "2") {
            //Success
            binding.ltSuccess.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.success)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.green))
        } else {
            //pending
            binding.ltPending.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.pending)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.md_deep_orange_400))
        }

        // Closing resets the form and reloads the history list, so the next recharge starts from
        // empty fields.
        binding.btnClose.setOnClickListener {
            alertDialog.dismiss()
            refreshScreen()
        }
        alertDialog.show()
    }

    /**
     * Clearing operatorItem together with the operator text keeps field and state in step, so
     * validation asks for a new operator.
     */
    private fun refreshScreen() {
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        operatorItem = null
        fetchDataHistory()
    }

    /**
     * Checks run in the order mobile, operator, amount and stop at the first failure, so only one
     * error shows at a time; the two text fields get inline errors while a missing operator gets a
     * toast.
     */
    private fun validateInput(): Boolean {
        if (binding.etMobileNumber.text!!.isEmpty()) {
            binding.etMobileNumber.error = getString(R.string.error_mobile2)
            return false
        }
        if (operatorItem == null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))
            return false
        }
        if (binding.etAmount.text!!.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        return true
    }

    /**
     * Unlike validateInput, this uses error toasts and does not need an amount, only the number
     * and operator.
     */
    fun onClickDthCustInfo(view: View) {
        val mobile = binding.etMobileNumber.text.toString()
        if (mobile.isEmpty()) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_mobile))
            return
        }
        if (operatorItem == null) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_operator))
            return
        }
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchBillData()
        }

    }

    private fun fetchBillData() {
        // tvPlan is hidden before each lookup; nothing in this method shows it again.
        binding.tvPlan.visibility = View.GONE
        AppUtilsCommon.showProgressDialog(this)
        val service: RequestInterface = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The template's <mob>, <pin>, <mobi> and <optr> tokens are replaced with the
                // stored pref_username and pref_password values, the entered number and the
                // operator's mplanCode; "<mob>" includes its closing bracket, so it never matches
                // inside "<mobi>" and the replacement order does not matter.
                var dTH_cust_info = Constant.DTH_CUSTOMER_INFO
                dTH_cust_info = dTH_cust_info.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                )
                dTH_cust_info = dTH_cust_info.replace(
                    "<pin>",
                    PrefManager.getString(applicationContext, "pref_password")
                )
                dTH_cust_info =
                    dTH_cust_info.replace("<mobi>", binding.etMobileNumber.text.toString())
                dTH_cust_info = dTH_cust_info.replace("<optr>", operatorItem?.mplanCode.toString())
                val response = service.dthCustomerInfo(dTH_cust_info)
                // Result handling moves to Main because the handler works with views; any
                // exception while building the string or making the call falls into the catch
                // below.
                withContext(Dispatchers.Main) {
                    CustomerInfoResponseHandler(this@DthActivity, response).handle()

                }
            } catch (e: Exception) {
                // Dismisses the progress dialog and logs the exception before the error handler
                // runs on Main.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    CustomerInfoErrorHandler(this@DthActivity).handle()
                }
            }
        }
    }

    /**
     * Plan lookup needs only an operator; the number field is still sent as <mobi>, and is empty
     * when left blank.
     */
    fun onViewDthPlanClick(view: View) {
        if (operatorItem == null) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_operator))
            return
        }

        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchPlanData()
        }
    }

    private fun fetchPlanData() {
        binding.tvPlan.visibility = View.GONE
        AppUtilsCommon.showProgressDialog(this)
        val service: RequestInterface = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Same token substitution as fetchBillData, applied to the Constant.DTH_plan
                // template.
                var dTH_plan = Constant.DTH_plan
                dTH_plan = dTH_plan.replace(
                    "<mob>",
                    PrefManager.getString(applicationContext, "pref_username")
                )
                dTH_plan = dTH_plan.replace(
                    "<pin>",
                    PrefManager.getString(applicationContext, "pref_password")
                )
                dTH_plan = dTH_plan.replace("<mobi>", binding.etMobileNumber.text.toString())
                dTH_plan = dTH_plan.replace("<optr>", operatorItem?.mplanCode.toString())
                val response = service.dthPlan(dTH_plan)
                withContext(Dispatchers.Main) {
                    PlanResponseHandler(this@DthActivity, response).handle()

                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    PlanFetchErrorHandler(this@DthActivity).handle()
                }
            }
        }
    }

    /**
     * Receives the chosen plan's amount; the from argument is not used here.
     */
    override fun setAmount(amt: String, from: Int) {
        filterBottomSheetDthPlanFragment?.dismiss()
        binding.etAmount.setText(amt)
    }

}
