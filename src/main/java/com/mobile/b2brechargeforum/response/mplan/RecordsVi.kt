/*
 * Keeps the plan-category lists private and exposes them through getters, with FULLTT and COMBO
 * but no TOPUP. The getter for a key that was missing from the JSON returns null.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class RecordsVi(
	@SerializedName("FULLTT") private val fullTT: List<PlanItem?>? = null,
	@SerializedName("3G/4G") private val member3G4G: List<PlanItem?>? = null,
	@SerializedName("Romaing") private val romaing: List<PlanItem?>? = null,
	@SerializedName("COMBO") private val combo: List<PlanItem?>? = null
) {
	fun getFULLTT() = fullTT
	fun getJsonMember3G4G() = member3G4G
	fun getRomaing() = romaing
	fun getCombo() = combo
}
