/*
 * Hosts the bottom-navigation home screen: most tabs swap a new fragment into the frame container,
 * while the fund transfer tab opens PayoutActivity on top. During creation it also asks the Play
 * update manager whether an immediate update is available and, if so, starts the update flow. Both
 * the registered install listener and the follow-up check in resume show a dialog whose button
 * completes a downloaded update. The lateinit appUpdateManager is shared by the check, the
 * request, the dialog and onDestroy, so checkAppUpdate must create it before any of the others
 * run.
 */
package com.mobile.b2brechargeforum.activity.other

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType.IMMEDIATE
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.Task
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.databinding.ActivityMainBinding
import com.mobile.b2brechargeforum.databinding.DialogAppupdateBinding
import com.mobile.b2brechargeforum.databinding.DialogDmtaepsBinding
import com.mobile.b2brechargeforum.ekoaeps.activity.AepsValidateActivity
import com.mobile.b2brechargeforum.ekodmr.activity.ValidateActivity
import com.mobile.b2brechargeforum.fragment.HomeFragment
import com.mobile.b2brechargeforum.fragment.PaymentRequestFragment
import com.mobile.b2brechargeforum.fragment.ProfileFragment
import com.mobile.b2brechargeforum.fragment.ReportsFragment
import com.mobile.b2brechargeforum.rnp.PayoutActivity
import com.mobile.b2brechargeforum.utils.AppUtilsCommon

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Passed to startUpdateFlowForResult; onActivityResult only calls super, so the flow's result
     * is never inspected.
     */
    private var REQUEST_CODE_UPDATE = 101

    /**
     * Registered in checkAppUpdate and unregistered in onDestroy. It reacts only when the status
     * becomes DOWNLOADED and ignores every other install status.
     */
    var listener = InstallStateUpdatedListener { installState ->
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("InstallDownloded", "InstallStatus sucsses")
            notifyUserDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initCom()
        // a re-created activity keeps its restored fragment, which matches the restored tab
        if (savedInstanceState == null) supportFragmentManager.replaceFragment(R.id.frame, HomeFragment())

    }

    private fun initCom() {
        checkAppUpdate()
        // Every tab tap builds a fresh fragment, and addToBackStack keeps its default of false, so
        // pressing back leaves the activity rather than stepping back through earlier tabs.
        // Returning true marks the tapped item as selected, while false for an unknown id leaves
        // the selection unchanged.
        binding.bottomNavigation.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.navigation_home -> {
                    supportFragmentManager.replaceFragment(R.id.frame, HomeFragment())
                    true
                }
                R.id.navigation_fund_transfer -> {
                    startActivity(Intent(this, PayoutActivity::class.java))
                    true
                }
                R.id.navigation_aeps -> {
                    supportFragmentManager.replaceFragment(
                        R.id.frame,
                        PaymentRequestFragment()
                    )
                    true
                }

                R.id.navigation_reports -> {
                    supportFragmentManager.replaceFragment(R.id.frame, ReportsFragment())
                    true
                }
                R.id.navigation_profile -> {
                    supportFragmentManager.replaceFragment(R.id.frame, ProfileFragment())
                    true
                }
                else -> false
            }
        }

    }

    private fun checkAppUpdate() {
        // Any exception from creating the manager or registering the listener is swallowed, so the
        // screen carries on without an update check. If create itself throws, appUpdateManager
        // stays uninitialized, and the catch in onDestroy absorbs the resulting error.
        try {
            appUpdateManager = AppUpdateManagerFactory.create(this)
            appUpdateManager.registerListener(listener)
            //UPDATE FROM PLAY STORE
            val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.getAppUpdateInfo()
            // Checks that the platform will allow the specified type of update.
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                Log.d(
                    "appUpdateInfo :",
                    "packageName :" + appUpdateInfo.packageName()
                        .toString() + ", availableVersionCode :" + appUpdateInfo.availableVersionCode() + ", updateAvailability :" + appUpdateInfo.updateAvailability() + ", installStatus :" + appUpdateInfo.installStatus()
                )

                // Both conditions must hold. For example, UPDATE_AVAILABLE with IMMEDIATE not
                // allowed falls through to the final else and only logs.
                if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(IMMEDIATE)
                ) {
                    requestUpdate(appUpdateInfo)
                    Log.d("UpdateAvailable", "update is there ")
                } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // An immediate update already in progress is resumed.
                    Log.d("Update", appUpdateInfo.updateAvailability().toString())
                    requestUpdate(appUpdateInfo)
                } else {
                    Log.d("NoUpdateAvailable", "update is not there ")
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * A SendIntentException is caught by the inner try so that resume still runs, but any other
     * exception from starting the flow skips resume. resume then checks again whether the update
     * is already downloaded.
     */
    fun requestUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            try {
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    IMMEDIATE,
                    this,
                    REQUEST_CODE_UPDATE
                )
            } catch (e: IntentSender.SendIntentException) {
                e.printStackTrace()
            }

            resume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // The catch also covers the case where checkAppUpdate failed before the lateinit
            // manager was assigned.
            appUpdateManager.unregisterListener(listener)
        } catch (e: Exception) {

        }
    }

    private fun resume() {
        // This is a single follow-up query. Unlike the listener, it catches an update that had
        // finished downloading before the listener was registered.
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.getAppUpdateInfo()
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // If the update is downloaded but not installed,
            // notify the user to complete the update.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                notifyUserDialog()
            }
        }
    }

    /**
     * Can be reached from the listener and resume, so more than one dialog may be shown for the
     * same download.
     */
    private fun notifyUserDialog() {
        // Each call inflates its own DialogAppupdateBinding, which shadows the activity's binding
        // field inside this method.
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val binding: DialogAppupdateBinding = DialogAppupdateBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        // Tapping close both dismisses the dialog and asks the manager to install the downloaded
        // update, so the dialog offers no way to postpone the install.
        binding.btnclose.setOnClickListener {
            dialog.dismiss()
            appUpdateManager.completeUpdate()
        }
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Declared inside the activity, so it can only be called within MainActivity. commit()
     * schedules the transaction rather than running it at once, and it throws if called after the
     * activity's state has been saved.
     */
    fun FragmentManager.replaceFragment(
        @IdRes containerId: Int,
        fragment: Fragment,
        addToBackStack: Boolean = false
    ) {
        val transaction = beginTransaction()
        transaction.replace(containerId, fragment)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }


    private fun openDMTAEPSDialog() {
        val builder = MaterialAlertDialogBuilder(this, R.style.RoundShapeTheme)
        val binding: DialogDmtaepsBinding = DialogDmtaepsBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()

        binding.btnMoneyTransfer.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, ValidateActivity::class.java))
        }
        binding.btnAeps.setOnClickListener {
            dialog.dismiss()
            startActivity(Intent(this, AepsValidateActivity::class.java))
        }
        dialog.show()
    }

    /**
     * The single View parameter fits the signature required of handlers named in a layout onClick
     * attribute. Its value is not read.
     */
    fun onClickShare(view: View) {
        AppUtilsCommon.shareAppLink(this@MainActivity)
    }

    fun onClickWhatsapp(view: View) {
        AppUtilsCommon.openWhatsapp(getString(R.string.whatapp_number), "", this)
    }

    /**
     * Opens NotificationActivity on top of this one, leaving the current tab and fragment in place
     * underneath.
     */
    fun onClickNotification(view: View) {
        startActivity(Intent(this, NotificationActivity::class.java))
    }

}
