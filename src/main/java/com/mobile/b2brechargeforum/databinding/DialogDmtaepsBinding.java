/*
 * Binds the dialog_dmtaeps layout to two buttons, btnAeps and btnMoneyTransfer, under a
 * LinearLayout root. inflate creates the tree and passes the root to bind. bind checks btnAeps,
 * then btnMoneyTransfer, and either returns the binding or throws a NullPointerException naming
 * the first ID not found.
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

public final class DialogDmtaepsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAeps;

  @NonNull
  public final AppCompatButton btnMoneyTransfer;

  private DialogDmtaepsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnAeps,
      @NonNull AppCompatButton btnMoneyTransfer) {
    this.rootView = rootView;
    this.btnAeps = btnAeps;
    this.btnMoneyTransfer = btnMoneyTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDmtaepsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDmtaepsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so a given parent only supplies layout params. Attaching is left
    // to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_dmtaeps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDmtaepsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAeps;
      AppCompatButton btnAeps = ViewBindings.findChildViewById(rootView, id);
      if (btnAeps == null) {
        break missingId;
      }

      id = R.id.btnMoneyTransfer;
      AppCompatButton btnMoneyTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnMoneyTransfer == null) {
        break missingId;
      }

      // The (LinearLayout) cast relies on the layout's root element type. Any other root throws
      // ClassCastException, even after both buttons were found.
      return new DialogDmtaepsBinding((LinearLayout) rootView, btnAeps, btnMoneyTransfer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
