/*
 * Holds one row of a recharge search report, as Gson parses it from JSON. Each property is filled
 * from the JSON key named in its @SerializedName annotation, so a property can be renamed in
 * Kotlin, but changing the annotation string stops that key from being read. Every parameter is
 * nullable and defaults to null, so Kotlin also gives the class a no-argument constructor, and
 * Gson leaves a property null when its key is absent.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

/**
 * Properties typed Any? keep whatever Gson's default parsing yields: a JSON number becomes a
 * Double, a string stays a String, and an object becomes a map. For example, "Amount": 100 arrives
 * as 100.0, so callers must check the runtime type before formatting or doing arithmetic. Because
 * this is a data class, equals, hashCode and copy cover all of the properties.
 */
data class RechargeSearchDataItem(
	@SerializedName("Commission")
	val commission: String? = null,
	@SerializedName("RechargeType")
	val rechargeType: String? = null,
	@SerializedName("MasterDistributerName")
	val masterDistributerName: String? = null,
	@SerializedName("Source")
	val source: String? = null,
	@SerializedName("Reason")
	val reason: Any? = null,

	@SerializedName("ServiceId")
	val serviceId: Int? = null,

	@SerializedName("DistributerId")
	val distributerId: Int? = null,
	@SerializedName("RequestDate")
	val requestDate: String? = null,
	@SerializedName("Surcharge")
	val surcharge: Int? = null,
	@SerializedName("ComplainId")
	val complainId: Int? = null,
	@SerializedName("compdto")
	val compdto: Any? = null,
	@SerializedName("ClientId")
	val clientId: Any? = null,
	@SerializedName("DealerName")
	val dealerName: String? = null,
	@SerializedName("MobileNo")
	val mobileNo: String? = null,
	@SerializedName("Incentive")
	val incentive: Int? = null,
	@SerializedName("Status")
	val status: Int? = null,
	@SerializedName("Circle")
	val circle: String? = null,
	@SerializedName("AdminId")
	val adminId: Int? = null,
	@SerializedName("UserName")
	val userName: String? = null,
	@SerializedName("CreatedBy")
	val createdBy: Int? = null,
	@SerializedName("AdminName")
	val adminName: String? = null,
	@SerializedName("Amount")
	val amount: Any? = null,
	@SerializedName("ClosingBal")
	val closingBal: Any? = null,
	@SerializedName("GateWayLogic")
	val gateWayLogic: String? = null,
	@SerializedName("ProcessDate")
	val processDate: Any? = null,
	@SerializedName("MasterDistributerId")
	val masterDistributerId: Int? = null,
	@SerializedName("ClientTxid")
	val clientTxid: Any? = null,
	@SerializedName("TransactionId")
	val transactionId: String? = null,
	@SerializedName("ProviderName")
	val providerName: Any? = null,
	@SerializedName("ServiceName")
	val serviceName: String? = null,
	@SerializedName("UserId")
	val userId: Int? = null,
	@SerializedName("ProcessBy")
	val processBy: Any? = null,
	@SerializedName("CreatedDate")
	val createdDate: String? = null,
	@SerializedName("DealerId")
	val dealerId: Int? = null,
	@SerializedName("IsDelete")
	val isDelete: Boolean? = null,
	@SerializedName("DistributerName")
	val distributerName: String? = null,
	@SerializedName("Id")
	val id: Int? = null,
	@SerializedName("OpeningBal")
	val openingBal: Any? = null,
	@SerializedName("IPAddress")
	val iPAddress: String? = null,
	@SerializedName("PSurcharge")
	val pSurcharge: String? = null,
	@SerializedName("ReasonTitle")
	val reasonTitle: String? = null
)
