/*
 * Gives typed access to the create-user layout: a mobile number field, a username field and a
 * toolbar. inflate creates the view tree and hands its root to bind. bind finds the three views in
 * that order, wraps the toolbar in a Toolbar2Binding and constructs the instance. The first view
 * not found is reported by name in a NullPointerException.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_create_user. The constructor is private, so instances come
 * only from bind and no field is ever null.
 */
public final class ActivityCreateUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityCreateUserBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobileNumber, @NonNull EditText etUsername,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.etMobileNumber = etMobileNumber;
    this.etUsername = etUsername;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so no cast is needed by
    // callers.
    return rootView;
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_create_user, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etUsername;
      // Example: if etUsername is missing, etMobileNumber was already found, id now holds
      // R.id.etUsername, and the exception names that resource.
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast requires the root to be a LinearLayout; the toolbar goes in as its binding, not
      // as the raw view.
      return new ActivityCreateUserBinding((LinearLayout) rootView, etMobileNumber, etUsername,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
