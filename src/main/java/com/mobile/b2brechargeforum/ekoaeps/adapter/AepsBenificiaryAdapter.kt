/*
 * A RecyclerView adapter that lists onboarded AEPS users and, for each row, shows only the action
 * buttons that fit that user's user code and service status. Each holder binds a row's text and
 * sets its click handlers. On Board and Withdraw Money save the mobile number to PrefManager and
 * start an activity. Add Bank opens a bottom sheet. Activate Service, Check Status and Show Bank
 * show a progress dialog, call the API on an IO coroutine, then switch to the main thread to
 * dismiss the dialog and toast the server message. Only a successful activation calls
 * refreshCallBack, so the host can reload the list.
 */
package com.mobile.b2brechargeforum.ekoaeps.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.DialogAepsActivateServiceBinding
import com.mobile.b2brechargeforum.databinding.ItemAepsBenBinding
import com.mobile.b2brechargeforum.ekoaeps.activity.Aeps_OnBoardUserActivity
import com.mobile.b2brechargeforum.ekoaeps.activity.Aeps_WithdrawMoneyActivity
import com.mobile.b2brechargeforum.ekoaeps.fragment.AddBankBottomSheetFragment
import com.mobile.b2brechargeforum.interfaces.RefreshCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekoaeps.OnBoardUserListResponse
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * dataList is nullable, yet onBindViewHolder and getItemCount both force-unwrap it. The same
 * context and refreshCallBack are handed to every holder on each bind.
 */
class AepsBenificiaryAdapter(
    private val context: Context?,
    private val dataList: List<OnBoardUserListResponse>?,
    val refreshCallBack: RefreshCallBack
) :
    RecyclerView.Adapter<AepsBenificiaryAdapter.MyViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflated against the parent with attachToParent false; RecyclerView attaches the root
        // itself.
        val binding = ItemAepsBenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // bind is called again whenever a holder is recycled, so every visibility and listener is
        // reset for the new row.
        val data = dataList!![position]
        holder.bind(data, context, refreshCallBack)
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount(): Int = dataList!!.size

    class MyViewHolder(private val binding: ItemAepsBenBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Replaced each time Add Bank is pressed, so it refers only to the sheet shown last.
         */
        var addBankBottomSheetFragment: AddBankBottomSheetFragment? = null
        /**
         * Log tag shared by the three API calls below.
         */
        var TAG: String = "AepsBenificiaryAdapter"
        /**
         * Nullable fields go through toString, which turns null into "null", and then replace
         * removes it. For example, a null userCode becomes "null" and then an empty label. Every
         * "null" substring is removed, not only a whole-value match.
         */
        fun bind(data: OnBoardUserListResponse?, context: Context?, refreshCallBack: RefreshCallBack) {
            binding.tvMobileNumber.text = data?.mobileNo
            binding.tvOtpStatus.text = data?.otpStatus
            binding.tvUserCode.text = data?.userCode.toString().replace("null", "")
            binding.tvUserStatus.text = data?.userStatus.toString().replace("null", "")
            binding.tvServiceStatus.text = data?.serviceStatus.toString().replace("null", "")
            // A blank user code, after trimming and stripping "null", means the user is not
            // onboarded yet. In that case only On Board is offered.
            if (data?.userCode.toString().trim().replace("null", "").isEmpty()) {
                binding.btnOnBoard.visibility = View.VISIBLE
                binding.btnActivateService.visibility = View.GONE
                binding.btnCheckStatus.visibility = View.GONE
                binding.btnWithdrawMoney.visibility = View.GONE
                binding.btnShowBank.visibility = View.GONE
                binding.btnAddBank.visibility = View.GONE
            } else {
                // Every button is hidden first so that a recycled holder cannot carry a visible
                // button over from the row it showed before.
                binding.btnOnBoard.visibility = View.GONE
                binding.btnActivateService.visibility = View.GONE
                binding.btnCheckStatus.visibility = View.GONE
                binding.btnWithdrawMoney.visibility = View.GONE
                binding.btnShowBank.visibility = View.GONE
                binding.btnAddBank.visibility = View.GONE

                // The match ignores case, so "Activated" and "ACTIVATED" both unlock Withdraw
                // Money, Show Bank and Add Bank.
                if (data?.serviceStatus.toString().equals("activated", true)) {
                    binding.btnActivateService.visibility = View.GONE
                    binding.btnCheckStatus.visibility = View.GONE
                    binding.btnWithdrawMoney.visibility = View.VISIBLE
                    binding.btnShowBank.visibility = View.VISIBLE
                    binding.btnAddBank.visibility = View.VISIBLE
                } else if (data?.serviceStatus.toString().equals("pending", true)) {
                    binding.btnActivateService.visibility = View.GONE
                    binding.btnCheckStatus.visibility = View.VISIBLE
                    binding.btnWithdrawMoney.visibility = View.GONE
                    binding.btnShowBank.visibility = View.GONE
                    binding.btnAddBank.visibility = View.GONE
                } else {
                    // Any other status shows Activate Service, including null (seen here as
                    // "null") and an empty string.
                    binding.btnActivateService.visibility = View.VISIBLE
                    binding.btnCheckStatus.visibility = View.GONE
                    binding.btnWithdrawMoney.visibility = View.GONE
                    binding.btnShowBank.visibility = View.GONE
                    binding.btnAddBank.visibility = View.GONE
                }
            }

            // The listeners are reassigned on every bind and capture this row's data, so a click
            // always acts on the row currently shown.
            binding.btnOnBoard.setOnClickListener {
                // The mobile number is saved under "aepsvalimob" before the activity starts, for
                // the opened screen to read. A null id is sent as the string "null".
                PrefManager.saveString(context!!, "aepsvalimob", data?.mobileNo.toString())
                context.startActivity(
                    Intent(context, Aeps_OnBoardUserActivity::class.java).putExtra(
                        Constant.AEPSID,
                        data?.id.toString()
                    )
                )
            }
            binding.btnWithdrawMoney.setOnClickListener {
                PrefManager.saveString(context!!, "aepsvalimob", data?.mobileNo.toString())
                // Withdrawal gets both the row id and the user code as extras. A null user code
                // also travels as the string "null".
                context.startActivity(
                    Intent(context, Aeps_WithdrawMoneyActivity::class.java)
                        .putExtra(
                            Constant.AEPSID,
                            data?.id.toString()
                        )
                        .putExtra(
                            Constant.AEPS_USER_CODE,
                            data?.userCode.toString()
                        )
                )
            }
            binding.btnShowBank.setOnClickListener {
                showBank(context, data)
            }
            binding.btnAddBank.setOnClickListener {
                // The cast requires the context to be an AppCompatActivity, because the sheet
                // needs its supportFragmentManager; any other Context throws ClassCastException.
                addBankBottomSheetFragment = AddBankBottomSheetFragment(data?.userCode.toString())
                addBankBottomSheetFragment!!.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    AddBankBottomSheetFragment::class.java.name
                )
            }
            binding.btnCheckStatus.setOnClickListener {
                checkStatus(context, data)
            }
            binding.btnActivateService.setOnClickListener {
                openActiviteDialog(context,data,refreshCallBack)
            }
        }

        /**
         * Builds a dialog that collects a device model from a spinner and a device number from a
         * text field. Submitting hands both to addDevice.
         */
        private fun openActiviteDialog(context: Context?, data: OnBoardUserListResponse?, refreshCallBack: RefreshCallBack) {
            val builder = MaterialAlertDialogBuilder(context!!, R.style.RoundShapeTheme)
            val binding = DialogAepsActivateServiceBinding.inflate(LayoutInflater.from(context))
            builder.setView(binding.root)
            val dialog: AlertDialog = builder.create()

            binding.btnClose.setOnClickListener {
                dialog.dismiss()
            }

            binding.btnSubmit.setOnClickListener {
                // If the device number is empty, a warning toast appears and the dialog stays open
                // for correction.
                if (binding.etDeviceNumber.text.isEmpty()) {
                    AppUtilsCommon.showWarningToast(context, context.getString(R.string.error_device_number))
                    return@setOnClickListener
                }
                // The dialog is dismissed before the request starts. The model is the spinner's
                // selected item as text.
                dialog.dismiss()
                addDevice(context, data,binding.spinmodel.selectedItem.toString(),binding.etDeviceNumber.text.toString(),refreshCallBack)
            }

            dialog.show()
        }

        /**
         * The progress dialog is shown on the calling (main) thread before the coroutine starts.
         * Stored credentials, the row's identifiers, the device details and the IMEI are then sent
         * from the IO dispatcher.
         */
        private fun addDevice(context: Context?, data: OnBoardUserListResponse?,modelname:String,modelnumber:String,refreshCallBack: RefreshCallBack) {
            AppUtilsCommon.showProgressDialog(context!!)
            val apiService = RetrofitClient.getApiService()

            CoroutineScope(Dispatchers.IO).launch {

                try {
                    val response = apiService.activeService(
                        PrefManager.getString(context, "pref_username"),
                        PrefManager.getString(context, "pref_password"),
                        data?.mobileNo.toString(),
                        data?.id.toString(),
                        data?.userCode.toString(),
                        modelname,
                        modelnumber,
                        AppUtilsCommon.getImei(context)
                    )

                    // UI work moves to Main, where the progress dialog is dismissed on every
                    // branch before any toast is shown.
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            val data = response.body()
                            AppUtilsCommon.log(TAG, "url  " + data)
                            // The status is compared to "true" ignoring case. A null body gives a
                            // null status, equals returns false, and the error branch shows the
                            // message as the string "null".
                            if (data?.status.equals("true", ignoreCase = true)) {
                                AppUtilsCommon.showSuccessToast(context, data?.message.toString())
                                // Only a successful activation asks the host to reload, so the row
                                // can move to pending or activated and show different buttons.
                                refreshCallBack.refreshList()
                            } else
                                AppUtilsCommon.showErrorToast(context, data?.message.toString())
                        } else {
                            // A non-2xx HTTP response shows the generic server error string
                            // instead of a body message.
                            AppUtilsCommon.showErrorToast(
                                context,
                                context.getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Network and parsing failures end up here. The dialog is dismissed and the
                    // exception logged, then the toast is posted on Main.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  " + e)
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(
                            context,
                            context.getString(R.string.error_server)
                        )
                    }
                }
            }
        }

        /**
         * Uses the same request pattern as addDevice but reports the result only as a toast. It
         * does not call refreshCallBack, so the row keeps its buttons until the list is reloaded
         * some other way.
         */
        private fun checkStatus(context: Context?, data: OnBoardUserListResponse?) {
            AppUtilsCommon.showProgressDialog(context!!)
            val apiService = RetrofitClient.getApiService()

            CoroutineScope(Dispatchers.IO).launch {

                try {
                    // Sends the same identifiers as activation, without the device model and
                    // number.
                    val response = apiService.activeServiceStatus(
                        PrefManager.getString(context, "pref_username"),
                        PrefManager.getString(context, "pref_password"),
                        data?.mobileNo.toString(),
                        data?.id.toString(),
                        data?.userCode.toString(),
                        AppUtilsCommon.getImei(context)
                    )

                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            val data = response.body()
                            AppUtilsCommon.log(TAG, "url  " + data)
                            if (data?.status.equals("true", ignoreCase = true))
                                AppUtilsCommon.showSuccessToast(context, data?.message.toString())
                            else
                                AppUtilsCommon.showErrorToast(context, data?.message.toString())
                        } else {
                            AppUtilsCommon.showErrorToast(
                                context,
                                context.getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  " + e)
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(
                            context,
                            context.getString(R.string.error_server)
                        )
                    }
                }
            }
        }

        /**
         * Only the user code identifies the user here. Of the response, only status and message
         * are used, and the message is shown as a toast.
         */
        private fun showBank(context: Context?, data: OnBoardUserListResponse?) {
            AppUtilsCommon.showProgressDialog(context!!)
            val apiService = RetrofitClient.getApiService()

            CoroutineScope(Dispatchers.IO).launch {

                try {
                    // The method name is spelled as the API service declares it.
                    val response = apiService.viewSettelmentBank(
                        PrefManager.getString(context, "pref_username"),
                        PrefManager.getString(context, "pref_password"),
                        data?.userCode.toString(),
                        AppUtilsCommon.getImei(context)
                    )

                    withContext(Dispatchers.Main) {
                        // The dialog is dismissed before the status check so that both branches
                        // leave the screen free.
                        AppUtilsCommon.dismissProgressDialog()
                        if (response.isSuccessful) {
                            val data = response.body()
                            AppUtilsCommon.log(TAG, "url  " + data)
                            if (data?.status.equals("true", ignoreCase = true))
                                AppUtilsCommon.showSuccessToast(context, data?.message.toString())
                            else
                                AppUtilsCommon.showErrorToast(context, data?.message.toString())
                        } else {
                            AppUtilsCommon.showErrorToast(
                                context,
                                context.getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Mirrors the other handlers: a failed request clears the progress dialog and
                    // shows the generic server error.
                    AppUtilsCommon.dismissProgressDialog()
                    AppUtilsCommon.log(TAG, "Exception  " + e)
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.showErrorToast(
                            context,
                            context.getString(R.string.error_server)
                        )
                    }
                }
            }
        }
    }
}
