/*
 * Binds the two child views of layout dialog_bottom_sheet_roffer_plan, a RecyclerView and a
 * FrameLayout sheet under a CoordinatorLayout root, to typed fields. Both inflate overloads load
 * the layout and end in bind, which finds both views before the private constructor runs. A
 * binding therefore always holds both views, and its fields never change.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class DialogBottomSheetRofferPlanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Only bind calls this, after both lookups returned non-null views.
   */
  private DialogBottomSheetRofferPlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * The root is returned detached; the caller must attach getRoot() before it appears on screen.
   */
  @NonNull
  public static DialogBottomSheetRofferPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogBottomSheetRofferPlanBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRofferPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here affects only the root's layout parameters; attachment happens in addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_roffer_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBottomSheetRofferPlanBinding.bind(root);
  }

  @NonNull
  public static DialogBottomSheetRofferPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // recyclerview is checked first, so if both views are missing, id is R.id.recyclerview on exit
    // and the error names that view alone.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new DialogBottomSheetRofferPlanBinding((CoordinatorLayout) rootView, recyclerview,
          standardBottomSheet);
    }
    // getResourceName produces a name such as com.mobile.b2brechargeforum:id/recyclerview, which
    // goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
