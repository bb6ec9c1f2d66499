/*
 * Shows a bottom sheet of recharge plans from one RecordsVi, split across four ViewPager2 tabs,
 * where each page is a PlanFragment that lists one category with PlanAdapter. The sheet binding is
 * inflated in onCreateView before initComponentDialog reads it through !!. All pages receive the
 * same data and callBack. A plan picked on any page comes back to that page's setAmount and is
 * forwarded to the sheet's callBack.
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
import com.mobile.b2brechargeforum.response.mplan.RecordsVi

open class FilterBottomSheetPlanVodafoneFragment(val data: RecordsVi? = null, val callBack: PlanAmountCallBack? = null) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView assigns it, so initComponentDialog must only run after inflation.
     */
    private var binding: DialogBottomSheetRechargePlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without data or callBack: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {

        val adapter = TabPagerAdapter(this)
        // Page positions here must line up with the tab labels below: 0 full talktime, 1 3G/4G, 2
        // roaming, 3 combo.
        adapter.addFragment(PlanFragment(0,data,callBack), "")
        adapter.addFragment(PlanFragment(1,data,callBack), "")
        adapter.addFragment(PlanFragment(2,data,callBack), "")
        adapter.addFragment(PlanFragment(3,data,callBack), "")

        binding!!.viewPager.adapter = adapter

        // One tab is created for each of the four adapter items, so positions run 0 to 3 and the
        // else branch is not reached with this adapter.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "Full Talktime"
                1 -> "3G/4G"
                2 -> "Roaming"
                3 -> "Combo"
                else -> "Combo"
            }
        }.attach()
    }

    /**
     * Returns the stored page instances by position. The list is filled before the adapter is
     * attached, so the count the pager first reads is already four.
     */
    class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
            private val fragmentList = mutableListOf<Fragment>()
            private val titleList = mutableListOf<String>()

            fun addFragment(fragment: Fragment, title: String) {
                fragmentList.add(fragment)
                titleList.add(title)
            }

            override fun getItemCount(): Int = fragmentList.size

            override fun createFragment(position: Int): Fragment = fragmentList[position]
        }
        /**
         * Lists one RecordsVi category and registers itself as PlanAdapter's callback, so a picked
         * item returns through setAmount below.
         */
        class PlanFragment(private val index:Int = 0,val data: RecordsVi? = null,val callBack: PlanAmountCallBack? = null) : Fragment(),PlanAmountCallBack{
            private var _binding: FragmentPlanBinding? = null
            /**
             * Reading this before onCreateView sets _binding throws.
             */
            private val binding get() = _binding!!

            override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
                _binding = FragmentPlanBinding.inflate(inflater, container,false)
                initCom()
                return binding.root
            }

            private fun initCom() {
                binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
                // 0 maps to full talktime, 1 to 3G/4G, 2 to roaming and 3 to combo. An index
                // outside 0 to 3 leaves the list without an adapter. data must be non-null, or the
                // !! throws during view creation.
                when (index) {
                    0 -> {
                        binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getFULLTT() as List<PlanItem>,this)
                    }
                    1 -> {
                        binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getJsonMember3G4G() as List<PlanItem>,this)
                    }
                    2 -> {
                        binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getRomaing() as List<PlanItem>,this)
                    }
                    3 -> {
                        binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getCombo() as List<PlanItem>,this)
                    }
                }


            }

            /**
             * Forwards the amount and from value as received; nothing happens if callBack is null.
             */
            override fun setAmount(amt: String, from: Int) {
                callBack?.setAmount(amt,from)
            }

        }
    }
