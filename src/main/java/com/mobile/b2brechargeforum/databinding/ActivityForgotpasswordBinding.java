/*
 * Gives typed access to the forgot-password screen's views: a mobile input, a validate button and
 * the included toolbar. The inflate methods build the layout and pass its root to bind, which
 * looks up each view and throws if any id is absent.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ActivityForgotpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * The constructor is private, so bind is the only source of instances.
   */
  private ActivityForgotpasswordBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnValidate, @NonNull EditText etMobile,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etMobile = etMobile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_forgotpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotpasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The views are checked in the order btnValidate, etMobile, then toolbar, and the first one
      // missing is the one the error names.
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in Toolbar2Binding, which checks the include's own views.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // A root that is not a LinearLayoutCompat throws ClassCastException here.
      return new ActivityForgotpasswordBinding((LinearLayoutCompat) rootView, btnValidate, etMobile, binding_toolbar);
    }
    // id holds the id that was not found, turned into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
