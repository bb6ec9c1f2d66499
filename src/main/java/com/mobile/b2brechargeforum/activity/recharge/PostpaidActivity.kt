/*
 * A postpaid bill-payment screen that collects a ten-digit mobile number, an operator and an
 * amount, then submits the recharge after the user confirms. On start it loads balance data,
 * transaction history and the operator list on the IO dispatcher, if the device is online. Typing
 * a tenth digit sends a mobile check with the stored username and PIN. The Main thread gets the
 * reply. Picking an operator opens OperatorActivity for a result, which fills operatorItem.
 * Proceed runs validateInput, then a bottom-sheet confirmation, then the recharge request. Closing
 * the result dialog clears the form and reloads history.
 */
package com.mobile.b2brechargeforum.activity.recharge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.irozon.alertview.AlertActionStyle
import com.irozon.alertview.AlertStyle
import com.irozon.alertview.AlertView
import com.irozon.alertview.objects.AlertAction
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.Transaction2Adapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityPostpaidRechargeBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessfailBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.response.recharge.RechargeResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import java.util.Locale
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PostpaidActivity : AppCompatActivity(), View.OnClickListener {

    var TAG = "PostpaidActivity"
    var operatorItem: OperatorDataItem? = null
    /**
     * returnIndex searches this list; nothing in this class adds entries to it.
     */
    var operatorList: ArrayList<OperatorDataItem> = ArrayList<OperatorDataItem>()

    lateinit var binding: ActivityPostpaidRechargeBinding
    lateinit var adapter: Transaction2Adapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPostpaidRechargeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.setText(getString(R.string.postpaid))
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.etoperator.setOnClickListener(this)
        binding.recyclerview.setLayoutManager(
            LinearLayoutManager(
                this
            )
        )

        binding.etMobileNumber.addTextChangedListener(textWatcher)

        // When the device is offline none of the three loads runs, and nothing here retries them
        // later.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
            fetchDataHistory()
            fetchOperatorList()
        }
    }

    private fun fetchOperator(mobilenum:String) {
        // The progress dialog opens on the calling thread. The Main-thread response handler or the
        // catch block must close it.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val pin = PrefManager.getString(applicationContext, "pref_password")
                // The template's <mob>, <pin> and <Customernumber> placeholders are replaced in
                // turn with the stored username, the stored PIN and the typed number.
                val param =
                    Constant.mobileCheck.replace("<mob>", PrefManager.getString(applicationContext, "pref_username"))
                        .replace("<pin>", pin)
                        .replace("<Customernumber>",mobilenum)
                // The PIN is masked before the request is logged
                AppUtilsCommon.log(TAG, "param  " + if (pin.isEmpty()) param else param.replace(pin, "****"))

                val response = apiService.mobileCheck(param)

                withContext(Dispatchers.Main) {
                    handleOperatorResponse(response)
                }
            } catch (e: Exception) {
                // The catch block closes the progress dialog while still on the IO dispatcher, and
                // the withContext block below it is empty.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                }
            }
        }
    }

    // Index of the first operator whose name contains the given text, or 0 when none does
    fun returnIndex(st: String): Int {
        // Matching ignores case in the default locale. With "Airtel" and "Jio" in the list, "JIO"
        // gives 1, while "BSNL" gives 0, the same as a real match on the first entry. An entry
        // with a null serviceName makes the !! throw NullPointerException.
        var index = 0
        for (i in operatorList.indices) {
            if (operatorList[i].serviceName?.lowercase(Locale.getDefault())
                    ?.contains(st.lowercase(Locale.getDefault()))!!
            ) {
                index = i
                break
            }
        }
        return index
    }

    private fun fetchDataHistory() {
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchDataHistory(apiService)
        }
    }
    private fun fetchOperatorList() {
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchOperatorListRequest(apiService,this@PostpaidActivity)
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchData(apiService)
        }
    }

    override fun onClick(v: View?) {
        // Both checks run on every click, so one listener serves the back arrow and the operator
        // field.
        if (v == binding.toolbar.ivBack) {
            finish()
        }

        if (v == binding.etoperator) {
            // The FROM extra set to RECHARGE goes to OperatorActivity, and REQUEST_CODE ties the
            // reply back to onActivityResult.
            startActivityForResult(
                Intent(
                    this,
                    OperatorActivity::class.java
                ).putExtra(Constant.FROM, Constant.RECHARGE),
                Constant.REQUEST_CODE
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constant.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The picked operator comes back as a Serializable under the "data" key.
                    // Cancelling leaves the previous operatorItem in place.
                    operatorItem = data.getSerializableExtra("data") as OperatorDataItem?
                    binding.etoperator.setText("" + operatorItem?.serviceName)
                }

            }
        }
    }

    fun onProceedRechargeClick(view: View) {
            // Nothing is sent until the input passes validation and the user confirms in the
            // dialog.
            if (validateInput()) {
                openConfirmDialog()

            }
    }

    private fun openConfirmDialog() {
        // The summary uses the same field values the recharge request will read, so the user
        // confirms what is actually submitted.
        val st = getString(R.string.operator) + ": " + operatorItem?.serviceName + "\n" +
                getString(R.string.mobile_number) + ": " + binding.etMobileNumber.text + "\n" +
                getString(R.string.amount) + ": " + getString(R.string.currency) + " " + binding.etAmount.text
        AlertView(
            getString(R.string.confirm_recharge), st,
            AlertStyle.BOTTOM_SHEET
        ).apply {
            addAction(
                AlertAction(
                    getString(R.string.recharge),
                    AlertActionStyle.DEFAULT
                ) {
                    // When the device is offline, tapping Recharge does nothing, and no message is
                    // shown.
                    if (AppUtilsCommon.getInternetStatus(this@PostpaidActivity)) {
                        fetchDataRecharge()
                    }
                })
            addAction(
                AlertAction(
                    getString(R.string.cancel),
                    AlertActionStyle.NEGATIVE
                ) {

                })
            show(this@PostpaidActivity)
        }
    }

    private fun fetchDataRecharge() {
        // This uses the recharge-specific progress dialog, not the one the background loads use.
        AppUtilsCommon.showProgressDialogRecharge(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            fetchDataRecharge(apiService)
        }

    }

    @SuppressLint("SetTextI18n")
    fun openSuccessFailDialog(data: RechargeResponse?) {
        // The local binding shadows the activity's binding field, so the setText calls below fill
        // in the dialog's views, not the form's.
        val dialogBuilder =
            MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)

        val binding: DialogSuccessfailBinding =
            DialogSuccessfailBinding.inflate(layoutInflater)


        dialogBuilder.setView(binding.root)
        val dialog = dialogBuilder.create()
        // Only the first entry of the response's data list is shown. An empty list makes get(0)
        // throw.
        binding.tvMobileNumber.setText(data?.data?.get(0)?.mobileNo)
        binding.tvAmount.setText(getString(R.string.currency) + " " + data?.data?.get(0)?.amount)
        binding.tvServiceName.setText(data?.data?.get(0)?.serviceName)
        binding.tvTransactionID.setText(data?.data?.get(0)?.transId)
        binding.tvBalance.setText(getString(R.string.currency) + " " + data?.data?.get(0)?.balance)

        AppUtilsCommon.log(TAG, "rechargeStatus===" + data?.data?.get(0)?.rechargeStatus)
        // Status "1" means failed and "2" means success. Any other value, including null, shows
        // the pending layout.
        if (data?.data?.get(0)?.rechargeStatus == "1") {
            binding.ltFailed.visibility = View.VISIBLE
            binding.tvRechargeStatus.setText(getString(R.string.failed))
            binding.tvRechargeStatus.setTextColor(getColor(R.color.red))
        } else if (data?.data?.get(0)?.rechargeStatus == "2") {
            binding.ltSuccess.visibility = View.VISIBLE
            binding.tvRechargeStatus.setText(getString(R.string.success))
            binding.tvRechargeStatus.setTextColor(getColor(R.color.green))
        } else {
            binding.ltPending.visibility = View.VISIBLE
            binding.tvRechargeStatus.setText(getString(R.string.pending))
            binding.tvRechargeStatus.setTextColor(getColor(R.color.md_deep_orange_400))
        }

        binding.btnClose.setOnClickListener {
            dialog.dismiss()
            // The form is reset only after the user closes this dialog.
            refreshScreen()
        }
        dialog.show()
    }



    private fun refreshScreen() {
        // The fields and operatorItem are cleared, so the next bill needs its own operator.
        binding.etMobileNumber.setText("")
        binding.etoperator.setText("")
        binding.etAmount.setText("")
        operatorItem = null
        // History is reloaded so the new transaction appears. Balance and operator data are not
        // fetched again.
        fetchDataHistory()
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The check runs whenever the text is exactly 10 characters after a change. Typing the
            // tenth digit triggers it, and so does replacing one digit of a full number. An
            // eleventh character does not trigger it.
            if (s != null && s.length == 10) {
                fetchOperator(s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    private fun validateInput(): Boolean {
        // The checks run in this order and stop at the first failure. A 9-digit number is reported
        // before a missing operator.
        if (binding.etMobileNumber.text.length != 10) {
            binding.etMobileNumber.setError(getString(R.string.error_mobile))
            return false
        }

        if (operatorItem==null) {
            AppUtilsCommon.showWarningToast(this, getString(R.string.select_operator))

            return false
        }


        // The amount passes once it holds at least one character. Its value is not checked here.
        if (binding.etAmount.text.length == 0) {
            binding.etAmount.setError(getString(R.string.error_amount))
            return false
        }

        return true
    }
}
