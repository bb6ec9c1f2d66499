/*
 * Binds layout dialog_bottom_sheet_recharge_plan, whose CoordinatorLayout root holds a FrameLayout
 * sheet, a TabLayout and a ViewPager2, to typed fields. The inflate overloads load the layout and
 * pass the root to bind. bind looks up the three views and builds the object only when all are
 * found. The fields stay fixed for the binding's lifetime.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.mobile.b2brechargeforum.R;

public final class DialogBottomSheetRechargePlanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and called only by bind, so each argument has already been checked to be non-null.
   */
  private DialogBottomSheetRechargePlanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout standardBottomSheet, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.standardBottomSheet = standardBottomSheet;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root with no layout parameters from a parent; the caller is responsible for
   * attaching getRoot().
   */
  @NonNull
  public static DialogBottomSheetRechargePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogBottomSheetRechargePlanBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetRechargePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout parameters; addView attaches afterwards,
    // and a null parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_recharge_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBottomSheetRechargePlanBinding.bind(root);
  }

  @NonNull
  public static DialogBottomSheetRechargePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in the order standard_bottom_sheet, tabLayout, viewPager; if tabLayout is missing,
    // id holds R.id.tabLayout on exit and viewPager is never searched.
    missingId: {
      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a CoordinatorLayout.
      return new DialogBottomSheetRechargePlanBinding((CoordinatorLayout) rootView,
          standardBottomSheet, tabLayout, viewPager);
    }
    // The id becomes a readable name such as com.mobile.b2brechargeforum:id/tabLayout before being
    // put into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
