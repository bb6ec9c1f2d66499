/*
 * Binds the views of the activity_login layout to typed, non-null fields, using the same
 * inflate-then-bind path as the other bindings here. The two inflate overloads create a new view
 * and pass it to bind. bind looks up fifteen required children by id and builds the instance only
 * when all of them are found. The root must be a ConstraintLayout, and the first missing id aborts
 * with a NullPointerException that names it.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mobile.b2brechargeforum.R;

/**
 * Every field is final and assigned once, so a binding keeps referring to the views it was built
 * from.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as ConstraintLayout; bind casts the incoming view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnreg;

  @NonNull
  public final CheckBox cbRemberme;

  @NonNull
  public final LinearLayout contactLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvCustomerCare;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final MaterialTextView tvVersion;

  @NonNull
  public final TextView tvWebsite;

  @NonNull
  public final TextView tvWhatsAppSupport;

  /**
   * Only bind calls this, and only after all fifteen lookups succeeded, so none of the arguments
   * is null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnLogin,
      @NonNull AppCompatButton btnreg, @NonNull CheckBox cbRemberme,
      @NonNull LinearLayout contactLayout, @NonNull LinearLayout emailLayout,
      @NonNull EditText etMobile, @NonNull EditText etPassword, @NonNull ImageView imageView,
      @NonNull TextView tvCustomerCare, @NonNull TextView tvEmail,
      @NonNull TextView tvForgotPassword, @NonNull TextView tvRegister,
      @NonNull MaterialTextView tvVersion, @NonNull TextView tvWebsite,
      @NonNull TextView tvWhatsAppSupport) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnreg = btnreg;
    this.cbRemberme = cbRemberme;
    this.contactLayout = contactLayout;
    this.emailLayout = emailLayout;
    this.etMobile = etMobile;
    this.etPassword = etPassword;
    this.imageView = imageView;
    this.tvCustomerCare = tvCustomerCare;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
    this.tvVersion = tvVersion;
    this.tvWebsite = tvWebsite;
    this.tvWhatsAppSupport = tvWhatsAppSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root, not the parent.
    // Attaching, if asked for, follows explicitly and needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Failure is reported only for the first absent id in lookup order; if btnreg and tvEmail were
   * both missing, the message would name btnreg alone.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this block skips the return and leaves id holding the id that was not found.
    missingId: {
      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnreg;
      AppCompatButton btnreg = ViewBindings.findChildViewById(rootView, id);
      if (btnreg == null) {
        break missingId;
      }

      id = R.id.cbRemberme;
      CheckBox cbRemberme = ViewBindings.findChildViewById(rootView, id);
      if (cbRemberme == null) {
        break missingId;
      }

      id = R.id.contact_layout;
      LinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.etMobile;
      EditText etMobile = ViewBindings.findChildViewById(rootView, id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvCustomerCare;
      TextView tvCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerCare == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      // The result is assigned to a MaterialTextView, so a view with this id that has another
      // class fails with ClassCastException rather than with the missing-view exception.
      MaterialTextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvWebsite;
      TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvWebsite == null) {
        break missingId;
      }

      id = R.id.tvWhatsAppSupport;
      TextView tvWhatsAppSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsAppSupport == null) {
        break missingId;
      }

      // The cast requires the root of the supplied view to be a ConstraintLayout.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnLogin, btnreg, cbRemberme,
          contactLayout, emailLayout, etMobile, etPassword, imageView, tvCustomerCare, tvEmail,
          tvForgotPassword, tvRegister, tvVersion, tvWebsite, tvWhatsAppSupport);
    }
    // The resource name, of the form package:id/btnLogin, makes the failing id readable in the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
