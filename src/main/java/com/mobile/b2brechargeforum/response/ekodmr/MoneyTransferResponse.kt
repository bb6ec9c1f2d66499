/*
 * Transfer reply reduced to the Status and Message text; Gson ignores any other keys.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class MoneyTransferResponse(@SerializedName("Status") val status: String? = null, @SerializedName("Message") val message: String? = null)
