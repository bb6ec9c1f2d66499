/*
 * Collects a registration form, checks it field by field, and posts it to the server through the
 * shared Retrofit service. Control runs from onClickRegister through validateInput and an internet
 * check to fetchData. fetchData reads the inputs, calls RegAcDirect on an IO coroutine, then
 * switches to the main thread to hide the progress dialog and show the result. State and city come
 * from two bottom sheets that report back through the single getState callback, told apart by the
 * code 1 or 2 given when each sheet is built. The chosen state id is kept in stateid and must be
 * set before the city sheet can open.
 */
package com.mobile.b2brechargeforum.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityRegisterBinding
import com.mobile.b2brechargeforum.fragment.dialogfragment.CityBottomSheetFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.StateBottomSheetFragment
import com.mobile.b2brechargeforum.interfaces.GetStateCallBack
import com.mobile.b2brechargeforum.response.login.StateDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements View.OnClickListener only for the toolbar back button, and GetStateCallBack to
 * receive picks from both bottom sheets.
 */
class RegisterActivity : AppCompatActivity(), View.OnClickListener, GetStateCallBack {

    lateinit var binding: ActivityRegisterBinding
    var TAG = "ChangePasswordActivity"
    /**
     * Kept so getState can dismiss the sheet that made the pick; null until the user first opens
     * it.
     */
    var stateBottomSheetFragment: StateBottomSheetFragment? = null
    var cityBottomSheetFragment: CityBottomSheetFragment? = null
    /**
     * Id of the chosen state; null until the state sheet reports a pick, and onClickSelectCity
     * will not open the city sheet while it is null.
     */
    var stateid: Int? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.registration)
        binding.toolbar.ivBack.setOnClickListener(this)
    }
    override fun onClick(v: View?) {
        // v is compared with the back icon view, so only that view matches and any other view does
        // nothing.
        when (v) {
            binding.toolbar.ivBack -> {
                finish()
            }
        }
    }

    fun onClickRegister(view: View) {
        // The request only starts after every field passes validateInput and the internet check
        // succeeds.
        if (validateInput()) {
            if (AppUtilsCommon.getInternetStatus(this)) {
                fetchData()
            }
        }
    }

    private fun fetchData() {
        // The dialog shown here is dismissed on every path below: success, server error or
        // exception.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The firm id is the shop name with a fixed suffix appended, e.g. "Shop" becomes
                // "Shop_RFR3".
                var firmid = binding.etShopName.text.toString() + "_RFR3"
                var contpersonfname = binding.etFirstName.text.toString()
                var contpersonlname = binding.etLastName.text.toString()
                var contno = binding.etMobile.text.toString()
                var emailid = binding.etEmail.text.toString()
                var postaladdress = binding.etAddress.text.toString()
                var cityname = binding.etCity.text.toString()
                var pancard = binding.etPanNumber.text.toString()
                var aadharcard = binding.etAdharNumber.text.toString()

                // Arguments are positional and must match the order of RegAcDirect's parameters;
                // the nine literal "true" strings and "ANDROID" are sent unchanged on every
                // registration.
                val response = apiService.RegAcDirect(
                    firmid,
                    contpersonfname,
                    contpersonlname,
                    contno,
                    emailid,
                    postaladdress,
                    cityname,
                    "true",
                    "true",
                    "true",
                    "true",
                    "true",
                    "true",
                    "true",
                    "true",
                    "true",
                    pancard,
                    aadharcard,
                    "ANDROID",
                    AppUtilsCommon.getImei(applicationContext),
                )

                // Toasts and starting an activity must run on the main thread, so result handling
                // switches back here.
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    // Check if the data is successfully fetched from the server
                    if (response.isSuccessful) {
                        val data = response.body()
                        // A successful HTTP response with an empty body shows nothing and leaves
                        // the user on this screen.
                        data?.let {
                            AppUtilsCommon.log(TAG, "data  " + data)
                            // Success is signalled by the body's status string, compared ignoring
                            // case, so "TRUE" also counts; any other status shows the server's
                            // message as an error.
                            if (data.status.equals("true", true)) {
                                AppUtilsCommon.showSuccessToast(
                                    applicationContext,
                                    data.message.toString()
                                )
                                // The form screen is closed and the login screen is started in its
                                // place.
                                finish()
                                startActivity(
                                    Intent(
                                        this@RegisterActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    applicationContext,
                                    data.message.toString()
                                )
                            }
                        }
                    } else {
                        // Non-2xx responses get a generic server error rather than any body text.
                        AppUtilsCommon.showErrorToast(
                            applicationContext,
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Exceptions from the network call or from reading the response land here; the
                // dialog is dismissed before the toast is shown on the main thread.
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        applicationContext,
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * Checks fields top to bottom and stops at the first failure, marking only that field; with
     * both shop name and email empty, only shop name shows an error. Mobile must be exactly 10
     * characters, so 9 or 11 fail; the other fields only need to be non-empty.
     */
    private fun validateInput(): Boolean {
        var isValid = false
        if (binding.etShopName.text.length == 0) {
            binding.etShopName.setError(getString(R.string.error_shopname))
        } else if (binding.etFirstName.text.length == 0) {
            binding.etFirstName.setError(getString(R.string.error_firstname))
        } else if (binding.etLastName.text.length == 0) {
            binding.etLastName.setError(getString(R.string.error_lastname))
        } else if (binding.etMobile.text.length != 10) {
            binding.etMobile.setError(getString(R.string.error_mobile))
        } else if (binding.etEmail.text.length == 0) {
            binding.etEmail.setError(getString(R.string.error_email))
        } else if (binding.etAddress.text.length == 0) {
            binding.etAddress.setError(getString(R.string.error_address))
        } else if (binding.etAdharNumber.text.length == 0) {
            binding.etAdharNumber.setError(getString(R.string.error_adharno))
        } else if (binding.etPanNumber.text.length == 0) {
            binding.etPanNumber.setError(getString(R.string.error_panno))
        } else if (binding.etState.text.length == 0) {
            binding.etState.setError(getString(R.string.error_state))
        } else if (binding.etCity.text.length == 0) {
            binding.etCity.setError(getString(R.string.error_city))
        } else {
            isValid = true
        }
        return isValid
    }

    fun onClickSelectState(view: View) {
        // The code 1 passed here comes back as from in getState and marks the pick as a state.
        stateBottomSheetFragment = StateBottomSheetFragment(1, this)
        stateBottomSheetFragment!!.show(
            supportFragmentManager,
            StateBottomSheetFragment::class.java.name
        )
    }

    /**
     * One callback serves both sheets; from tells which sheet made the pick, and any other code is
     * ignored.
     */
    override fun getState(state: StateDataItem, from: Int) {
        when (from) {
            1 -> {
                stateBottomSheetFragment?.dismiss()
                binding.etState.setText(state.name)
                stateid = state.id
                // Clearing the city on a new state keeps a city from the earlier state from
                // staying in the form.
                binding.etCity.setText("")
            }

            2 -> {
                cityBottomSheetFragment?.dismiss()
                // City picks arrive as StateDataItem too, and only their name is kept.
                binding.etCity.setText(state.name)
            }
        }
    }

    fun onClickSelectCity(view: View) {
        // The city sheet is built with stateid, so it can only open after a state is picked.
        if (stateid == null)
            AppUtilsCommon.showInfoToast(this, getString(R.string.select_state))
        else {
            cityBottomSheetFragment = CityBottomSheetFragment(2, this, stateid)
            cityBottomSheetFragment!!.show(
                supportFragmentManager,
                CityBottomSheetFragment::class.java.name
            )
        }
    }
}
