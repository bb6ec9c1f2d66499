/*
 * Binds the nine child views of layout dialog_bottom_sheet_moneytransfer (three buttons, an amount
 * EditText, two RadioButtons, a RadioGroup, the FrameLayout sheet and a TextView) to typed fields
 * under a CoordinatorLayout root. The inflate overloads load the layout and hand the root to bind.
 * bind resolves every view in a fixed order and calls the private constructor only once all nine
 * are found. Fields are final, so a binding always refers to the same views for its whole life.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class DialogBottomSheetMoneytransferBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  /**
   * Field names copy the layout ids exactly, so btnDmrCharges and btntransfer keep their mixed
   * casing; the matching R.id constants use the same spellings.
   */
  @NonNull
  public final AppCompatButton btnDmrCharges;

  @NonNull
  public final AppCompatButton btntransfer;

  @NonNull
  public final EditText etAmount;

  /**
   * Each RadioButton is found by its own id, so these fields are set independently of
   * radioGroupserver, and bind requires all three to be present.
   */
  @NonNull
  public final RadioButton radioButtonimps1;

  @NonNull
  public final RadioButton radioButtonneft1;

  @NonNull
  public final RadioGroup radioGroupserver;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private and called only from bind, after every lookup returned a non-null view; there is no
   * other path to an instance.
   */
  private DialogBottomSheetMoneytransferBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnDmrCharges,
      @NonNull AppCompatButton btntransfer, @NonNull EditText etAmount,
      @NonNull RadioButton radioButtonimps1, @NonNull RadioButton radioButtonneft1,
      @NonNull RadioGroup radioGroupserver, @NonNull FrameLayout standardBottomSheet,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDmrCharges = btnDmrCharges;
    this.btntransfer = btntransfer;
    this.etAmount = etAmount;
    this.radioButtonimps1 = radioButtonimps1;
    this.radioButtonneft1 = radioButtonneft1;
    this.radioGroupserver = radioGroupserver;
    this.standardBottomSheet = standardBottomSheet;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent with false means the root is neither attached nor given parent-specific layout
   * parameters; the caller places getRoot() itself.
   */
  @NonNull
  public static DialogBottomSheetMoneytransferBinding inflate(@NonNull LayoutInflater inflater) {
    return DialogBottomSheetMoneytransferBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetMoneytransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only affects the root's layout parameters; attachment is done by the
    // addView below, which throws a NullPointerException if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_moneytransfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return DialogBottomSheetMoneytransferBinding.bind(root);
  }

  @NonNull
  public static DialogBottomSheetMoneytransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Nine checks run in field order and stop at the first null. For example, if radioButtonneft1
    // is missing, id holds R.id.radioButtonneft1 when the block is left, and radioGroupserver,
    // standard_bottom_sheet and tvInfo are never looked up.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDmrCharges;
      AppCompatButton btnDmrCharges = ViewBindings.findChildViewById(rootView, id);
      if (btnDmrCharges == null) {
        break missingId;
      }

      id = R.id.btntransfer;
      AppCompatButton btntransfer = ViewBindings.findChildViewById(rootView, id);
      if (btntransfer == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.radioButtonimps1;
      RadioButton radioButtonimps1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonimps1 == null) {
        break missingId;
      }

      id = R.id.radioButtonneft1;
      RadioButton radioButtonneft1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonneft1 == null) {
        break missingId;
      }

      id = R.id.radioGroupserver;
      RadioGroup radioGroupserver = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupserver == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      FrameLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // Only reachable when all nine views were found; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new DialogBottomSheetMoneytransferBinding((CoordinatorLayout) rootView, btnCancel,
          btnDmrCharges, btntransfer, etAmount, radioButtonimps1, radioButtonneft1, radioGroupserver,
          standardBottomSheet, tvInfo);
    }
    // The package:type/name form from getResourceName, e.g.
    // com.mobile.b2brechargeforum:id/radioButtonneft1, shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
