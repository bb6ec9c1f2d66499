/*
 * Shows the notifications stored in the local DatabaseHelper database as a vertical list under a
 * toolbar titled with the notifications string. Tapping the back icon closes the screen.
 */
package com.mobile.b2brechargeforum.activity.other

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.other.NotificationAdapter
import com.mobile.b2brechargeforum.database.DatabaseHelper
import com.mobile.b2brechargeforum.databinding.ActivityNotificationBinding

class NotificationActivity : AppCompatActivity(), View.OnClickListener {
    private var adapter: NotificationAdapter? = null
    private var TAG = "NotificationActivity"
    private lateinit var binding: ActivityNotificationBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initCom()
    }

    private fun initCom() {
        binding.toolbar.tvTitle.text = getString(R.string.notifications)
        binding.toolbar.ivBack.setOnClickListener(this)
        // allNotifications is read once for the size check and again to build the adapter. When it
        // is empty, no layout manager or adapter is set, so the RecyclerView shows nothing and no
        // placeholder is provided.
        val db = DatabaseHelper(this)
        if (db.allNotifications.size > 0) {
            binding.recyclerview.layoutManager = LinearLayoutManager(this)
            adapter = NotificationAdapter(this, db.allNotifications)
            binding.recyclerview.adapter = adapter
        }


    }

    override fun onClick(v: View?) {
        // The back icon is matched by comparing the clicked view with binding.toolbar.ivBack,
        // since this activity is its click listener.
        when (v) {
            binding.toolbar.ivBack -> finish()
        }
    }
}
