/*
 * Gives typed access to the views of layout dialog_bottom_sheet_aeps_otp: two buttons, one
 * EditText, a TextView and a FrameLayout under a CoordinatorLayout root. The inflate overloads
 * load that layout and pass the root to bind, which finds all five views before the private
 * constructor runs, so an instance never exists with a view missing. The fields are final and set
 * once, and the object holds nothing beyond these views.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class DialogBottomSheetAepsOtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etOtp;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView textView;

  private DialogBottomSheetAepsOtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etOtp, @NonNull FrameLayout standardBottomSheet,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etOtp = etOtp;
    this.standardBottomSheet = standardBottomSheet;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new root detached with no parent; whoever shows the sheet must add getRoot() where
   * it belongs.
   */
  @NonNull
  public static DialogBottomSheetAepsOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogBottomSheetAepsOtpBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAepsOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to shape the root's layout parameters; attaching
    // happens in the addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_aeps_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBottomSheetAepsOtpBinding.bind(root);
  }

  @NonNull
  public static DialogBottomSheetAepsOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are checked in the order btnCancel, btnSubmit, etOtp, standard_bottom_sheet, textView.
    // If etOtp and textView were both absent, id would still be R.id.etOtp when the block is left,
    // so only etOtp is named and textView is never looked up.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root of the tree is not a CoordinatorLayout.
      return new DialogBottomSheetAepsOtpBinding((CoordinatorLayout) rootView, btnCancel, btnSubmit,
          etOtp, standardBottomSheet, textView);
    }
    // The resource name, such as com.mobile.b2brechargeforum:id/etOtp, makes the failure readable
    // instead of showing an integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
