/*
 * Shows a scrolling list of customer care numbers for a fixed set of names, handing two in-code
 * arrays to CustomerCareAdapter, and closes the screen when the toolbar's back icon is tapped.
 */
package com.mobile.b2brechargeforum.activity.other

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.other.CustomerCareAdapter
import com.mobile.b2brechargeforum.databinding.ActivityCustomercareBinding

class CustomerCareActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * Name and Number each hold ten entries and line up by position, so a name and its number
     * share an index; adding or reordering one without the other would pair names with the wrong
     * numbers, and one Number entry carries two numbers in a single string.
     */
    var Name = arrayOf("Vodafone", "Idea", "Airtel", "Bsnl", "Reliance Jio", "Airtel DTH", "Sun Direct", "Tata Sky", "Videocon D2H", "Dish Tv")
    var Number: Array<String> = arrayOf("198", "198", "198", "1503", "198", "1800-103-6065", "1800-103-7575, / 1800-123-7575", "1800 208 6633", "91156 91156", "95017 95017")
    private lateinit var binding: ActivityCustomercareBinding
    var adapter: CustomerCareAdapter? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCustomercareBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.customer_care)
        binding.recyclerview.layoutManager = LinearLayoutManager(this)
        // The adapter is built once with the arrays as they stand, after the layout manager has
        // been set on the same RecyclerView.
        adapter = CustomerCareAdapter(this, Name, Number)
        binding.recyclerview.adapter = adapter
        binding.toolbar.ivBack.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.toolbar.ivBack -> finish()
        }
    }
}
