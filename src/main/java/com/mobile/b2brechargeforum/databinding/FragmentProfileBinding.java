/*
 * Gives typed access to the fragment_profile layout, whose LinearLayout root carries two Lottie
 * animation views, four MaterialCardView items and three TextViews. Inflating goes through the
 * three-argument inflate, which loads the layout unattached, optionally adds it to the parent
 * itself and then calls bind. bind resolves the nine views by ID in declaration order and either
 * builds the object or throws, naming the first ID it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.mobile.b2brechargeforum.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this field and fabEdit are LottieAnimationView; they differ only by the ID bound to them.
   */
  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialCardView cvChangePassword;

  @NonNull
  public final MaterialCardView cvDeleteAccount;

  @NonNull
  public final MaterialCardView cvLogout;

  @NonNull
  public final MaterialCardView cvPrivacyPolicy;

  @NonNull
  public final LottieAnimationView fabEdit;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvUserID;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull MaterialCardView cvChangePassword,
      @NonNull MaterialCardView cvDeleteAccount, @NonNull MaterialCardView cvLogout,
      @NonNull MaterialCardView cvPrivacyPolicy, @NonNull LottieAnimationView fabEdit,
      @NonNull TextView tvCustomerName, @NonNull TextView tvMobileNumber,
      @NonNull TextView tvUserID) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cvChangePassword = cvChangePassword;
    this.cvDeleteAccount = cvDeleteAccount;
    this.cvLogout = cvLogout;
    this.cvPrivacyPolicy = cvPrivacyPolicy;
    this.fabEdit = fabEdit;
    this.tvCustomerName = tvCustomerName;
    this.tvMobileNumber = tvMobileNumber;
    this.tvUserID = tvUserID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root rather than parent, since LayoutInflater
    // returns the parent when it attaches.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // Each step sets id first and then looks it up, so after a break id is the ID that failed, and
    // views found before it are dropped. If tvMobileNumber alone is absent, seven lookups succeed,
    // the eighth breaks, and tvUserID is never searched.
    missingId: {
      id = R.id.animationView;
      // A view that exists under this ID but is not a LottieAnimationView fails the assignment's
      // cast with ClassCastException rather than taking the missing-view path.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.cvChangePassword;
      MaterialCardView cvChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (cvChangePassword == null) {
        break missingId;
      }

      id = R.id.cvDeleteAccount;
      MaterialCardView cvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteAccount == null) {
        break missingId;
      }

      id = R.id.cvLogout;
      MaterialCardView cvLogout = ViewBindings.findChildViewById(rootView, id);
      if (cvLogout == null) {
        break missingId;
      }

      id = R.id.cvPrivacyPolicy;
      MaterialCardView cvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.fabEdit;
      LottieAnimationView fabEdit = ViewBindings.findChildViewById(rootView, id);
      if (fabEdit == null) {
        break missingId;
      }

      id = R.id.tvCustomerName;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvUserID;
      TextView tvUserID = ViewBindings.findChildViewById(rootView, id);
      if (tvUserID == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new FragmentProfileBinding((LinearLayout) rootView, animationView, cvChangePassword,
          cvDeleteAccount, cvLogout, cvPrivacyPolicy, fabEdit, tvCustomerName, tvMobileNumber,
          tvUserID);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as a NullPointerException whose message ends in the full resource name of
    // the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
