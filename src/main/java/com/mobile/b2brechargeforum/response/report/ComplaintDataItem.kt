/*
 * Holds one complaint record as Gson reads it from JSON, each property bound by @SerializedName to
 * its exact key, so a Kotlin property can be renamed without changing the mapping.
 */
package com.mobile.b2brechargeforum.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its property null
 * instead of failing. Properties typed Any? take whatever JSON type arrives, such as a map for an
 * object or a Double for a number, so callers must check the type. Status, CreatedBy, Id and
 * RechargeId are Int?, so a non-integer value there makes Gson throw.
 */
data class ComplaintDataItem(

    @SerializedName("Status")
    val status: Int? = null,

    @SerializedName("ComplaintResponse")
    val complaintResponse: Any? = null,

    @SerializedName("CreatedBy")
    val createdBy: Int? = null,

    @SerializedName("ComplainDate")
    val complainDate: String? = null,

    @SerializedName("UserName")
    val userName: Any? = null,

    @SerializedName("GateWayName")
    val gateWayName: Any? = null,

    @SerializedName("GateWayLogicName")
    val gateWayLogicName: Any? = null,

    @SerializedName("ComplainRemark")
    val complainRemark: String? = null,

    @SerializedName("ComplaintRequest")
    val complaintRequest: Any? = null,

    @SerializedName("RechargeType")
    val rechargeType: Any? = null,

    @SerializedName("URL")
    val uRL: Any? = null,

    @SerializedName("Response")
    val response: Any? = null,

    @SerializedName("RechargeInfo")
    val rechargeInfo: Any? = null,

    @SerializedName("ThirdPartyComplaintId")
    val thirdPartyComplaintId: Any? = null,

    @SerializedName("ComplaintForwardStatus")
    val complaintForwardStatus: Any? = null,

    @SerializedName("Id")
    val id: Int? = null,

    @SerializedName("Logic")
    val logic: Any? = null,

    @SerializedName("RechargeId")
    val rechargeId: Int? = null,

    @SerializedName("ResolveRemark")
    val resolveRemark: Any? = null,

    @SerializedName("ResolveDate")
    val resolveDate: Any? = null,

    @SerializedName("Password")
    val password: Any? = null
)
