/*
 * Binds the prepaid recharge screen. inflate builds the layout's view tree, and bind resolves
 * seven children by ID: the no-data include, EditTexts etAmount, etMobileNumber and etoperator, a
 * RecyclerView, the toolbar include and tvWalletBalance. It returns a binding only when all seven
 * are found; otherwise it throws, naming the first missing ID. Apart from the layout resource, it
 * has the same fields and lookup order as ActivityPostpaidRechargeBinding.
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
 * Holds the views of R.layout.activity_prepaid_recharge. The constructor is private, so instances
 * come only from bind and no field is ever null.
 */
public final class ActivityPrepaidRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the views inside the no-data include are read through its own fields.
   */
  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * Lower-case o as in R.id.etoperator, the ID bind resolves for this field.
   */
  @NonNull
  public final EditText etoperator;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Built by Toolbar2Binding.bind from the toolbar include's root view.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Held only; this class never writes a balance into it.
   */
  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Reached only from bind, with every argument already checked non-null.
   */
  private ActivityPrepaidRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull EditText etAmount,
      @NonNull EditText etMobileNumber, @NonNull EditText etoperator,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar2Binding toolbar,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.etAmount = etAmount;
    this.etMobileNumber = etMobileNumber;
    this.etoperator = etoperator;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepaidRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays unattached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_prepaid_recharge, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepaidRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // Each failed lookup breaks out at once with id set, so a layout lacking both etAmount and
    // tvWalletBalance reports only etAmount.
    missingId: {
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      // The include is found as a plain View, then NoDataFoundBinding.bind resolves what lies
      // inside it.
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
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
      // The toolbar include's root becomes a nested Toolbar2Binding before the last lookup,
      // tvWalletBalance, runs.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout at the layout root; any other type throws
      // ClassCastException.
      return new ActivityPrepaidRechargeBinding((LinearLayout) rootView, binding_NoDataFound,
          etAmount, etMobileNumber, etoperator, recyclerview, binding_toolbar, tvWalletBalance);
    }
    // getResourceName maps the failed int id to a package:id/entry string used in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
