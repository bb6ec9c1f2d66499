/*
 * Follows the same fetch-then-pick flow as the settlement-bank picker, but for money-transfer
 * banks and with one long-lived EKOBankAdapter. The adapter is created once, after a successful
 * fetch, and kept in adapter. After that, the initPicker callback narrows the stored data list and
 * hands the result to adapter.filterList instead of building a new adapter. Until the fetch
 * succeeds adapter is null, so the safe call quietly skips any filtering before then.
 */
package com.mobile.b2brechargeforum.ekodmr.activity

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.recharge.initPicker
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityOperatorBinding
import com.mobile.b2brechargeforum.ekodmr.adapter.EKOBankAdapter
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekodmr.BankDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.dismissProgressDialog
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getImei
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getInternetStatus
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.log
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showErrorToast
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showProgressDialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Money-transfer bank picker; EKOBankAdapter returns the tapped bank as "data".
 */
class BankActivity : AppCompatActivity() {
    var TAG: String = "BankActivity"
    private lateinit var binding: ActivityOperatorBinding
    /**
     * Unfiltered server list. Every filter pass starts from here, not from the previous result.
     */
    var data: List<BankDataItem>? = null
    /**
     * Null until the first successful fetch. It is set on Main and read by the filter callback.
     */
    var adapter: EKOBankAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The matches are wrapped in a new ArrayList for filterList. Names match as
        // case-insensitive substrings, and null names are dropped.
        initPicker(binding, R.string.select_bank) { text ->
            adapter?.filterList(ArrayList(data.orEmpty().filter { it.bankName?.contains(text, true) == true }))
        }
        if (getInternetStatus(this)) fetchData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        binding.toolbar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    private fun fetchData() {
        showProgressDialog(this)
        // The request runs on IO and all view updates run on Main.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The credentials and device id are read from preferences on every call. A missing
                // key comes back from PrefManager as an empty string.
                val response = RetrofitClient.apiService.bankList(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    getImei(applicationContext)
                )
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    val body = response.body()
                    // An HTTP failure shows the generic error, while a successful response with a
                    // null body is ignored.
                    if (!response.isSuccessful) {
                        showErrorToast(applicationContext, getString(R.string.error_server))
                    } else if (body != null) {
                        // Success means a status equal to "true", in any letter case.
                        if (body.status.equals("true", ignoreCase = true)) {
                            data = body.data
                            binding.NoDataFound.root.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
                            // The qualified this@BankActivity is needed because plain this inside
                            // withContext refers to the coroutine scope.
                            adapter = EKOBankAdapter(this@BankActivity, "", data.orEmpty())
                            binding.recyclerview.adapter = adapter
                        } else {
                            showErrorToast(applicationContext, body.message.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // Network and parsing exceptions end up here. The dialog is dismissed on Main
                // before the error toast.
                log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
