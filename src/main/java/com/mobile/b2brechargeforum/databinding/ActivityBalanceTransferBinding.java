/*
 * Holds the views of the activity_balance_transfer layout for typed access. inflate inflates the
 * layout detached, adds it to the parent only when asked, and passes the root to bind. bind
 * resolves the button, both text fields and the toolbar by ID, builds the holder, and aborts with
 * the resource name of the first view it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

/**
 * Holds the views of R.layout.activity_balance_transfer. The constructor is private, so instances
 * come only from bind and no field is ever null.
 */
public final class ActivityBalanceTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under this ID must be one or a subclass, or the lookup's
   * cast throws.
   */
  @NonNull
  public final AppCompatButton btnValidate;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etUser;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityBalanceTransferBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnValidate, @NonNull EditText etAmount, @NonNull EditText etUser,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnValidate = btnValidate;
    this.etAmount = etAmount;
    this.etUser = etUser;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until a caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_balance_transfer, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order. With etAmount and etUser both absent, the error names etAmount
      // and etUser is never checked.
      id = R.id.btnValidate;
      AppCompatButton btnValidate = ViewBindings.findChildViewById(rootView, id);
      if (btnValidate == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.etUser;
      EditText etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding before the outer holder is built.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // Casting requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityBalanceTransferBinding((LinearLayout) rootView, btnValidate, etAmount,
          etUser, binding_toolbar);
    }
    // The full package:type/entry resource name goes into the message, so it points at the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
