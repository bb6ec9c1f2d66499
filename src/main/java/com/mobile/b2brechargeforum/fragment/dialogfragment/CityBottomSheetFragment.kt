/*
 * Loads the cities of one state from the server and shows them in a bottom sheet list.
 * onCreateView inflates the layout and starts fetchCityData only when the device is online.
 * fetchCityData calls the API on the IO dispatcher with the stored credentials, the state id and
 * the device IMEI. Back on the main thread it hides the progress dialog and, when the response
 * succeeds with a status of "true", builds a StateAdapter that reports picks through callBack with
 * the from value. Any other outcome shows an error toast.
 */
package com.mobile.b2brechargeforum.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.other.StateAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetStateBinding
import com.mobile.b2brechargeforum.interfaces.GetStateCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CityBottomSheetFragment(
    val from: Int = 0,
    val callBack: GetStateCallBack? = null,
    val stateid: Int? = null
) : BottomSheetDialogFragment() {
    var TAG = "CityBottomSheetFragment"
    private var binding: DialogBottomSheetStateBinding? = null

    var adapter: StateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callBack and stateid: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetStateBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        binding?.recyclerview?.layoutManager = LinearLayoutManager(requireContext())
        // When offline nothing is fetched, and the list stays empty with no message.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            fetchCityData()
        }
    }

    private fun fetchCityData() {
        // Shown before the coroutine starts; the success path and the catch both dismiss it.
        AppUtilsCommon.showProgressDialog(requireContext())
        val api = RetrofitClient.apiService
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // The credentials are read from preferences under the two keys, and stateid is
                // turned into text with toString, so a null id is sent as the text "null".
                var response = api.citylist(
                    PrefManager.getString(
                        requireContext(),
                        "pref_username"
                    ),
                    PrefManager.getString(
                        requireContext(),
                        "pref_password"
                    ),
                    stateid.toString(),
                    AppUtilsCommon.getImei(requireContext())
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // Logs the request URL with its query string stripped.
                    AppUtilsCommon.log(
                        TAG,
                        "url  " + response.raw().request.url.newBuilder().query(null).build()
                    )
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "data  " + response.body().toString())
                        if (data != null) {
                            // The status string is compared case-insensitively, so "TRUE" or
                            // "True" also count as success; a null body is passed over with no
                            // toast.
                            if (data?.status.equals("true", ignoreCase = true)) {
                                // data.data is forced non-null, so a success status with no list
                                // throws inside this block and lands in the catch, which shows the
                                // server error toast.
                                adapter = StateAdapter(
                                    from,
                                    callBack!!,
                                    data.data!!
                                )
                                binding?.recyclerview?.adapter = adapter
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    requireContext(),
                                    data.message.toString()
                                )
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                // Dismissing runs before switching to Main, and it also covers failures raised
                // after the first dismiss, when the dialog is already gone.
                AppUtilsCommon.dismissProgressDialog();
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }
}
