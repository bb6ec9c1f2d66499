package com.mobile.b2brechargeforum.activity.recharge

// Nothing is updated on the main thread when the operator lookup fails.
internal fun PrepaidActivity.handleOperatorFailure() {
}
