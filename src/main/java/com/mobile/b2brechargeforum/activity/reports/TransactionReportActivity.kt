/*
 * Shows a transaction report for a chosen date range. Both date fields start at today's date.
 * Tapping either field opens a date picker, and the isDate flag decides which field gets the
 * result, so onClick sets the flag before opening the dialog. Search runs only when the internet
 * check passes. It sends the stored credentials, the device IMEI and the two field texts to
 * RechargeSearch on an IO coroutine. It then switches to the main thread to hide the progress
 * dialog and either fill the list or show an error toast.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.TransactionReportAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityDailyStatementBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TransactionReportActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    var TAG = "RechargeStatementActivity"
    lateinit var binding: ActivityDailyStatementBinding
    /**
     * False sends the picked date to the from-date field and true sends it to the to-date field.
     * onClick sets it just before each showDatePickerDialog call.
     */
    private var isDate: Boolean = false
    /**
     * Each successful search replaces this with a new adapter instead of updating the existing
     * one.
     */
    var adapter: TransactionReportAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.transaction_report)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        // Both fields start with the same value, so a search made without picking dates sends that
        // value as both bounds.
        binding.tvFromDate.text = AppUtilsCommon.currentDate
        binding.tvToDate.text = AppUtilsCommon.currentDate
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        // When the internet check fails, nothing is started here.
        if (v == binding.btnSearch) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchData()
            }
        }
        if (v == binding.tvFromDate) {
            isDate = false
            showDatePickerDialog()
        }
        if (v == binding.tvToDate) {
            isDate = true
            showDatePickerDialog()
        }
    }

    /**
     * The picker always opens on today's date, not on the date the field already shows.
     */
    private fun showDatePickerDialog() {
        // Calendar का उपयोग कर आज की dinank लान
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // DatePickerDialog बनाएं
        val datePickerDialog = DatePickerDialog(
            this,
            this, // यहां activity खुद OnDateSetListener को implement करती है
            year, month, day
        )

        // DatePicker दिखाएं
        datePickerDialog.show()

    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePickerDialog gives a zero-based month, so the code adds 1. Parts are not
        // zero-padded, so day 5 is written as 5, not 05, and the server receives the text exactly
        // as shown.
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        if (isDate) {
            binding.tvToDate.text = selectedDate
        } else {
            binding.tvFromDate.text = selectedDate
        }
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // The network call runs on the IO dispatcher. The field texts are read inside the
        // coroutine just before the request.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val fromDate = binding.tvFromDate.text.toString()
                val toDate = binding.tvToDate.text.toString()
                val response =
                    apiService.RechargeSearch(
                        username,
                        password,
                        imei,
                        fromDate,
                        toDate
                    )
                // Dismissing the dialog and every view change happen on the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) removes the query string, so the logged URL leaves out the
                    // credentials and dates sent as parameters.
                    AppUtilsCommon.log(
                        TAG,
                        "url  " + response.raw().request.url.newBuilder().query(null).build().toString()
                    )

                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        data?.let {
                            // The status is compared as text with case ignored, so "True" also
                            // counts as success.
                            if (it.status.equals("true", ignoreCase = true)) {

                                // An empty list shows the no-data view. The adapter is still
                                // replaced below, so rows from an earlier search are cleared.
                                if (data.data?.size == 0) {
                                    binding.NoDataFound.root.visibility =
                                        View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility =
                                        View.GONE
                                }

                                adapter = TransactionReportAdapter(applicationContext, data.data!!)
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    "${data.message}"
                                )
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception, including one from reading or parsing the response, dismisses the
                // dialog and shows the generic server error.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }
}
