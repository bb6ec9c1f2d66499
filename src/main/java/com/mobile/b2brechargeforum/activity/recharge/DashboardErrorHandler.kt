/*
 * Shows the generic server-error string as a toast on the DthActivity's application context, and
 * does nothing else.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class DashboardErrorHandler(private val activity: DthActivity) {

    fun handle() {
        AppUtilsCommon.showErrorToast(activity.applicationContext, activity.getString(R.string.error_server))
    }
}
