/*
 * Shows a list of money-transfer beneficiaries in a RecyclerView, one row per BenDataItem, and
 * each row lets the user open a transfer sheet, delete the beneficiary or press verify. The
 * adapter passes each row's item, the shared context and the RefreshCallBack to the view holder's
 * bind. A delete first asks for confirmation in a bottom-sheet alert, then runs a network call on
 * the IO dispatcher and handles the result on the main thread. A "true" status asks the callback
 * to refresh the list. The context must be an AppCompatActivity, because the transfer, verify and
 * delete handlers cast it to one.
 */
package com.mobile.b2brechargeforum.ekodmr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.irozon.alertview.AlertActionStyle
import com.irozon.alertview.AlertStyle
import com.irozon.alertview.AlertView
import com.irozon.alertview.objects.AlertAction
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.api.RetrofitClient
import com.mobile.b2brechargeforum.databinding.ItemEkoBenBinding
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOMoneyTrasferBottomSheetFragment
import com.mobile.b2brechargeforum.interfaces.RefreshCallBack
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.response.ekodmr.BenDataItem
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both context and dataList are nullable, but dataList must be set before the RecyclerView queries
 * it, because getItemCount and onBindViewHolder unwrap it with !!.
 */
class EKOBenificiaryAdapter(
    private val context: Context?,
    private val dataList: List<BenDataItem>?,
    private val refreshCallBack: RefreshCallBack
) :
    RecyclerView.Adapter<EKOBenificiaryAdapter.MyViewHolder>() {
    class MyViewHolder(private val binding: ItemEkoBenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var TAG = "EKOBenificiaryAdapter"
        /**
         * Holds the sheet most recently opened from this holder; each transfer tap replaces it
         * with a new instance.
         */
        var dialogTransfer: EKOMoneyTrasferBottomSheetFragment? = null
        fun bind(data: BenDataItem, context: Context?, refreshCallBack: RefreshCallBack) {

            binding.tvBenName.text = data.recipientName
            binding.tvAccountnumber.text = data.account
            binding.tvBankName.text = data.bank
            binding.tvIfscCode.text = data.ifsc
            binding.tvVerified.setText(data.isVerified)

            binding.ivDelete.setOnClickListener {
                // The context is force-unwrapped here, so a null context throws when the delete
                // icon is tapped.
                openConfirmDeleteDialog(context!!, data, refreshCallBack)
            }

            // Only the value "0" counts as unverified and shows No with a Verify button; any other
            // value shows Yes with a Reverify button. These texts replace whatever was set a few
            // lines above.
            if (data.isVerified.equals("0")) {
                binding.tvVerified.text = context?.getString(R.string.no)
                binding.btnverify.text = context?.getString(R.string.verify)
            } else {
                binding.tvVerified.text = context?.getString(R.string.yes)
                binding.btnverify.text = context?.getString(R.string.reverify)

            }


            binding.btntransfer.setOnClickListener {
                // Each new sheet gets this row's item and the same refresh callback, so the sheet
                // can refresh the list. The class name serves as the fragment tag.
                dialogTransfer = EKOMoneyTrasferBottomSheetFragment(data, refreshCallBack)
                dialogTransfer!!.show(
                    (context as AppCompatActivity).supportFragmentManager,
                    EKOMoneyTrasferBottomSheetFragment::class.java.getName()
                )
            }
            binding.btnverify.setOnClickListener {
                AppUtilsCommon.getInternetStatus(context as AppCompatActivity)

            }
        }


        /**
         * The alert has an empty message. Only the Delete action does work, by calling deleteBen;
         * the Cancel action's handler is empty.
         */
        private fun openConfirmDeleteDialog(
            context: Context,
            data: BenDataItem,
            refreshCallBack: RefreshCallBack
        ) {
            val alert = AlertView(
                context.getString(R.string.confirm_delete),
                "",
                AlertStyle.BOTTOM_SHEET,
            )
            alert.addAction(
                AlertAction(context.getString(R.string.delete), AlertActionStyle.DEFAULT) {
                    deleteBen(context, data, refreshCallBack)
                }
            )
            alert.addAction(
                AlertAction(context.getString(R.string.cancel), AlertActionStyle.NEGATIVE) {
                }
            )

            alert.show((context as AppCompatActivity))

        }

        /**
         * Shows the progress dialog on the calling (main) thread, then sends the values stored
         * under the pref_username, pref_password and pref_validate_mobile keys, the recipient id
         * and id type, and the device id from getImei.
         */
        private fun deleteBen(
            context: Context,
            data: BenDataItem,
            refreshCallBack: RefreshCallBack
        ) {
            AppUtilsCommon.showProgressDialog(context)
            val apiService = RetrofitClient.getApiService()

            // This is a fresh scope that is not tied to the view or activity, so the call keeps
            // running even if the row is recycled.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    val response = apiService.deleteBeneficiary(
                        PrefManager.getString(
                            context,
                            "pref_username"
                        ),
                        PrefManager.getString(
                            context,
                            "pref_password"
                        ),
                        PrefManager.getString(
                            context,
                            "pref_validate_mobile"
                        ),
                        data.recipientId.toString(),
                        data.recipientIdType.toString(),
                        AppUtilsCommon.getImei(context)
                    )
                    // Dismissing the dialog, logging and showing toasts all happen on Main, since
                    // UI can only be touched from the main thread.
                    withContext(Dispatchers.Main) {
                        AppUtilsCommon.dismissProgressDialog()
                        AppUtilsCommon.log(
                            TAG,
                            "url  " + response.raw().request.url
                        )
                        AppUtilsCommon.log(TAG, "url  " + response.isSuccessful)

                        if (response.isSuccessful) {
                            val apiResponse = response.body()
                            AppUtilsCommon.log(TAG, "url  " + apiResponse)

                            // If the HTTP call succeeds but the body is null, the dialog is
                            // dismissed and nothing else happens.
                            if (apiResponse != null) {

                                try {
                                    // The status is compared ignoring case. For example, "TRUE"
                                    // refreshes the list, while "false" shows the server's message
                                    // as an error toast.
                                    if (apiResponse.status.equals("true", ignoreCase = true)) {
                                        refreshCallBack.refreshList();

                                    } else {
                                        AppUtilsCommon.showErrorToast(
                                            context,
                                            apiResponse.message.toString()
                                        )
                                    }
                                } catch (e: Exception) {
                                    AppUtilsCommon.log(
                                        TAG,
                                        "eeeeeeee  " + e
                                    )
                                }
                            }
                        } else {
                            // A non-success HTTP code shows a generic server error instead of any
                            // message from the body.
                            AppUtilsCommon.showErrorToast(
                                context,
                                context.getString(R.string.error_server)
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception lands here, such as a network failure or one thrown inside the
                    // Main block. The dialog is dismissed, and a generic error toast is then
                    // posted on Main.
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

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): MyViewHolder {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        val binding = ItemEkoBenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = dataList!![position]
        holder.bind(data, context, refreshCallBack)
    }

    override fun getItemCount(): Int {
        return dataList!!.size
    }
}
