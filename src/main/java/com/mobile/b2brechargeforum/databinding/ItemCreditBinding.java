/*
 * Binds the item_credit layout to typed references for a credit row: a Lottie animation view, a
 * remark container, eight text views and a plain View. inflate builds the tree from the layout and
 * hands it to bind. bind looks up all eleven children in a fixed order and stops at the first one
 * missing. All fields are final and tied to the one tree that was bound, so each newly inflated
 * tree needs its own holder from bind.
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

import com.airbnb.lottie.LottieAnimationView;
import com.mobile.b2brechargeforum.R;

public final class ItemCreditBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is typed as LinearLayout because bind casts the
   * inflated root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers can drive the animation directly
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * An AppCompat LinearLayoutCompat, exposed as its own field so the remark area can be reached as
   * one view, apart from the tvRemark text inside the layout.
   */
  @NonNull
  public final LinearLayoutCompat lineRemark;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDebitUsername;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentTranferId;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind. The ten view arguments after rootView are positional
   * and eight of them are TextViews, so swapping two in the call from bind would still compile but
   * wire the wrong fields.
   */
  private ItemCreditBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayoutCompat lineRemark,
      @NonNull TextView tvAmount, @NonNull TextView tvCurrentAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDebitUsername, @NonNull TextView tvName,
      @NonNull TextView tvPaymentTranferId, @NonNull TextView tvRemark, @NonNull TextView tvType,
      @NonNull View view) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.lineRemark = lineRemark;
    this.tvAmount = tvAmount;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvDate = tvDate;
    this.tvDebitUsername = tvDebitUsername;
    this.tvName = tvName;
    this.tvPaymentTranferId = tvPaymentTranferId;
    this.tvRemark = tvRemark;
    this.tvType = tvType;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params, and false keeps the root
    // unattached until the check below. If attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.item_credit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in this order, so if both lineRemark and tvType are absent, the error reports
    // lineRemark.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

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

      id = R.id.tvCurrentAmount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDebitUsername;
      TextView tvDebitUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvDebitUsername == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPaymentTranferId;
      TextView tvPaymentTranferId = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTranferId == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout, for
      // example a root taken from a different layout.
      return new ItemCreditBinding((LinearLayout) rootView, animationView, lineRemark, tvAmount,
          tvCurrentAmount, tvDate, tvDebitUsername, tvName, tvPaymentTranferId, tvRemark, tvType,
          view);
    }
    // Only reached by a break, so id is the resource id of the first missing view, turned into its
    // full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
