/*
 * One beneficiary row, with snake_case JSON keys mapped to camelCase. Every value, including
 * is_verified, is a nullable string, so it is read as text rather than as a boolean, and any field
 * may be missing.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class BenDataItem(
	@SerializedName("recipient_name") val recipientName: String? = null,
	@SerializedName("account") val account: String? = null,
	@SerializedName("bank") val bank: String? = null,
	@SerializedName("ifsc") val ifsc: String? = null,
	@SerializedName("is_verified") val isVerified: String? = null,
	@SerializedName("recipient_id") val recipientId: String? = null,
	@SerializedName("recipient_id_type") val recipientIdType: String? = null,
	@SerializedName("recipient_mobile") val recipientMobile: String? = null
)
