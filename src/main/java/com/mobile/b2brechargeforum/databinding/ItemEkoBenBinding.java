/*
 * Holds typed references to the item_eko_ben views: two AppCompatButton views, an ImageView and
 * five TextView fields under a root LinearLayout. The inflate overloads create the tree and hand
 * the root to bind. bind looks up all eight children by id and only then builds the instance, so a
 * partially bound instance never exists. The fields are final and set once, and nothing in the
 * class looks views up again.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

public final class ItemEkoBenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btntransfer;

  @NonNull
  public final AppCompatButton btnverify;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvAccountnumber;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBenName;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvVerified;

  private ItemEkoBenBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btntransfer,
      @NonNull AppCompatButton btnverify, @NonNull ImageView ivDelete,
      @NonNull TextView tvAccountnumber, @NonNull TextView tvBankName, @NonNull TextView tvBenName,
      @NonNull TextView tvIfscCode, @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.btntransfer = btntransfer;
    this.btnverify = btnverify;
    this.ivDelete = ivDelete;
    this.tvAccountnumber = tvAccountnumber;
    this.tvBankName = tvBankName;
    this.tvBenName = tvBenName;
    this.tvIfscCode = tvIfscCode;
    this.tvVerified = tvVerified;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEkoBenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEkoBenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches. Attaching happens only through addView
    // below, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_eko_ben, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEkoBenBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block and skips the constructor; id at that point is
    // the id of the missing view.
    missingId: {
      id = R.id.btntransfer;
      // ViewBindings.findChildViewById searches the views inside rootView, so a matching id set on
      // rootView itself is not found.
      AppCompatButton btntransfer = ViewBindings.findChildViewById(rootView, id);
      if (btntransfer == null) {
        break missingId;
      }

      id = R.id.btnverify;
      AppCompatButton btnverify = ViewBindings.findChildViewById(rootView, id);
      if (btnverify == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvAccountnumber;
      TextView tvAccountnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountnumber == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBenName;
      TextView tvBenName = ViewBindings.findChildViewById(rootView, id);
      if (tvBenName == null) {
        break missingId;
      }

      id = R.id.tvIfscCode;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      // Lookup order matters for errors: with both tvIfscCode and tvVerified absent, the message
      // names tvIfscCode because its lookup runs first.
      id = R.id.tvVerified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      return new ItemEkoBenBinding((LinearLayout) rootView, btntransfer, btnverify, ivDelete,
          tvAccountnumber, tvBankName, tvBenName, tvIfscCode, tvVerified);
    }
    // getResourceName returns the package:type/entry form, for example ending in id/ivDelete when
    // ivDelete is absent, and that name becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
