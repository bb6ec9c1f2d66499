/*
 * Drives a prepaid mobile recharge screen. The user types a 10-digit number, and the operator is
 * looked up for it or picked in OperatorActivity. An amount is typed or chosen from plan and offer
 * sheets, and a confirmed recharge is then sent. Each server call fills the placeholders of a
 * Constant template with the stored username and PIN, runs on the IO dispatcher inside
 * lifecycleScope, and hands its result or failure to a handler. operatorItem is the shared state:
 * it gates validation and the plan and offer lookups, picks which sheet setAmount closes, and is
 * cleared after each recharge.
 */
package com.mobile.b2brechargeforum.activity.recharge

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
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
import com.mobile.b2brechargeforum.databinding.ActivityPrepaidRechargeBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessfailBinding
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanAirtelFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanBsnlFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanJioFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanVodafoneFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetRofferFragment
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.response.recharge.RechargeResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrepaidActivity : AppCompatActivity(), View.OnClickListener, PlanAmountCallBack {
    var TAG: String = "PrepaidActivity"
    lateinit var binding: ActivityPrepaidRechargeBinding
    var operatorList: ArrayList<OperatorDataItem> = ArrayList()
    /**
     * Filled into the <cirl> placeholder of the plan request; onViewPlanClick refuses to fetch
     * plans while it is still an empty string.
     */
    var circle: String = ""
    var operator: String = ""
    /**
     * Null until an operator arrives from OperatorActivity, and null again after refreshScreen;
     * validateInput, onViewPlanClick and onViewOfferCheckClick all refuse to go on while it is
     * null.
     */
    var operatorItem: OperatorDataItem? = null

    /**
     * These sheet references are kept so setAmount can close whichever sheet delivered the amount;
     * any of them may still be null, hence the ?. calls there.
     */
    var filterBottomSheetJioFragment: FilterBottomSheetPlanJioFragment? = null
    var filterBottomSheetAirtelFragment: FilterBottomSheetPlanAirtelFragment? = null
    var filterBottomSheetPlanVodafoneFragment: FilterBottomSheetPlanVodafoneFragment? = null
    var filterBottomSheetPlanBsnlFragment: FilterBottomSheetPlanBsnlFragment? = null
    var filterBottomSheetFragment: FilterBottomSheetPlanFragment? = null
    var filterBottomSheetRofferFragment: FilterBottomSheetRofferFragment? = null
    var adapter: Transaction2Adapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrepaidRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.prepaid)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        binding.etMobileNumber.addTextChangedListener(textWatcher)

        // When the device is offline, none of the three initial loads starts.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
            fetchDataHistory()
            fetchOperatorList()
        }
    }

    /**
     * As a property initializer this runs during construction, so the watcher already exists when
     * initCom registers it from onCreate, even though it is declared below initCom.
     */
    private val textWatcher = object : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The test is for exactly 10 characters, so typing an 11th character does not trigger
            // a lookup. Deleting back to 9 and retyping does, which means every time the field
            // reaches 10 characters a new operator lookup starts. Clearing the field in
            // refreshScreen gives length 0, so no request is made then.
            if (s != null && s.length == 10) {
                fetchOperator(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }

    }

    private fun fetchOperator(mobilenum: String) {
        // The catch below dismisses this dialog on failure; on success this method leaves the
        // dialog open.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()

        // Each call runs in the activity's lifecycleScope, so leaving the screen cancels it. Results
        // are switched back to Main because the handlers update views.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val pin = PrefManager.getString(applicationContext, "pref_password")
                // Placeholder filling works like this: a template holding "<Customernumber>" gets
                // the typed number, for example "9876543210", in its place, and "<mob>" and
                // "<pin>" get the stored credentials.
                val param = Constant.mobileCheck
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", pin)
                    .replace("<Customernumber>", mobilenum)
                // the PIN is masked so it does not end up in the log
                AppUtilsCommon.log(TAG, "param  " + if (pin.isEmpty()) param else param.replace(pin, "****"))
                // Any exception from building the parameter or from the network call lands in the
                // catch, which logs it and calls the failure handler on Main.
                val response = apiService.mobileCheck(param)

                withContext(Dispatchers.Main) {
                    showOperatorResult(response)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog();
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                   handleOperatorFailure()
                }
            }
        }
    }

    /**
     * Follows the same pattern as fetchOperator, but needs circle to be set already. optr is the
     * operator's mplanCode, and it is passed on to handleRechargePlanResponse together with the
     * response.
     */
    private fun fetchRechargePlan(optr: String) {
        AppUtilsCommon.log(TAG, "optr  " + optr)
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val pin = PrefManager.getString(applicationContext, "pref_password")
                val param = Constant.simplePlan
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", pin)
                    .replace("<cirl>", circle)
                    .replace("<optr>", optr)
                // the PIN is masked so it does not end up in the log
                AppUtilsCommon.log(TAG, "param  " + if (pin.isEmpty()) param else param.replace(pin, "****"))
                val response = apiService.simplePlan(param)

                withContext(Dispatchers.Main) {
                    handleRechargePlanResponse(response, optr)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog();
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    handleRechargePlanFailure()
                }
            }
        }
    }

    /**
     * The typed mobile number fills <mobi> and the operator's mplanCode fills <optr>; the result
     * goes to handleROfferResponse.
     */
    private fun fetchRechargeROffer(optr: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val pin = PrefManager.getString(applicationContext, "pref_password")
                val param = Constant.ROFFER
                    .replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                    .replace("<pin>", pin)
                    .replace("<mobi>", binding.etMobileNumber.text.toString())
                    .replace("<optr>", optr)
                // the PIN is masked so it does not end up in the log
                AppUtilsCommon.log(TAG, "param  " + if (pin.isEmpty()) param else param.replace(pin, "****"))
                val response = apiService.rOffer(param)

                withContext(Dispatchers.Main) {
                    handleROfferResponse(response)
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog();
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    handleROfferFailure()
                }
            }
        }
    }

    /**
     * Finds the first operator whose serviceName contains the given name, ignoring case.
     * "Vodafone" is first rewritten to "Vi". For example, "Vodafone" with the list [Airtel, Vi]
     * becomes "vi", which matches index 1. When nothing matches, the result is 0, which cannot be
     * told apart from a match on the first entry.
     */
    fun returnIndex(s1: String): Int {
        var index = 0
        var s = s1
        if (s == "Vodafone") {
            s = "Vi"
        }
        for (i in operatorList.indices) {
            if ((operatorList[i].serviceName!!.lowercase(Locale.getDefault()))
                    .contains(s.lowercase(Locale.getDefault())
                    )) {
                return i
            }
        }
        return index
    }

    /**
     * Shows no progress dialog, so it can also run quietly from refreshScreen after a recharge.
     */
    private fun fetchDataHistory() {
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchDataHistoryRequest(apiService)
        }
    }

    private fun fetchOperatorList() {
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchOperatorListRequest(apiService)
        }
    }

    /**
     * Unlike the history and operator-list loads, this load shows a progress dialog.
     */
    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchDataRequest(apiService)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }

        if (v == binding.etoperator) {
            // The picked operator comes back through onActivityResult under the same REQUEST_CODE;
            // the FROM extra tells OperatorActivity it was opened for a recharge.
            startActivityForResult(
                Intent(
                    this,
                    OperatorActivity::class.java
                ).putExtra(Constant.FROM, Constant.RECHARGE),
                Constant.REQUEST_CODE
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constant.REQUEST_CODE) {
            if (resultCode == RESULT_OK && null != data) {
                // The picked operator replaces any earlier choice and is shown by its serviceName;
                // a cancelled pick or missing data leaves the current choice as it was.
                operatorItem = data.getSerializableExtra("data") as OperatorDataItem?
                binding.etoperator.setText(operatorItem?.serviceName.toString())
            }
        }
    }

    /**
     * The confirmation sheet appears only when validateInput passes; otherwise the failing field
     * shows its own error or toast.
     */
    fun onProceedRechargeClick(view: View) {
        if (validateInput()) {
            openConfirmDialog()
        }
    }

    private fun openConfirmDialog() {
        // show dialog before confirm recharge
        val msg = """${getString(R.string.operator)}: ${operatorItem?.serviceName}
${getString(R.string.mobile_number)}: ${binding.etMobileNumber.text}
${getString(R.string.amount)}: ${getString(R.string.currency)} ${binding.etAmount.text}"""
        val alert = AlertView(
            getString(R.string.confirm_recharge), msg,
            AlertStyle.BOTTOM_SHEET
        )
        alert.addAction(
            AlertAction(
                getString(R.string.recharge),
                AlertActionStyle.DEFAULT
            ) {
                // Connectivity is checked again when Recharge is tapped, since the sheet may have
                // stayed open for a while.
                if (AppUtilsCommon.getInternetStatus(this)) {
                    fetchDataRecharge()
                }
            }
        )
        alert.addAction(
            AlertAction(
                getString(R.string.cancel),
                AlertActionStyle.NEGATIVE
            ) {

            }
        )
        alert.show(this)
    }

    private fun fetchDataRecharge() {
        // Uses the recharge-specific progress dialog rather than the one used for lookups.
        AppUtilsCommon.showProgressDialogRecharge(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            requestRecharge(apiService)
        }
    }
    /**
     * Only the first entry of the response's data list is shown. The local binding here shadows
     * the activity's binding, so every binding reference inside this method means the dialog's
     * views.
     */
    fun openSuccessFailDialog(data: RechargeResponse?) {

        val dialogBuilder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val binding = DialogSuccessfailBinding.inflate(layoutInflater)
        dialogBuilder.setView(binding.root)

        val dialog = dialogBuilder.create()

        binding.tvMobileNumber.text = data?.data?.get(0)?.mobileNo
        binding.tvAmount.text = getString(R.string.currency) + " " + data?.data?.get(0)?.amount
        binding.tvServiceName.text = data?.data?.get(0)?.serviceName
        binding.tvTransactionID.text = data?.data?.get(0)?.transId
        binding.tvBalance.text = getString(R.string.currency) + " " + data?.data?.get(0)?.balance
        val status = data?.data?.get(0)?.rechargeStatus

        // Status "1" shows the failed layout in red, "2" shows the success layout in green, and
        // any other value, null included, shows the pending layout in orange.
        if (status == "1") {
            binding.ltFailed.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.failed)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.red))
        } else if (status == "2") {
            binding.ltSuccess.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.success)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.green))
        } else {
            binding.ltPending.visibility = View.VISIBLE
            binding.tvRechargeStatus.text = getString(R.string.pending)
            binding.tvRechargeStatus.setTextColor(getColor(R.color.md_deep_orange_400))
        }

        // Closing the dialog resets the screen, whatever the status was, so the form is ready for
        // the next recharge.
        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            refreshScreen()
        }
        dialog.show()


    }

    private fun refreshScreen() {
        // Clearing the number fires the text watcher with length 0, so no operator lookup starts.
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        // the next recharge needs its own operator, detected or picked
        operatorItem = null
        // The history list is reloaded after the fields are cleared.
        fetchDataHistory()

    }

    private fun validateInput(): Boolean {

        // The checks run in order and the first failure wins. For example, a 9-digit number with
        // no operator reports only the mobile error.
        when {
            (binding.etMobileNumber.text.length != 10) -> {
                binding.etMobileNumber.error = getString(R.string.error_mobile)
                return false
            }

            operatorItem == null -> {
                AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))
                return false
            }

            (binding.etAmount.text.isEmpty()) -> {
                binding.etAmount.error = getString(R.string.error_amount)
                return false
            }

            else -> return true
        }
    }

    fun onViewPlanClick(view: View) {

        // An empty circle is reported with the mobile-number message rather than an operator
        // message, and the method returns before the operator is checked.
        if (TextUtils.isEmpty(circle)) {
            AppUtilsCommon.showInfoToast(this, getString(R.string.error_mobile))
            return
        } else if (operatorItem != null) {
            try {
                fetchRechargePlan(operatorItem?.mplanCode.toString())
            } catch (_: Exception) {
            }
        } else {
            AppUtilsCommon.showInfoToast(this, getString(R.string.select_operator))
        }
    }



    fun onViewOfferCheckClick(view: View) {
        // Unlike viewing plans, the offer check needs only a 10-digit number and an operator, not
        // a circle; a failing check shows an error toast instead of a field error.
        if (binding.etMobileNumber.length() != 10) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_mobile))
        } else if (operatorItem == null) {
            AppUtilsCommon.showErrorToast(this, getString(R.string.error_operator))
        } else {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchRechargeROffer(operatorItem?.mplanCode.toString())
            }
        }
    }



    /**
     * The amount is always written to the field first. The value of from then picks which sheet to
     * close: 1 closes a plan sheet, 2 closes the offer sheet, and any other value closes nothing.
     */
    override fun setAmount(amt: String, from: Int) {
        binding.etAmount.setText(amt)

        when (from) {
            1 -> {
                // Matching is by exact serviceName. Both the plain and "Direct" names for Jio and
                // Airtel share one sheet each, and any name not listed, such as "Vodafone", falls
                // to the generic plan sheet.
                when (operatorItem?.serviceName) {
                    "Jio" -> {
                        filterBottomSheetJioFragment?.dismiss()
                    }
                    "JIODirect" -> {
                        filterBottomSheetJioFragment?.dismiss()
                    }
                    "Airtel" -> {
                        filterBottomSheetAirtelFragment?.dismiss()
                    }
                    "AirtelDirect" -> {
                        filterBottomSheetAirtelFragment?.dismiss()
                    }
                    "Vi" -> {
                        filterBottomSheetPlanVodafoneFragment?.dismiss()
                    }
                    "BSNL" -> {
                        filterBottomSheetPlanBsnlFragment?.dismiss()
                    }
                    else -> {
                        filterBottomSheetFragment?.dismiss()
                    }
                }
            }
            2 -> {
                filterBottomSheetRofferFragment?.dismiss()
            }
        }
    }


}
