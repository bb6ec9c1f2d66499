/*
 * Hosts three fragments in a single container and swaps them with a fragment transaction whenever
 * a bottom navigation item is selected. The beneficiary list is shown first. It is also the
 * fallback for any item id other than add or history.
 */
package com.mobile.b2brechargeforum.ekodmr.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOAddBenificiaryFragment
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOBenificiaryListFragment
import com.mobile.b2brechargeforum.ekodmr.fragment.EKOTransactionListFragment

/**
 * Money-transfer home: beneficiaries, add beneficiary and history tabs in R.id.frame.
 */
class DmrHomeActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dmr_home)
        findViewById<TextView>(R.id.tvTitle)!!.text = getString(R.string.money_transfer)
        findViewById<View>(R.id.ivBack)!!.setOnClickListener { finish() }
        // This runs on every onCreate, including re-creation, so a fresh list fragment replaces
        // whatever was restored.
        replaceFragment(EKOBenificiaryListFragment())
        findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.setOnItemSelectedListener {
            replaceFragment(
                when (it.itemId) {
                    R.id.navigation_add -> EKOAddBenificiaryFragment()
                    R.id.navigation_history -> EKOTransactionListFragment()
                    else -> EKOBenificiaryListFragment()
                }
            )
            // Returning true marks the tapped item as selected.
            true
        }
    }

    /**
     * replace discards the current fragment, so each tab switch builds a new instance and its
     * state is not kept. Nothing is added to the back stack.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.frame, fragment).commit()
    }
}
