/*
 * Reports a failed Fastag bill request by showing the server error string in an error toast, using
 * the activity's application context.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class FastagBillErrorHandler(
    private val activity: BBPSActivity
) {
    fun handle() {
        AppUtilsCommon.showErrorToast(
            activity.applicationContext,
            activity.getString(R.string.error_server)
        )
    }
}
