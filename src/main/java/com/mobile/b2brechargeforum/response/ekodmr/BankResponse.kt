/*
 * List reply read by BankActivity. Status is checked against "true", and Data becomes the picker
 * list.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class BankResponse(
	@SerializedName("Status") val status: String? = null,
	@SerializedName("Message") val message: String? = null,
	@SerializedName("Data") val data: List<BankDataItem>? = null
)
