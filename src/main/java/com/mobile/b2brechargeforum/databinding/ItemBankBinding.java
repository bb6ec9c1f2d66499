/*
 * Holds the views of the item_bank layout, a LinearLayout root with an inner LinearLayout, a
 * CardView and a TextView. The inflate methods load the layout and call bind, which finds the
 * three views in order and either builds the object or throws, naming the first absent ID.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the ID background_layout; the field name is its camel-case form, so searching the
   * layout for backgroundLayout finds nothing.
   */
  @NonNull
  public final LinearLayout backgroundLayout;

  @NonNull
  public final CardView cvOperator;

  @NonNull
  public final TextView tvOperator;

  private ItemBankBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundLayout, @NonNull CardView cvOperator,
      @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.backgroundLayout = backgroundLayout;
    this.cvOperator = cvOperator;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent; a non-null parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // If cvOperator is absent, backgroundLayout is found first, the second lookup breaks with id =
    // R.id.cvOperator, and tvOperator is never searched.
    missingId: {
      id = R.id.background_layout;
      LinearLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
      if (backgroundLayout == null) {
        break missingId;
      }

      id = R.id.cvOperator;
      CardView cvOperator = ViewBindings.findChildViewById(rootView, id);
      if (cvOperator == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      return new ItemBankBinding((LinearLayout) rootView, backgroundLayout, cvOperator, tvOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
