/*
 * Binds the activity_transaction_report layout: a root LinearLayout holding a RecyclerView, a
 * SwipeRefreshLayout and two children, NoDataFound and toolbar, which are exposed as their own
 * binding objects. inflate builds the tree and passes its root to bind. bind looks up the four
 * children in a fixed order and either constructs the binding or throws, naming the first missing
 * ID. Nothing is cached, so each inflate call gives a new tree and a new binding.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_transaction_report. The constructor is private, so instances
 * come only from bind and no field is ever null.
 */
public final class ActivityTransactionReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name keeps the capitalised layout ID. It holds the nested binding built from the
   * NoDataFound child, not that View itself.
   */
  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityTransactionReportBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull RecyclerView recyclerview,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.recyclerview = recyclerview;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_transaction_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      // The nested binding is made before the later lookups. If recyclerview is then missing, this
      // binding is discarded and the exception still names recyclerview.
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityTransactionReportBinding((LinearLayout) rootView, binding_NoDataFound,
          recyclerview, swipeRefreshLayout, binding_toolbar);
    }
    // Reached only through a break. id then holds the ID of the failed lookup, for example
    // R.id.swipeRefreshLayout if the first two lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
