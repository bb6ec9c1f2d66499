/*
 * initPicker wires the toolbar, back arrow, list and search box of the activity_operator layout,
 * and OperatorActivity fills that list once from serviceInUseList. fetchData sends the stored
 * credentials, the optional() value and the getImei value from an IO coroutine. Back on the main
 * thread, it keeps the items in data and shows them, and each search keystroke filters data again.
 * Subclasses change only which list is requested, by overriding optional().
 */
package com.mobile.b2brechargeforum.activity.recharge

import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.recharge.OperatorAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityOperatorBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.recharge.OperatorDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.dismissProgressDialog
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getImei
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getInternetStatus
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.log
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showErrorToast
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showProgressDialog
import com.mobile.b2brechargeforum.utils.Constant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Toolbar title, back arrow, list and search wiring shared by the activity_operator pickers.
 */
internal fun AppCompatActivity.initPicker(binding: ActivityOperatorBinding, title: Int, filter: (String) -> Unit) {
    // Makes the layout's toolbar the action bar, so the search menu from onCreateOptionsMenu
    // appears in it.
    setSupportActionBar(binding.toolbar.toolbar)
    binding.toolbar.tvTitle.text = getString(title)
    binding.toolbar.ivBack.setOnClickListener { finish() }
    binding.recyclerview.layoutManager = LinearLayoutManager(this)
    binding.toolbar.searchView.setOnQueryTextListener(object : MaterialSearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean = false

        override fun onQueryTextChange(newText: String): Boolean {
            filter(newText)
            return false
        }
    })
}

/**
 * Operator picker: lists the operators the server has for the FROM extra ("recharge" or "dth");
 * OperatorAdapter returns the tapped one as "data".
 */
open class OperatorActivity : AppCompatActivity() {
    var TAG: String = "OperatorActivity"
    private lateinit var binding: ActivityOperatorBinding
    /**
     * Holds the FROM extra as read in onCreate; a missing extra becomes "null". It is passed to
     * every OperatorAdapter and is the default optional() value.
     */
    var from: String = ""
    /**
     * The unfiltered list from the last successful fetch. While it is null, any search shows the
     * empty view.
     */
    var data: List<OperatorDataItem>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        from = intent.getStringExtra(Constant.FROM).toString()
        // Case-insensitive substring match on serviceName: "pow" keeps "Abc Power". Items with a
        // null serviceName never match, not even an empty query.
        initPicker(binding, R.string.select_operator) { text ->
            showList(data.orEmpty().filter { it.serviceName?.contains(text, true) == true })
        }
        // Offline, no request is made, so data stays null and the list stays empty.
        if (getInternetStatus(this)) fetchData()
    }

    /** The Optional filter sent to ServiceInUseListFilter. */
    open fun optional(): String = from

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_search, menu)
        binding.toolbar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    /**
     * Each call builds a new OperatorAdapter instead of updating one. The no-data view shows
     * exactly when list is empty.
     */
    private fun showList(list: List<OperatorDataItem>) {
        binding.NoDataFound.root.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.recyclerview.adapter = OperatorAdapter(this, from, list)
    }

    private fun fetchData() {
        showProgressDialog(this)
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = RetrofitClient.apiService.serviceInUseList(
                    PrefManager.getString(applicationContext, "pref_username"),
                    PrefManager.getString(applicationContext, "pref_password"),
                    optional(),
                    getImei(applicationContext)
                )
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    val body = response.body()
                    // HTTP errors get the generic toast. A successful reply with a null body
                    // changes nothing.
                    if (!response.isSuccessful) {
                        showErrorToast(applicationContext, getString(R.string.error_server))
                    } else if (body != null) {
                        // Only status "true", in any letter case, replaces data and the list.
                        // Other statuses show the server's message and keep the current list.
                        if (body.status.equals("true", ignoreCase = true)) {
                            data = body.data
                            showList(data.orEmpty())
                        } else {
                            showErrorToast(applicationContext, body.message.toString())
                        }
                    }
                }
            } catch (e: Exception) {
                // Any failure, network included, is logged; then the dialog closes and the generic
                // toast shows.
                log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
