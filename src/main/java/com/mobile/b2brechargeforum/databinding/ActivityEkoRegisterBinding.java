/*
 * Gives typed access to the views of the Eko registration form layout: a set of text inputs, a
 * contact image button, a scroll container, the included toolbar and a validate button. The
 * inflate methods build the view tree and pass its root to bind. bind resolves each child by id in
 * a fixed order and then calls the private constructor. Nothing but final view references is
 * stored, and a missing required id ends in an exception instead of an instance.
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

public final class ActivityEkoRegisterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the root view itself, not a child, so it and getRoot() return the same
   * CoordinatorLayout object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final ImageButton imgBtnContact;

  @NonNull
  public final EditText inputaddress;

  @NonNull
  public final EditText inputarea;

  @NonNull
  public final EditText inputcity;

  @NonNull
  public final EditText inputdistrict;

  @NonNull
  public final EditText inputdob;

  @NonNull
  public final EditText inputfirstname;

  @NonNull
  public final EditText inputnumber;

  @NonNull
  public final EditText inputpincode;

  @NonNull
  public final EditText inputstate;

  /**
   * This is a ScrollView inside the root. It is looked up separately from the root and is not the
   * root itself.
   */
  @NonNull
  public final ScrollView scroll;

  /**
   * This holds the binding of the included toolbar layout, whose own fields give access to the
   * views inside it.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final AppCompatButton validate;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has returned
   * a non-null view.
   */
  private ActivityEkoRegisterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout coordinatorprepaid, @NonNull ImageButton imgBtnContact,
      @NonNull EditText inputaddress, @NonNull EditText inputarea, @NonNull EditText inputcity,
      @NonNull EditText inputdistrict, @NonNull EditText inputdob, @NonNull EditText inputfirstname,
      @NonNull EditText inputnumber, @NonNull EditText inputpincode, @NonNull EditText inputstate,
      @NonNull ScrollView scroll, @NonNull Toolbar2Binding toolbar,
      @NonNull AppCompatButton validate) {
    this.rootView = rootView;
    this.coordinatorprepaid = coordinatorprepaid;
    this.imgBtnContact = imgBtnContact;
    this.inputaddress = inputaddress;
    this.inputarea = inputarea;
    this.inputcity = inputcity;
    this.inputdistrict = inputdistrict;
    this.inputdob = inputdob;
    this.inputfirstname = inputfirstname;
    this.inputnumber = inputnumber;
    this.inputpincode = inputpincode;
    this.inputstate = inputstate;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.validate = validate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkoRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach; the caller places getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkoRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root. When attachToParent
    // is true, it then adds that root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_eko_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkoRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup and is not searched for by id, since findChildViewById
      // only looks below the root. A root that is not a CoordinatorLayout throws
      // ClassCastException before any missing id can be reported.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      // The order of these checks decides which id the error names when several are absent. Here
      // imgBtnContact is checked first.
      id = R.id.imgBtnContact;
      ImageButton imgBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnContact == null) {
        break missingId;
      }

      id = R.id.inputaddress;
      EditText inputaddress = ViewBindings.findChildViewById(rootView, id);
      if (inputaddress == null) {
        break missingId;
      }

      id = R.id.inputarea;
      EditText inputarea = ViewBindings.findChildViewById(rootView, id);
      if (inputarea == null) {
        break missingId;
      }

      id = R.id.inputcity;
      EditText inputcity = ViewBindings.findChildViewById(rootView, id);
      if (inputcity == null) {
        break missingId;
      }

      id = R.id.inputdistrict;
      EditText inputdistrict = ViewBindings.findChildViewById(rootView, id);
      if (inputdistrict == null) {
        break missingId;
      }

      id = R.id.inputdob;
      EditText inputdob = ViewBindings.findChildViewById(rootView, id);
      if (inputdob == null) {
        break missingId;
      }

      id = R.id.inputfirstname;
      EditText inputfirstname = ViewBindings.findChildViewById(rootView, id);
      if (inputfirstname == null) {
        break missingId;
      }

      id = R.id.inputnumber;
      EditText inputnumber = ViewBindings.findChildViewById(rootView, id);
      if (inputnumber == null) {
        break missingId;
      }

      id = R.id.inputpincode;
      EditText inputpincode = ViewBindings.findChildViewById(rootView, id);
      if (inputpincode == null) {
        break missingId;
      }

      id = R.id.inputstate;
      EditText inputstate = ViewBindings.findChildViewById(rootView, id);
      if (inputstate == null) {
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
      // Toolbar2Binding.bind checks the toolbar include's own children, so a gap inside the
      // include fails there.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.validate;
      AppCompatButton validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      // The first two arguments are the same root object, cast again here for the rootView field.
      return new ActivityEkoRegisterBinding((CoordinatorLayout) rootView, coordinatorprepaid,
          imgBtnContact, inputaddress, inputarea, inputcity, inputdistrict, inputdob, inputfirstname,
          inputnumber, inputpincode, inputstate, scroll, binding_toolbar, validate);
    }
    // id holds the id of the view that was not found, because each check assigns it just before
    // searching. getResourceName gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
