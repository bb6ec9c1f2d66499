/*
 * Each when branch parses data with Gson into its own plan response class, passes records to the
 * matching bottom-sheet fragment, keeps that fragment in its own PrepaidActivity property and
 * shows it. The five properties are separate, so opening one kind of sheet leaves the reference
 * kept for another kind untouched.
 */
package com.mobile.b2brechargeforum.activity.recharge

import com.google.gson.Gson
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanAirtelFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanBsnlFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanJioFragment
import com.mobile.b2brechargeforum.fragment.dialogfragment.FilterBottomSheetPlanVodafoneFragment
import com.mobile.b2brechargeforum.response.mplan.MobilePlanResponse
import com.mobile.b2brechargeforum.response.mplan.MobilePlanResponseAirtel
import com.mobile.b2brechargeforum.response.mplan.MobilePlanResponseBsnl
import com.mobile.b2brechargeforum.response.mplan.MobilePlanResponseJio
import com.mobile.b2brechargeforum.response.mplan.MobilePlanResponseVi

/**
 * Parses raw plan JSON into the response type for optr and shows that operator's plan bottom
 * sheet. optr must match exactly and is case-sensitive; "jio" would fall to the generic branch.
 */
fun PrepaidActivity.showRechargePlans(optr: String, data: String) {
    // Malformed JSON makes fromJson throw, and an empty reply or one without records throws at
    // records!!; the caller catches both.
    val gson = Gson()
    // Uses exact string equality, so a value that differs from a branch label only in case or
    // spacing is handled by else.
    when (optr) {
        "Jio" -> {
            val planlist =
                gson.fromJson(data, MobilePlanResponseJio::class.java)
            // The sheet is kept in an activity property, replacing any earlier instance, before it
            // is shown. The class name is the fragment tag.
            filterBottomSheetJioFragment = FilterBottomSheetPlanJioFragment(
                planlist.records!!,
                this
            )
            filterBottomSheetJioFragment!!.show(
                supportFragmentManager,
                FilterBottomSheetPlanJioFragment::class.java.name
            )
        }

        "Airtel" -> {
            // The target class decides which JSON fields are read; Gson skips fields that the
            // class does not declare.
            val planlist =
                gson.fromJson(data, MobilePlanResponseAirtel::class.java)
            // An empty records list passes !!, and the sheet is still built and shown.
            filterBottomSheetAirtelFragment =
                FilterBottomSheetPlanAirtelFragment(planlist.records!!, this)
            filterBottomSheetAirtelFragment!!.show(
                supportFragmentManager,
                FilterBottomSheetPlanAirtelFragment::class.java.name
            )
        }

        "Vodafone" -> {
            // The branch label and the parsed class name differ here, so keep them paired when
            // editing.
            val planlist =
                gson.fromJson(data, MobilePlanResponseVi::class.java)
            filterBottomSheetPlanVodafoneFragment =
                FilterBottomSheetPlanVodafoneFragment(planlist.records!!, this)
            filterBottomSheetPlanVodafoneFragment!!.show(
                supportFragmentManager,
                FilterBottomSheetPlanVodafoneFragment::class.java.name
            )
        }

        "BSNL" -> {
            // Same steps as the branches above, with this operator's own response and fragment
            // types.
            val planlist =
                gson.fromJson(data, MobilePlanResponseBsnl::class.java)
            filterBottomSheetPlanBsnlFragment =
                FilterBottomSheetPlanBsnlFragment(planlist.records!!, this)
            filterBottomSheetPlanBsnlFragment!!.show(
                supportFragmentManager,
                FilterBottomSheetPlanBsnlFragment::class.java.name
            )
        }

        else -> {
            // Any operator other than the four named ones is parsed with the generic
            // MobilePlanResponse and its bottom sheet.
            val planlist =
                gson.fromJson(data, MobilePlanResponse::class.java)
            // Every operator outside the named four shares this property, so showing one replaces
            // the reference to another.
            filterBottomSheetFragment =
                FilterBottomSheetPlanFragment(planlist.records!!, this)
            // show throws if the activity state is already saved; the caller's catch then runs
            // handleRechargePlanFailure.
            filterBottomSheetFragment!!.show(
                supportFragmentManager,
                FilterBottomSheetPlanFragment::class.java.name
            )
        }
    }
}
