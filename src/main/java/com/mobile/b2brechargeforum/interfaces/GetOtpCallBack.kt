/*
 * Single-method callback that hands an OTP string back to its implementer.
 */
package com.mobile.b2brechargeforum.interfaces

interface GetOtpCallBack {
    fun setOtp(otp: String)
}
