// Stand-in for the Eko AePS SDK's screen (in.co.eko.ekopay.EkoPayActivity, a vendor AAR), not served here.
// It performs no banking: it returns RESULT_OK with a "result" JSON built from the extras it was given.
package `in`.co.eko.ekopay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import org.json.JSONObject

class EkoPayActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = JSONObject()
        for (key in listOf("environment", "product", "initiator_id", "user_code", "partner_name", "language")) result.put(key, intent.getStringExtra(key))
        result.put("Message", "No AePS transaction for user ${intent.getStringExtra("user_code")}: the EkoPay SDK is a stand-in here")
        setResult(RESULT_OK, Intent().putExtra("result", result.toString()))
        finish()
    }
}
