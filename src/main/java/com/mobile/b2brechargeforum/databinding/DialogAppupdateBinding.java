/*
 * Binds the dialog_appupdate layout, exposing its LinearLayout root and one button, btnclose.
 * inflate builds the tree and passes the root to bind, which returns the binding if btnclose is
 * found and otherwise throws a NullPointerException naming that ID.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class DialogAppupdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnclose;

  private DialogAppupdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnclose) {
    this.rootView = rootView;
    this.btnclose = btnclose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppupdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only contributes layout params. addView below attaches the root
    // when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_appupdate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppupdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnclose;
      AppCompatButton btnclose = ViewBindings.findChildViewById(rootView, id);
      if (btnclose == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new DialogAppupdateBinding((LinearLayout) rootView, btnclose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
