/*
 * Binds the payout form: EditTexts etAccountNumber, etAmount, etBankName, etFirstName and etIfsc,
 * a tvWalletBalance TextView, and the included toolbar. inflate builds the tree, and bind resolves
 * each view by ID in a fixed order. A binding is returned only when every view is present. All
 * fields are final, so a binding always refers to the views it was built with.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_payout. The constructor is private, so instances come only
 * from bind and no field is ever null.
 */
public final class ActivityPayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The EditText fields are only held here; this class never reads or validates their text.
   */
  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etIfsc;

  /**
   * A nested binding for the toolbar include, built by Toolbar2Binding.bind.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * A plain TextView; nothing in this class sets its text.
   */
  @NonNull
  public final TextView tvWalletBalance;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private ActivityPayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccountNumber,
      @NonNull EditText etAmount, @NonNull EditText etBankName, @NonNull EditText etFirstName,
      @NonNull EditText etIfsc, @NonNull Toolbar2Binding toolbar,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.etAccountNumber = etAccountNumber;
    this.etAmount = etAmount;
    this.etBankName = etBankName;
    this.etFirstName = etFirstName;
    this.etIfsc = etIfsc;
    this.toolbar = toolbar;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_payout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // The lookup order is etAccountNumber, etAmount, etBankName, etFirstName, etIfsc, toolbar,
    // tvWalletBalance. When more than one view is missing, only the first in that order is
    // reported.
    missingId: {
      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etBankName;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etIfsc;
      EditText etIfsc = ViewBindings.findChildViewById(rootView, id);
      if (etIfsc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the include's root view; Toolbar2Binding.bind resolves the views within it.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // Looked up after the toolbar, so a missing toolbar is the one reported even if this view is
      // also absent.
      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException is
      // thrown.
      return new ActivityPayoutBinding((LinearLayout) rootView, etAccountNumber, etAmount,
          etBankName, etFirstName, etIfsc, binding_toolbar, tvWalletBalance);
    }
    // Turns the int id of the failed lookup into its package:id/entry name, for example one ending
    // in id/etIfsc if that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
