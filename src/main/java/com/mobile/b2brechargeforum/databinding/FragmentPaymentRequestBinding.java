/*
 * Binds the fragment_payment_request layout, whose FrameLayout root holds a button, six EditText
 * fields and two LinearLayout containers, to a set of final public fields. The inflate methods
 * load the layout and hand its root to bind, which looks each view up by ID, stops at the first
 * one absent and otherwise passes them all to the private constructor. Once built, the object only
 * exposes the references and keeps no other state.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class FragmentPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnPaymentRequest;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBank;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPaymentType;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etUtr;

  @NonNull
  public final LinearLayout lineBank;

  @NonNull
  public final LinearLayout linePaymentType;

  private FragmentPaymentRequestBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnPaymentRequest, @NonNull EditText etAmount,
      @NonNull EditText etBank, @NonNull EditText etMobileNumber, @NonNull EditText etPaymentType,
      @NonNull EditText etRemark, @NonNull EditText etUtr, @NonNull LinearLayout lineBank,
      @NonNull LinearLayout linePaymentType) {
    this.rootView = rootView;
    this.btnPaymentRequest = btnPaymentRequest;
    this.etAmount = etAmount;
    this.etBank = etBank;
    this.etMobileNumber = etMobileNumber;
    this.etPaymentType = etPaymentType;
    this.etRemark = etRemark;
    this.etUtr = etUtr;
    this.lineBank = lineBank;
    this.linePaymentType = linePaymentType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the root's layout attributes become LayoutParams for that parent;
    // false makes inflate return the layout's own root instead of the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_payment_request, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentRequestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, and id always holds the one being tried, so on failure
      // the message names the first absent view. For example, if etBank is absent,
      // btnPaymentRequest and etAmount are found, the break leaves id at R.id.etBank, and
      // etMobileNumber and later IDs are never looked up.
      id = R.id.btnPaymentRequest;
      AppCompatButton btnPaymentRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentRequest == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBank;
      EditText etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPaymentType;
      EditText etPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (etPaymentType == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.etUtr;
      EditText etUtr = ViewBindings.findChildViewById(rootView, id);
      if (etUtr == null) {
        break missingId;
      }

      id = R.id.lineBank;
      LinearLayout lineBank = ViewBindings.findChildViewById(rootView, id);
      if (lineBank == null) {
        break missingId;
      }

      id = R.id.linePaymentType;
      LinearLayout linePaymentType = ViewBindings.findChildViewById(rootView, id);
      if (linePaymentType == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a FrameLayout.
      return new FragmentPaymentRequestBinding((FrameLayout) rootView, btnPaymentRequest, etAmount,
          etBank, etMobileNumber, etPaymentType, etRemark, etUtr, lineBank, linePaymentType);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
