/*
 * Alert-action callback that ignores the chosen action, so selecting it does nothing.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.irozon.alertview.objects.AlertAction

internal object PostpaidActivityOpenConfirmDialogAction : (AlertAction) -> Unit {
    override fun invoke(action: AlertAction) {
    }

}
