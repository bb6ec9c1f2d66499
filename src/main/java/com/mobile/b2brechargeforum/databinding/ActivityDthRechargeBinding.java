/*
 * Holds typed references to the views of the DTH recharge screen layout, so callers reach them
 * without findViewById calls of their own. Each inflate method builds the view tree from the
 * layout resource and passes it to bind. bind finds every required child by id, wraps the two
 * included layouts in their own binding classes and hands everything to the private constructor.
 * The instance keeps nothing but these final references and stays tied to the tree it was built
 * from. A layout lacking any expected id makes bind throw instead of returning a partly filled
 * object.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ActivityDthRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This holds the binding of the included no-data layout rather than a plain view; the views
   * inside that include are reached through its own fields.
   */
  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final AppCompatButton btnPlans;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatButton btnViewPlan;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etoperator;

  @NonNull
  public final ImageButton imgBtnContact;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from the id rl_oprator, so the field name and the id are spelled differently; a rename
   * in the layout must use the id spelling.
   */
  @NonNull
  public final LinearLayout rlOprator;

  /**
   * This holds the binding of the included toolbar layout, so its inner views are reached through
   * Toolbar2Binding's fields.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvWalletBalance;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * passed bind's null check first.
   */
  private ActivityDthRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull AppCompatButton btnPlans,
      @NonNull AppCompatButton btnProceed, @NonNull AppCompatButton btnViewPlan,
      @NonNull EditText etAmount, @NonNull EditText etMobileNumber, @NonNull EditText etoperator,
      @NonNull ImageButton imgBtnContact, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout rlOprator, @NonNull Toolbar2Binding toolbar, @NonNull TextView tvPlan,
      @NonNull TextView tvWalletBalance) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.btnPlans = btnPlans;
    this.btnProceed = btnProceed;
    this.btnViewPlan = btnViewPlan;
    this.etAmount = etAmount;
    this.etMobileNumber = etMobileNumber;
    this.etoperator = etoperator;
    this.imgBtnContact = imgBtnContact;
    this.recyclerview = recyclerview;
    this.rlOprator = rlOprator;
    this.toolbar = toolbar;
    this.tvPlan = tvPlan;
    this.tvWalletBalance = tvWalletBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must attach getRoot() itself, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDthRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the result is the layout's own root
    // and not the parent. The parent only supplies layout parameters. When attachToParent is true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_dth_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDthRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first absent view. If both btnPlans and
      // tvPlan were missing, the message would name only btnPlans.
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      // NoDataFoundBinding.bind checks the included layout's own children and can throw for a view
      // missing inside it.
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.btnPlans;
      AppCompatButton btnPlans = ViewBindings.findChildViewById(rootView, id);
      if (btnPlans == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.btnViewPlan;
      AppCompatButton btnViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlan == null) {
        break missingId;
      }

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

      id = R.id.imgBtnContact;
      ImageButton imgBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnContact == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The id here is rl_oprator, while the field and local are named rlOprator.
      id = R.id.rl_oprator;
      LinearLayout rlOprator = ViewBindings.findChildViewById(rootView, id);
      if (rlOprator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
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

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-view message.
      return new ActivityDthRechargeBinding((LinearLayout) rootView, binding_NoDataFound, btnPlans,
          btnProceed, btnViewPlan, etAmount, etMobileNumber, etoperator, imgBtnContact, recyclerview,
          rlOprator, binding_toolbar, tvPlan, tvWalletBalance);
    }
    // id still holds the last value assigned before the break, which is the missing one.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
