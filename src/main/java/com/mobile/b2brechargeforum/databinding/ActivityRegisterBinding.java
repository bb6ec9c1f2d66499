/*
 * Binds the registration form: ten EditTexts (etAddress, etAdharNumber, etCity, etEmail,
 * etFirstName, etLastName, etMobile, etPanNumber, etShopName, etState) and the toolbar include.
 * inflate builds the tree from the layout resource. bind resolves each view by ID in field order
 * and returns a binding only when all eleven lookups succeed. The binding holds the inputs but
 * never reads, fills or validates them.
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
 * Holds the views of R.layout.activity_register. The constructor is private, so instances come only
 * from bind and no field is ever null.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The first of ten EditText fields; their declaration order matches the order bind looks them
   * up.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etAdharNumber;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPanNumber;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etState;

  /**
   * A nested binding, built by Toolbar2Binding.bind from the toolbar include's root.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Called only from bind, once all eleven views have been found.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etAddress,
      @NonNull EditText etAdharNumber, @NonNull EditText etCity, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etMobile,
      @NonNull EditText etPanNumber, @NonNull EditText etShopName, @NonNull EditText etState,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etAdharNumber = etAdharNumber;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobile = etMobile;
    this.etPanNumber = etPanNumber;
    this.etShopName = etShopName;
    this.etState = etState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // Each lookup sets id before searching, so a break always leaves id naming the view that
    // failed. If etCity and etState are both absent, only etCity is reported.
    missingId: {
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etAdharNumber;
      EditText etAdharNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAdharNumber == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPanNumber;
      EditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.etShopName;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      // The toolbar is resolved last, so its absence is reported only when all ten EditTexts were
      // found.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the include's root; Toolbar2Binding.bind resolves the views within it.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityRegisterBinding((LinearLayout) rootView, etAddress, etAdharNumber, etCity,
          etEmail, etFirstName, etLastName, etMobile, etPanNumber, etShopName, etState,
          binding_toolbar);
    }
    // id names the failed lookup; getResourceName gives a package:id/entry string, for example one
    // ending in id/etPanNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
