/*
 * Shows the signed-in user's debit report as a scrolling list. On creation it sets up the toolbar
 * and the list, then loads the report if the device is online, and pull-to-refresh repeats the
 * same load. Each load shows a progress dialog and calls the debit list endpoint on the IO
 * dispatcher with the stored username, password and device identifier. It then switches to the
 * main thread to dismiss the dialog and either bind a fresh adapter or show an error toast. The
 * toolbar back button closes the screen.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.DebitAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityDebitReportBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.report.DebitDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity is its own click listener, so the toolbar back button is routed to onClick.
 */
class DebitReportActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityDebitReportBinding
    var TAG = "CreditReportActivity"
    /**
     * A new instance replaces this on every successful load; the old adapter is not updated in
     * place.
     */
    var adapter: DebitAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.debit_report)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()
        }

        // The refresh spinner is cleared as soon as the load starts; the progress dialog shows
        // progress during the request instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchData()
            }
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun fetchData() {

        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.getApiService()

        // Launching in lifecycleScope cancels the request when the activity is destroyed, so no
        // result reaches a dead view.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = apiService.debitList(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    AppUtilsCommon.getImei(applicationContext)
                )
                // Dialog and view changes must run on the main thread, so the whole result is
                // handled in this block.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // The logged URL has its query string removed, so the query parameters are
                    // left out of the log line.
                    AppUtilsCommon.log(
                        TAG,
                        "url  ${response.raw().request.url.newBuilder().query(null).build()}"
                    )
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        data?.let { res ->
                            if (res.status.equals("true", true)) {
                                // An empty list shows the no-data view, but an adapter is still
                                // set, so any earlier list is replaced by the empty one.
                                if (res.data?.size == 0) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                adapter = DebitAdapter(
                                    applicationContext,
                                    res.data as List<DebitDataItem>
                                )
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    res.message.toString()
                                )
                            }
                        }
                    } else {
                        // A non-2xx HTTP response shows a generic server error.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the request or by the result handling above ends here
                // with the same generic error toast.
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

    override fun onClick(v: View) {
        // Only the back button is registered with this listener, and this check limits finish() to
        // it.
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }
}
