package com.mobile.b2brechargeforum.activity.recharge

import com.irozon.alertview.objects.AlertAction

// Alert action callback that ignores the chosen action.
internal object NoOpAlertActionHandler : (AlertAction) -> Unit {
    /**
     * Returns without reading the action, so every choice has the same outcome.
     */
    override fun invoke(action: AlertAction) {
    }
}
