/*
 * Changes only optional(). A non-null FROM_CATEGORY extra wins, otherwise the FROM value already
 * read into from is used. The list, search and adapter work as in OperatorActivity.
 */
package com.mobile.b2brechargeforum.activity.recharge.bbps

import com.mobile.b2brechargeforum.activity.recharge.OperatorActivity
import com.mobile.b2brechargeforum.utils.Constant

/**
 * Bill-payment operator picker: like OperatorActivity, filtered by FROM_CATEGORY when given
 * (electricity, water, broadband bills), else by FROM (gas, fastag, landline).
 */
class BBPSOperatorActivity : OperatorActivity() {
    override fun optional(): String = intent.getStringExtra(Constant.FROM_CATEGORY) ?: from
}
