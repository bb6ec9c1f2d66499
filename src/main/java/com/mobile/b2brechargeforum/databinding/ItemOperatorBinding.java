/*
 * Holds typed references to the item_operator views: a CardView, an ImageView and a TextView under
 * a root LinearLayout. The inflate overloads create the tree and hand its root to bind, which
 * finds the three children by id and only then builds the instance.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemOperatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvOperator;

  /**
   * Bound from the layout id operator_image rather than an id matching the field name. Renaming
   * that layout id means updating the lookup in bind to match.
   */
  @NonNull
  public final ImageView operatorImage;

  @NonNull
  public final TextView tvOperator;

  private ItemOperatorBinding(@NonNull LinearLayout rootView, @NonNull CardView cvOperator,
      @NonNull ImageView operatorImage, @NonNull TextView tvOperator) {
    this.rootView = rootView;
    this.cvOperator = cvOperator;
    this.operatorImage = operatorImage;
    this.tvOperator = tvOperator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView under the flag; attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.item_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperatorBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup leaves this block with id naming the missing view, so only that one is
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.cvOperator;
      CardView cvOperator = ViewBindings.findChildViewById(rootView, id);
      if (cvOperator == null) {
        break missingId;
      }

      id = R.id.operator_image;
      ImageView operatorImage = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage == null) {
        break missingId;
      }

      id = R.id.tvOperator;
      TextView tvOperator = ViewBindings.findChildViewById(rootView, id);
      if (tvOperator == null) {
        break missingId;
      }

      return new ItemOperatorBinding((LinearLayout) rootView, cvOperator, operatorImage,
          tvOperator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
