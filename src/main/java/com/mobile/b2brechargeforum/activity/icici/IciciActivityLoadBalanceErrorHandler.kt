/*
 * Shows the generic server-error toast when the load-balance QR request gets a non-success HTTP
 * status.
 */
package com.mobile.b2brechargeforum.activity.icici

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

internal fun IciciActivity.showLoadBalanceServerError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
