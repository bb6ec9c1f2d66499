/*
 * Binds the dialog_choose_transfer layout to two buttons, btnRevert and btnTransfer, under a
 * LinearLayout root. inflate builds the tree from the resource and passes the root to bind, which
 * looks up both buttons and either returns the binding or throws a NullPointerException naming the
 * first missing ID.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class DialogChooseTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRevert;

  @NonNull
  public final AppCompatButton btnTransfer;

  private DialogChooseTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRevert, @NonNull AppCompatButton btnTransfer) {
    this.rootView = rootView;
    this.btnRevert = btnRevert;
    this.btnTransfer = btnTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root stays detached here, and parent only shapes its layout params. With attachToParent
    // true, the addView call attaches the root and fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_choose_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTransferBinding bind(@NonNull View rootView) {
    int id;
    // btnRevert is checked first, so if both buttons are absent the message names R.id.btnRevert.
    missingId: {
      id = R.id.btnRevert;
      AppCompatButton btnRevert = ViewBindings.findChildViewById(rootView, id);
      if (btnRevert == null) {
        break missingId;
      }

      id = R.id.btnTransfer;
      AppCompatButton btnTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnTransfer == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A different root type throws ClassCastException.
      return new DialogChooseTransferBinding((LinearLayout) rootView, btnRevert, btnTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
