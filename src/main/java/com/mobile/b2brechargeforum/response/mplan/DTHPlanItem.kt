/*
 * The plan's price sits in a nested object. Its JSON key "1 MONTHS" is not a valid Kotlin
 * identifier, so it is mapped to jsonMember1MONTHS.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class DTHPlanItem(
	@SerializedName("rs") val rs: DthPlanRs? = null,
	@SerializedName("desc") val desc: String? = null,
	@SerializedName("plan_name") val planName: String? = null
)

data class DthPlanRs(@SerializedName("1 MONTHS") val jsonMember1MONTHS: String? = null)
