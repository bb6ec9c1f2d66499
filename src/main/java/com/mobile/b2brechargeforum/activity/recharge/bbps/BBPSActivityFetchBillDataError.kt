/*
 * Shows the generic server-error toast from string resources and leaves any progress dialog as it
 * is.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

internal fun BBPSActivity.fetchBillDataError() {
    AppUtilsCommon.showErrorToast(applicationContext, getString(R.string.error_server))
}
