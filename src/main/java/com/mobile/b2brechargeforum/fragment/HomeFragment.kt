/*
 * Builds the dashboard screen. It shows the wallet balance, recharge counts and amounts, and a
 * news line, and it routes taps to report, transfer and payout screens. On view creation it wires
 * listeners, starts a blinking label and fills a four-column service grid. It loads the dashboard
 * from the API when the device reports connectivity, and reloads on pull-to-refresh. The request
 * runs on the IO dispatcher and switches to the main thread before touching views. The view
 * binding lives only from onCreateView to onDestroyView, so every view access must fall inside
 * that window.
 */
package com.mobile.b2brechargeforum.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.icici.IciciActivity
import com.mobile.b2brechargeforum.activity.reports.BalanceRevertActivity
import com.mobile.b2brechargeforum.activity.reports.BalanceTransferActivity
import com.mobile.b2brechargeforum.activity.reports.CreateUserActivity
import com.mobile.b2brechargeforum.activity.reports.LastTransactionReportActivity
import com.mobile.b2brechargeforum.activity.reports.RechargeStatusActivity
import com.mobile.b2brechargeforum.activity.reports.RefundReportActivity
import com.mobile.b2brechargeforum.adapter.other.HomeAdapter
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.DialogChooseTransferBinding
import com.mobile.b2brechargeforum.databinding.FragmentHomeBinding
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.other.DashboardResponse
import com.mobile.b2brechargeforum.rnp.PayoutActivity
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Acts as the click listener for the five report and action rows; the balance and load-wallet
 * views use their own lambdas instead.
 */
class HomeFragment : Fragment(), View.OnClickListener {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Non-null view of _binding; throws if read before onCreateView or after onDestroyView.
     */
    private val binding: FragmentHomeBinding
        get() = _binding!!

    var TAG = "HomeFragment"
    /**
     * Parallel to imagelist by index (12 entries each), so a label and its icon must be added,
     * removed or reordered together.
     */
    private val namelist = arrayOf("Mobile", "Postpaid", "DTH", "Electricity", "Water", "Brodband", "GAS", "Landline", "Fastag", "DMT", "AEPS", "Payout")
    private val imagelist = intArrayOf(R.drawable.ic_baseline_phone_iphone_24, R.drawable.ic_postpaid, R.drawable.ic_dth, R.drawable.ic_electricity,
        R.drawable.water, R.drawable.brodband, R.drawable.gas, R.drawable.ic_landline, R.drawable.ic_fastag_1, R.drawable.ic_rupee,
        R.drawable.baseline_fingerprint_24, R.drawable.ic_outline_outbond_24)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // Runs only after the binding is assigned, because initCom reads binding on its first
        // line.
        initCom()

        return binding.root
    }

    private fun initCom() {

        binding.tvUserType.text = PrefManager.getString(requireContext(), "pref_user_type")
        binding.lineSearchTransaction.setOnClickListener(this)
        binding.lineTransactionReport.setOnClickListener(this)
        binding.lineRefundTransaction.setOnClickListener(this)
        binding.lineFundTransfer.setOnClickListener(this)
        binding.lineCreateRetailer.setOnClickListener(this)
        binding.tvLoadwallet.setOnClickListener { startActivity(Intent(requireContext(), IciciActivity::class.java)) }
        binding.tvWalletBalance.setOnClickListener { openTransferDialog() }
        // Endless fade in/out on the fund transfer label
        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 200
        anim.startOffset = 20

        anim.repeatMode = Animation.REVERSE
        anim.repeatCount = Animation.INFINITE
        binding.tvFundTransfer.startAnimation(anim)

        // A fetch runs only when AppUtilsCommon reports connectivity; offline, the dashboard
        // fields keep their layout values and no message is shown.
        if (AppUtilsCommon.getInternetStatus(requireContext())) {
            fetchData()
        }
        binding.mSwipeRefreshLayout.setOnRefreshListener {
            if (AppUtilsCommon.getInternetStatus(requireContext())) {
                fetchData()
            }
            // Clears the swipe spinner at once, without waiting for fetchData; the progress dialog
            // signals the load instead.
            binding.mSwipeRefreshLayout.isRefreshing = false
        }

        // Only the exact string "Dealer" shows the recharge card and hides create-retailer; any
        // other stored value gets the reverse.
        if (PrefManager.getString(requireContext(),"pref_user_type") == "Dealer"){
            binding.cvRecharge.isVisible = true
            binding.lineCreateRetailer.isVisible = false
        }else{
            binding.cvRecharge.isVisible = false
            binding.lineCreateRetailer.isVisible = true
        }
        binding.rv.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.rv.adapter = HomeAdapter(requireContext(), imagelist, namelist)

    }

    /**
     * Compares by identity against each bound view; a null or unregistered view matches nothing
     * and starts no activity.
     */
    override fun onClick(v: View?) {
        if (v == binding.lineFundTransfer) {
            startActivity(Intent(requireContext(), PayoutActivity::class.java))
        }
        if (v == binding.lineTransactionReport) {
            startActivity(Intent(requireContext(), LastTransactionReportActivity::class.java))
        }
        if (v == binding.lineSearchTransaction) {
            startActivity(Intent(requireContext(), RechargeStatusActivity::class.java))
        }
        if (v == binding.lineRefundTransaction) {
            startActivity(Intent(requireContext(),RefundReportActivity::class.java))
        }
        if (v == binding.lineCreateRetailer) {
            startActivity(Intent(requireContext(), CreateUserActivity::class.java))
        }
    }

    private fun openTransferDialog() {
        val alertDialogBuilder = MaterialAlertDialogBuilder(requireContext(), R.style.RoundShapeTheme)
        val dialogBinding = DialogChooseTransferBinding.inflate(layoutInflater)
        alertDialogBuilder.setView(dialogBinding.root)
        val alertDialog: AlertDialog = alertDialogBuilder.create()

        // Dismisses the dialog before navigating, so it is closed when the user returns to this
        // fragment.
        dialogBinding.btnTransfer.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(requireContext(), BalanceTransferActivity::class.java))
        }

        dialogBinding.btnRevert.setOnClickListener {
            alertDialog.dismiss()
            startActivity(Intent(requireContext(), BalanceRevertActivity::class.java))
        }
        alertDialog.show()

    }

    private fun fetchData() {
        // Shown on the main thread before the coroutine starts; every path below dismisses it.
        AppUtilsCommon.showProgressDialog(requireContext())
        val iRequest = RetrofitClient.apiService
        // Network work runs on IO; the block switches to Main before it changes any view.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val response = iRequest.dashBoard(
                    PrefManager.getString(
                        requireContext(),
                        "pref_username"
                    ),
                    PrefManager.getString(requireContext(), "pref_password"),
                    AppUtilsCommon.getImei(requireContext())
                )
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "url  " + response.raw().request.url)
                    AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)
                    if (response.isSuccessful) {
                        val data = response.body()
                        AppUtilsCommon.log(TAG, "url  $data")
                        // A successful HTTP response with a null body dismisses the dialog and
                        // shows nothing else.
                        if (data != null) {
                            // Accepts "true" in any letter case, e.g. "TRUE"; any other status
                            // shows the server's message as an error toast.
                            if (data.status.equals("true", ignoreCase = true)) {
                                setViewData(data)
                            } else {
                                AppUtilsCommon.showErrorToast(
                                    requireContext(),
                                    data.message.toString()
                                )
                            }
                        }
                    } else {
                        // Non-2xx HTTP responses get the generic server error text, not a message
                        // from the body.
                        AppUtilsCommon.showErrorToast(
                            requireContext(),
                            getString(R.string.error_server)
                        )
                    }
                }
            } catch (e: Exception) {
                AppUtilsCommon.dismissProgressDialog()
                AppUtilsCommon.log(TAG, "Exception  $e")
                withContext(Dispatchers.Main) {
                    AppUtilsCommon.showErrorToast(
                        requireContext(),
                        getString(R.string.error_server)
                    )
                }
            }
        }
    }

    /**
     * Fills the dashboard from a response whose status was already checked; the nested data object
     * is read with safe calls.
     */
    fun setViewData(data: DashboardResponse) {
        binding.tvWalletBalance.text = data.balance
        binding.tvTodaysSale.text = data.data?.totalAmount
        // Takes the stored "pref_u_name" preference, not a field of the response.
        binding.tvTotalCount.text = PrefManager.getString(requireContext(), "pref_u_name")
        binding.successCount.text = data.data?.successRechargeCount
        binding.failedCount.text = data.data?.failRechargeCount
        binding.pendingCount.text = data.data?.pendingRechargeCount
        binding.totalCount.text = data.data?.totalRechargeCount
        // Each amount is the rupee string resource followed by the value, e.g. "₹" + "150" gives
        // "₹150".
        binding.success.text = getString(R.string.rupee) + data.data?.successAmountTotal
        binding.failed.text = getString(R.string.rupee) + data.data?.failAmountTotal
        binding.pending.text = getString(R.string.rupee) + data.data?.pendingAmountTotal
        binding.total.text = getString(R.string.rupee) + data.data?.totalAmount
        binding.tvNews.text = data.news
        // Selecting the view lets marquee ellipsizing scroll the text, if the layout enables it.
        binding.tvNews.isSelected = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy; binding
        // access after this throws.
        _binding = null
    }
}
