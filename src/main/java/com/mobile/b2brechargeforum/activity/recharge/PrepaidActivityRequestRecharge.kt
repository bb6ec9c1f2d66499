/*
 * Submits a prepaid recharge with the stored username and password, the selected operator's
 * service name, the amount and mobile number from the form, and the device identifier. The
 * response goes to showRechargeResult and any exception to showRechargeError, both run on
 * Dispatchers.Main because they touch views.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.api.RequestInterface
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PrepaidActivity.requestRecharge(apiService: RequestInterface) {

    try {
        // If no operator has been chosen, operatorItem?.serviceName.toString() yields the text
        // "null", which is sent as is.
        val response = apiService.recharge(
            PrefManager.getString(
                applicationContext,
                "pref_username"
            ),
            PrefManager.getString(
                applicationContext,
                "pref_password"
            ),
            Constant.RECHARGE_TYPE_PREPAID,
            operatorItem?.serviceName.toString(),
            binding.etAmount.text.toString(),
            binding.etMobileNumber.text.toString(),
            "",
            "",
            AppUtilsCommon.getImei(
                applicationContext
            )
        )
        withContext(Dispatchers.Main) {
            showRechargeResult(response)
        }
    } catch (e: Exception) {
        // The dialog is closed here because showRechargeResult, which otherwise closes it, is not
        // reached on failure.
        AppUtilsCommon.dismissProgressDialogRecharge()
        AppUtilsCommon.log(TAG, "Exception  $e")
        withContext(Dispatchers.Main) {
            showRechargeError()
        }
    }
}
