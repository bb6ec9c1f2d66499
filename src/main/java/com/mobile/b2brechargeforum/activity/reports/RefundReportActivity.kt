/*
 * Shows a refund report for a chosen date range. Two tappable date fields start at today's date,
 * and a search button fetches records from the API and lists them in a RecyclerView. Both date
 * fields share one picker callback, so onClick sets isDate before opening the picker and onDateSet
 * reads it to pick the field that receives the date. A search reads the stored credentials, the
 * IMEI and both field texts on the IO dispatcher. It then returns to the main thread to close the
 * progress dialog and either fill the list or show an error toast.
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
import com.mobile.b2brechargeforum.adapter.report.RefundAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityDailyStatementBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RefundReportActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: ActivityDailyStatementBinding
    var adapter: RefundAdapter? = null
    var TAG: String = "RefundReportActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * Connects the back icon, the search button and both date fields to this activity's onClick.
     * It fills both dates with the current date, so a search works without picking any date.
     */
    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.refund_transaction1)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
    }

    /**
     * Each check is separate, so a tap matches at most one view. A search tap skips fetchData when
     * AppUtilsCommon reports no internet.
     */
    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) finish()
        if (v == binding.btnSearch && AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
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

    // Function to show DatePickerDialog
    private fun showDatePickerDialog() {
        // The picker always opens on today's date, not on the date already shown in the field.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Create and show the DatePickerDialog
        val datePickerDialog = DatePickerDialog(this, this, year, month, day)
        datePickerDialog.show()
    }

    /**
     * false sends the picked date to the from-date field and true to the to-date field. Only
     * onClick sets it, just before the picker opens.
     */
    private var isDate = false
    // Callback when a date is selected
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence month + 1. The parts are not zero-padded, so
        // month index 2 with day 5 gives year-3-5.
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        if (isDate) {
            binding.tvToDate.text = selectedDate
        } else {
            binding.tvFromDate.text = selectedDate
        }
    }

    private fun fetchData() {
        // The progress dialog opens here and is dismissed on both the response path and the
        // exception path; a search cut short by leaving the screen leaves it to close with the
        // screen.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val fromDate = binding.tvFromDate.text.toString()
                val ToDate = binding.tvToDate.text.toString()
                // Both dates are sent as the field text in whatever form it holds: the form from
                // getCurrentDate or the picker's unpadded form.
                val refundResponse =
                    apiService.RefundReportDate(username, password, imei, fromDate, ToDate)
                // UI work has to return to the main thread. The dialog closes first, so every
                // branch below leaves it closed.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) strips the query string from the logged URL, so only the scheme,
                    // host and path are written.
                    AppUtilsCommon.log(
                        TAG,
                        "url  " + refundResponse.raw().request.url.newBuilder().query(null).build()
                    )
                    if (refundResponse.isSuccessful) {
                        val body = refundResponse.body()
                        AppUtilsCommon.log(TAG, "url  " + body)
                        if (body != null) {
                            // Only a status that converts to true shows the list; any other status
                            // shows the server's message as a toast. A successful response with a
                            // null body shows nothing beyond closing the dialog.
                            when (body.status.toBoolean()) {
                                true -> {
                                    // An empty list shows the no-data view and still installs an
                                    // empty adapter, which clears rows from an earlier search.
                                    if (body.data != null && body.data!!.size == 0) {
                                        binding.NoDataFound.root.visibility = View.VISIBLE
                                    } else {
                                        binding.NoDataFound.root.visibility = View.GONE
                                    }
                                    // Each search builds a new adapter instead of updating the
                                    // previous one.
                                    adapter = RefundAdapter(applicationContext, body.data!!)
                                    binding.recyclerview.adapter = adapter
                                }
                                else -> {
                                    AppUtilsCommon.showErrorToast(
                                        applicationContext,
                                        body.message.toString()
                                    )
                                }
                            }
                        }
                    } else {
                        // An HTTP error status gets the generic server error text, not any message
                        // from the response.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Network and parsing failures end up here. The dialog is closed on the main
                // thread, as on the response path, before the generic error toast.
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }
}
