/*
 * Lets the user choose or type an amount on a load_money screen, and the Load button validates it,
 * checks connectivity and calls fetchLimitData, whose request runs on an IO coroutine.
 * BottomNavigationDialog offers the returned QR data two ways: in ShowIciciQrActivity, or through
 * an external app picked from a system chooser. When an app returns RESULT_OK, onActivityResult
 * looks for SUCCESS in the "response" extra and either fetches the load balance data or shows a
 * failure dialog. openSuccessFailDialog shows a success, pending or failed layout from a
 * LoadBalanceQrResponse, and its close button ends this screen and opens MainActivity.
 */
package com.mobile.b2brechargeforum.activity.icici

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.MainActivity
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ActivityIciciBinding
import com.mobile.b2brechargeforum.databinding.BottomNavigationDialogBinding
import com.mobile.b2brechargeforum.databinding.DialogSuccessfailIciciBinding
import com.mobile.b2brechargeforum.response.icici.LoadBalanceQrResponse
import com.mobile.b2brechargeforum.response.icici.LoadQrResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import io.github.florent37.shapeofview.shapes.RoundRectView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The activity is its own click listener for the back icon, the eight preset tiles and the Load
 * button, so every tap on them goes through onClick.
 */
class IciciActivity : AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate before any other member reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityIciciBinding
    var data: LoadQrResponse? = null
    /**
     * Log tag passed to every AppUtilsCommon.log call in this class.
     */
    var TAG = "IciciActivity"
    /**
     * Holds the text of etAmount, copied by validateInput when Load is tapped; it stays empty
     * until then.
     */
    var amount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating and setting the content view must come before initCom, because initCom reaches
        // every view through binding.
        binding = ActivityIciciBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.load_money)
        // Every listener points at this activity, and onClick tells the views apart by comparing
        // them with the clicked view.
        binding.toolbar.ivBack.setOnClickListener(this)
        binding.view500.setOnClickListener(this)
        binding.view1000.setOnClickListener(this)
        binding.view1500.setOnClickListener(this)
        binding.view2000.setOnClickListener(this)
        binding.view3000.setOnClickListener(this)
        binding.view4000.setOnClickListener(this)
        binding.view5000.setOnClickListener(this)
        binding.view10000.setOnClickListener(this)
        binding.btnLoad.setOnClickListener(this)
    }

    /**
     * The checks are separate ifs, not an else-if chain, but each compares v with a different
     * view, so at most one branch runs. Tapping view1500, for example, writes "1500" into etAmount
     * and calls select1500, which highlights that tile and resets the other seven.
     */
    override fun onClick(v: View?) {
        // finish() does not return from onClick, so the later checks still run, but none of them
        // match the back icon.
        if (binding.toolbar.ivBack == v)
            finish()

        if (binding.view500 == v) {
            binding.etAmount.setText("500")
            select500()
        }
        if (binding.view1000 == v) {
            binding.etAmount.setText("1000")
            select1000()
        }
        if (binding.view1500 == v) {
            binding.etAmount.setText("1500")

            select1500()
        }
        if (binding.view2000 == v) {
            binding.etAmount.setText("2000")

            select2000()
        }
        if (binding.view3000 == v) {
            binding.etAmount.setText("3000")

            select3000()
        }
        if (binding.view4000 == v) {
            binding.etAmount.setText("4000")

            select4000()
        }
        if (binding.view5000 == v) {
            binding.etAmount.setText("5000")

            select5000()
        }
        if (binding.view10000 == v) {
            binding.etAmount.setText("10000")

            select10000()
        }

        if (binding.btnLoad == v) {
            // Validation runs first so that amount is set before any request starts; if
            // getInternetStatus reports no connection, this method does nothing more.
            if (validateInput()) {
                if (AppUtilsCommon.getInternetStatus(this)) {
                    fetchLimitData()
                }
            }
        }
    }

    private fun validateInput(): Boolean {
        // Only emptiness is checked, so any non-empty text, such as "0", passes and is stored in
        // amount.
        if (binding.etAmount.text.isEmpty()) {
            binding.etAmount.error = getString(R.string.error_amount)
            return false
        }
        amount = binding.etAmount.text.toString()
        return true
    }

    //region SelectAmount

    private fun select500() {
        // Every select method follows this pattern: highlight one tile, then reset the other
        // seven, so exactly one tile is coloured. Typing an amount by hand calls none of them, so
        // the last highlight stays as it was.
        getSelectedTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)

        getNormalTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        getNormalTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        getNormalTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        getNormalTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        getNormalTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        getNormalTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        getNormalTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select1000() {
        getSelectedTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)

        getNormalTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)
        getNormalTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        getNormalTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        getNormalTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        getNormalTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        getNormalTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        getNormalTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select1500() {
        getSelectedTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)

        getNormalTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)
        getNormalTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        getNormalTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        getNormalTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        getNormalTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        getNormalTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        getNormalTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select2000() {
        getSelectedTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)

        getNormalTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)
        getNormalTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        getNormalTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        getNormalTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        getNormalTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        getNormalTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        getNormalTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select3000() {
        getSelectedTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)

        getNormalTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)
        getNormalTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        getNormalTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        getNormalTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        getNormalTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        getNormalTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        getNormalTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select4000() {
        getSelectedTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)

        getNormalTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)
        getNormalTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        getNormalTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        getNormalTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        getNormalTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        getNormalTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
        getNormalTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select5000() {
        getSelectedTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)

        getNormalTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)
        getNormalTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        getNormalTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        getNormalTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        getNormalTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        getNormalTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        getNormalTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)
    }

    private fun select10000() {
        getSelectedTextView(binding.view10000, binding.tvAmount10000, binding.tvRupee10000)

        getNormalTextView(binding.view500, binding.tvAmount500, binding.tvRupee500)
        getNormalTextView(binding.view1000, binding.tvAmount1000, binding.tvRupee1000)
        getNormalTextView(binding.view1500, binding.tvAmount1500, binding.tvRupee1500)
        getNormalTextView(binding.view2000, binding.tvAmount2000, binding.tvRupee2000)
        getNormalTextView(binding.view3000, binding.tvAmount3000, binding.tvRupee3000)
        getNormalTextView(binding.view4000, binding.tvAmount4000, binding.tvRupee4000)
        getNormalTextView(binding.view5000, binding.tvAmount5000, binding.tvRupee5000)
    }

    fun getSelectedTextView(
        roundRectView: RoundRectView, textView: TextView, textView2: TextView
    ) {
        // Despite the get prefix, this returns nothing; it paints the tile border and both labels
        // with color_2 to mark the tile as selected.
        roundRectView.setBorderColor(ContextCompat.getColor(this, R.color.color_2))
        textView.setTextColor(ContextCompat.getColor(this, R.color.color_2))
        textView2.setTextColor(ContextCompat.getColor(this, R.color.color_2))
    }

    fun getNormalTextView(
        roundRectView: RoundRectView, textView: TextView, textView2: TextView
    ) {
        // This mirrors getSelectedTextView with black, which returns a tile to its unselected
        // look.
        roundRectView.setBorderColor(ContextCompat.getColor(this, R.color.black))
        textView.setTextColor(ContextCompat.getColor(this, R.color.black))
        textView2.setTextColor(ContextCompat.getColor(this, R.color.black))
    }
    //endregion


    //region GetLimit
    private fun fetchLimitData() {
        // The progress dialog is shown on the main thread before the work moves off it;
        // requestLimitData then runs on Dispatchers.IO in a new CoroutineScope made for this call.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService

        CoroutineScope(Dispatchers.IO).launch {
            requestLimitData(apiService)
        }
    }
    //endregion

    //region LoadQR
    fun fetchQrData() {
        // Uses the same pattern as fetchLimitData: show progress, then run requestQrData on an IO
        // coroutine.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService

        CoroutineScope(Dispatchers.IO).launch {
            requestQrData(apiService)
        }
    }
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The requestCode is logged but not checked, so any result reaching this activity is
        // handled the same way. Only RESULT_OK with a non-null Intent goes past logging.
        super.onActivityResult(requestCode, resultCode, data)
        AppUtilsCommon.log(TAG, "=======onActivityResult=====")
        AppUtilsCommon.log(TAG, "=======requestCode=====$requestCode")
        AppUtilsCommon.log(TAG, "=======resultCode=====$resultCode")
        AppUtilsCommon.log(TAG, "=======data=====" + data?.getStringExtra("response"))

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                AppUtilsCommon.log(TAG, "=======data is not null ====")
                val res: String? = data.getStringExtra("response")
                AppUtilsCommon.log(TAG, "res  $res")

                val searchWord = "SUCCESS"
                // The match ignores case and only needs the word to appear somewhere in the
                // string: a response containing "Status=Success" gives true, and a missing extra
                // (null) gives false.
                val isSuccess: Boolean = if (res != null) res.lowercase().contains(searchWord.lowercase()) else false

                if (isSuccess) {
                    // On success with no connection, nothing further is shown.
                    if (AppUtilsCommon.getInternetStatus(applicationContext)) fetchLoadBalanceData()
                } else {
                    // The failure dialog's OK button leads to MainActivity.
                    showInfoDialog(this, "Load Payment", "Payment Failed")
                }
            } else AppUtilsCommon.log(TAG, "=======data is  null ====")
        }
    }

    private fun fetchLoadBalanceData() {
        // Starts the same IO coroutine pattern for requestLoadBalanceData.
        AppUtilsCommon.showProgressDialog(this)
        val apiService = RetrofitClient.apiService

        CoroutineScope(Dispatchers.IO).launch {
            requestLoadBalanceData(apiService)
        }
    }

    fun openSuccessFailDialog(data: LoadBalanceQrResponse) {
        AppUtilsCommon.log(TAG, "==openSuccessFailDialog===")
        val dialog = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        // The dialog's view comes from its own binding, so the three state layouts and both
        // buttons are reached through dialogBinding, not the activity binding.
        val dialogBinding = DialogSuccessfailIciciBinding.inflate(layoutInflater)
        dialog.setView(dialogBinding.root)
        val alertDialog = dialog.create()

        // Kotlin's nullable String.equals returns false for a null receiver, so a null
        // response-data object or a null status falls through both checks and shows ltFailed.
        // "pending" in any case selects ltPending.
        if (data.iciciJsonGenQRResponseData?.status.equals("SUCCESS", ignoreCase = true)) {
            dialogBinding.ltSuccess.visibility = View.VISIBLE
            dialogBinding.tvResponse.text =
                "Transaction Id: ${data.iciciJsonGenQRResponseData?.upiTxnId}"
        } else if (data.iciciJsonGenQRResponseData?.status.equals("PENDING", ignoreCase = true)) {
            dialogBinding.ltPending.visibility = View.VISIBLE
        } else {
            dialogBinding.ltFailed.visibility = View.VISIBLE
        }
        // Close dismisses the dialog, finishes this activity and then starts MainActivity, so the
        // user does not come back to this screen.
        dialogBinding.btnClose.setOnClickListener {
            alertDialog.dismiss()
            finish()
            startActivity(Intent(this@IciciActivity, MainActivity::class.java))
        }
        dialogBinding.btnPrint.setOnClickListener {

        }
        alertDialog.show()
    }

    private fun showInfoDialog(context: Context, title: String, message: String) {
        // OK dismisses the dialog and opens MainActivity, but unlike the result dialog's close
        // button it does not finish this activity.
        MaterialAlertDialogBuilder(context).setTitle(title).setMessage(message)
            .setPositiveButton("OK") { dialog, which ->
                dialog.dismiss()
                startActivity(Intent(this@IciciActivity, MainActivity::class.java))
            }.show()
    }

    /**
     * The default arguments give the fragment a no-argument constructor. With those defaults,
     * qrResponse has no data, so both actions below would pass or parse a null url.
     */
    class BottomNavigationDialog(val qrResponse: LoadQrResponse = LoadQrResponse(), val amount: String = "") :
        BottomSheetDialogFragment() {
        /**
         * Backing field for binding; it is non-null only while the view exists.
         */
        private var _binding: BottomNavigationDialogBinding? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // re-created by the system (rotation, restore) without its QR: close it
            if (savedInstanceState != null) dismiss()
        }

        // This property is only valid between onCreateView and
        // onDestroyView.
        private val binding get() = _binding!!
        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // attachToRoot is false because the fragment attaches the returned root itself.
            _binding = BottomNavigationDialogBinding.inflate(inflater, container, false)
            return binding.root
        }

        override fun onDestroyView() {
            super.onDestroyView()
            // Clearing the reference after the view is destroyed keeps the fragment from holding
            // views that no longer exist.
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)

            // The sheet is dismissed first, then ShowIciciQrActivity gets the amount, the QR url
            // and the system transaction id as extras under the Constant keys.
            binding.tv.setOnClickListener {
                dismiss()

                startActivity(
                    Intent(activity, ShowIciciQrActivity::class.java).putExtra(
                        Constant.AMOUNT, amount
                    ).putExtra(Constant.QR_VAL, qrResponse.iciciJsonGenQRResponseData?.url)
                        .putExtra(Constant.B2C_TRANSID, qrResponse.iciciJsonGenQRResponseData?.systemTransactionId)
                )
            }

            binding.tv2.setOnClickListener {
                dismiss()
                try {

                    // A null url makes Uri.parse throw, and no app able to handle the url makes
                    // the start throw; the catch below turns either case into an error toast.
                    val uri = Uri.parse(qrResponse.iciciJsonGenQRResponseData?.url)
                    val intent = Intent()
                    intent.action = Intent.ACTION_VIEW
                    intent.data = uri
                    // Wrapping the intent in a chooser makes the system ask which app to use every
                    // time, instead of reusing a default.
                    val chooser = Intent.createChooser(intent, "Load with...")
                    // The request goes out from the fragment with request code 1.
                    startActivityForResult(chooser, 1)
                } catch (e: java.lang.Exception) {
                    // Any exception in the block ends here, and the user sees only this toast.
                    AppUtilsCommon.showErrorToast(requireContext(), "No Activity found perform this action")
                }
            }
        }

    }
}
