/*
 * Same status-plus-records shape as the other plan replies, with records parsed into
 * RecordsAirtel.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class MobilePlanResponseAirtel(
	@SerializedName("records") val records: RecordsAirtel? = null,
	@SerializedName("status") val status: Int? = null
)
