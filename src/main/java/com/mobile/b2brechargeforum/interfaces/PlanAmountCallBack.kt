/*
 * Callback that receives an amount as a string, plus the from value for the caller.
 */
package com.mobile.b2brechargeforum.interfaces

interface PlanAmountCallBack {
    fun setAmount(amt: String, from: Int)
}
