/*
 * Loads the user's transaction list from the server and shows it in a vertical RecyclerView.
 * onCreateView inflates the binding and calls initCom. If the device is online, initCom calls
 * transactionData, which makes the request on an IO coroutine and switches to the main thread to
 * fill the adapter or show an error toast. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.mobile.b2brechargeforum.ekodmr.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.FragmentEkoTransactionListBinding
import com.mobile.b2brechargeforum.ekodmr.adapter.EKOTransactionAdapter
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EKOTransactionListFragment:Fragment() {

    private var _binding: FragmentEkoTransactionListBinding? = null
    /**
     * Non-null view of _binding; throws if read before onCreateView or after onDestroyView clears
     * it.
     */
    private val binding get() = _binding!!

    var adapter:EKOTransactionAdapter?=null
    val TAG = "EKOTransactionListFragment"
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEkoTransactionListBinding.inflate(inflater, container, false)

        // Must run after _binding is assigned, because initCom reads binding straight away.
        initCom()

        return binding.root
    }

    private fun initCom() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())

        // When offline, no request is made, so the list stays empty and no message appears.
        if(AppUtilsCommon.getInternetStatus(requireContext())){
            transactionData()
        }

    }



    private fun transactionData() {

        // Shown on the main thread before the coroutine starts; both the success and failure paths
        // dismiss it.
        AppUtilsCommon.showProgressDialog(requireContext())

        val apiService  = RetrofitClient.getApiService()

        // lifecycleScope cancels this coroutine when the fragment is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            try {

                // Saved preference values and the device id are read here, off the main thread,
                // and passed together to transactionList.
                val username = PrefManager.getString(requireContext(), "pref_username")
                val password = PrefManager.getString(requireContext(), "pref_password")
                val validate_mobile = PrefManager.getString(requireContext(), "pref_validate_mobile")
                val imei = AppUtilsCommon.getImei(requireContext())

                val response = apiService.transactionList(username, password, validate_mobile, imei)

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    // query(null) strips the query parameters, so only the URL without them is
                    // logged.
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url.newBuilder().query(null).build())
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  " + data)
                        if (data != null) {
                            try {
                                // The comparison ignores case, so both "true" and "TRUE" fill the
                                // list.
                                if(data.status.equals("true",true)){
                                    // If data.data is null, the !! throws, the catch below logs
                                    // it, and the list stays empty.
                                    adapter = EKOTransactionAdapter(requireContext(),data.data!!)
                                    binding.recyclerview.adapter = adapter
                                }
                                else{
                                    AppUtilsCommon.showErrorToast(requireContext(), data.message.toString())
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG, "eeeeeeee  " + e)
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                    }
                }

            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  " + e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))
                }
            }
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
