/*
 * Shows a searchable list of banks fetched from a remote service. On creation the activity sets up
 * the toolbar search view and back button and, if the device reports connectivity, requests the
 * bank list on an IO coroutine using saved username, password and device identifier. The reply is
 * handled on the main thread: a "true" status builds the adapter and toggles the empty banner, and
 * any other outcome shows an error toast. Each change to the search text filters the stored
 * response by bank name and passes the subset to the adapter, so filtering only has items after
 * fetchData has set data.
 */
package com.mobile.b2brechargeforum.rnp

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.miguelcatalan.materialsearchview.MaterialSearchView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityOperatorBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.rnp.DataItem
import com.mobile.b2brechargeforum.response.rnp.RNPBankResponse
import com.mobile.b2brechargeforum.rnp.adapter.RNPBankAdapter
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.dismissProgressDialog
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getImei
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.getInternetStatus
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.log
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showErrorToast
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showInfoToast
import com.mobile.b2brechargeforum.utils.AppUtilsCommon.showProgressDialog
import com.mobile.b2brechargeforum.utils.Constant

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BankListActivity : AppCompatActivity(), View.OnClickListener {
    var TAG: String = "BankActivity"
    private lateinit var binding: ActivityOperatorBinding
    lateinit var mActivity: Activity
    private var optionsMenu: Menu? = null

    /**
     * Comes from the launching intent and is passed on to the adapter; it stays null when the
     * extra is absent.
     */
    var from: String? = ""
    var adapter: RNPBankAdapter? = null
    /**
     * Last response body. filter reads it, so until the fetch succeeds every query gives an empty
     * list and the no-data toast.
     */
    var data: RNPBankResponse? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOperatorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    /**
     * mActivity and the layout manager are set before fetchData because the adapter built there
     * uses both. When offline, no request is made and the list stays empty.
     */
    private fun initCom() {
        mActivity = this
        from = intent.getStringExtra(Constant.FROM)
        setSupportActionBar(binding.toolbar.toolbar)
        initSearch()
        binding.toolbar.tvTitle.text=getString(R.string.select_bank)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        if (getInternetStatus(this@BankListActivity)) {
            fetchData()
        }
    }

    /**
     * Only styling and the query listener matter here; the shown and closed callbacks do nothing.
     */
    private fun initSearch() {
        binding.toolbar.searchView.setHintTextColor(resources.getColor(R.color.colorPrimaryDark))
        binding.toolbar.searchView.dismissSuggestions()
        binding.toolbar.searchView.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
        binding.toolbar.searchView.setOnSearchViewListener(object :
            MaterialSearchView.SearchViewListener {
            override fun onSearchViewShown() {
            }

            override fun onSearchViewClosed() {
            }
        })

        binding.toolbar.searchView.setOnQueryTextListener(object :
            MaterialSearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(str: String): Boolean {
                return false
            }

            // Filters on every keystroke rather than on submit, so the list tracks the text as it
            // is typed.
            override fun onQueryTextChange(newText: String): Boolean {
                log(TAG, "fil $newText")
                filter(newText)
                return false
            }
        })
    }

    /**
     * Matching is a case-insensitive substring test in the default locale. For example, "sb"
     * matches "SBI Bank". Items with a null bankName never match, and empty text matches every
     * item that has a name, since contains("") is true.
     */
    private fun filter(text: String) {
        val filteredlist: MutableList<DataItem> = ArrayList()
        // running a for loop to compare elements.
        for (item in data?.data.orEmpty()) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.bankName?.lowercase(Locale.getDefault())?.contains(text.lowercase(Locale.getDefault())) == true) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredlist.add(item)
            }
        }
        // When nothing matches, the list empties and a toast says so.
        if (filteredlist.isEmpty()) {
            // The empty list is still handed to the adapter so that rows from the previous query
            // are cleared.
            showInfoToast(this, "No Data Found..")
            adapter?.filterList(filteredlist)
        } else {
            // at last we are passing that filtered
            // list to our adapter class.
            adapter?.filterList(filteredlist)
        }
    }


    /**
     * Binds the menu's search item to the search view and keeps the menu for onPrepareOptionsMenu.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        optionsMenu = menu
        menuInflater.inflate(R.menu.menu_search, menu)
        binding.toolbar.searchView.setMenuItem(menu.findItem(R.id.action_search))
        return true
    }

    /**
     * Hides the search icon while the search view is open. It looks the item up through the saved
     * optionsMenu, not the menu parameter.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val item = optionsMenu?.findItem(R.id.action_search)
        item?.isVisible = !binding.toolbar.searchView.isSearchOpen()
        return super.onPrepareOptionsMenu(menu)
    }

    private fun fetchData() {
        showProgressDialog(this@BankListActivity)
        val apiService =
            RetrofitClient.apiService
        // The network call runs off the main thread, and every view change is switched back with
        // withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response =
                    apiService.bankListRNP(
                        PrefManager.getString(applicationContext, "pref_username"),
                        PrefManager.getString(applicationContext, "pref_password"),
                        getImei(applicationContext)
                    )
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    log(TAG, "url  ${response.raw().request.url}")
                    if (response.isSuccessful) {
                            data = response.body()
                            log(TAG, "url  $data")

                        if (data != null) {
                            // Status is compared as text. A null status makes equals return false,
                            // which leads to the error toast.
                            if (data?.status.equals("true", ignoreCase = true)) {
                                // The banner shows when the list is missing or has no entries.
                                val isEmpty = data != null && data!!.data.isNullOrEmpty()
                                binding.NoDataFound.root.visibility =
                                    if (isEmpty) View.VISIBLE else View.GONE
                                // The adapter gets the full list. from.toString() turns a missing
                                // extra into the text "null".
                                adapter = RNPBankAdapter(
                                    mActivity, from.toString(), data?.data.orEmpty()
                                )
                                binding.recyclerview.adapter = adapter



                            } else {
                                // A null message is shown as the text "null".
                                showErrorToast(applicationContext, data?.message.toString())
                            }
                        }
                    } else {
                        showErrorToast(applicationContext, getString(R.string.error_server))
                    }
                }
            } catch (e: Exception) {
                // Catches any failure from the request, body parsing or the UI block. The dialog
                // is dismissed and the generic server error is shown on the main thread.
                dismissProgressDialog()
                log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // Only the toolbar back icon is handled; it closes this screen.
        if (v == binding.toolbar.ivBack) {
            finish()
        }
    }
}
