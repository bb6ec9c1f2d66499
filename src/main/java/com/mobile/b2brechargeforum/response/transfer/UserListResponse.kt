/*
 * User list reply wrapping UserDataItem rows; Status, Message and Data are all nullable.
 */
package com.mobile.b2brechargeforum.response.transfer

import com.google.gson.annotations.SerializedName

data class UserListResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<UserDataItem>? = null
)
