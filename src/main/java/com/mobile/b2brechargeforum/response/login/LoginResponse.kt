/*
 * Login reply. Data is a nullable list whose elements may themselves be null, and each element
 * holds Type and UserName.
 */
package com.mobile.b2brechargeforum.response.login

import com.google.gson.annotations.SerializedName

data class LoginResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<LoginDataItem?>? = null
)

data class LoginDataItem(
	@SerializedName("Type") val type: String? = null,
	@SerializedName("UserName") val userName: String? = null
)
