/*
 * Has the same plan-category shape as Records but no RATE CUTTER key. Gson fills each list from
 * its key and leaves absent ones null.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class RecordsAirtel(
	@SerializedName("TOPUP") val topup: List<PlanItem?>? = null,
	@SerializedName("3G/4G") val jsonMember3G4G: List<PlanItem?>? = null,
	@SerializedName("Romaing") val romaing: List<PlanItem?>? = null,
	@SerializedName("COMBO") val combo: List<PlanItem?>? = null
)
