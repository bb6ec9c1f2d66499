/*
 * Wraps the dialog_successfail layout in typed fields: a close button, a container, three
 * animation views, a bottom-sheet frame and eight text views. inflate creates the tree and bind
 * looks up all fourteen views in a fixed order. The first missing view stops the search and makes
 * bind throw, so no half-filled binding is ever returned. The three animation views are all
 * required together, so the layout must contain each of them even if only one is shown at a time.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.mobile.b2brechargeforum.R;

public final class DialogSuccessfailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * Bound from R.id.layout, not from an id named layout_2.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * ltFailed, ltPending and ltSuccess are each required by bind. Removing any one from the layout
   * makes every bind of this dialog throw.
   */
  @NonNull
  public final LottieAnimationView ltFailed;

  @NonNull
  public final LottieAnimationView ltPending;

  @NonNull
  public final LottieAnimationView ltSuccess;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvRechargeStatus;

  @NonNull
  public final TextView tvResponse;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvTransactionID;

  /**
   * The parameter order must match both the field assignments below and the call in bind. Many
   * parameters share the type TextView, so a mix-up would compile silently.
   */
  private DialogSuccessfailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull LinearLayout layout,
      @NonNull LottieAnimationView ltFailed, @NonNull LottieAnimationView ltPending,
      @NonNull LottieAnimationView ltSuccess, @NonNull FrameLayout standardBottomSheet,
      @NonNull TextView tvAmount, @NonNull TextView tvBalance, @NonNull MaterialTextView tvMessage,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvRechargeStatus,
      @NonNull TextView tvResponse, @NonNull TextView tvServiceName,
      @NonNull TextView tvTransactionID) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.layout_2 = layout;
    this.ltFailed = ltFailed;
    this.ltPending = ltPending;
    this.ltSuccess = ltSuccess;
    this.standardBottomSheet = standardBottomSheet;
    this.tvAmount = tvAmount;
    this.tvBalance = tvBalance;
    this.tvMessage = tvMessage;
    this.tvMobileNumber = tvMobileNumber;
    this.tvRechargeStatus = tvRechargeStatus;
    this.tvResponse = tvResponse;
    this.tvServiceName = tvServiceName;
    this.tvTransactionID = tvTransactionID;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root keeps no layout params from the
    // XML until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the XML layout params resolve against it without
    // adding the view. attachToParent true then requires a non-null parent for addView below.
    View root = inflater.inflate(R.layout.dialog_successfail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfailBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Views are checked in this order, btnClose first and tvTransactionID last. When several are
      // absent, only the earliest one is reported.
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ltFailed;
      LottieAnimationView ltFailed = ViewBindings.findChildViewById(rootView, id);
      if (ltFailed == null) {
        break missingId;
      }

      id = R.id.ltPending;
      LottieAnimationView ltPending = ViewBindings.findChildViewById(rootView, id);
      if (ltPending == null) {
        break missingId;
      }

      id = R.id.ltSuccess;
      LottieAnimationView ltSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ltSuccess == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRechargeStatus;
      TextView tvRechargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeStatus == null) {
        break missingId;
      }

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvTransactionID;
      TextView tvTransactionID = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionID == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups return non-null. The cast needs the layout's root
      // to be a CoordinatorLayout, or it throws ClassCastException.
      return new DialogSuccessfailBinding((CoordinatorLayout) rootView, btnClose, layout, ltFailed,
          ltPending, ltSuccess, standardBottomSheet, tvAmount, tvBalance, tvMessage, tvMobileNumber,
          tvRechargeStatus, tvResponse, tvServiceName, tvTransactionID);
    }
    // getResourceName turns the numeric id back into package:type/entry form. For example, a
    // missing tvBalance gives a message ending in :id/tvBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
