/*
 * Gives typed access to the complaint list layout: a date range pair, a search button, a list, an
 * empty-state layout and a toolbar. inflate builds the view tree and passes its root to bind. bind
 * finds each view by ID in a fixed order, wraps the included NoDataFound and toolbar layouts in
 * their own bindings, and calls the private constructor. The first view not found is named in a
 * NullPointerException, and no instance is created.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_complainlist. The constructor is private, so instances come
 * only from bind and no field is ever null.
 */
public final class ActivityComplainlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataFoundBinding NoDataFound;

  @NonNull
  public final AppCompatButton btnSearch;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar2Binding toolbar;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvToDate;

  private ActivityComplainlistBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataFoundBinding NoDataFound, @NonNull AppCompatButton btnSearch,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar2Binding toolbar,
      @NonNull TextView tvFromDate, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.NoDataFound = NoDataFound;
    this.btnSearch = btnSearch;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.tvFromDate = tvFromDate;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so no cast is needed by
    // callers.
    return rootView;
  }

  @NonNull
  public static ActivityComplainlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view: null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplainlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_complainlist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplainlistBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.NoDataFound;
      View NoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (NoDataFound == null) {
        break missingId;
      }
      // The nested bind runs right after its view is found, so a view missing inside the included
      // layout fails here, before btnSearch is searched.
      NoDataFoundBinding binding_NoDataFound = NoDataFoundBinding.bind(NoDataFound);

      id = R.id.btnSearch;
      // The generic lookup casts by assignment, so a view under this ID that is not an
      // AppCompatButton fails here with a ClassCastException.
      AppCompatButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the cast requires the layout's
      // root to be a LinearLayout.
      return new ActivityComplainlistBinding((LinearLayout) rootView, binding_NoDataFound,
          btnSearch, recyclerview, binding_toolbar, tvFromDate, tvToDate);
    }
    // Example: if tvToDate alone is missing, five lookups succeed, id holds R.id.tvToDate at the
    // break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
