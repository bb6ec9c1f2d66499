// Stand-in for the Eko AePS SDK's screen (in.co.eko.ekopay.EkoPayActivity, a vendor AAR), not served here.
// It performs no banking: it asks the cash-withdrawal amount and returns RESULT_OK with a "result" JSON (with "Message")
// built from that amount and the extras it was given; back returns RESULT_CANCELED without data.
package `in`.co.eko.ekopay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import org.json.JSONObject

class EkoPayActivity : Activity() {
    private lateinit var amount: EditText
    private lateinit var withdraw: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        amount = EditText(this).apply { hint = "Amount"; inputType = InputType.TYPE_CLASS_NUMBER }
        withdraw = Button(this).apply { text = "Withdraw"; setOnClickListener { done() } }
        setContentView(LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; addView(amount); addView(withdraw) })
    }

    private fun done() {
        val amt = amount.text.toString().ifEmpty { return }
        val result = JSONObject().put("amount", amt)
        for (key in listOf("initiator_id", "user_code", "product")) result.put(key, intent.getStringExtra(key))
        result.put("Message", "Cash withdrawal of Rs. $amt successful for user ${intent.getStringExtra("user_code")}")
        setResult(RESULT_OK, Intent().putExtra("result", result.toString()))
        finish()
    }
}
