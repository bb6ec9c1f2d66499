/*
 * Holds typed references to the complaint layout's views: a proceed button, account-number and
 * remark fields, and an included toolbar. Both inflate methods end in bind, which finds each child
 * by id, wraps the toolbar in its own binding, and throws an exception naming the first id it
 * cannot find.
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

public final class ActivityAddComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityAddComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnProceed, @NonNull EditText etAccountNumber,
      @NonNull EditText etRemark, @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.etAccountNumber = etAccountNumber;
    this.etRemark = etRemark;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the parent supply layout parameters, and the
    // addView below decides attachment, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddComplaintBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it on the view that came back null; if
    // etRemark is absent, the message names the resource for R.id.etRemark.
    missingId: {
      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etRemark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and passed to Toolbar2Binding.bind, so the toolbar
      // field exposes that binding rather than the view.
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The unchecked cast to LinearLayout throws ClassCastException for any other root type, and
      // it is reached only after all four lookups succeed.
      return new ActivityAddComplaintBinding((LinearLayout) rootView, btnProceed, etAccountNumber,
          etRemark, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
