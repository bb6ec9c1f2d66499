/*
 * Holds typed references to the item_refund views: a LinearLayoutCompat named lineRemark and ten
 * TextView fields under a root LinearLayout. The inflate overloads build the tree and hand its
 * root to bind. bind performs eleven id lookups in field order and builds the instance only when
 * every one succeeds, so no public field is left null. The class stores no other state and never
 * repeats a lookup.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemRefundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayoutCompat, so the view with this id in the layout must be that class or a
   * subclass. The generic result of findChildViewById is assigned without a check, so a mismatch
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayoutCompat lineRemark;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvTxnName;

  @NonNull
  public final TextView tvUserName;

  private ItemRefundBinding(@NonNull LinearLayout rootView, @NonNull LinearLayoutCompat lineRemark,
      @NonNull TextView tvAccountnumber, @NonNull TextView tvAmount,
      @NonNull TextView tvClosingBalance, @NonNull TextView tvDate,
      @NonNull TextView tvOpeningBalance, @NonNull TextView tvRemark, @NonNull TextView tvStatus,
      @NonNull TextView tvTxnId, @NonNull TextView tvTxnName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.lineRemark = lineRemark;
    this.tvAccountnumber = tvAccountnumber;
    this.tvAmount = tvAmount;
    this.tvClosingBalance = tvClosingBalance;
    this.tvDate = tvDate;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvRemark = tvRemark;
    this.tvStatus = tvStatus;
    this.tvTxnId = tvTxnId;
    this.tvTxnName = tvTxnName;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup returning null breaks out past the constructor with id set to that view. If
    // tvRemark and tvUserName were both missing, only tvRemark would be named.
    missingId: {
      id = R.id.lineRemark;
      LinearLayoutCompat lineRemark = ViewBindings.findChildViewById(rootView, id);
      if (lineRemark == null) {
        break missingId;
      }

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

      id = R.id.tvClosingBalance;
      TextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOpeningBalance;
      TextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalance == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTxnId;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      id = R.id.tvTxnName;
      TextView tvTxnName = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnName == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's top view to
      // be a LinearLayout.
      return new ItemRefundBinding((LinearLayout) rootView, lineRemark, tvAccountnumber, tvAmount,
          tvClosingBalance, tvDate, tvOpeningBalance, tvRemark, tvStatus, tvTxnId, tvTxnName,
          tvUserName);
    }
    // getResourceName turns the int id into the package:type/entry form, for example a name ending
    // in id/tvTxnId, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
