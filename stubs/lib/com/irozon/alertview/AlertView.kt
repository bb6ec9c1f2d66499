// Stand-in for the library AlertView (com.irozon.alertview, JitPack only), not served here.
package com.irozon.alertview

import android.graphics.Typeface
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.irozon.alertview.objects.AlertAction

enum class AlertStyle { BOTTOM_SHEET }

enum class AlertActionStyle { DEFAULT, NEGATIVE }

/**
 * The style argument is never read, so every alert is a BottomSheetDialog; the library also has
 * IOS and DIALOG styles and lays the alert out by style.
 */
class AlertView(private val title: String, private val message: String, style: AlertStyle) {
    private val actions = ArrayList<AlertAction>()

    fun addAction(action: AlertAction) {
        actions.add(action)
    }

    fun show(activity: AppCompatActivity) {
        val dialog = BottomSheetDialog(activity)
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        val root = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL; setPadding(pad, pad, pad, pad) }
        root.addView(TextView(activity).apply { text = title; textSize = 18f; setTypeface(typeface, Typeface.BOLD) })
        if (message.isNotEmpty()) root.addView(TextView(activity).apply { text = message; setPadding(0, pad / 2, 0, pad / 2) })
        for (action in actions) {
            root.addView(MaterialButton(activity).apply {
                text = action.title
                if (action.style == AlertActionStyle.NEGATIVE) setBackgroundColor(0xFFC62828.toInt())
                setOnClickListener { dialog.dismiss(); action.action(action) }
            }, LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT))
        }
        dialog.setContentView(root)
        dialog.show()
    }
}
