/*
 * One bank and branch IFSC pair, made Serializable so it can be passed in a Bundle.
 */
package com.mobile.b2brechargeforum.response.rnp

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DataItem(
	@SerializedName("BankName") val bankName: String? = null,
	@SerializedName("BranchIfsc") val branchIfsc: String? = null
) : Serializable
