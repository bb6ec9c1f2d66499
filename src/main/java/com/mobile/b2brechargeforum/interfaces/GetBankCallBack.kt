/*
 * Callback that receives a bank name string along with the caller-supplied from value.
 */
package com.mobile.b2brechargeforum.interfaces

interface GetBankCallBack {
    fun getBankName(bankName: String, from: Int)
}
