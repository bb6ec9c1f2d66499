/*
 * Binds the recharge status screen: a btnSearch button, an etMobile EditText, a RecyclerView and
 * the toolbar include. inflate creates the tree, and bind resolves these four by ID, returning a
 * binding or throwing with the first missing ID. Unlike several sibling bindings, it has no
 * NoDataFound field.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_recharge_status. The constructor is private, so instances
 * come only from bind and no field is ever null.
 */
public final class ActivityRechargeStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton to match the view bind resolves for btnSearch.
   */
  @NonNull
  public final AppCompatButton btnSearch;

  /**
   * Only held here; this class never reads the entered text.
   */
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * Only bind calls this, after all four lookups succeed.
   */
  private ActivityRechargeStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSearch, @NonNull EditText etMobile,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etMobile = etMobile;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_recharge_status, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // The order is btnSearch, etMobile, recyclerview, toolbar. The first absent view breaks out
    // with id set, and the rest are not checked.
    missingId: {
      id = R.id.btnSearch;
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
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
      // The toolbar include's root is wrapped, and Toolbar2Binding.bind resolves its inner views.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityRechargeStatusBinding((LinearLayout) rootView, btnSearch, etMobile,
          recyclerview, binding_toolbar);
    }
    // Converts the failed id into a package:id/entry name, for example ending in id/etMobile, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
