/*
 * Loads the bank list from the API on a background coroutine and shows it in a RecyclerView, one
 * row per bank. The fetched list is stored in data. Both the first fill and the text callback
 * given to initPicker read from data, so every filter starts from the full server list and not
 * from the previous result. Each filter pass builds a fresh BankAdapter. Tapping a row puts that
 * BankDataItem into the result Intent and closes the screen.
 */
package com.mobile.b2brechargeforum.ekoaeps.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.recharge.initPicker
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityOperatorBinding
import com.mobile.b2brechargeforum.databinding.ItemBankBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekoaeps.BankDataItem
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
 * AEPS settlement-bank picker; a tapped bank is returned as "data".
 */
class Aeps_BankActivity : AppCompatActivity() {
    var TAG: String = "Aeps_BankActivity"
    private lateinit var binding: ActivityOperatorBinding
    /**
     * Full list from the last successful fetch. It stays null until then, so filtering before the
     * response arrives yields an empty list through orEmpty.
     */
    var data: List<BankDataItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Matching is a case-insensitive substring test on bankName, and banks with a null name
        // never match. Example: text "sbi" keeps "SBI Bank". Filtering swaps the adapter but
        // leaves the NoDataFound view as it was.
        initPicker(binding, R.string.select_bank) { text ->
            binding.recyclerview.adapter = BankAdapter(data.orEmpty().filter { it.bankName?.contains(text, true) == true })
        }
        // Offline, fetchData is not called, so data stays null and the list stays empty.
        if (getInternetStatus(this)) fetchData()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        binding.toolbar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    /**
     * Inner class, so that a row click can call the activity's setResult and finish directly.
     */
    inner class BankAdapter(private val list: List<BankDataItem>) : RecyclerView.Adapter<BankAdapter.Holder>() {
        inner class Holder(val item: ItemBankBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemBankBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = list.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bank = list[position]
            holder.item.tvOperator.text = bank.bankName
            holder.item.cvOperator.setOnClickListener {
                // BankDataItem implements Serializable, which is what lets putExtra take it.
                setResult(RESULT_OK, Intent().putExtra("data", bank))
                finish()
            }
        }
    }

    private fun fetchData() {
        showProgressDialog(this)
        // The request runs on the IO dispatcher. Every view update below is switched back to Main
        // with withContext.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RetrofitClient.apiService.bankListAEPS(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    getImei(applicationContext)
                )
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    val body = response.body()
                    // A non-2xx HTTP status shows the generic server error. A successful response
                    // with a null body shows nothing at all.
                    if (!response.isSuccessful) {
                        showErrorToast(applicationContext, getString(R.string.error_server))
                    } else if (body != null) {
                        // Status is compared as text, ignoring case, so "True" also counts. If it
                        // fails, message is shown, and toString turns an absent message into the
                        // text "null".
                        if (body.status.equals("true", ignoreCase = true)) {
                            data = body.data
                            // NoDataFound appears when the server sends a null or empty list.
                            binding.NoDataFound.root.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
                            binding.recyclerview.adapter = BankAdapter(data.orEmpty())
                        } else {
                            showErrorToast(applicationContext, body.message.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // Network and parsing exceptions end up here. The progress dialog is closed on
                // Main on this path too, before the error toast.
                log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
