/*
 * Inflates or wraps R.layout.item_transaction_adapter and holds its LinearLayout root together
 * with an operator image and six text views. inflate creates the tree, optionally adds it to a
 * parent, and always finishes in bind. bind resolves all seven children in one fixed sequence
 * before building the instance. A missing child ends the sequence at once with a
 * NullPointerException carrying its resource name, so no partly filled binding ever exists.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemTransactionAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOperator;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransactionID;

  /**
   * Private and only called by bind once all seven views are found; the argument order matches the
   * lookup order in bind.
   */
  private ItemTransactionAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOperator, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvNumber, @NonNull TextView tvOperator, @NonNull TextView tvStatus,
      @NonNull TextView tvTransactionID) {
    this.rootView = rootView;
    this.ivOperator = ivOperator;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNumber = tvNumber;
    this.tvOperator = tvOperator;
    this.tvStatus = tvStatus;
    this.tvTransactionID = tvTransactionID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params and attaching is a separate step. So
    // attachToParent false returns a detached view that still carries params built from the
    // parent.
    View root = inflater.inflate(R.layout.item_transaction_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported. If tvAmount and tvStatus are both
      // missing, tvAmount is checked first and is the one named.
      id = R.id.ivOperator;
      ImageView ivOperator = ViewBindings.findChildViewById(rootView, id);
      if (ivOperator == null) {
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

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout, even
      // when all children were found.
      return new ItemTransactionAdapterBinding((LinearLayout) rootView, ivOperator, tvAmount,
          tvDate, tvNumber, tvOperator, tvStatus, tvTransactionID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
