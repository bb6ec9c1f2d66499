/*
 * Shows the user's most recent transactions fetched from the server in a scrolling list, with
 * pull-to-refresh and a back button. On creation the activity inflates its view binding, sets up
 * the toolbar and list, and loads data straight away if the device is online. fetchData shows a
 * progress dialog and runs the request on the IO dispatcher inside lifecycleScope. It then
 * switches to the main thread to dismiss the dialog and either bind a new TransactionAdapter,
 * toggle the empty-state view, or show an error toast.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.TransactionAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityTransactionReportBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener so the toolbar back icon can register the activity itself as its
 * listener.
 */
class LastTransactionReportActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityTransactionReportBinding
    /**
     * Replaced with a new instance on every successful load rather than updated in place.
     */
    private var adapter: TransactionAdapter? = null
    private var TAG = "TransactionReportActivity"


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransactionReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after binding is assigned, since initCom reads views through it.
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.last_transactions1)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)

        // When offline nothing is requested and no message is shown, so the list stays as it was.
        if (AppUtilsCommon.getInternetStatus(this)) {
            fetchData()

        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchData()
            }
            // The swipe indicator is cleared as soon as the fetch starts, not when it finishes;
            // the progress dialog shows loading instead.
            binding.swipeRefreshLayout.isRefreshing = false
        }


    }


    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            // Request the last transactions and show them on the main thread
            try {
                val User_Name = PrefManager.getString(applicationContext, "pref_username")
                val password = PrefManager.getString(applicationContext, "pref_password")
                val imei = AppUtilsCommon.getImei(applicationContext)
                val response =
                    apiService.lastTransaction(User_Name, password, "100", imei)

                // Dialog and view updates must happen on the main thread, so the result is handled
                // here after the IO work.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(
                        TAG,
                        "url  " + response.raw().request.url.newBuilder().query(null).build()
                    )
                    if (response.isSuccessful) {
                        val showResult = response.body()
                        AppUtilsCommon.log(TAG, "url  $showResult")

                        showResult?.let { data ->
                            if (data.status.equals("true", true)) {

                                // An empty list shows the no-data view; a non-empty one hides it.
                                if (data.data?.isEmpty() == true) {
                                    binding.NoDataFound.root.visibility = View.VISIBLE
                                } else {
                                    binding.NoDataFound.root.visibility = View.GONE
                                }
                                adapter = TransactionAdapter(data.data!!)
                                binding.recyclerview.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    data.message.toString()
                                )
                            }
                        }
                    } else {
                        // Any non-2xx HTTP response gets the same generic server error message.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")

                // Network or parsing failures end here, and the toast is posted on the main
                // thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }


    override fun onClick(v: View?) {
        // Only the back icon is handled; clicks from any other view are ignored.
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }
}
