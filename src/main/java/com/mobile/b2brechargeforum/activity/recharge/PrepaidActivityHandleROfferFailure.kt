/*
 * Reads no PrepaidActivity state; calling it repeatedly changes nothing.
 */
package com.mobile.b2brechargeforum.activity.recharge

/**
 * Does nothing, so an empty R-offer result leaves the screen unchanged.
 */
fun PrepaidActivity.handleROfferFailure() {
    return
}
