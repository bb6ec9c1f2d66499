/*
 * One operator entry. It is Serializable so it can ride in a Bundle or Intent extra; every field
 * is a String.
 */
package com.mobile.b2brechargeforum.response.recharge

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OperatorDataItem(
	@SerializedName("ServiceName") val serviceName: String? = null,
	@SerializedName("MplanCode") val mplanCode: String? = null,
	@SerializedName("SquareImg") val squareImg: String? = null
) : Serializable
