package com.mobile.b2brechargeforum.activity.recharge.bbps

import com.irozon.alertview.objects.AlertAction

// Alert action handler that does nothing when the action is chosen
internal val OpenConfirmDialogAction : (AlertAction) -> Unit = {}
