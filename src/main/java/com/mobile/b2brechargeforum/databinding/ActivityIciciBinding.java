/*
 * Binds the views of the activity_icici layout to typed, non-null fields, so callers can reach
 * them without doing their own id lookups. Callers either use one of the two inflate overloads,
 * which create the view and pass it to bind, or pass an already inflated view straight to bind.
 * bind finds every required child by id in a fixed order and wraps the toolbar child in its own
 * Toolbar2Binding. It calls the private constructor only when all lookups succeed. The first
 * absent id stops the process with a NullPointerException that names that id, so a partly filled
 * instance is never returned.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.b2brechargeforum.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Instances are immutable holders: every field is final and is set once by the constructor, which
 * only bind can reach.
 */
public final class ActivityIciciBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as the LinearLayout that bind cast
   * it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final AppCompatButton btnLoad;

  @NonNull
  public final LinearLayout denominationLayout;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * Holds the nested binding for the toolbar child rather than the raw view, so the toolbar's
   * inner views are reached through that object.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  /**
   * The tvAmount, tvRupee and view fields come in eight groups that share a numeric suffix. bind
   * treats all 24 of these views as required, so removing any one of them from the layout makes
   * bind throw.
   */
  @NonNull
  public final TextView tvAmount1000;

  @NonNull
  public final TextView tvAmount10000;

  @NonNull
  public final TextView tvAmount1500;

  @NonNull
  public final TextView tvAmount2000;

  @NonNull
  public final TextView tvAmount3000;

  @NonNull
  public final TextView tvAmount4000;

  @NonNull
  public final TextView tvAmount500;

  @NonNull
  public final TextView tvAmount5000;

  @NonNull
  public final TextView tvRupee1000;

  @NonNull
  public final TextView tvRupee10000;

  @NonNull
  public final TextView tvRupee1500;

  @NonNull
  public final TextView tvRupee2000;

  @NonNull
  public final TextView tvRupee3000;

  @NonNull
  public final TextView tvRupee4000;

  @NonNull
  public final TextView tvRupee500;

  @NonNull
  public final TextView tvRupee5000;

  @NonNull
  public final RoundRectView view1000;

  @NonNull
  public final RoundRectView view10000;

  @NonNull
  public final RoundRectView view1500;

  @NonNull
  public final RoundRectView view2000;

  @NonNull
  public final RoundRectView view3000;

  @NonNull
  public final RoundRectView view4000;

  @NonNull
  public final RoundRectView view500;

  @NonNull
  public final RoundRectView view5000;

  private ActivityIciciBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout amountLayout,
      @NonNull AppCompatButton btnLoad, @NonNull LinearLayout denominationLayout,
      @NonNull EditText etAmount, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull Toolbar2Binding toolbar, @NonNull TextView tvAmount1000,
      @NonNull TextView tvAmount10000, @NonNull TextView tvAmount1500,
      @NonNull TextView tvAmount2000, @NonNull TextView tvAmount3000,
      @NonNull TextView tvAmount4000, @NonNull TextView tvAmount500,
      @NonNull TextView tvAmount5000, @NonNull TextView tvRupee1000,
      @NonNull TextView tvRupee10000, @NonNull TextView tvRupee1500,
      @NonNull TextView tvRupee2000, @NonNull TextView tvRupee3000,
      @NonNull TextView tvRupee4000, @NonNull TextView tvRupee500,
      @NonNull TextView tvRupee5000, @NonNull RoundRectView view1000,
      @NonNull RoundRectView view10000, @NonNull RoundRectView view1500,
      @NonNull RoundRectView view2000, @NonNull RoundRectView view3000,
      @NonNull RoundRectView view4000, @NonNull RoundRectView view500,
      @NonNull RoundRectView view5000) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.btnLoad = btnLoad;
    this.denominationLayout = denominationLayout;
    this.etAmount = etAmount;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.tvAmount1000 = tvAmount1000;
    this.tvAmount10000 = tvAmount10000;
    this.tvAmount1500 = tvAmount1500;
    this.tvAmount2000 = tvAmount2000;
    this.tvAmount3000 = tvAmount3000;
    this.tvAmount4000 = tvAmount4000;
    this.tvAmount500 = tvAmount500;
    this.tvAmount5000 = tvAmount5000;
    this.tvRupee1000 = tvRupee1000;
    this.tvRupee10000 = tvRupee10000;
    this.tvRupee1500 = tvRupee1500;
    this.tvRupee2000 = tvRupee2000;
    this.tvRupee3000 = tvRupee3000;
    this.tvRupee4000 = tvRupee4000;
    this.tvRupee500 = tvRupee500;
    this.tvRupee5000 = tvRupee5000;
    this.view1000 = view1000;
    this.view10000 = view10000;
    this.view1500 = view1500;
    this.view2000 = view2000;
    this.view3000 = view3000;
    this.view4000 = view4000;
    this.view500 = view500;
    this.view5000 = view5000;
  }

  /**
   * Returns the same object that was passed to bind, not a copy, typed as LinearLayout because
   * bind cast it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the returned root has no parent.
   */
  @NonNull
  public static ActivityIciciBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIciciBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout parameters
    // and the returned view is the layout root rather than the parent. Attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_icici, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so if a view is missing, the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids, including a layout inflated
   * elsewhere. The view itself must be a LinearLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityIciciBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block is a single exit for failure. Each null lookup breaks out with id still
    // set to the id just tried, and only a full pass reaches the return inside the block.
    missingId: {
      // Lookups stop at the first absent view, so if both etAmount and text1 were missing, only
      // etAmount would be reported.
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btnLoad;
      AppCompatButton btnLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnLoad == null) {
        break missingId;
      }

      id = R.id.denominationLayout;
      LinearLayout denominationLayout = ViewBindings.findChildViewById(rootView, id);
      if (denominationLayout == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because only its presence is checked here; typed access comes from
      // the Toolbar2Binding built from it on the next line, before any later lookup runs.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      id = R.id.tvAmount1000;
      TextView tvAmount1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1000 == null) {
        break missingId;
      }

      // The order follows the id names compared as strings, so tvAmount10000 is checked before
      // tvAmount1500, and tvAmount500 comes after tvAmount4000.
      id = R.id.tvAmount10000;
      TextView tvAmount10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount10000 == null) {
        break missingId;
      }

      id = R.id.tvAmount1500;
      TextView tvAmount1500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount1500 == null) {
        break missingId;
      }

      id = R.id.tvAmount2000;
      TextView tvAmount2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount2000 == null) {
        break missingId;
      }

      id = R.id.tvAmount3000;
      TextView tvAmount3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount3000 == null) {
        break missingId;
      }

      id = R.id.tvAmount4000;
      TextView tvAmount4000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount4000 == null) {
        break missingId;
      }

      id = R.id.tvAmount500;
      TextView tvAmount500 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount500 == null) {
        break missingId;
      }

      id = R.id.tvAmount5000;
      TextView tvAmount5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount5000 == null) {
        break missingId;
      }

      id = R.id.tvRupee1000;
      TextView tvRupee1000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee1000 == null) {
        break missingId;
      }

      id = R.id.tvRupee10000;
      TextView tvRupee10000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee10000 == null) {
        break missingId;
      }

      id = R.id.tvRupee1500;
      TextView tvRupee1500 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee1500 == null) {
        break missingId;
      }

      id = R.id.tvRupee2000;
      TextView tvRupee2000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee2000 == null) {
        break missingId;
      }

      id = R.id.tvRupee3000;
      TextView tvRupee3000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee3000 == null) {
        break missingId;
      }

      id = R.id.tvRupee4000;
      TextView tvRupee4000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee4000 == null) {
        break missingId;
      }

      id = R.id.tvRupee500;
      TextView tvRupee500 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee500 == null) {
        break missingId;
      }

      id = R.id.tvRupee5000;
      TextView tvRupee5000 = ViewBindings.findChildViewById(rootView, id);
      if (tvRupee5000 == null) {
        break missingId;
      }

      id = R.id.view1000;
      RoundRectView view1000 = ViewBindings.findChildViewById(rootView, id);
      if (view1000 == null) {
        break missingId;
      }

      id = R.id.view10000;
      RoundRectView view10000 = ViewBindings.findChildViewById(rootView, id);
      if (view10000 == null) {
        break missingId;
      }

      id = R.id.view1500;
      RoundRectView view1500 = ViewBindings.findChildViewById(rootView, id);
      if (view1500 == null) {
        break missingId;
      }

      id = R.id.view2000;
      RoundRectView view2000 = ViewBindings.findChildViewById(rootView, id);
      if (view2000 == null) {
        break missingId;
      }

      id = R.id.view3000;
      RoundRectView view3000 = ViewBindings.findChildViewById(rootView, id);
      if (view3000 == null) {
        break missingId;
      }

      id = R.id.view4000;
      RoundRectView view4000 = ViewBindings.findChildViewById(rootView, id);
      if (view4000 == null) {
        break missingId;
      }

      id = R.id.view500;
      RoundRectView view500 = ViewBindings.findChildViewById(rootView, id);
      if (view500 == null) {
        break missingId;
      }

      id = R.id.view5000;
      RoundRectView view5000 = ViewBindings.findChildViewById(rootView, id);
      if (view5000 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeeded; the cast assumes the root of the supplied view
      // is a LinearLayout.
      return new ActivityIciciBinding((LinearLayout) rootView, amountLayout, btnLoad,
          denominationLayout, etAmount, text1, text2, binding_toolbar, tvAmount1000, tvAmount10000,
          tvAmount1500, tvAmount2000, tvAmount3000, tvAmount4000, tvAmount500, tvAmount5000,
          tvRupee1000, tvRupee10000, tvRupee1500, tvRupee2000, tvRupee3000, tvRupee4000, tvRupee500,
          tvRupee5000, view1000, view10000, view1500, view2000, view3000, view4000, view500,
          view5000);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so a missing
    // tvRupee500 yields a message ending in :id/tvRupee500.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
