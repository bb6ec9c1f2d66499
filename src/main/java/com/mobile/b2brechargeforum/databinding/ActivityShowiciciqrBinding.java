/*
 * Binds the inflated activity_showiciciqr layout to typed fields. inflate builds the view tree
 * from the layout resource and passes its root to bind, which looks up five children in a fixed
 * order and either returns a filled binding or throws. The toolbar child is stored as its own
 * Toolbar2Binding. getRoot returns the same LinearLayout that bind received, so the root and the
 * fields always share one tree.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_showiciciqr. The constructor is private, so instances come
 * only from bind and no field is ever null.
 */
public final class ActivityShowiciciqrBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so the layout's top element must be one or a
   * ClassCastException is thrown.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnDownloadqr;

  @NonNull
  public final AppCompatButton btnShareqr;

  @NonNull
  public final ImageView ivqr;

  @NonNull
  public final LinearLayout lineprogress;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityShowiciciqrBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnDownloadqr, @NonNull AppCompatButton btnShareqr,
      @NonNull ImageView ivqr, @NonNull LinearLayout lineprogress,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnDownloadqr = btnDownloadqr;
    this.btnShareqr = btnShareqr;
    this.ivqr = ivqr;
    this.lineprogress = lineprogress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowiciciqrBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root comes back detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowiciciqrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_showiciciqr, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowiciciqrBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // The first missing view in check order is the one reported. With btn_downloadqr present but
    // btn_shareqr absent, id holds R.id.btn_shareqr at the break.
    missingId: {
      id = R.id.btn_downloadqr;
      AppCompatButton btnDownloadqr = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadqr == null) {
        break missingId;
      }

      id = R.id.btn_shareqr;
      AppCompatButton btnShareqr = ViewBindings.findChildViewById(rootView, id);
      if (btnShareqr == null) {
        break missingId;
      }

      id = R.id.ivqr;
      ImageView ivqr = ViewBindings.findChildViewById(rootView, id);
      if (ivqr == null) {
        break missingId;
      }

      id = R.id.lineprogress;
      LinearLayout lineprogress = ViewBindings.findChildViewById(rootView, id);
      if (lineprogress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only once the toolbar view exists, so Toolbar2Binding.bind never gets null here.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      return new ActivityShowiciciqrBinding((LinearLayout) rootView, btnDownloadqr, btnShareqr,
          ivqr, lineprogress, binding_toolbar);
    }
    // An ID the resources don't know makes getResourceName throw Resources.NotFoundException
    // instead of this NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
