/*
 * Inflates or wraps R.layout.item_statement and holds its LinearLayout root, one
 * LinearLayoutCompat container and eight TextViews as final fields. inflate builds the tree and
 * hands it to bind. bind looks up all nine children in a fixed order and stops at the first one
 * that is absent, throwing with its name. Otherwise it passes all nine to the private constructor,
 * and the resulting object never changes.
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

public final class ItemStatementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat lineRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvPaymentTranferId;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvRechargeId;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the nine children in the same order bind finds them. Swapping two TextView arguments
   * would still compile but would tie a field to the wrong view.
   */
  private ItemStatementBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat lineRemark, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvPaymentTranferId,
      @NonNull TextView tvPaymentType, @NonNull TextView tvRechargeId, @NonNull TextView tvRemark,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.lineRemark = lineRemark;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPaymentTranferId = tvPaymentTranferId;
    this.tvPaymentType = tvPaymentType;
    this.tvRechargeId = tvRechargeId;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; with parent null and attachToParent true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ItemStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStatementBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a break leaves the block it still holds the ID of the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first is reported.
      // With tvDate and tvRemark both absent, the message names tvDate and tvRemark is never
      // checked.
      id = R.id.lineRemark;
      LinearLayoutCompat lineRemark = ViewBindings.findChildViewById(rootView, id);
      if (lineRemark == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tvPaymentTranferId;
      TextView tvPaymentTranferId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTranferId == null) {
        break missingId;
      }

      id = R.id.tvPaymentType;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvRechargeId;
      TextView tvRechargeId = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeId == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new ItemStatementBinding((LinearLayout) rootView, lineRemark, tvAmount, tvDate,
          tvMobileNumber, tvPaymentTranferId, tvPaymentType, tvRechargeId, tvRemark, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
