/*
 * Shows a screen whose toolbar title is set to the bank details string, with the remaining content
 * coming from the inflated layout, and closes itself when the toolbar's back icon is tapped.
 */
package com.mobile.b2brechargeforum.activity.other

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ActivityBankdetailsBinding

class BankDetailsActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityBankdetailsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBankdetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.bank_details)
       // The activity itself is the back icon's click listener, so onClick tells the icon apart by
       // comparing the view it receives with binding.toolbar.ivBack.
       binding. toolbar.ivBack.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> finish()
        }
    }
}
