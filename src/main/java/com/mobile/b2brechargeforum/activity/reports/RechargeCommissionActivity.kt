/*
 * Shows a date-wise recharge commission statement. The user picks a date, searches, and the
 * results are listed. The chosen date is kept only as the text of the from-date view. The search
 * reads that text together with stored credentials and sends it to the service off the main
 * thread. The response then either fills the list, shows the no-data view, or shows an error
 * toast.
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
import com.mobile.b2brechargeforum.adapter.report.DateWiseCommissionAdapter
import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityRechargeCommissionStatementBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeCommissionActivity : AppCompatActivity(), View.OnClickListener,
    DatePickerDialog.OnDateSetListener {

    lateinit var binding: ActivityRechargeCommissionStatementBinding
    /**
     * Tag passed to every log call in this screen.
     */
    var TAG = "RechargeCommissionActivity"
    /**
     * Replaced with a new adapter on each successful search, so earlier rows never carry over.
     */
    var adapter: DateWiseCommissionAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRechargeCommissionStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.recharge_commission_statement)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // Sets the initial date text, so a search before any picking still sends a date.
        binding.tvFromDate.text = AppUtilsCommon.getCurrentDate()
        binding.btnSearch.setOnClickListener(this)
        binding.tvFromDate.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) {
            finish()
        }

        if (v == binding.btnSearch) {
            // The search is skipped silently when the internet check returns false.
            if (AppUtilsCommon.getInternetStatus(this))
                fetchData()
        }

        if (v == binding.tvFromDate) {
            showDatePickerDialog()
        }
    }

    private fun showDatePickerDialog() {
        // The picker always opens on today's date, not on the date already shown in the from-date
        // view.
        val cal = Calendar.getInstance()
        val yr = cal[Calendar.YEAR]
        val mnth = cal[Calendar.MONTH]
        val dy = cal[Calendar.DAY_OF_MONTH]
        val picker = DatePickerDialog(this, this, yr, mnth, dy)
        picker.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, hence month + 1. Parts are not zero-padded, so day 9
        // of month index 2 becomes year-3-9.
        val date = (year.toString() + "-" + (month + 1) + "-"
                + dayOfMonth)

        binding.tvFromDate.text = date
    }

    private fun fetchData() {
        // Shown before the coroutine starts. Every path below dismisses it.
        AppUtilsCommon.showProgressDialog(this)
        val apiService: RequestInterface = RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                val username = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")

                var imei = AppUtilsCommon.getImei(applicationContext)
                // The request uses whatever text the view holds, either the initial date or the
                // last picked one.
                val fromDate = binding.tvFromDate.text.toString()

                val response = apiService.dateWiseCommission(
                    username, password, imei, fromDate
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) strips the query string, so only the bare URL is logged.
                    AppUtilsCommon.log(
                        TAG,
                        "url  " + response.raw().request.url.newBuilder().query(null).build()
                    )
                    if (response.isSuccessful) {

                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {

                            // The status string is compared case-insensitively, so "TRUE" also
                            // counts as success.
                            if (data.status.equals("true", ignoreCase = true)) {

                                // An empty or null list shows the no-data view. An adapter over an
                                // empty list is still set, which clears any earlier results.
                                if (data.data.isNullOrEmpty()) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }


                                adapter = DateWiseCommissionAdapter(
                                    applicationContext,
                                    data.data.orEmpty()
                                )
                                binding.recyclerview.adapter = adapter
                            } else {
                                // Shows the server's own message when the status is not true.
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    data.message.toString()
                                )
                            }
                        }
                    } else {
                        // A non-2xx HTTP response gets a generic server error. A 2xx response with
                        // a null body leaves the screen unchanged.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the call, and from the main-thread block above, propagate out of
                // withContext and land here.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
