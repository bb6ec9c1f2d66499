/*
 * Payment request reply with only a Status and a Message, each null if absent.
 */
package com.mobile.b2brechargeforum.response.other

import com.google.gson.annotations.SerializedName

data class AddPaymentRequestResponse(@SerializedName("Status") val status: String? = null, @SerializedName("Message") val message: String? = null)
