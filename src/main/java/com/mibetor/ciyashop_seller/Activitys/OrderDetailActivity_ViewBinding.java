/*
 * Connects OrderDetailActivity's view fields to the views in its layout and later clears them
 * again. The constructor looks up each required view by resource id, casts it to the field's type
 * and stores it on the target. The back and edit icons also get debounced click listeners, and
 * both forward to the target's onViewClicked with the clicked view, so that method tells the two
 * apart by the view it receives. unbind is meant to be called once after construction: it nulls
 * every field and detaches both listeners, and a second call throws.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Back icon, kept so that unbind can remove its click listener.
   */
  private View view2131296448;

  /**
   * Edit icon, kept so that unbind can remove its click listener.
   */
  private View view2131296450;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set or
   * every required lookup fails.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, and the quoted
    // text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RegularTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.productStatus = Utils.findRequiredViewAsType(source, R.id.product_status, "field 'productStatus'", RegularTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", RegularTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", RegularTextView.class);
    target.tvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tv_shippingMethod, "field 'tvShippingMethod'", RegularTextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_PaymentMethod, "field 'tvPaymentMethod'", RegularTextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.rootLogin = Utils.findRequiredViewAsType(source, R.id.root_login, "field 'rootLogin'", CardView.class);
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'tvShipping'", RegularTextView.class);
    target.tvShippingTax = Utils.findRequiredViewAsType(source, R.id.tv_shipping_tax, "field 'tvShippingTax'", RegularTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", RegularTextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", RegularTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", RegularTextView.class);
    // Fetched as a plain View because the same view fills the field and receives the listener;
    // castView then checks its type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296448 = view;
    // The debounced listener ignores further clicks until the reset it posts to the main thread
    // has run, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'ivEdit' and method 'onViewClicked'");
    target.ivEdit = Utils.castView(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view2131296450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    OrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.toolbar = null;
    target.productStatus = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvShippingMethod = null;
    target.tvPaymentMethod = null;
    target.rvItems = null;
    target.rootLogin = null;
    target.tvShipping = null;
    target.tvShippingTax = null;
    target.tvDiscount = null;
    target.tvTax = null;
    target.tvTotal = null;
    target.ivBack = null;
    target.ivEdit = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
    view2131296450.setOnClickListener(null);
    view2131296450 = null;
  }
}
