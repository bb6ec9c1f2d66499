/*
 * Callback that delivers a StateDataItem, with the from value passed alongside it.
 */
package com.mobile.b2brechargeforum.interfaces

import com.mobile.b2brechargeforum.response.login.StateDataItem

interface GetStateCallBack {
    fun getState(state: StateDataItem, from: Int)
}
