/*
 * Gson model of a reply with nullable Status and Message strings.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class DeleteBenResponse(@SerializedName("Status") val status: String? = null, @SerializedName("Message") val message: String? = null)
