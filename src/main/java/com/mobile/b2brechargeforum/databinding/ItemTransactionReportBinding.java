/*
 * Inflates or wraps R.layout.item_transaction_report and keeps its LinearLayout root and thirteen
 * TextViews as final fields. Both inflate overloads end in bind, which checks the thirteen IDs one
 * after another in alphabetical order of their names and only then calls the private constructor.
 * If any lookup returns null, the remaining lookups are skipped and a NullPointerException reports
 * the resource name of the first missing view. Each instance is immutable and tied to the single
 * view tree it was built from.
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

public final class ItemTransactionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvClientTxId;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncentive;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSurcharge;

  @NonNull
  public final TextView tvTxnId;

  @NonNull
  public final TextView tvTxnName;

  @NonNull
  public final TextView tvType;

  /**
   * Argument order is the same as the lookup order in bind. Since all thirteen arguments are
   * TextViews, a swap would compile and quietly bind a field to the wrong view.
   */
  private ItemTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountnumber, @NonNull TextView tvAmount, @NonNull TextView tvClientTxId,
      @NonNull TextView tvClosingBalance, @NonNull TextView tvCommission, @NonNull TextView tvDate,
      @NonNull TextView tvIncentive, @NonNull TextView tvOpeningBalance, @NonNull TextView tvStatus,
      @NonNull TextView tvSurcharge, @NonNull TextView tvTxnId, @NonNull TextView tvTxnName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAccountnumber = tvAccountnumber;
    this.tvAmount = tvAmount;
    this.tvClientTxId = tvClientTxId;
    this.tvClosingBalance = tvClosingBalance;
    this.tvCommission = tvCommission;
    this.tvDate = tvDate;
    this.tvIncentive = tvIncentive;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvStatus = tvStatus;
    this.tvSurcharge = tvSurcharge;
    this.tvTxnId = tvTxnId;
    this.tvTxnName = tvTxnName;
    this.tvType = tvType;
  }

  /**
   * Returns the LinearLayout the whole tree was inflated into. This is the view to add to a
   * container when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with a null parent and no attach; the returned root has no layout params
   * from a container until one adds it.
   */
  @NonNull
  public static ItemTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout_ attributes be turned into
    // the parent's LayoutParams type.
    View root = inflater.inflate(R.layout.item_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionReportBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it names the view that was missing.
    // For example, with tvClientTxId absent, the first two lookups succeed, id ends as
    // R.id.tvClientTxId, and the later ten lookups never run.
    int id;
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

      id = R.id.tvClientTxId;
      TextView tvClientTxId = ViewBindings.findChildViewById(rootView, id);
      if (tvClientTxId == null) {
        break missingId;
      }

      id = R.id.tvClosingBalance;
      TextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvIncentive;
      TextView tvIncentive = ViewBindings.findChildViewById(rootView, id);
      if (tvIncentive == null) {
        break missingId;
      }

      id = R.id.tvOpeningBalance;
      TextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalance == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSurcharge;
      TextView tvSurcharge = ViewBindings.findChildViewById(rootView, id);
      if (tvSurcharge == null) {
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

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemTransactionReportBinding((LinearLayout) rootView, tvAccountnumber, tvAmount,
          tvClientTxId, tvClosingBalance, tvCommission, tvDate, tvIncentive, tvOpeningBalance,
          tvStatus, tvSurcharge, tvTxnId, tvTxnName, tvType);
    }
    // getResourceName maps the numeric ID back to a name of the form package:id/entry, so the
    // message shows tvClientTxId rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
