/*
 * Shows DTH plans in a bottom sheet with two swipeable tabs, Plan and Add-On Pack. The sheet
 * builds one PlanFragment per tab, giving each the same records and callback. It hands them to a
 * ViewPager2 through TabPagerAdapter, and TabLayoutMediator labels the tabs by position. Each
 * PlanFragment picks its list by its index and feeds it to a DthPlanAdapter, which gets the
 * callback directly. Records and callback arrive only through constructors, so only a freshly
 * built instance has them, not one the system re-creates.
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
import com.mobile.b2brechargeforum.adapter.plan.DthPlanAdapter
import com.mobile.b2brechargeforum.databinding.DialogBottomSheetRechargePlanBinding
import com.mobile.b2brechargeforum.databinding.FragmentPlanBinding
import com.mobile.b2brechargeforum.interfaces.PlanAmountCallBack
import com.mobile.b2brechargeforum.response.mplan.DTHPlanItem
import com.mobile.b2brechargeforum.response.mplan.DthPlanRecords

class FilterBottomSheetDthPlanFragment(val data: DthPlanRecords? = null,val callBack: PlanAmountCallBack? = null): BottomSheetDialogFragment() {
    /**
     * Null until onCreateView inflates the layout; initComponentDialog reads it with !!, so it
     * must run after inflation.
     */
    private var binding : DialogBottomSheetRechargePlanBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without data or callBack: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogBottomSheetRechargePlanBinding.inflate(inflater)
        initComponentDialog()
        return binding!!.root
    }

    private fun initComponentDialog() {
        // Add order fixes each page's index: 0 reads plan and 1 reads addOnPack. The titles passed
        // are empty because the mediator below sets the tab text.
        val tabPagerAdapter = TabPagerAdapter(this)
        tabPagerAdapter.addFragment(PlanFragment(0,data,callBack), "")
        tabPagerAdapter.addFragment(PlanFragment(1,data,callBack), "")

        binding!!.viewPager.adapter = tabPagerAdapter
        // With two pages the mediator only asks for positions 0 and 1, each matching the page
        // added at that position.
        TabLayoutMediator(binding!!.tabLayout,binding!!.viewPager,) { tab, pos ->
            when(pos){
                0 ->{
                    tab.text = "Plan"
                }
                1->{
                    tab.text = "Add-On Pack"
                }else->{
                    tab.text = ""
                }
            }
        }.attach()

    }

    class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        private val fragmentList = ArrayList<Fragment>()
        private val titleList = ArrayList<String>()

        fun addFragment(fragment: Fragment,title: String) {
            fragmentList.add(fragment)
            titleList.add(title)
        }

        override fun getItemCount(): Int {
            return fragmentList.size
        }

        /**
         * Returns the instance built in initComponentDialog rather than a new one, so the page
         * keeps that fragment's constructor data.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }
    class PlanFragment(private val index : Int = 0,val data:DthPlanRecords? = null,val callBack: PlanAmountCallBack? = null) : Fragment() {
        private var _binding: FragmentPlanBinding? = null
        private val binding get() = _binding!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = FragmentPlanBinding.inflate(inflater, container, false)
            initCom()
            return binding.root
        }

        private fun initCom() {
            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
            // Any index other than 0 or 1 leaves the list with no adapter.
            when(index){
                0->{
                    // data and callBack must be non-null when this page's view is created, since
                    // !! throws otherwise. The list is cast to List<DTHPlanItem> and the callback
                    // goes straight to the adapter.
                    val adapter = DthPlanAdapter(requireContext(), data!!.plan as List<DTHPlanItem>,callBack!!)
                    binding.recyclerview.adapter = adapter
                }
                1->{
                    val adapter = DthPlanAdapter(requireContext(), data!!.addOnPack as List<DTHPlanItem>,callBack!!)
                    binding.recyclerview.adapter = adapter
                }
            }

        }
    }
}
