/*
 * Balance transfer reply with only a Status and a Message, each null if its key is missing.
 */
package com.mobile.b2brechargeforum.response.transfer

import com.google.gson.annotations.SerializedName

data class BalanceTransferResponse(@SerializedName("Status") val status: String? = null, @SerializedName("Message") val message: String? = null)
