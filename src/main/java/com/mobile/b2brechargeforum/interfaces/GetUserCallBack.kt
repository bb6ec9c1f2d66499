/*
 * Callback through which a selected UserDataItem is passed back; the user list sheet gives it to
 * UserAdapter.
 */
package com.mobile.b2brechargeforum.interfaces

import com.mobile.b2brechargeforum.response.transfer.UserDataItem

interface GetUserCallBack {
    fun getSelectUser(user: UserDataItem)
}
