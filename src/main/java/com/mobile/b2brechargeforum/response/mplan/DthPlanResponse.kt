/*
 * Int status plus a single records object that holds both plan lists.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class DthPlanResponse(
	@SerializedName("status") val status: Int? = null,
	@SerializedName("records") val records: DthPlanRecords? = null
)
