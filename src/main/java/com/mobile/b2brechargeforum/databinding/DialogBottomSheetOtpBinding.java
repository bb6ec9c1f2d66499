/*
 * Maps layout dialog_bottom_sheet_otp onto typed fields: two buttons, an OtpView, the FrameLayout
 * sheet and a TextView under a CoordinatorLayout root. Both inflate overloads load the layout and
 * end in bind, which finds all five views before calling the private constructor, so a binding
 * never holds a missing view. The fields are final and are set once.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;
import com.mukeshsolanki.OtpView;

public final class DialogBottomSheetOtpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * Unlike the other fields, this one does not share its id's spelling: it is bound from
   * R.id.otp_view, and standardBottomSheet likewise comes from R.id.standard_bottom_sheet.
   */
  @NonNull
  public final OtpView otpView;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView textView;

  /**
   * Reached only through bind, after each of the five lookups succeeded.
   */
  private DialogBottomSheetOtpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSubmit,
      @NonNull OtpView otpView, @NonNull FrameLayout standardBottomSheet,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.otpView = otpView;
    this.standardBottomSheet = standardBottomSheet;
    this.textView = textView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root comes back detached and without parent layout parameters; the caller attaches
   * getRoot() where needed.
   */
  @NonNull
  public static DialogBottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogBottomSheetOtpBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBottomSheetOtpBinding.bind(root);
  }

  @NonNull
  public static DialogBottomSheetOtpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run btnCancel, btnSubmit, otp_view, standard_bottom_sheet, textView and stop at the
    // first null. For example, if the OtpView is absent, id is R.id.otp_view on exit and the last
    // two views are never searched.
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

      id = R.id.otp_view;
      OtpView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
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

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new DialogBottomSheetOtpBinding((CoordinatorLayout) rootView, btnCancel, btnSubmit,
          otpView, standardBottomSheet, textView);
    }
    // getResourceName yields text such as com.mobile.b2brechargeforum:id/otp_view, so the message
    // carries the layout id rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
