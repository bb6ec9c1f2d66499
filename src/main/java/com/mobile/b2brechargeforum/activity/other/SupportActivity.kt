/*
 * Each contact line gets its text from a string resource and uses this activity as its click
 * listener, so onClick builds the intent from the tapped view's own text. The two phone lines open
 * the dialer with a tel: URI. The back arrow finishes. The chat icon calls an AppUtilsCommon
 * helper with a number resource. Every other view opens a mailto: composer.
 */
package com.mobile.b2brechargeforum.activity.other

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant

/**
 * Support numbers, e-mails and WhatsApp. FROM "contact" shows only the numbers, "email" only the
 * e-mails, no FROM shows both.
 */
class SupportActivity : AppCompatActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_support)
        findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.customer_support)
        // Values are compared with ==, so any FROM other than the two constants, not only a
        // missing one, leaves both sections visible.
        val from = intent.getStringExtra(Constant.FROM)
        if (from == Constant.EMAIL) findViewById<View>(R.id.contact_layout)!!.visibility = View.GONE
        if (from == Constant.CONTACT) findViewById<View>(R.id.email_layout)!!.visibility = View.GONE
        show(R.id.tvCustomerSupport1, R.string.support_call)
        show(R.id.tvSalesSupport1, R.string.sales_support)
        show(R.id.tvSupportEmail, R.string.support_email)
        show(R.id.tvSalesEmail, R.string.sales_email)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener(this)
        findViewById<View>(R.id.iv_whatsapp)!!.setOnClickListener(this)
    }

    /**
     * Sets view id to string resource text and routes its clicks to onClick. The view must exist
     * in the layout, or !! throws.
     */
    private fun show(id: Int, text: Int) {
        findViewById<TextView>(id)!!.apply { this.text = getString(text); setOnClickListener(this@SupportActivity) }
    }

    override fun onClick(v: View) {
        // If v is not a TextView, the safe cast yields null and text becomes "null". The back and
        // chat branches never use text.
        val text = (v as? TextView)?.text.toString()
        when (v.id) {
            R.id.ivBack -> finish()
            R.id.iv_whatsapp -> AppUtilsCommon.openWhatsapp(getString(R.string.whatapp_number), "", this)
            R.id.tvCustomerSupport1, R.id.tvSalesSupport1 ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$text")))
            else -> startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$text")))
        }
    }
}
