/*
 * Builds the home grid of service tiles from parallel icon and label arrays, and turns a tile tap
 * into navigation to the matching recharge, bill-payment or banking screen. Each tap reads the
 * stored user type from PrefManager, and only the DEALER type is routed; any other value gets an
 * info toast. Routing is keyed on the label text itself, so the strings in namelist must match the
 * when branches exactly. getItemCount follows imagelist, so namelist needs at least as many
 * entries.
 */
package com.mobile.b2brechargeforum.adapter.other

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.activity.recharge.DthActivity
import com.mobile.b2brechargeforum.activity.recharge.PostpaidActivity
import com.mobile.b2brechargeforum.activity.recharge.PrepaidActivity
import com.mobile.b2brechargeforum.activity.recharge.bbps.BBPSActivity
import com.mobile.b2brechargeforum.databinding.ItemHomeBinding
import com.mobile.b2brechargeforum.ekoaeps.activity.AepsValidateActivity
import com.mobile.b2brechargeforum.ekodmr.activity.ValidateActivity
import com.mobile.b2brechargeforum.prefrence.PrefManager
import com.mobile.b2brechargeforum.rnp.PayoutActivity
import com.mobile.b2brechargeforum.utils.AppUtilsCommon
import com.mobile.b2brechargeforum.utils.Constant

/**
 * imagelist holds drawable resource ids used as tile backgrounds, and namelist supplies both the
 * visible label and the routing key for the same position.
 */
class HomeAdapter(private val context: Context,
                  private val imagelist: IntArray,
                  private val namelist: Array<String>) :
    RecyclerView.Adapter<HomeAdapter.MyViewHolder>() {

    class MyViewHolder(private val binding: ItemHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("WrongConstant")
        fun bind(dataimage: Int, dataname: String, context: Context) {
            binding.textView.text = dataname
            // The icon is set as the view's background, not as its image source.
            binding.imageView.setBackgroundResource(dataimage)
            binding.line.setOnClickListener {

                // The user type is looked up on every click rather than at bind time, so a changed
                // preference takes effect on the next tap without rebinding the list.
                when (PrefManager.getString(context, "pref_user_type")) {
                    Constant.DEALER -> {
                        // Labels not listed here fall to the empty else branch, so the tap does
                        // nothing. Several labels share BBPSActivity and differ only in extras:
                        // FROM picks the flow, and FROM_CATEGORY, where set, narrows billpayment
                        // to a category. For example, "Water" sends billpayment plus waterBill,
                        // while "Landline" sends only landLine.
                        when (dataname) {
                            "Mobile" -> context.startActivity(
                                Intent(
                                    context, PrepaidActivity::class.java
                                )
                            )

                            "Payout" -> context.startActivity(
                                Intent(
                                    context, PayoutActivity::class.java
                                )
                            )

                            "Electricity" ->
                                context.startActivity(Intent(context, BBPSActivity::class.java)
                                    .putExtra(Constant.FROM, Constant.billpayment)
                                    .putExtra(Constant.FROM_CATEGORY, Constant.electricityBill)
                                )

                            "Landline" ->
                                context.startActivity(Intent(context, BBPSActivity::class.java)
                                    .putExtra(Constant.FROM, Constant.landLine)
                                )

                            "DMT" -> context.startActivity(
                                Intent(
                                    context, ValidateActivity::class.java
                                )
                            )

                            "DTH" -> context.startActivity(
                                Intent(
                                    context, DthActivity::class.java
                                )
                            )

                            "GAS" ->
                                context.startActivity(Intent(context, BBPSActivity::class.java)
                                    .putExtra(Constant.FROM, Constant.gaspayment)
                                )

                            "AEPS" -> context.startActivity(
                                Intent(
                                    context, AepsValidateActivity::class.java
                                )
                            )

                            "Water" ->
                                context.startActivity(Intent(context, BBPSActivity::class.java)
                                    .putExtra(Constant.FROM, Constant.billpayment)
                                    .putExtra(Constant.FROM_CATEGORY, Constant.waterBill)
                                )

                            "Brodband" ->
                                context.startActivity(Intent(context, BBPSActivity::class.java)
                                    .putExtra(Constant.FROM, Constant.billpayment)
                                    .putExtra(Constant.FROM_CATEGORY, Constant.broadbandBill)
                                )

                            "Postpaid" ->
                                context.startActivity(
                                Intent(
                                    context, PostpaidActivity::class.java
                                )
                            )

                            "Fastag" ->
                                context.startActivity(Intent(context, BBPSActivity::class.java)
                                    .putExtra(Constant.FROM, Constant.fastag)
                                )
                            else -> {}
                        }
                    }

                    else -> {
                        // Any stored value other than Constant.DEALER lands here, and no screen is
                        // opened.
                        AppUtilsCommon.showInfoToast(context,
                            context.getString(R.string.info_rights))
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflating with attachToRoot false leaves it to RecyclerView to add the row to the list.
        val binding = ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }

    /**
     * Icon and label come from the same index, so the two arrays describe one tile per position.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        val dataimage = imagelist[position]
        val dataname = namelist[position]
        holder.bind(dataimage, dataname, context)
    }

    override fun getItemCount(): Int {
        return imagelist.size
    }
}
