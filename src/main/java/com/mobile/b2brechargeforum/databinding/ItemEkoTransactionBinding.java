/*
 * Holds typed references to the nine TextView fields of the item_eko_transaction layout under its
 * root LinearLayout. Both inflate overloads create the tree and pass the root to bind. bind finds
 * each TextView by id in field order and builds the instance only when all nine exist. The class
 * keeps no state beyond these view references, which are fixed at construction.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemEkoTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankReffNo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRechargeId;

  @NonNull
  public final TextView tvStatus;

  private ItemEkoTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountnumber, @NonNull TextView tvAmount, @NonNull TextView tvBankName,
      @NonNull TextView tvBankReffNo, @NonNull TextView tvDate, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvName, @NonNull TextView tvRechargeId, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAccountnumber = tvAccountnumber;
    this.tvAmount = tvAmount;
    this.tvBankName = tvBankName;
    this.tvBankReffNo = tvBankReffNo;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvName = tvName;
    this.tvRechargeId = tvRechargeId;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEkoTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEkoTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The attachToParent flag alone decides whether
    // addView runs, and that path requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_eko_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEkoTransactionBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error path below can name whichever view was not found.
    int id;
    // Leaving this labeled block early skips the constructor. With nine lookups in sequence, only
    // the first absent id in field order is ever reported, for example tvBankName ahead of
    // tvStatus.
    missingId: {
      id = R.id.tvAccountnumber;
      TextView tvAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountnumber == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankReffNo;
      TextView tvBankReffNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankReffNo == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRechargeId;
      TextView tvRechargeId = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeId == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root cast requires the layout's top view
      // to be a LinearLayout, or ClassCastException is thrown.
      return new ItemEkoTransactionBinding((LinearLayout) rootView, tvAccountnumber, tvAmount,
          tvBankName, tvBankReffNo, tvDate, tvMobileNumber, tvName, tvRechargeId, tvStatus);
    }
    // Turns the numeric id into its package:type/entry resource name, so the NullPointerException
    // message points at the layout id, such as one ending in id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
