/*
 * Binds the item_daily_statement layout to typed references for one daily statement row. The row
 * holds an arrow image, two LinearLayoutCompat containers, sixteen text views and a plain View.
 * inflate builds the tree from the layout and delegates to bind. bind looks up all twenty children
 * in a fixed order and fails on the first one missing, so a returned holder has every field
 * non-null. The root is a LinearLayout reached through getRoot, and the holder stays tied to the
 * single tree it was bound from.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemDailyStatementBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It is typed as LinearLayout because bind casts the root to
   * that class before building the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain ImageView, exposed so callers can change its image or state without looking it up
   * again.
   */
  @NonNull
  public final ImageView ivArrow;

  /**
   * lineMore and lineSee are AppCompat LinearLayoutCompat containers, a different class from the
   * root's platform LinearLayout. A cast between the two types would fail.
   */
  @NonNull
  public final LinearLayoutCompat lineMore;

  @NonNull
  public final LinearLayoutCompat lineSee;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBookingIn;

  @NonNull
  public final TextView tvClosingBalance;

  @NonNull
  public final TextView tvCommisionPayOut;

  /**
   * The spelling and case of this name match R.id.tvCommisionPayin used in bind, and
   * tvCommisionPayOut differs only in the case of its last part, so renaming either means changing
   * the layout id as well.
   */
  @NonNull
  public final TextView tvCommisionPayin;

  @NonNull
  public final TextView tvDate;

  /**
   * Found among the children like any other text view, so its text is set separately from the
   * lineMore container that bind also looks up.
   */
  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOpeningBalance;

  @NonNull
  public final TextView tvPaymentIn;

  @NonNull
  public final TextView tvPaymentOut;

  @NonNull
  public final TextView tvRefundIn;

  @NonNull
  public final TextView tvRefundOut;

  @NonNull
  public final TextView tvRevertIn;

  @NonNull
  public final TextView tvRevertOut;

  @NonNull
  public final TextView tvSurchargeIn;

  @NonNull
  public final TextView tvSurchargeOut;

  @NonNull
  public final View view;

  /**
   * Private so that only bind creates instances. The twenty view arguments are positional and
   * sixteen are TextViews, so the order here must match the call in bind. Swapping, say,
   * tvPaymentIn and tvPaymentOut would compile but show each value in the other's view.
   */
  private ItemDailyStatementBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayoutCompat lineMore, @NonNull LinearLayoutCompat lineSee,
      @NonNull TextView tvAmount, @NonNull TextView tvBookingIn, @NonNull TextView tvClosingBalance,
      @NonNull TextView tvCommisionPayOut, @NonNull TextView tvCommisionPayin,
      @NonNull TextView tvDate, @NonNull TextView tvMore, @NonNull TextView tvOpeningBalance,
      @NonNull TextView tvPaymentIn, @NonNull TextView tvPaymentOut, @NonNull TextView tvRefundIn,
      @NonNull TextView tvRefundOut, @NonNull TextView tvRevertIn, @NonNull TextView tvRevertOut,
      @NonNull TextView tvSurchargeIn, @NonNull TextView tvSurchargeOut, @NonNull View view) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.lineMore = lineMore;
    this.lineSee = lineSee;
    this.tvAmount = tvAmount;
    this.tvBookingIn = tvBookingIn;
    this.tvClosingBalance = tvClosingBalance;
    this.tvCommisionPayOut = tvCommisionPayOut;
    this.tvCommisionPayin = tvCommisionPayin;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvOpeningBalance = tvOpeningBalance;
    this.tvPaymentIn = tvPaymentIn;
    this.tvPaymentOut = tvPaymentOut;
    this.tvRefundIn = tvRefundIn;
    this.tvRefundOut = tvRefundOut;
    this.tvRevertIn = tvRevertIn;
    this.tvRevertOut = tvRevertOut;
    this.tvSurchargeIn = tvSurchargeIn;
    this.tvSurchargeOut = tvSurchargeOut;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailyStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailyStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can build layout params for the root, and false defers
    // attaching to the check below. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_daily_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailyStatementBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id kept for the error message.
    int id;
    // With twenty lookups in sequence, the error always names the earliest missing view in this
    // order. If both tvDate and tvSurchargeOut are absent, tvDate is reported and tvSurchargeOut
    // is never checked.
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lineMore;
      LinearLayoutCompat lineMore = ViewBindings.findChildViewById(rootView, id);
      if (lineMore == null) {
        break missingId;
      }

      id = R.id.lineSee;
      LinearLayoutCompat lineSee = ViewBindings.findChildViewById(rootView, id);
      if (lineSee == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBookingIn;
      TextView tvBookingIn = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingIn == null) {
        break missingId;
      }

      id = R.id.tvClosingBalance;
      TextView tvClosingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvClosingBalance == null) {
        break missingId;
      }

      id = R.id.tvCommisionPayOut;
      TextView tvCommisionPayOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCommisionPayOut == null) {
        break missingId;
      }

      id = R.id.tvCommisionPayin;
      TextView tvCommisionPayin = ViewBindings.findChildViewById(rootView, id);
      if (tvCommisionPayin == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOpeningBalance;
      TextView tvOpeningBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOpeningBalance == null) {
        break missingId;
      }

      id = R.id.tvPaymentIn;
      TextView tvPaymentIn = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentIn == null) {
        break missingId;
      }

      id = R.id.tvPaymentOut;
      TextView tvPaymentOut = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOut == null) {
        break missingId;
      }

      id = R.id.tvRefundIn;
      TextView tvRefundIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundIn == null) {
        break missingId;
      }

      id = R.id.tvRefundOut;
      TextView tvRefundOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundOut == null) {
        break missingId;
      }

      id = R.id.tvRevertIn;
      TextView tvRevertIn = ViewBindings.findChildViewById(rootView, id);
      if (tvRevertIn == null) {
        break missingId;
      }

      id = R.id.tvRevertOut;
      TextView tvRevertOut = ViewBindings.findChildViewById(rootView, id);
      if (tvRevertOut == null) {
        break missingId;
      }

      id = R.id.tvSurchargeIn;
      TextView tvSurchargeIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeIn == null) {
        break missingId;
      }

      id = R.id.tvSurchargeOut;
      TextView tvSurchargeOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSurchargeOut == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, for example a root
      // inflated from a different layout.
      return new ItemDailyStatementBinding((LinearLayout) rootView, ivArrow, lineMore, lineSee,
          tvAmount, tvBookingIn, tvClosingBalance, tvCommisionPayOut, tvCommisionPayin, tvDate,
          tvMore, tvOpeningBalance, tvPaymentIn, tvPaymentOut, tvRefundIn, tvRefundOut, tvRevertIn,
          tvRevertOut, tvSurchargeIn, tvSurchargeOut, view);
    }
    // Reached only through a break, so id is the resource id of the view that was not found, and
    // it is resolved to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
