/*
 * Shows mobile plans in a bottom sheet with four swipeable tabs: TOPUP, 3G/4G, Roaming and Combo.
 * The sheet builds one PlanFragment per tab, giving each the same records and callback. It hands
 * them to a ViewPager2 through TabPagerAdapter, and TabLayoutMediator names the tabs by position.
 * Each PlanFragment chooses a list by its index and shows it through a PlanAdapter, passing itself
 * as the adapter's callback. When an amount is picked, it forwards it to the sheet's callback if
 * one was given. Records and callback come only through constructors, so a re-created instance has
 * neither.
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
import com.mobile.b2brechargeforum.response.mplan.RecordsAirtel

open class FilterBottomSheetPlanAirtelFragment(val data: RecordsAirtel? = null,val callBack: PlanAmountCallBack? = null) : BottomSheetDialogFragment() {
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
        // Add order fixes each page's index: 0 reads topup, 1 jsonMember3G4G, 2 romaing and 3
        // combo. The titles below follow the same positions.
        val tabPagerAdapter = TabPagerAdapter(this)
        tabPagerAdapter.addFragment(PlanFragment(0,data,callBack), "")
        tabPagerAdapter.addFragment(PlanFragment(1,data,callBack), "")
        tabPagerAdapter.addFragment(PlanFragment(2,data,callBack), "")
        tabPagerAdapter.addFragment(PlanFragment(3,data,callBack), "")

        // The adapter must be set before attach() below, because the mediator reads the page count
        // from it and refuses to attach without one.
        binding!!.viewPager.adapter = tabPagerAdapter
        TabLayoutMediator(binding!!.tabLayout,binding!!.viewPager,) { tab, pos ->
            when(pos){
                0 ->{
                    tab.text = "TOPUP"
                }
                1->{
                    tab.text = "3G/4G"
                }
                2->{
                    tab.text = "Roaming"
                }
                3->{
                    tab.text = "Combo"
                }else->{
                    tab.text = "Combo"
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
         * Returns the instance built in initComponentDialog rather than a new one, so each page
         * keeps its index, data and callback.
         */
        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }
    }

    /**
     * Implements PlanAmountCallBack itself so PlanAdapter always receives a non-null callback,
     * while the sheet's callBack may still be null.
     */
    class PlanFragment(private val index : Int = 0,val data:RecordsAirtel? = null,val callBack: PlanAmountCallBack? = null) : Fragment(), PlanAmountCallBack {
        private var _binding: FragmentPlanBinding? = null
        private val binding get() = _binding!!

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            _binding = FragmentPlanBinding.inflate(inflater, container, false)
            initCom()
            return binding.root
        }

        private fun initCom() {
            binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
            // An index outside 0 to 3 leaves the list with no adapter.
            when(index){
                0->{
                    // data must be non-null when the page's view is created, since !! throws
                    // otherwise. Each branch casts its list to List<PlanItem>.
                    val adapter = PlanAdapter(requireContext(), data!!.topup as List<PlanItem>,this)
                    binding.recyclerview.adapter = adapter
                }
                1->{
                    val adapter = PlanAdapter(requireContext(), data!!.jsonMember3G4G as List<PlanItem>,this)
                    binding.recyclerview.adapter = adapter
                }
                2->{
                    val adapter = PlanAdapter(requireContext(), data!!.romaing as List<PlanItem>,this)
                    binding.recyclerview.adapter = adapter
                }
                3->{
                    val adapter = PlanAdapter(requireContext(), data!!.combo as List<PlanItem>,this)
                    binding.recyclerview.adapter = adapter
                }
            }
        }

        override fun setAmount(amt: String, from: Int) {
            // Passes amt and from through unchanged; with no callBack the selection is silently
            // dropped.
            callBack?.setAmount(amt, from)
        }

    }
}
