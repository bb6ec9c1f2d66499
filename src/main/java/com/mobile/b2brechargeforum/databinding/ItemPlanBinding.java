/*
 * Holds typed references to the item_plan views: an inner LinearLayout named itemview and three
 * TextView fields under a root LinearLayout. Both inflate overloads build the tree and pass its
 * root to bind. bind finds all four children by id before creating the instance, so every public
 * field is set once the object exists.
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

public final class ItemPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemview;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvValidity;

  private ItemPlanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemview,
      @NonNull TextView tvAmount, @NonNull TextView tvDescription, @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.itemview = itemview;
    this.tvAmount = tvAmount;
    this.tvDescription = tvDescription;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while parent still shapes layout params. addView
    // below attaches only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding that view's id. With tvAmount and tvValidity
    // both missing, only tvAmount is reported.
    missingId: {
      id = R.id.itemview;
      LinearLayout itemview = ViewBindings.findChildViewById(rootView, id);
      if (itemview == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvValidity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new ItemPlanBinding((LinearLayout) rootView, itemview, tvAmount, tvDescription,
          tvValidity);
    }
    // getResourceName gives the package:type/entry name, so the message names the layout id, for
    // example ending in id/itemview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
