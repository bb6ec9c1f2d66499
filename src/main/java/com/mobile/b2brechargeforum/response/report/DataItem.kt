/*
 * One service's commission and surcharge, both as Strings; not the DataItem of other or rnp.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

data class DataItem(
	@SerializedName("ServiceName") val serviceName: String? = null,
	@SerializedName("Commission") val commission: String? = null,
	@SerializedName("SurCharge") val surCharge: String? = null
)
