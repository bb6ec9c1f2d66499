/*
 * Reads no PrepaidActivity state. handleRechargePlanResponse calls it when showing plans throws.
 */
package com.mobile.b2brechargeforum.activity.recharge

/**
 * Does nothing, so an empty plan result leaves the screen unchanged.
 */
fun PrepaidActivity.handleRechargePlanFailure() {
    return
}
