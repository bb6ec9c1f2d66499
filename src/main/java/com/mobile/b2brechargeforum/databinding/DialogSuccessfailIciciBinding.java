/*
 * Wraps the dialog_successfail_icici layout in typed fields. It has close and print buttons, a
 * container, three animation views, a bottom-sheet frame and one text view. inflate builds the
 * tree and passes its root to bind. bind finds all eight views in a fixed order and hands them to
 * the private constructor. If any view is missing, bind throws instead of returning, so every
 * field of a binding is set.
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
import com.mobile.b2brechargeforum.R;

public final class DialogSuccessfailIciciBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * btnPrint is required like the others; a layout without it cannot be bound at all.
   */
  @NonNull
  public final AppCompatButton btnPrint;

  /**
   * Bound from R.id.layout; the field name does not match the id.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final LottieAnimationView ltFailed;

  @NonNull
  public final LottieAnimationView ltPending;

  @NonNull
  public final LottieAnimationView ltSuccess;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvResponse;

  /**
   * Parameter order must line up with the call in bind. The two buttons and three animation views
   * share types, so swapped arguments would still compile.
   */
  private DialogSuccessfailIciciBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnPrint,
      @NonNull LinearLayout layout, @NonNull LottieAnimationView ltFailed,
      @NonNull LottieAnimationView ltPending, @NonNull LottieAnimationView ltSuccess,
      @NonNull FrameLayout standardBottomSheet, @NonNull TextView tvResponse) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPrint = btnPrint;
    this.layout_2 = layout;
    this.ltFailed = ltFailed;
    this.ltPending = ltPending;
    this.ltSuccess = ltSuccess;
    this.standardBottomSheet = standardBottomSheet;
    this.tvResponse = tvResponse;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSuccessfailIciciBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are dropped. The caller attaches the
    // view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSuccessfailIciciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so bind searches this layout's own tree. When attachToParent
    // is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_successfail_icici, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSuccessfailIciciBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing; id then names that view.
    int id;
    missingId: {
      // Lookups go from btnClose to tvResponse. A missing btnClose is reported even if later views
      // are also absent.
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPrint;
      AppCompatButton btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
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

      id = R.id.tvResponse;
      TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvResponse == null) {
        break missingId;
      }

      // Runs only after all eight views are found. The root must be a CoordinatorLayout, otherwise
      // this cast throws ClassCastException.
      return new DialogSuccessfailIciciBinding((CoordinatorLayout) rootView, btnClose, btnPrint,
          layout, ltFailed, ltPending, ltSuccess, standardBottomSheet, tvResponse);
    }
    // id holds the last id tried, which is the missing one. A missing btnPrint gives a message
    // ending in :id/btnPrint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
