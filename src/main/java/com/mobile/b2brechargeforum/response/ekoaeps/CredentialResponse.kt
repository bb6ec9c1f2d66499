/*
 * Gson model that maps snake_case JSON keys to camelCase properties, unlike the capitalised keys
 * used elsewhere. All ten values are nullable strings, so a key missing from the reply leaves its
 * property null. Nothing here checks the values.
 */
package com.mobile.b2brechargeforum.response.ekoaeps

import com.google.gson.annotations.SerializedName

data class CredentialResponse(
	@SerializedName("environment") val environment: String? = null,
	@SerializedName("product") val product: String? = null,
	@SerializedName("secret_key_timestamp") val secretKeyTimestamp: String? = null,
	@SerializedName("secret_key") val secretKey: String? = null,
	@SerializedName("developer_key") val developerKey: String? = null,
	@SerializedName("initiator_id") val initiatorId: String? = null,
	@SerializedName("callback_url") val callbackUrl: String? = null,
	@SerializedName("initiator_logo_url") val initiatorLogoUrl: String? = null,
	@SerializedName("partner_name") val partnerName: String? = null,
	@SerializedName("language") val language: String? = null
)
