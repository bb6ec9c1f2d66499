/*
 * Builds one RequestInterface on first use, with AppUtilsCommon.urlPath plus the "/" that Retrofit
 * base URLs need and Gson conversion. @JvmField and getApiService give Java callers that same
 * instance.
 */
package com.mobile.b2brechargeforum.api

import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {
    @JvmField
    val apiService: RequestInterface = Retrofit.Builder()
        .baseUrl(AppUtilsCommon.urlPath + "/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(RequestInterface::class.java)

    fun getApiService(): RequestInterface = apiService
}
