package com.mobile.b2brechargeforum.activity.recharge

// Nothing is updated on the main thread when loading the operator list fails.
internal fun PrepaidActivity.fetchOperatorListFailure() {
}
