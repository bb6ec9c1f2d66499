/*
 * Binds the item_customercare layout, whose root is a RelativeLayout, to typed references for a
 * call icon, a LinearLayout and two text views. inflate builds the tree and passes it to bind.
 * bind checks the four children in a fixed order and throws on the first one absent, so a returned
 * holder always has every field set.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemCustomercareBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other row bindings, because bind
   * casts the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView tvCustomerCare;

  @NonNull
  public final TextView tvOperatorName;

  private ItemCustomercareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCall,
      @NonNull LinearLayout line, @NonNull TextView tvCustomerCare,
      @NonNull TextView tvOperatorName) {
    this.rootView = rootView;
    this.ivCall = ivCall;
    this.line = line;
    this.tvCustomerCare = tvCustomerCare;
    this.tvOperatorName = tvOperatorName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomercareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root without parent layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is done below when asked. With
    // attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.item_customercare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomercareBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in order, so with both ivCall and tvOperatorName missing, the message names ivCall.
    missingId: {
      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvCustomerCare;
      TextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCare == null) {
        break missingId;
      }

      id = R.id.tvOperatorName;
      TextView tvOperatorName = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, such as a view
      // inflated from another layout.
      return new ItemCustomercareBinding((RelativeLayout) rootView, ivCall, line, tvCustomerCare,
          tvOperatorName);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
