/*
 * Gson model for a debit report reply: Status and Message text plus a list of debit rows.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class DebitResponse(@SerializedName("Status") val status: String? = null,


                         @SerializedName("Message") val message: String? = null,


                         @SerializedName("Data") val data: List<DebitDataItem>? = null)
