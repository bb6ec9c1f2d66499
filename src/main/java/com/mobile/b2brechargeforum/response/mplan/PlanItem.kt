/*
 * One plan with price, validity and description, each a nullable string.
 */
package com.mobile.b2brechargeforum.response.mplan

import com.google.gson.annotations.SerializedName

data class PlanItem(
	@SerializedName("rs") val rs: String? = null,
	@SerializedName("validity") val validity: String? = null,
	@SerializedName("desc") val desc: String? = null
)
