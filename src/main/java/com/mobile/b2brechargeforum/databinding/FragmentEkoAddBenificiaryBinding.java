/*
 * Binds the views of the fragment_eko_add_benificiary layout to typed fields, so a caller reaches
 * the beneficiary form's buttons, text inputs and row layouts without repeated lookups. A caller
 * either inflates, which builds the view tree and hands it to bind, or calls bind on a tree it
 * already inflated. bind fills every field or throws. The root must be a LinearLayoutCompat and is
 * stored twice, as rootView and as coordinatorprepaid.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class FragmentEkoAddBenificiaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnAddBenificiary;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final LinearLayoutCompat coordinatorprepaid;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etBenName;

  @NonNull
  public final EditText etIfsc;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final LinearLayout lineAccountName;

  @NonNull
  public final LinearLayout lineBank;

  @NonNull
  public final LinearLayout lineIfsc;

  @NonNull
  public final ScrollView scroll;

  private FragmentEkoAddBenificiaryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnAddBenificiary, @NonNull AppCompatButton btnVerify,
      @NonNull LinearLayoutCompat coordinatorprepaid, @NonNull EditText etAccountNumber,
      @NonNull EditText etBank, @NonNull EditText etBenName, @NonNull EditText etIfsc,
      @NonNull EditText etMobileNumber, @NonNull LinearLayout lineAccountName,
      @NonNull LinearLayout lineBank, @NonNull LinearLayout lineIfsc, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.btnAddBenificiary = btnAddBenificiary;
    this.btnVerify = btnVerify;
    this.coordinatorprepaid = coordinatorprepaid;
    this.etAccountNumber = etAccountNumber;
    this.etBank = etBank;
    this.etBenName = etBenName;
    this.etIfsc = etIfsc;
    this.etMobileNumber = etMobileNumber;
    this.lineAccountName = lineAccountName;
    this.lineBank = lineBank;
    this.lineIfsc = lineIfsc;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEkoAddBenificiaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root's layout attributes are not resolved against
    // a container and the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEkoAddBenificiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root's layout attributes are resolved against it; attaching
    // is done below, and attachToParent true needs a non-null parent because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_eko_add_benificiary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEkoAddBenificiaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break the id still names the view
      // that was not found; with btnAddBenificiary present and btnVerify absent, the exception
      // names btnVerify.
      id = R.id.btnAddBenificiary;
      AppCompatButton btnAddBenificiary = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBenificiary == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // The root fills this field directly instead of through a child lookup; if the layout root
      // has another type, the cast throws ClassCastException here, before the remaining lookups
      // run and instead of the missing-view error.
      LinearLayoutCompat coordinatorprepaid = (LinearLayoutCompat) rootView;

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etBenName;
      EditText etBenName = ViewBindings.findChildViewById(rootView, id);
      if (etBenName == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.lineAccountName;
      LinearLayout lineAccountName = ViewBindings.findChildViewById(rootView, id);
      if (lineAccountName == null) {
        break missingId;
      }

      id = R.id.lineBank;
      LinearLayout lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.lineIfsc;
      LinearLayout lineIfsc = ViewBindings.findChildViewById(rootView, id);
      if (lineIfsc == null) {
        break missingId;
      }

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups returned non-null, so every public field of the
      // new binding is set.
      return new FragmentEkoAddBenificiaryBinding((LinearLayoutCompat) rootView, btnAddBenificiary,
          btnVerify, coordinatorprepaid, etAccountNumber, etBank, etBenName, etIfsc, etMobileNumber,
          lineAccountName, lineBank, lineIfsc, scroll);
    }
    // Turns the kept id into its resource name, of the form package:type/entry, for the message;
    // only the first missing view in lookup order is reported, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
