/*
 * Binds the item_debit layout to typed references for a debit row. It has the same eleven fields,
 * in the same order, as ItemCreditBinding, but inflates item_debit, so the two holders cannot
 * stand in for each other. inflate builds the tree and hands it to bind. bind looks up every child
 * in a fixed order and throws on the first one missing, so any holder it returns has all fields
 * set.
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

public final class ItemDebitBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It is typed as LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Lottie library's LottieAnimationView, so callers can start or change the
   * animation without a cast.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Exposed as its own AppCompat container, so the remark area can be reached as one view, apart
   * from the tvRemark text.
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
   * Private so instances come only from bind. Eight of the ten view arguments after rootView are
   * TextViews, so the call in bind must keep this exact order, or fields such as tvAmount and
   * tvCurrentAmount would silently swap.
   */
  private ItemDebitBinding(@NonNull LinearLayout rootView,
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
  public static ItemDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params, and false keeps the root unattached until the
    // check below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDebitBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in this order, so if both animationView and view are missing, the message names
    // animationView.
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

      // The cast throws ClassCastException if the root is not a LinearLayout, for example one
      // taken from another layout.
      return new ItemDebitBinding((LinearLayout) rootView, animationView, lineRemark, tvAmount,
          tvCurrentAmount, tvDate, tvDebitUsername, tvName, tvPaymentTranferId, tvRemark, tvType,
          view);
    }
    // id was set just before the lookup that failed, so it is turned into the full resource name
    // of that missing view for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
