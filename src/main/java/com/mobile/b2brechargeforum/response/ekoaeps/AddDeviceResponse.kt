/*
 * Gson model of a status-and-message reply; any absent key stays null.
 */
package com.mobile.b2brechargeforum.response.ekoaeps

import com.google.gson.annotations.SerializedName

data class AddDeviceResponse(@SerializedName("Status") val status: String? = null, @SerializedName("Message") val message: String? = null)
