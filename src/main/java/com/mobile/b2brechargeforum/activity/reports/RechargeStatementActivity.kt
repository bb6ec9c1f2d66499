/*
 * Lets the user pick a from/to date range and loads a recharge statement for it from a remote API,
 * showing the rows in a list. onCreate inflates the view binding and hands off to initCom, which
 * fills both date fields with the current date and sends toolbar, search and date clicks to
 * onClick. A date click sets the isDate flag and opens a picker, and onDateSet reads that flag to
 * decide which field gets the chosen date. Search calls fetchData, which reads both fields as
 * text, calls the service on the IO dispatcher and switches to the main thread to fill the list or
 * show an error.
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
import com.mobile.b2brechargeforum.adapter.report.DailyStatementAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityDailyStatementBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeStatementActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityDailyStatementBinding
    var adapter: DailyStatementAdapter? = null
    var TAG = "RechargeStatementActivity"
    /**
     * Chooses which field the next picker result goes to: false is the from date, true is the to
     * date, set in onClick just before the picker opens.
     */
    private var isDate = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDailyStatementBinding.inflate(
            layoutInflater
        )
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.setText(getString(R.string.recharge_statement))
        binding.toolbar.ivBack.setOnClickListener(this)

        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Both fields start with the same value, so searching without picking dates requests a
        // single-day range.
        binding.tvFromDate.setText(AppUtilsCommon.currentDate)
        binding.tvToDate.setText(AppUtilsCommon.currentDate)

        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)



    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }
        if (v == binding.btnSearch) {
            // When the internet status check returns false the tap does nothing and shows no
            // message.
            if(AppUtilsCommon.getInternetStatus(this)) { fetchData() }
        }
        if (v == binding.tvFromDate) {
            isDate=false
            showDatePickerDialog()
        }
        if (v == binding.tvToDate) {
            isDate=true
            showDatePickerDialog()
        }


    }

    private fun showDatePickerDialog() {
        // The picker always opens on today, not on the date already shown in the field.
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        val datePickerDialog = DatePickerDialog(
            this,
            this,
            year,
            month,
            day
        )
        datePickerDialog.show()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The picker's month is zero-based, hence the +1; parts are not zero-padded, so month
        // index 2 and day 5 give "-3-5" after the year.
        val selectedDate = year.toString() + "-" + (month + 1) + "-" + dayOfMonth
        if(isDate)binding.tvToDate.text=selectedDate
        else binding.tvFromDate.text=selectedDate
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Sends the username and password stored in preferences, the value from getImei,
                // and both field texts as the date range.
                val response = apiService.dailyStatement(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext),
                    binding.tvFromDate.text.toString(),
                    binding.tvToDate.text.toString()
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Clearing the query with newBuilder().query(null) keeps query parameters out
                    // of the logged URL.
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    if (response.isSuccessful) {
                        val responseData = response.body()
                        AppUtilsCommon.log(TAG, "url  " + responseData)
                        if (responseData != null) {
                            // The comparison ignores case, so "TRUE" also passes; any other status
                            // shows the server's message instead.
                            if (responseData.status.equals("true", true)) {

                                // An empty list shows the no-data view and still installs a
                                // zero-row adapter, which replaces any earlier results.
                                binding.NoDataFound.root.visibility =
                                    if (responseData.data?.size==0) View.VISIBLE else View.GONE
                                adapter =
                                    DailyStatementAdapter(
                                    applicationContext,
                                    responseData.data!!
                                )
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    responseData.message.toString()
                                )
                            }
                        }
                    } else {
                        // A non-successful HTTP response shows the generic server error, while a
                        // successful one with a null body shows nothing.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )

                    }
                }
            } catch (e: Exception) {
                // Any exception, whether from the call or from the main-thread block, ends here;
                // the dialog is dismissed and the generic error toast is shown on the main thread.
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
