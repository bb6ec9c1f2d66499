/*
 * Gson fills these plan categories into private fields, and callers read them through Java-style
 * getters. Compared with Records it adds the FULLTT and 2G keys and has no COMBO.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class RecordsJio(
	@SerializedName("FULLTT") private val fullTT: List<PlanItem?>? = null,
	@SerializedName("TOPUP") private val topup: List<PlanItem?>? = null,
	@SerializedName("3G/4G") private val member3G4G: List<PlanItem?>? = null,
	@SerializedName("2G") private val member2G: List<PlanItem?>? = null,
	@SerializedName("Romaing") private val romaing: List<PlanItem?>? = null
) {
	fun getFULLTT() = fullTT
	fun getTOPUP() = topup
	/**
	 * Returns the "3G/4G" list; the getter's name differs from the field behind it.
	 */
	fun getJsonMember3G4G() = member3G4G
	fun getJsonMember2G() = member2G
	fun getRomaing() = romaing
}
