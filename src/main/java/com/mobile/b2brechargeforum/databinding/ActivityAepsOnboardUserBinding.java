/*
 * Binds a form whose root is a CoordinatorLayout to final fields: a validate button, twelve text
 * fields, three image views, three relative layouts, six text labels and an included toolbar. Both
 * inflate overloads funnel into bind, which checks the ids one at a time in a fixed order. It
 * stops at the first missing view and throws a NullPointerException naming that view's resource.
 * Otherwise it hands every view, the root and the toolbar binding to the private constructor, and
 * callers reach the root through getRoot.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ActivityAepsOnboardUserBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btnValidate;

  /**
   * This view is not looked up by id: bind assigns the root itself here, so this field and getRoot
   * return the same CoordinatorLayout object.
   */
  @NonNull
  public final CoordinatorLayout coordinatorprepaid;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etArea;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etDOB;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etPanNumber;

  @NonNull
  public final EditText etPincode;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etState;

  @NonNull
  public final ImageView ivAadharBack;

  @NonNull
  public final ImageView ivAadharFront;

  @NonNull
  public final ImageView ivPanCard;

  @NonNull
  public final RelativeLayout rlAadharBack;

  @NonNull
  public final RelativeLayout rlAadharFront;

  @NonNull
  public final RelativeLayout rlPanCard;

  /**
   * Holds the binding object for the included toolbar layout, built in bind from the view with id
   * R.id.toolbar, rather than that view itself.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView txtAadharFrontChooseFile;

  @NonNull
  public final TextView txtAadharFrontPdf;

  @NonNull
  public final TextView txtChooseFile;

  @NonNull
  public final TextView txtPan;

  @NonNull
  public final TextView txtPanChooseFile;

  @NonNull
  public final TextView txtPdf;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null.
   */
  private ActivityAepsOnboardUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btnValidate, @NonNull CoordinatorLayout coordinatorprepaid,
      @NonNull EditText etAddress, @NonNull EditText etArea, @NonNull EditText etCity,
      @NonNull EditText etDOB, @NonNull EditText etDistrict, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName, @NonNull EditText etPanNumber,
      @NonNull EditText etPincode, @NonNull EditText etShopName, @NonNull EditText etState,
      @NonNull ImageView ivAadharBack, @NonNull ImageView ivAadharFront,
      @NonNull ImageView ivPanCard, @NonNull RelativeLayout rlAadharBack,
      @NonNull RelativeLayout rlAadharFront, @NonNull RelativeLayout rlPanCard,
      @NonNull Toolbar2Binding toolbar, @NonNull TextView txtAadharFrontChooseFile,
      @NonNull TextView txtAadharFrontPdf, @NonNull TextView txtChooseFile, @NonNull TextView txtPan,
      @NonNull TextView txtPanChooseFile, @NonNull TextView txtPdf) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.coordinatorprepaid = coordinatorprepaid;
    this.etAddress = etAddress;
    this.etArea = etArea;
    this.etCity = etCity;
    this.etDOB = etDOB;
    this.etDistrict = etDistrict;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPanNumber = etPanNumber;
    this.etPincode = etPincode;
    this.etShopName = etShopName;
    this.etState = etState;
    this.ivAadharBack = ivAadharBack;
    this.ivAadharFront = ivAadharFront;
    this.ivPanCard = ivPanCard;
    this.rlAadharBack = rlAadharBack;
    this.rlAadharFront = rlAadharFront;
    this.rlPanCard = rlPanCard;
    this.toolbar = toolbar;
    this.txtAadharFrontChooseFile = txtAadharFrontChooseFile;
    this.txtAadharFrontPdf = txtAadharFrontPdf;
    this.txtChooseFile = txtChooseFile;
    this.txtPan = txtPan;
    this.txtPanChooseFile = txtPanChooseFile;
    this.txtPdf = txtPdf;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAepsOnboardUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root stays detached and has
    // no parent-derived layout parameters until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsOnboardUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from it.
    // The attaching itself is done by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_aeps_onboard_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsOnboardUserBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the first missing view.
    // Because the checks run in the order shown, if both etCity and etEmail are absent, only
    // R.id.etCity is reported.
    missingId: {
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      // The root is cast here without a lookup or null check, right after btnValidate is found. A
      // root that is not a CoordinatorLayout therefore throws ClassCastException at this point,
      // before any later id is checked.
      CoordinatorLayout coordinatorprepaid = (CoordinatorLayout) rootView;

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etArea;
      EditText etArea = ViewBindings.findChildViewById(rootView, id);
      if (etArea == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etDOB;
      EditText etDOB = ViewBindings.findChildViewById(rootView, id);
      if (etDOB == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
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

      id = R.id.etPanNumber;
      EditText etPanNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPanNumber == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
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

      id = R.id.ivAadharBack;
      ImageView ivAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (ivAadharBack == null) {
        break missingId;
      }

      id = R.id.ivAadharFront;
      ImageView ivAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (ivAadharFront == null) {
        break missingId;
      }

      id = R.id.ivPanCard;
      ImageView ivPanCard = ViewBindings.findChildViewById(rootView, id);
      if (ivPanCard == null) {
        break missingId;
      }

      id = R.id.rlAadharBack;
      RelativeLayout rlAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (rlAadharBack == null) {
        break missingId;
      }

      id = R.id.rlAadharFront;
      RelativeLayout rlAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (rlAadharFront == null) {
        break missingId;
      }

      id = R.id.rlPanCard;
      RelativeLayout rlPanCard = ViewBindings.findChildViewById(rootView, id);
      if (rlPanCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and handed to Toolbar2Binding.bind, whose result,
      // not the view, goes to the constructor. That call runs before the six TextView lookups
      // below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // From here several ids are snake_case while the fields are camelCase, for example
      // txtAadharFrontChooseFile from R.id.txt_aadhar_front_choose_file. The layout must keep the
      // id names used here, whatever the fields are called.
      id = R.id.txt_aadhar_front_choose_file;
      TextView txtAadharFrontChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharFrontChooseFile == null) {
        break missingId;
      }

      id = R.id.txt_aadhar_front_pdf;
      TextView txtAadharFrontPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtAadharFrontPdf == null) {
        break missingId;
      }

      id = R.id.txt_choose_file;
      TextView txtChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (txtChooseFile == null) {
        break missingId;
      }

      id = R.id.txtPan;
      TextView txtPan = ViewBindings.findChildViewById(rootView, id);
      if (txtPan == null) {
        break missingId;
      }

      id = R.id.txt_pan_choose_file;
      TextView txtPanChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (txtPanChooseFile == null) {
        break missingId;
      }

      id = R.id.txt_pdf;
      TextView txtPdf = ViewBindings.findChildViewById(rootView, id);
      if (txtPdf == null) {
        break missingId;
      }

      // Reached only when all 26 id lookups have returned non-null views. The root is passed
      // twice, once as rootView and once as coordinatorprepaid. Arguments must follow the
      // constructor's parameter order exactly, since many neighbouring parameters share the type
      // EditText or TextView and a swap would still compile.
      return new ActivityAepsOnboardUserBinding((CoordinatorLayout) rootView, btnValidate,
          coordinatorprepaid, etAddress, etArea, etCity, etDOB, etDistrict, etEmail, etFirstName,
          etLastName, etPanNumber, etPincode, etShopName, etState, ivAadharBack, ivAadharFront,
          ivPanCard, rlAadharBack, rlAadharFront, rlPanCard, binding_toolbar,
          txtAadharFrontChooseFile, txtAadharFrontPdf, txtChooseFile, txtPan, txtPanChooseFile,
          txtPdf);
    }
    // getResourceName turns the integer id into its full resource name for the exception message.
    // If the id had no resource entry, this call would throw Resources.NotFoundException instead
    // of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
