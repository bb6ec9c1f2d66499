/*
 * Shows a statement report for a chosen date range. Two text fields hold the start and end dates;
 * tapping either opens one shared date picker, and the isDate flag tells the callback which field
 * to fill. The search button sends both field texts, the stored login values and the device id to
 * a Retrofit service. It does this off the main thread, then switches back to list the rows or
 * show an error toast. The date fields' text is the only state carried from picking to fetching.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.DailyStatementAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityDailyStatementBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DailyStatementActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityDailyStatementBinding
    var TAG = "DailyStatementActivity"
    lateinit var adapter: DailyStatementAdapter
    // true while picking the end date, false for the start date
    private var isDate = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.daily_statement)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Both fields start at today's date in whatever format getCurrentDate returns, so
        // searching before picking anything asks for a single-day range.
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)

        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Each view gets its own independent check, and a click can match at most one of them.
        if (v == binding.toolbar.ivBack) {
            finish()
        }

        if (v == binding.btnSearch) {
            // When the internet check fails, nothing is shown and no request is made.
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

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // The dialog always opens on today's date, not the date already in the field; the activity
        // is the listener, so the chosen date comes back through onDateSet.
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1; month 0 and day 7 give "-1-7" after the
        // year, with no zero padding, unlike whatever format getCurrentDate produces.
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        if (isDate){
            binding.tvToDate.text = selectedDate
        }else{
            binding.tvFromDate.text = selectedDate
        }
    }

    private fun fetchData() {

        Log.e(TAG, " sdate  " + binding.tvFromDate.text)
        Log.e(TAG, " edate  " + binding.tvToDate.text)
        // This progress dialog is dismissed on the success path and in the catch block.
        AppUtilsCommon.showProgressDialog(this@DailyStatementActivity);
        val apiService = RetrofitClient.apiService
        // The network call runs on the IO dispatcher inside lifecycleScope, so it is cancelled
        // when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                // Credentials come from the preference keys shown here, and the date range is the
                // raw text of the two fields, sent as typed.
                val response = apiService.dailyStatement(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext), binding.tvFromDate.text.toString(),
                    binding.tvToDate.text.toString(),
                )
                // Dismissing the dialog and touching views must happen on the main thread, so the
                // result handling switches back here.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(
                        TAG, "url  "
                                + response.raw().request.url
                    )
                    // A non-2xx response shows the generic server error; a 2xx response with a
                    // null body shows nothing at all.
                    if (response.isSuccessful) {

                        // Get the response body
                        val responseData = response.body()
                        AppUtilsCommon.log(TAG, "url  " + responseData)

                        // Handle the response data
                        if (responseData != null) {


                            // The comparison ignores case, so "TRUE" or "True" also count as
                            // success.
                            if (responseData.status.equals("true", true)) {
                                // The empty-state view appears only when the list is present and
                                // empty; a null list hides it.
                                if (responseData.data != null && responseData.data.isEmpty()) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                adapter = DailyStatementAdapter(
                                    applicationContext,
                                    responseData.data!!
                                )

                                binding.recyclerview.adapter = adapter

                            } else {
                                // On a false status, the server's own message is shown as the
                                // toast text.
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    "${responseData.message}"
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
                AppUtilsCommon.dismissProgressDialog()

                // This request line is rebuilt only for logging, with the PIN replaced by
                // asterisks.
                val url = "https://api.example/Service/AndroidApi.asmx/DailyStatement?" +
                        "MobileNo="+ PrefManager.getString(applicationContext,
                    "pref_username") +
                        "&PinNo=****" +
                        "&StartDate="+ binding.tvFromDate.text +
                        "&EndDate="+ binding.tvToDate.text

                AppUtilsCommon.log(TAG, "URL: $url")

                AppUtilsCommon.log(TAG, "Exception  $e")
                // Only the toast is posted back to the main thread here.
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
