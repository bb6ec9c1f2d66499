/*
 * Provides the three TextViews of the item_commission_adapter layout, whose root is a
 * RelativeLayout. inflate loads the layout unattached, adds it to the parent only on request and
 * delegates to bind; bind can also wrap a root produced elsewhere, checking each required view
 * before construction.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemCommissionAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvServiceType;

  private ItemCommissionAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCommission, @NonNull TextView tvOperator,
      @NonNull TextView tvServiceType) {
    this.rootView = rootView;
    this.tvCommission = tvCommission;
    this.tvOperator = tvOperator;
    this.tvServiceType = tvServiceType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached and the root's layout attributes are not resolved into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attaching is left to the lines below.
    View root = inflater.inflate(R.layout.item_commission_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // Views are sought in the order tvCommission, tvOperator, tvServiceType; if only tvServiceType
    // is absent, the first two succeed and the message names tvServiceType.
    missingId: {
      id = R.id.tvCommission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tvServiceType;
      TextView tvServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceType == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if the root is another type.
      return new ItemCommissionAdapterBinding((RelativeLayout) rootView, tvCommission, tvOperator,
          tvServiceType);
    }
    // Reached only through the break, with id left at the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
