/*
 * Holds typed references to the views of the fragment_home layout: a banner pager, the recharge
 * card, count tiles for total, success, pending and failed, wallet and member text, shortcut rows,
 * a swipe-to-refresh container and a RecyclerView. A caller inflates the layout, which builds the
 * tree under an optional parent and passes it to bind, or calls bind on an existing tree. bind
 * searches each id in turn under the FrameLayout root and constructs the binding once every id is
 * found. The fields are final and set once, so a binding keeps pointing at the views of the tree
 * it was bound from.
 */
package com.mobile.b2brechargeforum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.mobile.b2brechargeforum.R;

import io.github.florent37.shapeofview.shapes.RoundRectView;

/**
 * Binding for fragment_home, with a FrameLayout root and thirty-four required child views. If any
 * one is absent, bind() throws and no partial binding is returned.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 bannerViewPager;

  /**
   * Bound from R.id.card_pending; the field name differs from the id, so a search of the layout
   * for this view must use the underscored form.
   */
  @NonNull
  public final CardView cardPending;

  @NonNull
  public final MaterialCardView cvRecharge;

  /**
   * The label views failed, pending, success and total are bound separately from failedCount,
   * pendingCount, successCount and totalCount; each of these eight ids must exist on its own for
   * bind to succeed.
   */
  @NonNull
  public final TextView failed;

  @NonNull
  public final TextView failedCount;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout lineCreateRetailer;

  /**
   * lineFailed, linePending, lineSuccess and lineTotal come from the underscored ids line_failed,
   * line_pending, line_success and line_total, while the other line fields use ids spelled exactly
   * as their names.
   */
  @NonNull
  public final LinearLayout lineFailed;

  @NonNull
  public final LinearLayout lineFundTransfer;

  @NonNull
  public final LinearLayout linePending;

  @NonNull
  public final LinearLayout lineRefundTransaction;

  @NonNull
  public final LinearLayout lineSearchTransaction;

  @NonNull
  public final LinearLayout lineSuccess;

  @NonNull
  public final LinearLayout lineTotal;

  @NonNull
  public final LinearLayout lineTransactionReport;

  /**
   * Found by its own id like any other child; findChildViewById searches the root's descendants,
   * so this container must sit below the FrameLayout root for the lookup to succeed.
   */
  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final TextView pending;

  @NonNull
  public final TextView pendingCount;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView success;

  @NonNull
  public final TextView successCount;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalCount;

  @NonNull
  public final TextView tvFundTransfer;

  @NonNull
  public final TextView tvLoadwallet;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvNews;

  @NonNull
  public final TextView tvTodaysSale;

  /**
   * A view distinct from totalCount, with its own id R.id.tvTotalCount; bind requires both.
   */
  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final TextView tvUserType;

  @NonNull
  public final TextView tvWalletBalance;

  @NonNull
  public final LinearLayout walletBalanceLayout;

  @NonNull
  public final LinearLayout walletLayout;

  /**
   * Comes from the shapeofview library's RoundRectView, so the layout element with id walletView
   * must be of that class, or the assignment in bind fails.
   */
  @NonNull
  public final RoundRectView walletView;

  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager2 bannerViewPager, @NonNull CardView cardPending,
      @NonNull MaterialCardView cvRecharge, @NonNull TextView failed,
      @NonNull TextView failedCount, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout lineCreateRetailer, @NonNull LinearLayout lineFailed,
      @NonNull LinearLayout lineFundTransfer, @NonNull LinearLayout linePending,
      @NonNull LinearLayout lineRefundTransaction, @NonNull LinearLayout lineSearchTransaction,
      @NonNull LinearLayout lineSuccess, @NonNull LinearLayout lineTotal,
      @NonNull LinearLayout lineTransactionReport, @NonNull SwipeRefreshLayout mSwipeRefreshLayout,
      @NonNull TextView pending, @NonNull TextView pendingCount, @NonNull RecyclerView rv,
      @NonNull TextView success,
      @NonNull TextView successCount, @NonNull TextView total, @NonNull TextView totalCount,
      @NonNull TextView tvFundTransfer, @NonNull TextView tvLoadwallet,
      @NonNull TextView tvMemberName, @NonNull TextView tvNews, @NonNull TextView tvTodaysSale,
      @NonNull TextView tvTotalCount, @NonNull TextView tvUserType,
      @NonNull TextView tvWalletBalance, @NonNull LinearLayout walletBalanceLayout,
      @NonNull LinearLayout walletLayout, @NonNull RoundRectView walletView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.cardPending = cardPending;
    this.cvRecharge = cvRecharge;
    this.failed = failed;
    this.failedCount = failedCount;
    this.ivPhoto = ivPhoto;
    this.lineCreateRetailer = lineCreateRetailer;
    this.lineFailed = lineFailed;
    this.lineFundTransfer = lineFundTransfer;
    this.linePending = linePending;
    this.lineRefundTransaction = lineRefundTransaction;
    this.lineSearchTransaction = lineSearchTransaction;
    this.lineSuccess = lineSuccess;
    this.lineTotal = lineTotal;
    this.lineTransactionReport = lineTransactionReport;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.pending = pending;
    this.pendingCount = pendingCount;
    this.rv = rv;
    this.success = success;
    this.successCount = successCount;
    this.total = total;
    this.totalCount = totalCount;
    this.tvFundTransfer = tvFundTransfer;
    this.tvLoadwallet = tvLoadwallet;
    this.tvMemberName = tvMemberName;
    this.tvNews = tvNews;
    this.tvTodaysSale = tvTodaysSale;
    this.tvTotalCount = tvTotalCount;
    this.tvUserType = tvUserType;
    this.tvWalletBalance = tvWalletBalance;
    this.walletBalanceLayout = walletBalanceLayout;
    this.walletLayout = walletLayout;
    this.walletView = walletView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The same view bind received, already cast; after the one-argument inflate it has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent true needs a non-null parent because
    // addView is then called on it, and bind runs in both cases.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Every lookup follows the same three steps of setting id, searching and breaking on null;
      // the search result is cast to the field's type on assignment, so a view of the wrong class
      // under a correct id throws ClassCastException instead of the missing-view exception.
      id = R.id.bannerViewPager;
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.card_pending;
      CardView cardPending = ViewBindings.findChildViewById(rootView, id);
      if (cardPending == null) {
        break missingId;
      }

      id = R.id.cvRecharge;
      MaterialCardView cvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (cvRecharge == null) {
        break missingId;
      }

      id = R.id.failed;
      TextView failed = ViewBindings.findChildViewById(rootView, id);
      if (failed == null) {
        break missingId;
      }

      id = R.id.failedCount;
      TextView failedCount = ViewBindings.findChildViewById(rootView, id);
      if (failedCount == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.lineCreateRetailer;
      LinearLayout lineCreateRetailer = ViewBindings.findChildViewById(rootView, id);
      if (lineCreateRetailer == null) {
        break missingId;
      }

      id = R.id.line_failed;
      LinearLayout lineFailed = ViewBindings.findChildViewById(rootView, id);
      if (lineFailed == null) {
        break missingId;
      }

      id = R.id.lineFundTransfer;
      LinearLayout lineFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (lineFundTransfer == null) {
        break missingId;
      }

      id = R.id.line_pending;
      LinearLayout linePending = ViewBindings.findChildViewById(rootView, id);
      if (linePending == null) {
        break missingId;
      }

      id = R.id.lineRefundTransaction;
      LinearLayout lineRefundTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lineRefundTransaction == null) {
        break missingId;
      }

      id = R.id.lineSearchTransaction;
      LinearLayout lineSearchTransaction = ViewBindings.findChildViewById(rootView, id);
      if (lineSearchTransaction == null) {
        break missingId;
      }

      id = R.id.line_success;
      LinearLayout lineSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lineSuccess == null) {
        break missingId;
      }

      id = R.id.line_total;
      LinearLayout lineTotal = ViewBindings.findChildViewById(rootView, id);
      if (lineTotal == null) {
        break missingId;
      }

      id = R.id.lineTransactionReport;
      LinearLayout lineTransactionReport = ViewBindings.findChildViewById(rootView, id);
      if (lineTransactionReport == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.pending;
      TextView pending = ViewBindings.findChildViewById(rootView, id);
      if (pending == null) {
        break missingId;
      }

      id = R.id.pendingCount;
      TextView pendingCount = ViewBindings.findChildViewById(rootView, id);
      if (pendingCount == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.success;
      TextView success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.successCount;
      TextView successCount = ViewBindings.findChildViewById(rootView, id);
      if (successCount == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalCount;
      TextView totalCount = ViewBindings.findChildViewById(rootView, id);
      if (totalCount == null) {
        break missingId;
      }

      id = R.id.tvFundTransfer;
      TextView tvFundTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvFundTransfer == null) {
        break missingId;
      }

      id = R.id.tvLoadwallet;
      TextView tvLoadwallet = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadwallet == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // Worked case: if tvNews is absent, the 26 lookups before it have succeeded, the break
      // leaves id at R.id.tvNews, and views after it, such as tvTodaysSale and walletView, are not
      // searched at all.
      id = R.id.tvNews;
      TextView tvNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNews == null) {
        break missingId;
      }

      id = R.id.tvTodaysSale;
      TextView tvTodaysSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTodaysSale == null) {
        break missingId;
      }

      id = R.id.tvTotalCount;
      TextView tvTotalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.tvUserType;
      TextView tvUserType = ViewBindings.findChildViewById(rootView, id);
      if (tvUserType == null) {
        break missingId;
      }

      id = R.id.tvWalletBalance;
      TextView tvWalletBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBalance == null) {
        break missingId;
      }

      id = R.id.walletBalanceLayout;
      LinearLayout walletBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceLayout == null) {
        break missingId;
      }

      id = R.id.walletLayout;
      LinearLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      id = R.id.walletView;
      RoundRectView walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      // Reached only after all 34 lookups are non-null; the root's FrameLayout cast runs here,
      // after every child search, so a wrong root type is reported only for a layout that holds
      // every child.
      return new FragmentHomeBinding((FrameLayout) rootView, bannerViewPager, cardPending,
          cvRecharge, failed, failedCount, ivPhoto, lineCreateRetailer, lineFailed, lineFundTransfer,
          linePending, lineRefundTransaction, lineSearchTransaction, lineSuccess, lineTotal,
          lineTransactionReport, mSwipeRefreshLayout, pending, pendingCount, rv, success, successCount,
          total, totalCount, tvFundTransfer, tvLoadwallet, tvMemberName, tvNews, tvTodaysSale,
          tvTotalCount, tvUserType, tvWalletBalance, walletBalanceLayout, walletLayout, walletView);
    }
    // getResourceName turns the kept id into package:type/entry form, so in the tvNews case the
    // message ends with id/tvNews; the error surfaces as a NullPointerException and names only the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
