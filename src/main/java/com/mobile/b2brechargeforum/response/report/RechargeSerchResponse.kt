/*
 * Gson model for a recharge search reply. Data is declared mutable, so callers may add or remove
 * rows in place.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class RechargeSerchResponse(@SerializedName("Status") val status: String? = null,

                                 @SerializedName("Message") val message: String? = null,

                                 @SerializedName("Data") val data: MutableList<RechargeSearchDataItem>? = null)
