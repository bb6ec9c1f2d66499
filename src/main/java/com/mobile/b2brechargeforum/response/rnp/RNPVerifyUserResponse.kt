/*
 * User verification reply with only a Status and a Message, each null when absent.
 */
package com.mobile.b2brechargeforum.response.rnp

import com.google.gson.annotations.SerializedName

data class RNPVerifyUserResponse(@SerializedName("Status") val status: String? = null, @SerializedName("Message") val message: String? = null)
