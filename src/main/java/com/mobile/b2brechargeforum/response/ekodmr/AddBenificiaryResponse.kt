/*
 * The reply nests its lowercase status and message inside a Data object, one level below the root.
 */
package com.mobile.b2brechargeforum.response.ekodmr

import com.google.gson.annotations.SerializedName

data class AddBenificiaryResponse(@SerializedName("Data") val data: AddBenificiaryData? = null)

data class AddBenificiaryData(@SerializedName("status") val status: String? = null, @SerializedName("message") val message: String? = null)
