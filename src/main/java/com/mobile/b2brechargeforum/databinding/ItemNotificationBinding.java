/*
 * Holds typed references to the three TextView fields of the item_notification layout, beneath a
 * root LinearLayout. The inflate overloads create the tree and call bind on its root. bind looks
 * up body, date and title by id in that order and builds the instance only when all three are
 * present.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNotificationBody;

  @NonNull
  public final TextView tvNotificationDate;

  @NonNull
  public final TextView tvNotificationTitle;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationBody, @NonNull TextView tvNotificationDate,
      @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.tvNotificationBody = tvNotificationBody;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no parent-derived layout params for the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so on failure it carries the id of the view that was missing.
    int id;
    missingId: {
      id = R.id.tvNotificationBody;
      TextView tvNotificationBody = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBody == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout. Otherwise
      // ClassCastException is thrown instead of a missing-view error.
      return new ItemNotificationBinding((LinearLayout) rootView, tvNotificationBody,
          tvNotificationDate, tvNotificationTitle);
    }
    // With tvNotificationDate absent, id is R.id.tvNotificationDate, and the message ends in
    // id/tvNotificationDate, taken from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
