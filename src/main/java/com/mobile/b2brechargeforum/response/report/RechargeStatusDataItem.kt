/*
 * Gson model for one recharge status row: balances, commission, surcharge and incentive read from
 * capitalized JSON keys.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, which gives Kotlin a no-argument constructor, so keys missing
 * from the JSON stay null. Money values come in mixed shapes. Amount, balances and
 * PersonalSurcharge are Any?: a Double for a JSON number (10 reads as 10.0), a String for quoted
 * text. Incentive and Surcharge are Int?, and Commission is a String?.
 */
data class RechargeStatusDataItem(@SerializedName("MobileNo") val mobileNo: String? = null,

                                  @SerializedName("Status") val status: String? = null,

                                  @SerializedName("Incentive") val incentive: Int? = null,

                                  @SerializedName("OtherParameter") val otherParameter: Any? = null,

                                  @SerializedName("Amount") val amount: Any? = null,

                                  @SerializedName("Commission") val commission: String? = null,

                                  @SerializedName("ClosingBal") val closingBal: Any? = null,

                                  @SerializedName("OperatorId") val operatorId: String? = null,

                                  @SerializedName("Reason") val reason: Any? = null,

                                  @SerializedName("Surcharge") val surcharge: Int? = null,

                                  @SerializedName("ServiceName") val serviceName: String? = null,

                                  @SerializedName("CreatedDate") val createdDate: String? = null,

                                  @SerializedName("sStatus") val sStatus: Int? = null,

                                  @SerializedName("PersonalSurcharge") val personalSurcharge: Any? = null,

                                  @SerializedName("OpeningBal") val openingBal: Any? = null,

                                  @SerializedName("RechargeId") val rechargeId: Int? = null)
