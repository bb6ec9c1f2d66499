/*
 * One user in the user list. Balance is a String, so parse it before doing any arithmetic.
 */
package com.mobile.b2brechargeforum.response.transfer

import com.google.gson.annotations.SerializedName

data class UserDataItem(
	@SerializedName("UserName") val userName: String? = null,
	@SerializedName("MobileNo") val mobileNo: String? = null,
	@SerializedName("Balance") val balance: String? = null
)
