/*
 * Charge reply. DMRCharge is kept as a string, so turning it into a number is left to the reader.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class DMRChargesResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("DMRCharge") val DMRCharge: String? = null
)
