/*
 * Binds the dialog_aeps_activate_service layout: buttons btnClose and btnSubmit, the EditText
 * etDeviceNumber and the Spinner spinmodel, all under a LinearLayout root. inflate creates the
 * view tree and passes its root to bind, which finds the four children in declaration order and
 * builds the binding only when all of them exist. The views are public final fields, so they can't
 * be swapped after bind.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class DialogAepsActivateServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnClose;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etDeviceNumber;

  @NonNull
  public final Spinner spinmodel;

  private DialogAepsActivateServiceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnClose, @NonNull AppCompatButton btnSubmit,
      @NonNull EditText etDeviceNumber, @NonNull Spinner spinmodel) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.etDeviceNumber = etDeviceNumber;
    this.spinmodel = spinmodel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAepsActivateServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAepsActivateServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced false here, so parent, if given, only supplies layout params. The
    // later addView does the attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_aeps_activate_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAepsActivateServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // If btnClose and btnSubmit exist but etDeviceNumber is absent, the error names
    // R.id.etDeviceNumber.
    missingId: {
      id = R.id.btnClose;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etDeviceNumber;
      EditText etDeviceNumber = ViewBindings.findChildViewById(rootView, id);
      if (etDeviceNumber == null) {
        break missingId;
      }

      id = R.id.spinmodel;
      Spinner spinmodel = ViewBindings.findChildViewById(rootView, id);
      if (spinmodel == null) {
        break missingId;
      }

      return new DialogAepsActivateServiceBinding((LinearLayout) rootView, btnClose, btnSubmit,
          etDeviceNumber, spinmodel);
    }
    // getResourceName gives the full resource name used in the message. An ID unknown to the
    // resources makes this line throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
