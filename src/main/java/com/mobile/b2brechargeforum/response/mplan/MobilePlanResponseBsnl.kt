/*
 * Int status, with records parsed into RecordsBsnl.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class MobilePlanResponseBsnl(
	@SerializedName("records") val records: RecordsBsnl? = null,
	@SerializedName("status") val status: Int? = null
)
