/*
 * Shows a list of beneficiaries together with a remaining limit and a balance, loaded by three
 * independent network requests. Each request reads stored credentials through PrefManager, runs on
 * the IO dispatcher and switches to the main thread before touching views. initCom starts all
 * three when the view is created, and again on each swipe-to-refresh. refreshList starts them
 * again in another order; the fragment hands itself to the adapter as that RefreshCallBack. The
 * requests are not ordered against each other, so their results can arrive in any order, and each
 * one writes only its own views.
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
import com.mobile.b2brechargeforum.databinding.FragmentEkoBenificiaryListBinding
import com.mobile.b2brechargeforum.ekodmr.adapter.EKOBenificiaryAdapter
import com.mobile.b2brechargeforum.interfaces.RefreshCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekodmr.BenDataItem
import com.mobile.b2brechargeforum.response.ekodmr.BenificiaryResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Response

class EKOBenificiaryListFragment : Fragment(),RefreshCallBack {
    private var _binding: FragmentEkoBenificiaryListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!
    var adapter: EKOBenificiaryAdapter? = null
    var TAG = "EKOBenificiaryListFragment"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentEkoBenificiaryListBinding.inflate(inflater, container, false)
        initCom()
        return binding.getRoot()
    }

    private fun initCom() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        // The connectivity check guards only the first load. The swipe listener below has no such
        // check, so a refresh always fires all three requests.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            validateData()
            fetchData()
            getBeneficiaryData()
        }

       binding.swipeRefreshLayout.setOnRefreshListener {
           validateData()
           fetchData()
           getBeneficiaryData()
        }
    }

    private fun getBeneficiaryData() {
        // Only this request shows the progress dialog. It is dismissed either on the main thread
        // once a response arrives, or in the outer catch.
        AppUtilsCommon.showProgressDialog(requireContext())
        val apiService = RetrofitClient.getApiService()

        // This scope is cancelled when the fragment is destroyed, which here comes with its view,
        // so the binding and requireContext() calls inside it run only while the view exists.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // These preference keys are shared with validateData, and fetchData uses all of
                // them except the mobile key.
                val username: String = PrefManager.getString(requireContext(), "pref_username")
                val password: String = PrefManager.getString(requireContext(), "pref_password")
                val imei = AppUtilsCommon.getImei(requireContext())
                val mobile: String = PrefManager.getString(requireContext(), "pref_validate_mobile")
                val response : Response<BenificiaryResponse> = apiService.allBeneficiary(username, password,imei,mobile)

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG,"url  "+response.raw().request.url.encodedPath)
                    AppUtilsCommon.log(TAG,"url  "+response.isSuccessful)

                    if (response.isSuccessful){
                        val data = response.body();
                        AppUtilsCommon.log(TAG,"url  "+data)
                        if (data != null) {
                            try {
                                // The status is a string compared ignoring case, so "TRUE" also
                                // matches. A null status or data field equals neither "true" nor
                                // "false", so nothing happens and the list stays as it was.
                                if (data.data?.status.equals("true",true)) {

                                    // Each successful load builds a new adapter and replaces the
                                    // old one rather than updating it in place.
                                    adapter= EKOBenificiaryAdapter(requireContext(),data.data?.data as List<BenDataItem>,this@EKOBenificiaryListFragment)
                                    binding.recyclerview.adapter = adapter
                                } else if (data.data?.status.equals("false",true)){
                                    AppUtilsCommon.showErrorToast(requireContext(), data.data?.message.toString())
                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG,"eeeeeeee  "+e)

                            }
                        }
                    } else {
                        // Reached for any non-2xx HTTP response, whatever body the server sent.
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))

                    }


                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG,"Exception  "+e)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))

                }
            }

        }
    }



    /**
     * Fetches the customer's remaining limit. Failures here are only logged, with no toast and no
     * dialog.
     */
    private fun validateData() {
        val apiService = RetrofitClient.getApiService()

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username: String = PrefManager.getString(requireContext(), "pref_username")
                val password: String =  PrefManager.getString(requireContext(), "pref_password")
                val imei = AppUtilsCommon.getImei(requireContext())
                val mobile: String =  PrefManager.getString(requireContext(), "pref_validate_mobile")
                val response = apiService.validateCustomer(username, password,imei,mobile)
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.log(TAG,"url  "+response.raw().request.url.encodedPath)
                    AppUtilsCommon.log(TAG,"url  "+response.isSuccessful)
                    if (response.isSuccessful){
                        val data = response.body();
                        AppUtilsCommon.log(TAG,"url  "+data)
                        if (data != null) {
                            try {
                                if (data.data?.status.equals("true",true)) {
                                    AppUtilsCommon.showSuccessToast(requireContext(), data.data?.message.toString())
                                    // A null companyData or availableLimit is turned by toString
                                    // into the text "null".
                                    binding.tvRemainingLimit.text =  data.companyData?.availableLimit.toString()
                                } else if (data.data?.status.equals("false",true)){

                                }
                            } catch (e: Exception) {
                                AppUtilsCommon.log(TAG,"eeeeeeee  "+e)

                            }
                        }
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.log(TAG,"Exception  "+e)

            }

        }
    }

    /**
     * Fetches the account balance from the dashboard call, which takes no mobile number.
     */
    private fun fetchData() {
        val apiService = RetrofitClient.getApiService()

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val username: String = PrefManager.getString(requireContext(), "pref_username")
                val password: String =  PrefManager.getString(requireContext(), "pref_password")
                val imei = AppUtilsCommon.getImei(requireContext())
                val response = apiService.dashBoard( username, password,imei)

                withContext(Dispatchers.Main) {
                    AppUtilsCommon.log(TAG,"url  "+response.raw().request.url.encodedPath)
                    AppUtilsCommon.log(TAG,"url  "+response.isSuccessful)
                    // Only fetchData stops the swipe spinner, once its request ends, whether or
                    // not it succeeded.
                    binding.swipeRefreshLayout.isRefreshing = false

                    if (response.isSuccessful){
                        val data = response.body();
                        AppUtilsCommon.log(TAG,"url  "+data)
                        if (data != null) {
                            // Any status other than "true" ignoring case, including null, shows
                            // the server's message as an error toast.
                            if (data.status.equals("true",true)) {
                                binding.tvBalance.text = data.balance

                            } else{
                                AppUtilsCommon.showErrorToast(requireContext(), data.message.toString())
                            }
                        }
                    } else {
                        AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))

                    }

                }
            } catch (e: Exception) {
                AppUtilsCommon.log(TAG,"Exception  "+e)
                withContext(Dispatchers.Main) {
                    // The spinner is also stopped on failure, so a swipe never leaves it spinning.
                    binding.swipeRefreshLayout.isRefreshing = false
                    AppUtilsCommon.showErrorToast(requireContext(), getString(R.string.error_server))

                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the view hierarchy; from here on the binding getter throws.
        _binding = null
    }

    /**
     * Unlike initCom, this reloads the beneficiaries first, and it skips all requests when
     * offline.
     */
    override fun refreshList() {
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            getBeneficiaryData()
            validateData()
            fetchData()
        }
    }
}
