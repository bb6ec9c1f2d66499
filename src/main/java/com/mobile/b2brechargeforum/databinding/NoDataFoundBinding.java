/*
 * Wraps R.layout.no_data_found, whose root is itself a single TextView, so the binding holds that
 * view and no children. bind does no ID lookups; it only checks for null and casts.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the root of R.layout.no_data_found. The constructor is private, so instances come only from
 * bind and no field is ever null.
 */
public final class NoDataFoundBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NoDataFoundBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoDataFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.no_data_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoDataFoundBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of child lookups and throws a NullPointerException
    // naming rootView before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the root passed in is not a TextView.
    return new NoDataFoundBinding((TextView) rootView);
  }
}
