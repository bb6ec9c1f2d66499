/*
 * Holds app-wide values in one singleton object: key names, labels, recharge type codes, two
 * numbers, a relative privacy policy path and request templates with angle-bracket placeholders.
 * Every member is a var, so any code can reassign it, and all later readers of the object see the
 * new value.
 */
package com.mobile.b2brechargeforum.utils

object Constant {
    var DEALER="Dealer"
    var SOURCE="GPRSAPP"
    var AEPSID="AepsId"
    var AEPS_ENVIROMENT="environment"
    var AEPS_PRODUCT="product"
    var AEPS_SECRET_KEY_TIMESTAMP="secret_key_timestamp"
    var AEPS_SECRET_KEY="secret_key"
    var AEPS_DEVELOPER_KEY="developer_key"
    var AEPS_INITIATOR_ID="initiator_id"
    var AEPS_CALLBACK_URL="callback_url"
    var AEPS_USER_CODE="user_code"
    var AEPS_INITIATOR_LOGO_URL="initiator_logo_url"
    var AEPS_LANGUAGE="language"
    var AEPS_PARTNER_NAME="partner_name"


    /**
     * The prepaid code is mixed case while the other three are uppercase.
     */
    var RECHARGE_TYPE_PREPAID="Rr"
    var RECHARGE_TYPE_POSTPAID="PP"
    var RECHARGE_TYPE_DTH="DTH"
    var RECHARGE_TYPE_BILLPAYMENT="BP"
    var billpayment="Billpayment"
    var PPREPAID="prepaid"
    var RECHARGE="recharge"
    var electricityBill="ElectricityBill"
    var waterBill="WaterBill"
    var broadbandBill="BroadbandBill"
    var gaspayment="Gaspayment"
    var fastag="Fastag"
    var landLine="LandLine"
    var DTH="dth"
    var FROM="from"
    var FROM_CATEGORY="fromcategory"
    var CONTACT="contact"
    var EMAIL="email"
    var success="Success"
    var fail="Fail"
    var PENDING="Pending"
    var AMOUNT="amount"
    var QR_VAL="qr_val"
    var B2C_TRANSID="b2c_transid"
    var MSEDCLimited="MSEDCLimited"
    var REQUEST_CODE=101
    var TRANSFER_AMOUNT=10
    /**
     * A relative path with no scheme or host.
     */
    var PRIVACY_POLICY_URL="Recharge/download/MasterPrivacyPolicyy.html"

    /**
     * Templates join key=value pairs with %7C, the percent-encoded pipe character. Placeholders
     * such as <mob> and <pin> sit in the values, and key spellings such as cricle are part of the
     * text.
     */
    var mobileCheck = "clientmob=<mob>%7Cclientpin=<pin>%7Ctel=<Customernumber>"
    var simplePlan = "clientmob=<mob>%7Cclientpin=<pin>%7Ccricle=<cirl>%7Coperator=<optr>"
    var ROFFER = "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"
    /**
     * Same text as ROFFER. Editing one of these templates leaves the others unchanged.
     */
    var ELECTRICITY_INFO =
        "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"
    var DTH_CUSTOMER_INFO =
        "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"
    /**
     * Unlike the roffer templates, this one has no offer or tel pair, only the credentials and
     * operator.
     */
    var DTH_plan = "clientmob=<mob>%7Cclientpin=<pin>%7Coperator=<optr>"
    var GAS_INFO =
        "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"
    var fasTag =
        "clientmob=<mob>%7Cclientpin=<pin>%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>"




}
