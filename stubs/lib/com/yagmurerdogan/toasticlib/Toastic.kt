// Stand-in for the library Toastic (com.yagmurerdogan.toasticlib, JitPack only), not served here.
package com.yagmurerdogan.toasticlib

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import android.widget.Toast

object Toastic {
    /** type: 1 success, 2 warning, 3 error, 4 info. */
    @Suppress("DEPRECATION")
    fun toastic(context: Context, message: CharSequence, duration: Int, type: Int, isIconVisible: Boolean): Toast {
        val (color, icon) = when (type) {
            1 -> 0xFF2E7D32 to android.R.drawable.checkbox_on_background
            2 -> 0xFFEF6C00 to android.R.drawable.ic_dialog_alert
            3 -> 0xFFC62828 to android.R.drawable.ic_delete
            else -> 0xFF1565C0 to android.R.drawable.ic_dialog_info
        }
        val pad = (12 * context.resources.displayMetrics.density).toInt()
        val view = TextView(context).apply {
            text = message
            setTextColor(Color.WHITE)
            setPadding(pad, pad, pad, pad)
            compoundDrawablePadding = pad
            background = GradientDrawable().apply { setColor(color.toInt()); cornerRadius = pad.toFloat() }
            if (isIconVisible) setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0)
        }
        return Toast(context).apply { this.duration = duration; this.view = view }
    }
}
