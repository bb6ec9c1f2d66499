/*
 * Two plan groups. The key "Add-On Pack" contains spaces and a hyphen, so SerializedName supplies
 * it.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class DthPlanRecords(
	@SerializedName("Plan") val plan: List<DTHPlanItem?>? = null,
	@SerializedName("Add-On Pack") val addOnPack: List<DTHPlanItem?>? = null
)
