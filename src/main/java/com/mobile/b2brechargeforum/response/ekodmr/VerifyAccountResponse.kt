/*
 * Verification reply nested under Data. The IFSC key maps to a private property that is exposed
 * only through getIFSC, so Kotlin callers use that method rather than a property.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class VerifyAccountResponse(@SerializedName("Data") val data: VerifyAccountData? = null)

data class VerifyAccountData(
	@SerializedName("status") val status: String? = null,
	@SerializedName("message") val message: String? = null,
	@SerializedName("recipient_name") val recipientName: String? = null,
	@SerializedName("IFSC") private val ifsc: String? = null
) {
	fun getIFSC() = ifsc
}
