/*
 * Plan reply that pairs an Int status with a Records object.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class MobilePlanResponse(
	@SerializedName("records") val records: Records? = null,
	@SerializedName("status") val status: Int? = null
)
