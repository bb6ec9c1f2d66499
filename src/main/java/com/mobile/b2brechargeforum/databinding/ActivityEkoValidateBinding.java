/*
 * Gives typed access to the views of the Eko validation screen: a mobile number input, a contact
 * image button, two buttons, a scroll container and the included toolbar. The inflate methods
 * build the tree, and bind resolves every child before the private constructor runs. A missing id
 * stops bind with an exception that names it.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ActivityEkoValidateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final AppCompatButton history;

  @NonNull
  public final ImageButton imgBtnContact;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * The constructor is private, so every instance comes through bind with all views present.
   */
  private ActivityEkoValidateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnValidate, @NonNull CoordinatorLayout coordinatorprepaid,
      @NonNull EditText etMobileNumber, @NonNull AppCompatButton history,
      @NonNull ImageButton imgBtnContact, @NonNull ScrollView scroll,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.coordinatorprepaid = coordinatorprepaid;
    this.etMobileNumber = etMobileNumber;
    this.history = history;
    this.imgBtnContact = imgBtnContact;
    this.scroll = scroll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkoValidateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkoValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is the layout root, then adds it only on
    // request. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_eko_validate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkoValidateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // Unlike the register screen, the root cast comes after the btnValidate lookup. A missing
      // btnValidate is therefore reported before a wrong root type would be noticed.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.history;
      AppCompatButton history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.imgBtnContact;
      ImageButton imgBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnContact == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include gets its own binding, which checks that include's inner views.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The root is passed twice, once as rootView and once as coordinatorprepaid, so both fields
      // point to one object.
      return new ActivityEkoValidateBinding((CoordinatorLayout) rootView, btnValidate,
          coordinatorprepaid, etMobileNumber, history, imgBtnContact, scroll, binding_toolbar);
    }
    // id holds the id whose lookup failed, and getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
