/*
 * Binds the item_complaint layout to typed view references, so a complaint row can be filled
 * without repeated id lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind looks up the eight required child views in a fixed order and builds the holder only if
 * every one is found. Callers reach the row's top view through getRoot, which returns the same
 * LinearLayout that bind passed to the constructor.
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

public final class ItemComplaintBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComplaintId;

  @NonNull
  public final TextView tvComplaintRemark;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvRechargeId;

  @NonNull
  public final TextView tvResolveDate;

  @NonNull
  public final TextView tvResolveRemark;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling here.
   */
  private ItemComplaintBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComplaintId,
      @NonNull TextView tvComplaintRemark, @NonNull TextView tvDate,
      @NonNull TextView tvRechargeId, @NonNull TextView tvResolveDate,
      @NonNull TextView tvResolveRemark, @NonNull TextView tvStatus, @NonNull View view) {
    this.rootView = rootView;
    this.tvComplaintId = tvComplaintId;
    this.tvComplaintRemark = tvComplaintRemark;
    this.tvDate = tvDate;
    this.tvRechargeId = tvRechargeId;
    this.tvResolveDate = tvResolveDate;
    this.tvResolveRemark = tvResolveRemark;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until some container adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // unattached here. Attaching happens below only on request, and then parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom, so when several views are missing, the error names the first one
    // in this order, for example tvComplaintId before tvStatus.
    missingId: {
      id = R.id.tvComplaintId;
      TextView tvComplaintId = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintId == null) {
        break missingId;
      }

      id = R.id.tvComplaintRemark;
      TextView tvComplaintRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintRemark == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRechargeId;
      TextView tvRechargeId = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeId == null) {
        break missingId;
      }

      id = R.id.tvResolveDate;
      TextView tvResolveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvResolveDate == null) {
        break missingId;
      }

      id = R.id.tvResolveRemark;
      TextView tvResolveRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvResolveRemark == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example a
      // root inflated from another layout.
      return new ItemComplaintBinding((LinearLayout) rootView, tvComplaintId, tvComplaintRemark,
          tvDate, tvRechargeId, tvResolveDate, tvResolveRemark, tvStatus, view);
    }
    // Reached only through a break, so id still holds the resource id of the view that was not
    // found, and it is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
