/*
 * One bank row. It is Serializable so that Aeps_BankActivity can put it into an Intent extra.
 */
package com.mobile.b2brechargeforum.response.ekoaeps

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BankDataItem(
	@SerializedName("BankId") val bankId: String? = null,
	@SerializedName("BankName") val bankName: String? = null
) : Serializable
