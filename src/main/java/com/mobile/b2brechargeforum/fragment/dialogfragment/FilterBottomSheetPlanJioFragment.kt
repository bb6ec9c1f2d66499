/*
 * Shows a bottom sheet of recharge plans from one RecordsJio, split across five tabs in a
 * ViewPager2, where each page is a PlanFragment that lists one category with PlanAdapter.
 * onCreateView inflates the sheet's binding first and then builds the pager, so the binding exists
 * before initComponentDialog dereferences it. Every page shares the same data and callBack
 * instances. A plan picked in any page's list reaches that page's setAmount, which passes it on to
 * the sheet's callBack.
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
import com.mobile.b2brechargeforum.response.mplan.RecordsJio

open class FilterBottomSheetPlanJioFragment(val data: RecordsJio? = null,val callBack: PlanAmountCallBack? = null) : BottomSheetDialogFragment() {

    /**
     * Null until onCreateView inflates it; the !! uses in initComponentDialog depend on it being
     * called only after that assignment.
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

        // Pages are created through this sheet's own fragment manager and lifecycle.
        val adapter = TabPagerAdapter(this)
        // The order pages are added must match the position-to-title mapping below: index 0
        // appears under "Full TT", 1 under "TOPUP", and so on through 4 under "Roaming".
        adapter.addFragment(PlanFragment(0,data,callBack), "")
        adapter.addFragment(PlanFragment(1,data,callBack), "")
        adapter.addFragment(PlanFragment(2,data,callBack), "")
        adapter.addFragment(PlanFragment(3,data,callBack), "")
        adapter.addFragment(PlanFragment(4,data,callBack), "")

        binding!!.viewPager.adapter = adapter

        // The mediator makes one tab per adapter item, five here, and takes each tab's text from
        // this when block by position, not from the titles passed to addFragment.
        TabLayoutMediator(binding!!.tabLayout, binding!!.viewPager) { tab, position ->
            tab.text = when (position) {
                0 -> "Full TT"
                1 -> "TOPUP"
                2 -> "3G/4G"
                3 -> "2G"
                4 -> "Roaming"
                else -> ""
            }
        }.attach()
    }

    /**
     * Holds prebuilt page instances, and createFragment returns the stored instance for a
     * position. All pages are added before the adapter is set on the pager, which is when the
     * pager first reads getItemCount.
     */
    class TabPagerAdapter(fragment: Fragment) :
        FragmentStateAdapter(fragment) {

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
     * Lists one category of the shared RecordsJio and passes itself to PlanAdapter as the
     * PlanAmountCallBack, so item picks come back through setAmount.
     */
    class PlanFragment(private val index:Int = 0,val data: RecordsJio? = null,val callBack: PlanAmountCallBack? = null) : Fragment(),PlanAmountCallBack{
        private var _binding: FragmentPlanBinding? = null
        /**
         * Throws if read before onCreateView assigns _binding.
         */
        private val binding get() = _binding!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
            _binding = FragmentPlanBinding.inflate(inflater, container,false)
            initCom()
            return binding.root
        }

        private fun initCom() {
            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
            // index selects the category getter: 0 full talktime, 1 top-up, 2 3G/4G, 3 2G, 4
            // roaming. Any other value leaves the list without an adapter. data must be non-null
            // here, or the !! throws while the view is being built.
            when (index) {
                0 -> {
                    binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getFULLTT() as List<PlanItem>,this)
                }
                1 -> {
                    binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getTOPUP() as List<PlanItem>,this)
                }
                2 -> {
                    binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getJsonMember3G4G() as List<PlanItem>,this)
                }
                3 -> {
                    binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getJsonMember2G() as List<PlanItem>,this)
                }
                4 -> {
                    binding.recyclerview.adapter=PlanAdapter(requireContext(), data!!.getRomaing() as List<PlanItem>,this)
                }
            }
        }

        /**
         * Passes the amount and from value on unchanged; with a null callBack the pick is dropped.
         */
        override fun setAmount(amt: String, from: Int) {
            callBack?.setAmount(amt,from)
        }

    }
}
