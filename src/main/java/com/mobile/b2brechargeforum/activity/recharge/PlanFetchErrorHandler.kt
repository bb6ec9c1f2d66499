/*
 * Shows the activity's error_server string as an error toast, using the application context of the
 * DthActivity passed in.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

internal class PlanFetchErrorHandler(
    private val activity: DthActivity
) {

    fun handle() {
        AppUtilsCommon.showErrorToast(
            activity.applicationContext,
            activity.getString(R.string.error_server)
        )
    }
}
