/*
 * Holds typed references to the five TextView fields of the item_recharge_status_adapter layout
 * beneath a root LinearLayout. The inflate overloads create the tree and pass its root to bind.
 * bind looks up number, amount, date, service name and status by id in that order and builds the
 * instance only when all five exist. The instance keeps nothing but these references, fixed at
 * construction.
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

public final class ItemRechargeStatusAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvRechargeDate;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvStatus;

  private ItemRechargeStatusAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNumber, @NonNull TextView tvRechargeAmount,
      @NonNull TextView tvRechargeDate, @NonNull TextView tvServiceName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvRechargeDate = tvRechargeDate;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeStatusAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeStatusAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching through addView keeps layout-param resolution separate
    // from attaching. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_recharge_status_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeStatusAdapterBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the code after the block can name the view that was not found.
    int id;
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvRechargeAmount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tvRechargeDate;
      TextView tvRechargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeDate == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemRechargeStatusAdapterBinding((LinearLayout) rootView, tvNumber,
          tvRechargeAmount, tvRechargeDate, tvServiceName, tvStatus);
    }
    // With tvServiceName absent, id is R.id.tvServiceName, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
