/*
 * Declares every HTTP call the app makes as a Retrofit suspend function, and Retrofit generates
 * the implementation from the annotations, so each method's verb, path and parameter keys are the
 * whole wire contract. A call suspends until the server answers and returns a Response wrapper, so
 * a non-2xx status comes back as an unsuccessful Response with a null body rather than an
 * exception, while connection failures are thrown. Nearly every call repeats the caller's mobile
 * number, PIN and usually ApiAuthKey, so nothing here keeps session state. Paths begin with a
 * slash, so they resolve against the base URL's host and replace any path it carries.
 */
package com.mobile.b2brechargeforum.api

import com.mobile.b2brechargeforum.response.ekoaeps.AddBankResponse
import com.mobile.b2brechargeforum.response.ekoaeps.AddDeviceResponse
import com.mobile.b2brechargeforum.response.ekoaeps.AddOnBoardUserResponse
import com.mobile.b2brechargeforum.response.ekoaeps.Aeps_BankResponse
import com.mobile.b2brechargeforum.response.ekoaeps.CheckStatusResponse
import com.mobile.b2brechargeforum.response.ekoaeps.CredentialResponse
import com.mobile.b2brechargeforum.response.ekoaeps.VerifyAgentResponse
import com.mobile.b2brechargeforum.response.ekodmr.AddBenificiaryResponse
import com.mobile.b2brechargeforum.response.ekodmr.BankDetailsResponse
import com.mobile.b2brechargeforum.response.ekodmr.BankResponse
import com.mobile.b2brechargeforum.response.ekodmr.BenificiaryResponse
import com.mobile.b2brechargeforum.response.ekodmr.DMRChargesResponse
import com.mobile.b2brechargeforum.response.ekodmr.DeleteBenResponse
import com.mobile.b2brechargeforum.response.ekodmr.EKOTransactionResponse
import com.mobile.b2brechargeforum.response.ekodmr.MoneyTransferResponse
import com.mobile.b2brechargeforum.response.ekodmr.RegisterOtpResponse
import com.mobile.b2brechargeforum.response.ekodmr.ValidateResponse
import com.mobile.b2brechargeforum.response.ekodmr.VerifyAccountResponse
import com.mobile.b2brechargeforum.response.icici.LoadBalanceQrResponse
import com.mobile.b2brechargeforum.response.icici.LoadQrResponse
import com.mobile.b2brechargeforum.response.icici.LoadWalletLimitResponse
import com.mobile.b2brechargeforum.response.login.DeleteAccountResponse
import com.mobile.b2brechargeforum.response.login.LoginResponse
import com.mobile.b2brechargeforum.response.login.RegisterResponse
import com.mobile.b2brechargeforum.response.login.StateResponse
import com.mobile.b2brechargeforum.response.mplan.BillPaymentResponse
import com.mobile.b2brechargeforum.response.mplan.DthInfoResponse
import com.mobile.b2brechargeforum.response.mplan.DthPlanResponse
import com.mobile.b2brechargeforum.response.mplan.FastagPaymentResponse
import com.mobile.b2brechargeforum.response.mplan.GasPaymentResponse
import com.mobile.b2brechargeforum.response.mplan.MobileCheckResponse
import com.mobile.b2brechargeforum.response.mplan.RofferResponse
import com.mobile.b2brechargeforum.response.other.AddPaymentRequestResponse
import com.mobile.b2brechargeforum.response.other.DashboardResponse
import com.mobile.b2brechargeforum.response.other.PaymentRequestBankResponse
import com.mobile.b2brechargeforum.response.recharge.OperatorResponse
import com.mobile.b2brechargeforum.response.recharge.RechargeResponse
import com.mobile.b2brechargeforum.response.report.CommissionResponse
import com.mobile.b2brechargeforum.response.report.ComplaintListResponse
import com.mobile.b2brechargeforum.response.report.CreditResponse
import com.mobile.b2brechargeforum.response.report.DailyStatementResponse
import com.mobile.b2brechargeforum.response.report.DatewiseCommissionResponse
import com.mobile.b2brechargeforum.response.report.DebitResponse
import com.mobile.b2brechargeforum.response.report.RechargeSerchResponse
import com.mobile.b2brechargeforum.response.report.RechargeStatusResponse
import com.mobile.b2brechargeforum.response.report.RefundResponse
import com.mobile.b2brechargeforum.response.report.StatementResponse
import com.mobile.b2brechargeforum.response.report.TransactionResponse
import com.mobile.b2brechargeforum.response.rnp.RNPBankResponse
import com.mobile.b2brechargeforum.response.rnp.RNPVerifyUserResponse
import com.mobile.b2brechargeforum.response.transfer.BalanceTransferResponse
import com.mobile.b2brechargeforum.response.transfer.CreateUserResponse
import com.mobile.b2brechargeforum.response.transfer.UserListResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * No parameter has a default or is nullable, so every argument must be supplied, and an empty
 * string is still sent as an empty value, as in MobileNo=, rather than being dropped.
 */
interface RequestInterface {

    /**
     * Query keys are written into the URL exactly as annotated, so Usercode here and UserCode in
     * addSettelmentBank go out as different keys; the device fields ModelNo and devicenumbers are
     * passed through unchanged.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ActiveService")
    suspend fun activeService(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("MobileNumber") MobileNumber : String,
        @Query("AEPSId") AEPSId : String,
        @Query("Usercode") Usercode : String,
        @Query("ModelNo") ModelNo : String,
        @Query("devicenumbers") devicenumbers : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<AddDeviceResponse>

    /**
     * Takes the same MobileNumber, AEPSId and Usercode keys as activeService without the device
     * fields, and parses the reply into CheckStatusResponse.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ActiveServiceStatus")
    suspend fun activeServiceStatus(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("MobileNumber") MobileNumber : String,
        @Query("AEPSId") AEPSId : String,
        @Query("Usercode") Usercode : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<CheckStatusResponse>

    /**
     * Parses into AddBankResponse, the same model viewSettelmentBank returns, so one type serves
     * both adding and viewing the settlement bank.
     */
    @GET("/ReCharge/Ekoaeps.asmx/AddSettelmentBank")
    suspend fun addSettelmentBank(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("UserCode") UserCode : String,
        @Query("BankId") BankId : String,
        @Query("IFSC") IFSC : String,
        @Query("AccountNumber") AccountNumber : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<AddBankResponse>

    /**
     * Forwards DataReponse as a query value and returns the raw ResponseBody unparsed, so the
     * caller must read and close it; Retrofit percent-encodes the value, so a long payload
     * lengthens the URL accordingly.
     */
    @GET("/ReCharge/Ekoaeps.asmx/AepsResponse")
    suspend fun aepsResponse(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("DataReponse") DataReponse : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<ResponseBody>

    /**
     * Sends MobileNo and PinNo and parses into LoginResponse, the same model changePin and
     * resetPin use, so all three share one result shape.
     */
    @GET("/ReCharge/AndroidApi.asmx/Authentication")
    suspend fun authentication(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<LoginResponse>

    /**
     * Reads from the CBRMoneytransfer service into RNPBankResponse; bankListAEPS and bankList call
     * other services and parse into different models, so the three bank lists are not
     * interchangeable.
     */
    @GET("/ReCharge/CBRMoneytransfer.asmx/Banklist")
    suspend fun bankListRNP(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<RNPBankResponse>

    /**
     * Sends the current PinNo and NewPin together in the query string and reuses LoginResponse for
     * the result.
     */
    @GET("/ReCharge/AndroidApi.asmx/ChangePin")
    suspend fun changePin(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("NewPin") NewPin : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<LoginResponse>

    /**
     * Parses cities into the same StateResponse model that statelist uses; StateId limits the
     * reply to one state.
     */
    @GET("/ReCharge/AndroidApi.asmx/citylist")
    suspend fun citylist(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("StateId") StateId : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<StateResponse>

    @GET("/ReCharge/AndroidApi.asmx/statelist")
    suspend fun statelist(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<StateResponse>

    /**
     * Each SubMFetchService call takes only a Url value, which Retrofit percent-encodes, so the
     * caller passes it unencoded or it is encoded twice; no credentials are sent with these
     * lookups.
     */
    @GET("/ReCharge/SubMFetchService.asmx/DTH")
    suspend fun dthPlan(
        @Query("Url") Url : String
    ): Response<DthPlanResponse>

    /**
     * Same single Url key as dthPlan, parsed into RofferResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/ROFFER")
    suspend fun rOffer(
        @Query("Url") Url : String
    ): Response<RofferResponse>

    /**
     * Same single Url key, parsed into FastagPaymentResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/FasTag")
    suspend fun fasTag(
        @Query("Url") Url : String
    ): Response<FastagPaymentResponse>

    /**
     * Same single Url key, parsed into MobileCheckResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/Mobile_Check")
    suspend fun mobileCheck(
        @Query("Url") Url : String
    ): Response<MobileCheckResponse>

    /**
     * Same single Url key, parsed into DthInfoResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/DTH_CUSTOMER_INFO")
    suspend fun dthCustomerInfo(
        @Query("Url") Url : String
    ): Response<DthInfoResponse>

    /**
     * Parses electricity lookups into BillPaymentResponse, while gas lookups below use their own
     * GasPaymentResponse.
     */
    @GET("/ReCharge/SubMFetchService.asmx/ELECTRICITY_INFO")
    suspend fun electricityInfo(
        @Query("Url") Url : String
    ): Response<BillPaymentResponse>

    @GET("/ReCharge/SubMFetchService.asmx/GAS_INFO")
    suspend fun gasInfo(
        @Query("Url") Url : String
    ): Response<GasPaymentResponse>

    /**
     * The only lookup here that returns a raw ResponseBody, so its caller parses the content
     * itself and must close the body.
     */
    @GET("/ReCharge/SubMFetchService.asmx/SIMPLE")
    suspend fun simplePlan(
        @Query("Url") Url : String
    ): Response<ResponseBody>

    /**
     * Sends no ApiAuthKey, only MobileNo, PinNo, the FCMKey token and ImeiNumber, and returns the
     * raw body unparsed.
     */
    @GET("/ReCharge/AndroidApi.asmx/FCMRegistration")
    suspend fun fcmRegistration(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("FCMKey") FCMKey : String,
        @Query("ImeiNumber") ImeiNumber : String
    ): Response<ResponseBody>

    /**
     * Uses the same three credential keys as authentication and parses into DashboardResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/DashBoard")
    suspend fun dashBoard(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<DashboardResponse>

    /**
     * Overloads RechargeSearch: this four-string form calls the Inquiry path with searchmobileno
     * and returns RechargeStatusResponse, while the five-string form below calls RechargeSearch
     * with a date range, so the number of strings passed decides which endpoint is hit.
     */
    @GET("/ReCharge/AndroidApi.asmx/Inquiry")
    suspend fun RechargeSearch(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
        @Query("searchmobileno") searchmobileno : String
    ): Response<RechargeStatusResponse>

    /**
     * StartDate and EndDate are sent as the caller built them, with no formatting or ordering
     * check here; the same holds for every date-range call below.
     */
    @GET("/ReCharge/AndroidApi.asmx/RechargeSearch")
    suspend fun RechargeSearch(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
        @Query("StartDate") StartDate : String,
        @Query("EndDate") EndDate : String
    ): Response<RechargeSerchResponse>

    /**
     * Every value is marked encoded, so Retrofit keeps existing %XX escapes instead of re-escaping
     * them and the caller is responsible for percent-encoding the message text; this path is
     * APIs.aspx rather than an .asmx service.
     */
    @GET("/ReCharge/APIs.aspx")
    suspend fun addComplaint(
        @Query(value = "Mob", encoded = true) mobile: String,
        @Query(value = "message", encoded = true) message: String,
        @Query(value = "source", encoded = true) source: String,
        @Query(value = "ApiAuthKey", encoded = true) ApiAuthKey: String
    ): Response<ResponseBody>

    /**
     * Optional is always sent, so an empty filter goes out as Optional= and is not omitted.
     */
    @GET("/ReCharge/AndroidApi.asmx/ServiceInUseListFilter")
    suspend fun serviceInUseList(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("Optional") Optional : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<OperatorResponse>

    /**
     * The PIN goes under PinNumber rather than PinNo, and Amount is a string with no numeric check
     * here; TransId comes from the caller, and circle is the only lower-case key in this call.
     */
    @GET("/ReCharge/AndroidApi.asmx/Recharge")
    suspend fun recharge(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNumber") PinNumber : String,
        @Query("RechargeType") RechargeType : String,
        @Query("ServiceName")ServiceName : String,
        @Query("Amount") Amount : String,
        @Query("RechargeNumber") RechargeNumber : String,
        @Query("TransId")TransId : String,
        @Query("circle")circle : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
    ): Response<RechargeResponse>

    /**
     * Takes no date range, unlike the statement calls, so any limit on the period covered is left
     * to the server.
     */
    @GET("/ReCharge/AndroidApi.asmx/CreditList")
    suspend fun creditList(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<CreditResponse>

    /**
     * Same three credential keys as creditList, parsed into DebitResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/DebitList")
    suspend fun debitList(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<DebitResponse>

    /**
     * Date-range report parsed into RefundResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/RefundReportDate")
    suspend fun RefundReportDate(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
        @Query("StartDate") StartDate : String,
        @Query("EndDate") EndDate : String
    ): Response<RefundResponse>

    /**
     * PageSize is a string, so a row count such as 10 is passed as "10"; it is the only paging
     * control these report calls expose.
     */
    @GET("/ReCharge/AndroidApi.asmx/LastTransaction")
    suspend fun lastTransaction(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("PageSize") PageSize : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<TransactionResponse>

    /**
     * Date-range statement parsed into StatementResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/Statement")
    suspend fun statement(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
        @Query("StartDate") StartDate : String,
        @Query("EndDate") EndDate : String
    ): Response<StatementResponse>

    /**
     * Same keys as statement but calls DailyStatement and parses into DailyStatementResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/DailyStatement")
    suspend fun dailyStatement(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
        @Query("StartDate") StartDate : String,
        @Query("EndDate") EndDate : String
    ): Response<DailyStatementResponse>

    /**
     * Takes no date, unlike dateWiseCommission below.
     */
    @GET("/ReCharge/AndroidApi.asmx/CommissionList")
    suspend fun commissionList(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<CommissionResponse>

    /**
     * Takes a single Date instead of a start and end pair.
     */
    @GET("/ReCharge/AndroidApi.asmx/DateWiseCommission")
    suspend fun dateWiseCommission(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
        @Query("Date") Date : String
    ): Response<DatewiseCommissionResponse>

    /**
     * UserName and UserMobileNo are always sent, so an unused filter goes out as an empty value;
     * the reply parses into UserListResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/GetchiledBalance")
    suspend fun getchiledBalance(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String,
        @Query("UserName") UserName : String,
        @Query("UserMobileNo") UserMobileNo : String
    ): Response<UserListResponse>

    /**
     * Uses the Mob, message and source keys instead of MobileNo and PinNo; only message is marked
     * encoded, so the caller percent-encodes it while Retrofit encodes the other values, and
     * myTxId and ipaddress are forwarded as given.
     */
    @GET("/ReCharge/AndroidApi.asmx/RevertBalance")
    suspend fun revertBalance(
        @Query("Mob") Mob: String,
        @Query(value = "message", encoded = true) message: String,
        @Query("source") source: String,
        @Query("myTxId") myTxId: String,
        @Query("ipaddress") ipaddress: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<BalanceTransferResponse>

    /**
     * Same keys, encoding and response model as revertBalance, with only the path differing, so
     * the compiler cannot catch a mix-up between the two calls.
     */
    @GET("/ReCharge/AndroidApi.asmx/PaymentTransfer")
    suspend fun PaymentTransfer(
        @Query("Mob") mobile: String,
        @Query(value = "message", encoded = true) message: String,
        @Query("source") source: String,
        @Query("myTxId") myTxId: String,
        @Query("ipaddress") ipaddress: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<BalanceTransferResponse>

    /**
     * Needs only MobileNumber and ApiAuthKey, with no PIN, and reuses LoginResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/RStpin")
    suspend fun resetPin(
        @Query("MobileNumber") MobileNumber: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<LoginResponse>

    /**
     * MobileNumber and MobileNo are separate keys, and since all five arguments are plain strings,
     * passing them in the wrong order still compiles and sends values under the wrong keys.
     */
    @GET("/ReCharge/AndroidApi.asmx/RegAc")
    suspend fun CreateUser(
        @Query("MobileNumber") MobileNumber: String,
        @Query("Pin") Pin: String,
        @Query("Username") Username: String,
        @Query("MobileNo") MobileNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<CreateUserResponse>

    /**
     * Sent as a form-encoded POST body rather than query parameters, with Retrofit encoding each
     * field; all twenty fields are required strings, including sms, webaccess and the other
     * switch-like fields.
     */
    @FormUrlEncoded
    @POST("/ReCharge/AndroidApi.asmx/RegAcDirect")
    suspend fun RegAcDirect(
        @Field("username") username: String,
        @Field("firstname") firstname: String,
        @Field("lastname") lastname: String,
        @Field("mobileno") mobileno: String,
        @Field("emailid") emailid: String,
        @Field("address") address: String,
        @Field("city") city: String,
        @Field("sms") sms: String,
        @Field("gprsweb") gprsweb: String,
        @Field("gprsapp") gprsapp: String,
        @Field("webaccess") webaccess: String,
        @Field("paytransfer") paytransfer: String,
        @Field("payrevert") payrevert: String,
        @Field("gtalk") gtalk: String,
        @Field("smssend") smssend: String,
        @Field("rechargeright") rechargeright: String,
        @Field("pancardno") pancardno: String,
        @Field("aadharno") aadharno: String,
        @Field("source") source: String,
        @Field("ApiAuthKey") ApiAuthKey: String
    ): Response<RegisterResponse>

    /**
     * Same three credential keys as authentication, parsed into DeleteAccountResponse.
     */
    @GET("/ReCharge/AndroidApi.asmx/RemoveUserAccount")
    suspend fun RemoveUserAccount(
        @Query("MobileNo") MobileNo : String,
        @Query("PinNo") PinNo : String,
        @Query("ApiAuthKey") ApiAuthKey : String
    ): Response<DeleteAccountResponse>

    /**
     * Form POST whose keys Mob and pin differ from the MobileNo and PinNo used by the query calls;
     * Amount, PBank, CBank, CAC, TID, PType and Remark go through as given strings.
     */
    @FormUrlEncoded
    @POST("/ReCharge/AndroidApi.asmx/PayReqAdmin")
    suspend fun payReqAdmin(
        @Field("Mob") mobile: String,
        @Field("pin") pin: String,
        @Field("Amount") Amount: String,
        @Field("PBank") PBank: String,
        @Field("CBank") CBank: String,
        @Field("CAC") CAC: String,
        @Field("TID") TID: String,
        @Field("PType") PType: String,
        @Field("Remark") Remark: String,
        @Field("source") source: String,
        @Field("ApiAuthKey") ApiAuthKey: String
    ): Response<AddPaymentRequestResponse>

    /**
     * Form POST carrying only the credential fields, parsed into PaymentRequestBankResponse.
     */
    @FormUrlEncoded
    @POST("/ReCharge/AndroidApi.asmx/PayrquestbanknameAdmin")
    suspend fun payrquestbanknameAdmin(
        @Field("Mob") mobile: String,
        @Field("pin") pin: String,
        @Field("ApiAuthKey") ApiAuthKey: String
    ): Response<PaymentRequestBankResponse>

    /**
     * This QR group sends no ApiAuthKey, only MobileNo and PinNo, and Remark and Amount are placed
     * in the query string as given.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/GenerateQrCode")
    suspend fun generateQrCode(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("Remark") Remark: String,
        @Query("Amount") Amount: String,
    ): Response<LoadQrResponse>

    /**
     * Needs only MobileNo and PinNo and parses into LoadWalletLimitResponse.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/LoadWalletlimit")
    suspend fun loadWalletlimit(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String
    ): Response<LoadWalletLimitResponse>

    /**
     * Both status checks take the same systemtransactionId and parse into LoadBalanceQrResponse,
     * differing only in path, so either result can be handled by the same code.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/StatusCheckfromBank")
    suspend fun statusCheckfromBank(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("systemtransactionId") systemtransactionId: String
    ): Response<LoadBalanceQrResponse>

    /**
     * Same keys and model as statusCheckfromBank, using the StatusCheckfromlocal path.
     */
    @GET("/ReCharge/ICICIUPITransfer.asmx/StatusCheckfromlocal")
    suspend fun statusCheckfromlocal(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("systemtransactionId") systemtransactionId: String
    ): Response<LoadBalanceQrResponse>

    /**
     * Sends the Otp for MobileNumber in the query string and parses into VerifyAgentResponse.
     */
    @GET("/ReCharge/Ekoaeps.asmx/VerifyAgent")
    suspend fun verifyAgent(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("Otp") Otp: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<VerifyAgentResponse>

    /**
     * Only the three credential keys, parsed into CredentialResponse.
     */
    @GET("/ReCharge/Ekoaeps.asmx/GetCredential")
    suspend fun getCredential(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<CredentialResponse>

    /**
     * Needs UserCode but no bank fields, and returns the same AddBankResponse as
     * addSettelmentBank.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ViewSettelmentBank")
    suspend fun viewSettelmentBank(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("UserCode") UserCode: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<AddBankResponse>

    /**
     * Returns the raw ResponseBody, which the caller must parse and close itself.
     */
    @GET("/ReCharge/Ekoaeps.asmx/GetOnboardUserList")
    suspend fun getOnboardUserList(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<ResponseBody>

    /**
     * Parses into ValidateResponse, the same model validateCustomer returns from a different
     * service.
     */
    @GET("/ReCharge/Ekoaeps.asmx/ValidateAgent")
    suspend fun validateAgent(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<ValidateResponse>

    /**
     * Calls the MoneyTransfer.asmx bank list, yet parses into Aeps_BankResponse, unlike bankList
     * and bankListRNP.
     */
    @GET("/ReCharge/MoneyTransfer.asmx/BankList")
    suspend fun bankListAEPS(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<Aeps_BankResponse>

    /**
     * Multipart POST: the three photo parameters are MultipartBody.Part values that carry their
     * own form-data name and body, because an unnamed Part must be that type, while each named
     * RequestBody part takes its annotation value as the name. Retrofit writes the parts in
     * parameter order, photos first.
     */
    @Multipart
    @POST("/ReCharge/Ekoaeps.asmx/onboardUser")
    suspend fun onboardUser(
        @Part bodyGroupPhoto: MultipartBody.Part,
        @Part bodyAdharPhoto: MultipartBody.Part,
        @Part bodyPanPhoto: MultipartBody.Part,
        @Part("MobileNo") MobileNo: RequestBody,
        @Part("PinNo") PinNo: RequestBody,
        @Part("MobileNumber") MobileNumber: RequestBody,
        @Part("AEPSId") AEPSId: RequestBody,
        @Part("panno") panno: RequestBody,
        @Part("line") line: RequestBody,
        @Part("city") city: RequestBody,
        @Part("state") state: RequestBody,
        @Part("pincode") pincode: RequestBody,
        @Part("district") district: RequestBody,
        @Part("area") area: RequestBody,
        @Part("firstname") firstname: RequestBody,
        @Part("lastname") lastname: RequestBody,
        @Part("email") email: RequestBody,
        @Part("shopname") shopname: RequestBody,
        @Part("dob") dob: RequestBody,
        @Part("ApiAuthKey") ApiAuthKey: RequestBody
    ): Response<AddOnBoardUserResponse>

    /**
     * Bank list from the EKO2DMRTansfer service, parsed into BankResponse.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/BankList")
    suspend fun bankList(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<BankResponse>

    /**
     * Here MobileNumber comes after ApiAuthKey, unlike validateAgent, so positional callers must
     * follow this order.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/ValidateCustomer")
    suspend fun validateCustomer(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String,
        @Query("MobileNumber") MobileNumber: String
    ): Response<ValidateResponse>

    /**
     * All address and dob fields are required strings sent in the query, and an empty one is still
     * sent as key=.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/RegisterCustomer")
    suspend fun registerCustomer(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("Name") Name: String,
        @Query("area") area: String,
        @Query("city") city: String,
        @Query("district") district: String,
        @Query("line") line: String,
        @Query("pincode") pincode: String,
        @Query("state") state: String,
        @Query("dob") dob: String
    ): Response<RegisterOtpResponse>

    /**
     * Takes the OTP and OTPRefId, which the caller must already hold, and parses into the same
     * RegisterOtpResponse as registerCustomer.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/VerifyCustomer")
    suspend fun verifyCustomer(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("OTP") OTP: String,
        @Query("OTPRefId") OTPRefId: String
    ): Response<RegisterOtpResponse>

    /**
     * Sends BankCode, AccountNo and IfscCode for MobileNumber and parses into
     * VerifyAccountResponse.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/VerifyAccount")
    suspend fun verifyAccount(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("BankCode") BankCode: String,
        @Query("AccountNo") AccountNo: String,
        @Query("IfscCode") IfscCode: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<VerifyAccountResponse>

    /**
     * MobileNumber and CustomerMobileNo are both sent as separate keys, and the account details go
     * alongside them in the query string.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/AddBeneficiary")
    suspend fun addBeneficiary(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("IfscCode") IfscCode: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("Name") Name: String,
        @Query("CustomerMobileNo") CustomerMobileNo: String,
        @Query("BankCode") BankCode: String,
        @Query("AccountNo") AccountNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<AddBenificiaryResponse>

    /**
     * Looks up bank details by BankCode alone and parses into BankDetailsResponse.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/AllBankDetailByEKOAPI")
    suspend fun allBankDetailByEKOAPI(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("BankCode") BankCode: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<BankDetailsResponse>

    /**
     * recipientid and recipientidtype identify the entry to delete; both are sent as given
     * strings.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/DeleteBeneficiary")
    suspend fun deleteBeneficiary(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("recipientid") recipientid: String,
        @Query("recipientidtype") recipientidtype: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<DeleteBenResponse>

    /**
     * Seventeen positional strings that the compiler cannot tell apart, so swapping, for example,
     * recipient_accountno and recipient_mobileno compiles and sends each value under the other
     * key.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/TransferMoneyNew")
    suspend fun transferMoneyNew(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("IfscCode") IfscCode: String,
        @Query("Amount") Amount: String,
        @Query("BankName") BankName: String,
        @Query("OTP") OTP: String,
        @Query("recipientid") recipientid: String,
        @Query("recipient_mobileno") recipient_mobileno: String,
        @Query("recipient_name") recipient_name: String,
        @Query("recipient_id_type") recipient_id_type: String,
        @Query("recipient_accountno") recipient_accountno: String,
        @Query("Channel") Channel: String,
        @Query("MerchantDocumentIdType") MerchantDocumentIdType: String,
        @Query("MerchantDocumentId") MerchantDocumentId: String,
        @Query("Pincode") Pincode: String,
        @Query("ReceiptId") ReceiptId: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<MoneyTransferResponse>

    /**
     * MobileNumber comes last here, after ApiAuthKey, and the reply parses into
     * BenificiaryResponse.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/AllBeneficiary")
    suspend fun allBeneficiary(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String,
        @Query("MobileNumber") MobileNumber: String
    ): Response<BenificiaryResponse>

    /**
     * Lists transactions for MobileNumber, parsed into EKOTransactionResponse.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/TransactionList")
    suspend fun transactionList(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("MobileNumber") MobileNumber: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<EKOTransactionResponse>

    /**
     * Sends only an Amount with the credentials and parses the charge figures into
     * DMRChargesResponse.
     */
    @GET("/ReCharge/EKO2DMRTansfer.asmx/DMRCharges")
    suspend fun dmrCharges(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("Amount") Amount: String,
        @Query("ApiAuthKey") ApiAuthKey: String
    ): Response<DMRChargesResponse>

    /**
     * Sends sndrMobileNo, the beneficiary's name, account, IFSC, bank name and Mode; the reply
     * uses RNPVerifyUserResponse, which SendMoneyUsingBankAccount also returns.
     */
    @GET("/ReCharge/RNPPayout.asmx/Validatebeneficiary")
    suspend fun Validatebeneficiary(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String,
        @Query("sndrMobileNo") sndrMobileNo: String,
        @Query("BenName") BenName: String,
        @Query("BenAccountNo") BenAccountNo: String,
        @Query("BenIFSC") BenIFSC: String,
        @Query("BankName") BankName: String,
        @Query("Mode") Mode: String
    ): Response<RNPVerifyUserResponse>

    /**
     * Shares RNPVerifyUserResponse with Validatebeneficiary, so both results are handled by one
     * model; Amount and Mode are sent as given strings.
     */
    @GET("/ReCharge/RNPPayout.asmx/SendMoneyUsingBankAccount")
    suspend fun SendMoneyUsingBankAccount(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String,
        @Query("AccountNumber") AccountNumber: String,
        @Query("Amount") Amount: String,
        @Query("Name") Name: String,
        @Query("Mobile") Mobile: String,
        @Query("IFSC") IFSC: String,
        @Query("BankName") BankName: String,
        @Query("Mode") Mode: String
    ): Response<RNPVerifyUserResponse>

    /**
     * Date-range list of complaints parsed into ComplaintListResponse, separate from addComplaint,
     * which submits through APIs.aspx.
     */
    @GET("/ReCharge/AndroidApi.asmx/UserwiseComplain")
    suspend fun UserwiseComplain(
        @Query("MobileNo") MobileNo: String,
        @Query("PinNo") PinNo: String,
        @Query("ApiAuthKey") ApiAuthKey: String,
        @Query("StartDate") StartDate: String,
        @Query("EndDate") EndDate: String
    ): Response<ComplaintListResponse>
}
