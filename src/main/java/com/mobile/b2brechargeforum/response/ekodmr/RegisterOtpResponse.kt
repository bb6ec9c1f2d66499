/*
 * OTP reply nested under Data. Besides status and message, it carries OTPRefId, mapped to
 * otpRefId.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class RegisterOtpResponse(@SerializedName("Data") val data: RegisterOtpData? = null)

data class RegisterOtpData(@SerializedName("status") val status: String? = null, @SerializedName("message") val message: String? = null, @SerializedName("OTPRefId") val otpRefId: String? = null)
