/*
 * Lets the user look up recharges by a 10-digit mobile number and lists the results. The search
 * button first checks the number's length and connectivity, then runs the request on the IO
 * dispatcher using the stored username, the stored password and the device IMEI. Results are
 * handled on the main thread, where the progress dialog is closed and the list is filled or a
 * toast is shown.
 */
package com.mobile.b2brechargeforum.activity.reports

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.report.RechargeStatusAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityRechargeStatusBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RechargeStatusActivity : AppCompatActivity(), View.OnClickListener {
    lateinit var binding: ActivityRechargeStatusBinding
    var TAG = "RechargeStatusActivity"
    var adapter: RechargeStatusAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be inflated before initCom runs, because initCom reads the lateinit
        // binding to wire the listeners.
        binding = ActivityRechargeStatusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.search_transaction)
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        binding.btnSearch.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == binding.toolbar.ivBack) finish()
        // The conditions short-circuit from left to right, so connectivity is checked only for a
        // valid number, and fetchData runs only when both checks pass.
        if (v == binding.btnSearch && validateInput() && AppUtilsCommon.getInternetStatus(this)) fetchData()
    }

    private fun validateInput(): Boolean {
        // Only the character count is checked here, so an input of 5 characters fails and any 10
        // characters pass.
        if (binding.etMobile.getText().length != 10) {
            binding.etMobile.setError(getString(R.string.error_mobile))
            return false
        }
        return true
    }

    private fun fetchData() {
        AppUtilsCommon.showProgressDialog(this)
        val apiService =  RetrofitClient.getApiService()
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username = PrefManager.getString(applicationContext, "pref_username")
                val securityPin = PrefManager.getString(applicationContext, "pref_password")
                val deviceImeI = AppUtilsCommon.getImei(applicationContext)
                val mobileNo = binding.etMobile.getText().toString()
                val response = apiService.RechargeSearch(username, securityPin, deviceImeI, mobileNo)
                // Dialog, toast and RecyclerView updates are switched onto the main thread.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    if (response.isSuccessful) {
                        response.body()?.let { it ->
                            it.data!!.let {
                                // An empty list keeps whatever adapter the previous search set and
                                // only shows a toast.
                                if (it.isNotEmpty()) {
                                    // Each non-empty result builds a new adapter rather than
                                    // updating the old one.
                                    adapter = RechargeStatusAdapter(it)
                                    binding.recyclerview.setAdapter(adapter)
                                } else {
                                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.no_data_found))
                                }
                            }
                        }
                    } else AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            } catch (e: Exception) {
                // This also catches a null data list, which throws inside the main-thread block,
                // so that case shows the server error toast too.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + "" + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
                }
            }
        }
    }
}
