/*
 * Reply model carrying only nullable Status and Message strings.
 */
package com.mobile.b2brechargeforum.response.login

import com.google.gson.annotations.SerializedName

data class RegisterResponse(@SerializedName("Status") val status: String? = null, @SerializedName("Message") val message: String? = null)
