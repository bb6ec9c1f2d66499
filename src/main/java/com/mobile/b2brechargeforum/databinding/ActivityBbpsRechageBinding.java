/*
 * Gives typed access to the twelve views of the recharge layout. inflate creates the view tree and
 * hands its root to bind, which looks up each view by ID in a fixed order. bind wraps the two
 * included layouts, NoDataFound and toolbar, in their own binding classes and passes everything to
 * the private constructor. The first view that cannot be found stops the lookup and is reported by
 * name. A complete set yields an instance whose fields stay fixed for its lifetime.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_bbps_rechage. The constructor is private, so instances come
 * only from bind and no field is ever null.
 */
public final class ActivityBbpsRechageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBillUnit;

  @NonNull
  public final EditText etConsumerNumber;

  @NonNull
  public final EditText etCustomerName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etoperator;

  @NonNull
  public final LinearLayout llBillingUnit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvWalletBalance;

  private ActivityBbpsRechageBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull EditText etAmount,
      @NonNull EditText etBillUnit, @NonNull EditText etConsumerNumber,
      @NonNull EditText etCustomerName, @NonNull EditText etMobileNumber,
      @NonNull EditText etoperator, @NonNull LinearLayout llBillingUnit,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar2Binding toolbar,
      @NonNull TextView tvPlan, @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.etAmount = etAmount;
    this.etBillUnit = etBillUnit;
    this.etConsumerNumber = etConsumerNumber;
    this.etCustomerName = etCustomerName;
    this.etMobileNumber = etMobileNumber;
    this.etoperator = etoperator;
    this.llBillingUnit = llBillingUnit;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvPlan = tvPlan;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so no cast is needed by
    // callers.
    return rootView;
  }

  @NonNull
  public static ActivityBbpsRechageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build LayoutParams from, so the root's own
    // layout attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBbpsRechageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bbps_rechage, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBbpsRechageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so a view missing inside the included
      // layout fails there, before any later ID in this method is searched.
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.etAmount;
      // findChildViewById is generic, so the result is cast to EditText by the assignment; a view
      // of another type under this ID fails here with a ClassCastException.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBillUnit;
      EditText etBillUnit = ViewBindings.findChildViewById(rootView, id);
      if (etBillUnit == null) {
        break missingId;
      }

      id = R.id.etConsumerNumber;
      EditText etConsumerNumber = ViewBindings.findChildViewById(rootView, id);
      if (etConsumerNumber == null) {
        break missingId;
      }

      id = R.id.etCustomerName;
      EditText etCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (etCustomerName == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etoperator;
      EditText etoperator = ViewBindings.findChildViewById(rootView, id);
      if (etoperator == null) {
        break missingId;
      }

      id = R.id.llBillingUnit;
      LinearLayout llBillingUnit = ViewBindings.findChildViewById(rootView, id);
      if (llBillingUnit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with NoDataFound, the toolbar's inner views are checked here, before tvPlan and
      // tvWalletBalance are looked up.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvPlan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; the two included layouts go in
      // as their bindings, not as the raw views found above.
      return new ActivityBbpsRechageBinding((LinearLayout) rootView, binding_NoDataFound, etAmount,
          etBillUnit, etConsumerNumber, etCustomerName, etMobileNumber, etoperator, llBillingUnit,
          recyclerview, binding_toolbar, tvPlan, tvWalletBalance);
    }
    // Example: if etBillUnit is absent, id still holds R.id.etBillUnit at the break, so
    // getResourceName returns that entry's full resource name and the exception reports it; views
    // after etBillUnit are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
