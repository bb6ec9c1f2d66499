/*
 * State entry with a display Name and an integer Id.
 */
package com.mobile.b2brechargeforum.response.login

import com.google.gson.annotations.SerializedName

data class StateDataItem(@SerializedName("Name") val name: String? = null, @SerializedName("Id") val id: Int? = null)
