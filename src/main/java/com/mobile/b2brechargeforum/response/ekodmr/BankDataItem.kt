/*
 * Bank row used by BankActivity. It is Serializable and carries a ShortCode alongside the display
 * name.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankDataItem(
	@SerializedName("BankName") val bankName: String? = null,
	@SerializedName("ShortCode") val shortCode: String? = null
) : Serializable
