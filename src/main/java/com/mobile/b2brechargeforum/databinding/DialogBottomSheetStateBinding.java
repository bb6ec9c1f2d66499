/*
 * Gives typed access to layout dialog_bottom_sheet_state, whose CoordinatorLayout root holds a
 * RecyclerView and a FrameLayout sheet. The inflate overloads load the layout and pass the root to
 * bind. bind finds both views and only then calls the private constructor, so no binding exists
 * with either view absent. Fields are final and fixed once set.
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

public final class DialogBottomSheetStateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Reachable only through bind, after both views were found to be non-null.
   */
  private DialogBottomSheetStateBinding(@NonNull CoordinatorLayout rootView,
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
   * A null parent and false leave the root detached and without parent layout parameters; the
   * caller attaches getRoot().
   */
  @NonNull
  public static DialogBottomSheetStateBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogBottomSheetStateBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater only tailors the root's layout parameters; addView attaches it
    // afterwards, and a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBottomSheetStateBinding.bind(root);
  }

  @NonNull
  public static DialogBottomSheetStateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If recyclerview is missing, the block is left at once with id set to R.id.recyclerview, and
    // standard_bottom_sheet is never looked up.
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

      // The cast fails with ClassCastException when the root view is not a CoordinatorLayout.
      return new DialogBottomSheetStateBinding((CoordinatorLayout) rootView, recyclerview,
          standardBottomSheet);
    }
    // The package:type/name form, for example
    // com.mobile.b2brechargeforum:id/standard_bottom_sheet, tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
