/*
 * Wraps the view tree of layout dialog_bottom_addbank so callers reach its two buttons, three
 * EditText fields, two LinearLayout rows and the FrameLayout sheet through typed fields instead of
 * repeated id lookups. Both inflate overloads load that layout and finish in bind, which is also
 * the entry point for a tree that is already inflated. bind resolves all eight views before
 * building the object, so an instance either holds every view or is never created. The object
 * keeps no other state, and its fields never change after construction.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class DialogBottomAddbankBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout because bind casts the root to that type; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every view field is final and set once by the private constructor, which bind calls only after
   * each lookup returned a non-null view.
   */
  @NonNull
  public final AppCompatButton btnAddBank;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final LinearLayout lineBank;

  @NonNull
  public final LinearLayout lineIfsc;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that no argument
   * is null.
   */
  private DialogBottomAddbankBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnAddBank, @NonNull AppCompatButton btnCancel,
      @NonNull EditText etAccountNumber, @NonNull EditText etBank, @NonNull EditText etIfsc,
      @NonNull LinearLayout lineBank, @NonNull LinearLayout lineIfsc,
      @NonNull FrameLayout standardBottomSheet) {
    this.rootView = rootView;
    this.btnAddBank = btnAddBank;
    this.btnCancel = btnCancel;
    this.etAccountNumber = etAccountNumber;
    this.etBank = etBank;
    this.etIfsc = etIfsc;
    this.lineBank = lineBank;
    this.lineIfsc = lineIfsc;
    this.standardBottomSheet = standardBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false leave the new root detached, with no layout parameters taken from a
   * parent; the caller must add getRoot() to a container or dialog itself.
   */
  @NonNull
  public static DialogBottomAddbankBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogBottomAddbankBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomAddbankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only so the root's layout parameters are built for it; attaching
    // is always left to the explicit addView below. With attachToParent true, parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_addbank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBottomAddbankBinding.bind(root);
  }

  @NonNull
  public static DialogBottomAddbankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the fields, and the first null result leaves the block with id
    // still holding that view's id. For example, if both etBank and etIfsc are absent, id is
    // R.id.etBank when the block exits, so only etBank is reported.
    missingId: {
      id = R.id.btnAddBank;
      AppCompatButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.lineBank;
      LinearLayout lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.lineIfsc;
      LinearLayout lineIfsc = ViewBindings.findChildViewById(rootView, id);
      if (lineIfsc == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new DialogBottomAddbankBinding((CoordinatorLayout) rootView, btnAddBank, btnCancel,
          etAccountNumber, etBank, etIfsc, lineBank, lineIfsc, standardBottomSheet);
    }
    // getResourceName turns the int id into its package:type/name form, e.g.
    // com.mobile.b2brechargeforum:id/etBank, so the message names the view rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
