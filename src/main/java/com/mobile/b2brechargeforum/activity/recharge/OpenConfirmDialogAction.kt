package com.mobile.b2brechargeforum.activity.recharge

import com.irozon.alertview.objects.AlertAction

/**
 * Shared single instance used as an alert button callback that ignores the chosen action.
 */
object OpenConfirmDialogAction : (AlertAction) -> Unit {
    override fun invoke(action: AlertAction) {
        // This action needs no handling
    }
}
