/*
 * Shows the generic server error toast; requestRecharge calls it on the main thread after any
 * exception.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

internal fun PrepaidActivity.showRechargeError() {
    AppUtilsCommon.showErrorToast(
        applicationContext,
        getString(R.string.error_server)
    )
}
