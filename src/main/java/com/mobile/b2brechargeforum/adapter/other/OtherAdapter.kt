/*
 * Builds the "other" menu from parallel icon and label arrays and maps each row's position to an
 * action: support, customer care, bank details, the privacy policy in a web view, or an app
 * review. Actions depend on position, not label, so reordering the arrays changes what each row
 * does. rateApp tries the Play in-app review flow first and falls back to the app's Play Store
 * listing.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.play.core.review.ReviewManagerFactory
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.other.BankDetailsActivity
import com.mobile.b2brechargeforum.activity.other.CustomerCareActivity
import com.mobile.b2brechargeforum.activity.other.SupportActivity
import com.mobile.b2brechargeforum.activity.other.WebviewActivity
import com.mobile.b2brechargeforum.databinding.ItemOtherBinding
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant

class OtherAdapter(private val context: Context,
                   private val imagelist: IntArray,
                   private val namelist: Array<String>) :
    RecyclerView.Adapter<OtherAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(context: Context, dataimage: Int, dataname: String, pos: Int) {

            binding.textView.text = dataname
            binding.imageView.setImageResource(dataimage)
            binding.line.setOnClickListener {

                // Only positions 0, 1, 2, 3 and 5 have actions; a tap on any other row, including
                // 4, does nothing.
                when (pos) {

                    0 -> context.startActivity(Intent(context, SupportActivity::class.java))
                    1 -> context.startActivity(Intent(context, CustomerCareActivity::class.java))
                    2 -> context.startActivity(Intent(context, BankDetailsActivity::class.java))
                    3 -> {
                        // WebviewActivity receives its screen title and page address as extras.
                        // The address is urlPath and PRIVACY_POLICY_URL joined by a single slash,
                        // so neither part should carry its own slash at the join.
                        val intent = Intent(context, WebviewActivity::class.java)
                        intent.putExtra(
                            "title", context.getString(R.string.privacy_policy)
                        )
                        intent.putExtra(
                            "url",
                            AppUtilsCommon.urlPath + "/" + Constant.PRIVACY_POLICY_URL
                        )
                        context.startActivity(intent)
                    }
                    5 -> rateApp(context)
                }
            }
        }

        /**
         * context must be an Activity, because the review flow is launched through an Activity
         * cast that throws ClassCastException otherwise.
         */
        fun rateApp(context: Context) {

            val reviewManager = ReviewManagerFactory.create(context)
            // requestReviewFlow is asynchronous, so the completion listener decides between the
            // in-app flow and the store fallback.
            val request = reviewManager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // We can get the ReviewInfo object
                    val reviewInfo = task.result
                    // launchReviewFlow does not report whether the dialog appeared or the user
                    // rated, so its completion is ignored.
                    val flow = reviewManager.launchReviewFlow(context as Activity, reviewInfo)
                    flow.addOnCompleteListener {
                        // Nothing to do once the review flow finishes
                    }
                } else {
                    // Review flow unavailable: fall back to the Play Store
                    val appPackageName = context.packageName
                    // The market: scheme opens the Play Store app. If nothing handles it,
                    // ActivityNotFoundException sends the same listing to a browser through the
                    // https address.
                    try {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")
                            ).addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                            )
                        )
                    } catch (e: ActivityNotFoundException) {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW, Uri.parse(
                                    "https://play.google.com/store/apps/details?id=$appPackageName"
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding = ItemOtherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val dataimage = imagelist[position]
        val dataname = namelist[position]
        holder.bind(context, dataimage, dataname, position)
    }

    override fun getItemCount(): Int {
        return imagelist.size
    }
}
