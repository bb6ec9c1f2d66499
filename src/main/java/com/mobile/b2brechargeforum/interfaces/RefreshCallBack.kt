/*
 * No-argument callback that an implementer uses to reload its list.
 */
package com.mobile.b2brechargeforum.interfaces

interface RefreshCallBack {
    fun refreshList()
}
