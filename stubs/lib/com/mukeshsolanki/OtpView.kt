// Stand-in for the library OtpView (com.mukeshsolanki, JitPack only), not served here: a plain EditText.
package com.mukeshsolanki

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Unlike the library's OtpView, this draws no per-digit boxes and offers no completion listener.
 */
class OtpView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
