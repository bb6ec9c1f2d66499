/*
 * Shows recharge plans from Records in a bottom sheet with five tabs: top-up, 3G/4G, rate cutter,
 * roaming and combo. Each tab is a PlanFragment that lists one category in a RecyclerView through
 * PlanAdapter. All pages share the Records and callback passed to the sheet, and a
 * TabLayoutMediator names the tabs by position. A picked amount goes from PlanAdapter to the page,
 * and from there to the sheet's callback. Nothing is saved in arguments, so a sheet restored from
 * saved state closes itself.
 */
package com.mobile.b2brechargeforum.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.mobile.b2brechargeforum.adapter.plan.PlanAdapter
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetRechargePlanBinding
import com.mobile.b2brechargeforum.databinding.FragmentPlanBinding
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.response.mplan.PlanItem
import com.mobile.b2brechargeforum.response.mplan.Records

/**
 * data has to be set before the pages inflate, since every page dereferences it with !!. A null
 * callBack silently discards chosen amounts.
 */
class FilterBottomSheetPlanFragment(
    val data: Records? = null,
    val callBack: PlanAmountCallBack? = null,
) : BottomSheetDialogFragment() {
    private var binding: DialogBottomSheetRechargePlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without data or callBack: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned before initComponentDialog runs, since that method uses binding!!.
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)

        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        // Page n is PlanFragment(n), so the call order here, the labels in the mediator and the
        // branches in PlanFragment.initCom must all agree. For example, position 2 is built with
        // index 2, shows RATECUTTER and is labelled "RATE CUTTER".
        val adapter = TabPagerAdapter(this).apply {
            addFragment(PlanFragment(0, data, callBack), "")
            addFragment(PlanFragment(1, data, callBack), "")
            addFragment(PlanFragment(2, data, callBack), "")
            addFragment(PlanFragment(3, data, callBack), "")
            addFragment(PlanFragment(4, data, callBack), "")
        }
        binding!!.viewPager.adapter = adapter

        val tabLayout = binding!!.tabLayout
        val viewPager = binding!!.viewPager
        // Attached only after the adapter is in place, so the mediator can make one tab per page,
        // five here.
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "TOPUP"
                1 -> "3G/4G"
                2 -> "RATE CUTTER"
                3 -> "Roaming"
                4 -> "Combo"
                else -> ""
            }
        }.attach()
    }


    /**
     * Returns the fragment instances stored by addFragment. The item count equals the number of
     * pages added.
     */
    class TabPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment, title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment = fragmentList[position]
    }


    /**
     * index chooses the Records list for this page: 0 TOPUP, 1 3G/4G, 2 RATECUTTER, 3 roaming, 4
     * combo.
     */
    class PlanFragment(
        private val index: Int = 0,
        val data: Records? = null,
        val callBack: PlanAmountCallBack? = null,
    ) : Fragment(), PlanAmountCallBack {
        private var _binding: FragmentPlanBinding? = null

        // Non-null once onCreateView has run.
        private val binding get() = _binding!!


        override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            _binding = FragmentPlanBinding.inflate(inflater, container, false)

            initCom()
            return binding.root
        }

        private fun initCom() {

            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())

            // The cast to List<PlanItem> needs data and the selected list to be non-null. An index
            // outside 0 to 4 matches no branch and leaves the list without an adapter.
            when (index) {
                0 -> binding.recyclerview.adapter =
                    PlanAdapter(requireContext(), data!!.TOPUP as List<PlanItem>, this)
                1 -> binding.recyclerview.adapter =
                    PlanAdapter(requireContext(), data!!.jsonMember3G4G as List<PlanItem>, this)
                2 -> binding.recyclerview.adapter =
                    PlanAdapter(requireContext(), data!!.RATECUTTER as List<PlanItem>, this)
                3 -> binding.recyclerview.adapter =
                    PlanAdapter(requireContext(), data!!.romaing as List<PlanItem>, this)
                4 -> binding.recyclerview.adapter =
                    PlanAdapter(requireContext(), data!!.combo as List<PlanItem>, this)
            }

        }

        /**
         * Receives picks from PlanAdapter and relays the amount and its from value to the sheet's
         * callback.
         */
        override fun setAmount(amt: String, from: Int) {
            callBack?.setAmount(amt, from)
        }
    }

}
