/*
 * Gson model for one recharge record, mapping capitalized JSON keys to nullable properties.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

/**
 * Amount and ProcessBy are Any?, so Gson gives a Double for a JSON number (50 becomes 50.0) and a
 * String for quoted text. Callers must check the type before use.
 */
data class RechargeInfo(@SerializedName("MobileNo") val mobileNo: String? = null,

                        @SerializedName("RequestDate") val requestDate: String? = null,

                        @SerializedName("ServiceName") val serviceName: String? = null,

                        @SerializedName("Amount") val amount: Any? = null,

                        @SerializedName("ProcessBy") val processBy: Any? = null,

                        @SerializedName("ProcessDate") val processDate: String? = null,

                        @SerializedName("Id") val id: Int? = null,

                        @SerializedName("RequestedBy") val requestedBy: String? = null,

                        @SerializedName("TransactionId") val transactionId: String? = null)
