/*
 * Gives typed access to the customer care layout: a list and a toolbar. inflate creates the view
 * tree and passes its root to bind, which finds recyclerview, then toolbar. bind wraps the toolbar
 * in a Toolbar2Binding and builds the instance, and a missing view ends in a NullPointerException
 * naming it.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_customercare. The constructor is private, so instances come
 * only from bind and no field is ever null.
 */
public final class ActivityCustomercareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityCustomercareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Narrows the View return type of ViewBinding to LinearLayout, so no cast is needed by
    // callers.
    return rootView;
  }

  @NonNull
  public static ActivityCustomercareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomercareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_customercare, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomercareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.recyclerview;
      // If recyclerview is absent, the block exits with id still at R.id.recyclerview, and the
      // toolbar is never searched.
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

      // The cast requires the root to be a LinearLayout; the toolbar goes in as its binding, not
      // as the raw view.
      return new ActivityCustomercareBinding((LinearLayout) rootView, recyclerview,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
