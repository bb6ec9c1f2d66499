/*
 * Binds the item_aeps_ben layout, a LinearLayout root holding six AppCompatButtons, five TextViews
 * and one plain View, to final public fields. The inflate methods load the layout with the parent
 * used only for layout parameters, attach it themselves when asked and pass the root to bind. bind
 * looks up all twelve views in declaration order and constructs the object only when every lookup
 * succeeds; otherwise it throws with the resource name of the first ID not found. The object keeps
 * these references and nothing else.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemAepsBenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnActivateService;

  @NonNull
  public final AppCompatButton btnAddBank;

  @NonNull
  public final AppCompatButton btnCheckStatus;

  @NonNull
  public final AppCompatButton btnOnBoard;

  @NonNull
  public final AppCompatButton btnShowBank;

  @NonNull
  public final AppCompatButton btnWithdrawMoney;

  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvOtpStatus;

  @NonNull
  public final TextView tvServiceStatus;

  @NonNull
  public final TextView tvUserCode;

  @NonNull
  public final TextView tvUserStatus;

  /**
   * Typed as plain View, so any widget under this ID is accepted; only its absence fails bind.
   */
  @NonNull
  public final View view;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * is non-null.
   */
  private ItemAepsBenBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnActivateService, @NonNull AppCompatButton btnAddBank,
      @NonNull AppCompatButton btnCheckStatus, @NonNull AppCompatButton btnOnBoard,
      @NonNull AppCompatButton btnShowBank, @NonNull AppCompatButton btnWithdrawMoney,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvOtpStatus,
      @NonNull TextView tvServiceStatus, @NonNull TextView tvUserCode, @NonNull TextView tvUserStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnActivateService = btnActivateService;
    this.btnAddBank = btnAddBank;
    this.btnCheckStatus = btnCheckStatus;
    this.btnOnBoard = btnOnBoard;
    this.btnShowBank = btnShowBank;
    this.btnWithdrawMoney = btnWithdrawMoney;
    this.tvMobileNumber = tvMobileNumber;
    this.tvOtpStatus = tvOtpStatus;
    this.tvServiceStatus = tvServiceStatus;
    this.tvUserCode = tvUserCode;
    this.tvUserStatus = tvUserStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAepsBenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAepsBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the root receive LayoutParams matching that parent while
    // inflate still returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_aeps_ben, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAepsBenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is then reported.
    int id;
    // Each id assignment precedes its lookup, so the variable always names the view being sought
    // when the break fires. For example, if btnShowBank is absent, the first four buttons are
    // found, the fifth lookup breaks with id = R.id.btnShowBank, and the remaining seven are never
    // searched.
    missingId: {
      id = R.id.btnActivateService;
      AppCompatButton btnActivateService = ViewBindings.findChildViewById(rootView, id);
      if (btnActivateService == null) {
        break missingId;
      }

      id = R.id.btnAddBank;
      AppCompatButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBank == null) {
        break missingId;
      }

      id = R.id.btnCheckStatus;
      AppCompatButton btnCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckStatus == null) {
        break missingId;
      }

      id = R.id.btnOnBoard;
      AppCompatButton btnOnBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnOnBoard == null) {
        break missingId;
      }

      id = R.id.btnShowBank;
      AppCompatButton btnShowBank = ViewBindings.findChildViewById(rootView, id);
      if (btnShowBank == null) {
        break missingId;
      }

      id = R.id.btnWithdrawMoney;
      AppCompatButton btnWithdrawMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawMoney == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvOtpStatus;
      TextView tvOtpStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpStatus == null) {
        break missingId;
      }

      id = R.id.tvServiceStatus;
      TextView tvServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceStatus == null) {
        break missingId;
      }

      id = R.id.tvUserCode;
      TextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tvUserStatus;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast beyond View happens here, so this lookup can fail only by the ID being absent.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the LinearLayout cast throws ClassCastException for a root
      // of another type.
      return new ItemAepsBenBinding((LinearLayout) rootView, btnActivateService, btnAddBank,
          btnCheckStatus, btnOnBoard, btnShowBank, btnWithdrawMoney, tvMobileNumber, tvOtpStatus,
          tvServiceStatus, tvUserCode, tvUserStatus, view);
    }
    // Converts the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
