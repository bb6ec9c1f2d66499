/*
 * Shows the signed-in user's complaints for a date range. On start, both date labels are set to
 * today and, if the device is online, a first load runs with empty dates. The search button
 * reloads using the label text as the start and end dates. Tapping a label opens a date picker,
 * and isDate decides which label gets the result. fetchData calls the API on the IO dispatcher,
 * then switches to the main thread to dismiss the progress dialog and either bind a new adapter or
 * show an error toast.
 */
package com.mobile.b2brechargeforum.activity.complaint

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.ComplaintListAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityComplainlistBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.report.ComplaintDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ComplaintListActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {
    lateinit var binding: ActivityComplainlistBinding
    var TAG = "RechargeStatementActivity"
    /**
     * This flag is set just before the dialog opens and read only in onDateSet, so the last label
     * tapped receives the date.
     */
    private var isDate = false
    var adapter: ComplaintListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityComplainlistBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.complaint_list)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.tvToDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
        binding.tvToDate.setOnClickListener(this)
        // The first load sends empty start and end dates, not the dates shown in the labels. When
        // offline, no request is made, no progress dialog appears and the list stays empty.
        if (AppUtilsCommon.getInternetStatus(this)) fetchData("", "")
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) finish()
        if (v == binding.btnSearch) {
            // The search uses the labels' text exactly as displayed, whether that is the initial
            // value from getCurrentDate or a date picked in onDateSet.
            if (AppUtilsCommon.getInternetStatus(this)) fetchData(
                binding.tvFromDate.text.toString(),
                binding.tvToDate.text.toString()
            )

        }
        // isDate selects which field the picked date goes to: false = from, true = to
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
        // The picker always opens at today's date, whatever the chosen label currently shows.
        val currentDate = Calendar.getInstance()
        val year = currentDate.get(Calendar.YEAR)
        val month = currentDate.get(Calendar.MONTH)
        val day = currentDate.get(Calendar.DAY_OF_MONTH)

        val datePickerDialog = DatePickerDialog(
            this,
            this,
            year,
            month,
            day
        )
        datePickerDialog.show()
    }
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so month index 2
        // and day 4 give "<year>-3-4".
        val selectedDate = "$year-${month + 1}-$dayOfMonth"
        if (isDate) binding.tvToDate.text = selectedDate
        else binding.tvFromDate.text = selectedDate
    }

    private fun fetchData(sdate: String, edate: String) {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Credentials come from PrefManager and the device id from getImei on every call,
                // followed by the two date strings in order.
                val response = apiService.UserwiseComplain(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext),
                    sdate,
                    edate,
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // The logged URL has its query string removed by query(null).
                    AppUtilsCommon.log(
                        TAG,
                        "url  " + response.raw().request.url.newBuilder().query(null).build()
                    )
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        data?.let {
                            // The status is compared to "true" ignoring case. Any other value
                            // shows the server's own message instead of updating the list.
                            if (it.status.equals("true", true)) {
                                // An empty list shows the no-data view. A null list leaves that
                                // view hidden.
                                if (data.data?.isEmpty() == true) binding.NoDataFound.root.visibility =
                                    View.VISIBLE else binding.NoDataFound.root.visibility = View.GONE
                                // Every successful search builds a new adapter that replaces the
                                // previous one.
                                adapter = ComplaintListAdapter(
                                    applicationContext,
                                    data.data as List<ComplaintDataItem>
                                )
                                binding.recyclerview.adapter = adapter
                            } else AppUtilsCommon.showErrorToast(
                                applicationContext,
                                "${it.message}"
                            )
                        }
                    } else {
                        // A non-successful HTTP response shows the generic server error.
                        AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // In this path the dialog is dismissed before switching to the main thread. The
                // exception is logged and shown only as the generic server error.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
