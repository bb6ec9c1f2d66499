/*
 * One onboarding record. All status fields arrive as strings. Id is the only numeric field and is
 * parsed as an Int, so a non-numeric value there makes Gson parsing fail.
 */
package com.mobile.b2brechargeforum.response.ekoaeps

import com.google.gson.annotations.SerializedName

data class OnBoardUserListResponse(
	@SerializedName("MobileNo") val mobileNo: String? = null,
	@SerializedName("OtpStatus") val otpStatus: String? = null,
	@SerializedName("UserCode") val userCode: String? = null,
	@SerializedName("UserStatus") val userStatus: String? = null,
	@SerializedName("ServiceStatus") val serviceStatus: String? = null,
	@SerializedName("Id") val id: Int? = null
)
