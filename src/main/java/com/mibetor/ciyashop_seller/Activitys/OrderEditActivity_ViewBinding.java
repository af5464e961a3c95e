/*
 * Connects OrderEditActivity's view fields to the views in its layout and later clears them again.
 * The constructor first binds the back icon and gives it a debounced listener that calls the
 * no-argument onViewClicked. It then looks up the remaining views by id and casts each one to its
 * field's type, throwing if a view is missing or of the wrong type. unbind is meant to be called
 * once after construction: it nulls every field and detaches the back listener, and a second call
 * throws.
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
import com.mibetor.ciyashop_seller.Utils.HintSpinner;

public class OrderEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and a later unbind call sees that null and
   * throws.
   */
  private OrderEditActivity target;

  /**
   * Back icon, kept so that unbind can remove its click listener.
   */
  private View view2131296448;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public OrderEditActivity_ViewBinding(OrderEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderEditActivity_ViewBinding(final OrderEditActivity target, View source) {
    this.target = target;

    View view;
    // Fetched as a plain View because it is both cast into ivBack and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296448 = view;
    // Calls onViewClicked without the view, matching that method's empty signature; repeat clicks
    // are ignored until the debounce's posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RegularTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", RegularTextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", RegularTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", RegularTextView.class);
    target.tvShippingAddress = Utils.findRequiredViewAsType(source, R.id.tvShipping_address, "field 'tvShippingAddress'", RegularTextView.class);
    target.tvShippingMethod = Utils.findRequiredViewAsType(source, R.id.tv_shipping_method, "field 'tvShippingMethod'", RegularTextView.class);
    target.tvPaymentMethod = Utils.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'tvPaymentMethod'", RegularTextView.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rv_items, "field 'rvItems'", RecyclerView.class);
    target.tvShipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping, "field 'tvShipping'", RegularTextView.class);
    target.tvShippingTax = Utils.findRequiredViewAsType(source, R.id.tv_shipping_tax, "field 'tvShippingTax'", RegularTextView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", RegularTextView.class);
    target.tvTax = Utils.findRequiredViewAsType(source, R.id.tv_tax, "field 'tvTax'", RegularTextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", RegularTextView.class);
    target.rootLogin = Utils.findRequiredViewAsType(source, R.id.root_login, "field 'rootLogin'", CardView.class);
    // The spinner view in the layout must be a HintSpinner or a subclass of it, or the cast check
    // throws.
    target.spinnerCustomer = Utils.findRequiredViewAsType(source, R.id.spinner_customer, "field 'spinnerCustomer'", HintSpinner.class);
  }

  @Override
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    OrderEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.tvOrderId = null;
    target.tvOrderStatus = null;
    target.tvDate = null;
    target.tvShippingAddress = null;
    target.tvShippingMethod = null;
    target.tvPaymentMethod = null;
    target.rvItems = null;
    target.tvShipping = null;
    target.tvShippingTax = null;
    target.tvDiscount = null;
    target.tvTax = null;
    target.tvTotal = null;
    target.rootLogin = null;
    target.spinnerCustomer = null;

    // Detaching the listener stops the back icon from holding a reference to the activity through
    // it.
    view2131296448.setOnClickListener(null);
    view2131296448 = null;
  }
}
