/*
 * Shows a statement report for a date range the user picks. Two text views hold the from and to
 * dates. Tapping either one opens a date picker, and the shared isDate flag records which field
 * gets the picked date. The search button sends the stored credentials, the device IMEI and both
 * date strings to the statement API on an IO coroutine. It then switches to the main thread to
 * hide the progress dialog and either fill the list through a new StatementAdapter or show an
 * error toast.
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
import com.mobile.b2brechargeforum.adapter.report.StatementAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityDailyStatementBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class StatementActivity : AppCompatActivity(), View.OnClickListener,DatePickerDialog.OnDateSetListener{
    lateinit var binding: ActivityDailyStatementBinding
    /**
     * Set by onClick just before the picker opens and read in onDateSet: false targets the from
     * date, true the to date.
     */
    private var isDate = false
    var TAG = "CreditReportActivity"
    lateinit var adapter:StatementAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }
    /**
     * Both dates start as the current date, so a search without picking any date sends the same
     * day as both bounds.
     */
    private fun initCom(){
        binding.toolbar.tvTitle.text = getString(R.string.statement)
        binding.toolbar.ivBack.setOnClickListener( this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        // The search runs only when getInternetStatus reports a connection; otherwise this click
        // has no effect.
        if(v == binding.btnSearch){
            if(AppUtilsCommon.getInternetStatus(this)){
                fetchData()
            }
        }

        if(v == binding.tvFromDate){
            isDate = false
            showDatePickerDialog()
        }
        if(v == binding.tvToDate){
            isDate = true
            showDatePickerDialog()
        }
    }
    /**
     * The picker always opens at today's date, not at the date already shown in the field, and
     * reports back through onDateSet because this activity is passed as the listener.
     */
    private fun showDatePickerDialog() {
        // Get the current date
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        // Create the DatePickerDialog
        val datePickerDialog = DatePickerDialog(
            this,
            this,
            year,
            month,
            day
        )

        // Show the DatePickerDialog
        datePickerDialog.show()
    }

    /**
     * The text is built without zero padding, so month index 0 with day 7 gives "<year>-1-7", and
     * fetchData later sends this text unchanged as a date parameter.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val selectedDate = "$year-${month + 1}-$dayOfMonth" // Adjust month as it's zero-based
        // isDate selects the "to" date field, otherwise the "from" date field
        if (isDate) {
            binding.tvToDate.text = selectedDate
        }else{
            binding.tvFromDate.text = selectedDate
        }
    }

    private fun fetchData() {
        // The progress dialog is shown before the coroutine starts and is dismissed on each path
        // inside it.
        AppUtilsCommon.showProgressDialog(this@StatementActivity)
        val apiService = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                // Both dates are read from the text views exactly as displayed, in whatever format
                // onDateSet or getCurrentDate wrote.
                val fromDate = binding.tvFromDate.text.toString()
                val toDate = binding.tvToDate.text.toString()
                val response = apiService.statement(username,password,imei,fromDate,toDate)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) strips the query string from the logged URL.
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    if (response.isSuccessful) {
                        val mResponse = response.body()
                        AppUtilsCommon.log(TAG, "url  " + mResponse)
                        if (mResponse != null) {
                            // The status is compared to "true" ignoring case; any other value
                            // shows the server's message as an error toast.
                            if (mResponse.status.equals("true", true)) {
                                // An empty data list shows the no-data view and still installs an
                                // adapter, so earlier results are cleared from the list.
                                binding.NoDataFound.root.visibility =
                                    if (mResponse.data?.isEmpty() == true) View.VISIBLE else View.GONE
                                // Each successful search builds a new adapter that replaces the
                                // previous one.
                                adapter = StatementAdapter(
                                    applicationContext,
                                    mResponse.data!!
                                )
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    mResponse.message.toString()
                                )
                            }
                        }

                    } else {
                        // An unsuccessful HTTP status shows a generic server error and does not
                        // read the response body.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )

                    }
                }

            } catch (e: Exception) {
                // Failures from the request or from parsing end here: the dialog is dismissed, the
                // exception logged, and a generic server error toast shown on the main thread.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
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
