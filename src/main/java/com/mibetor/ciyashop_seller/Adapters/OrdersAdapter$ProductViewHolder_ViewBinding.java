/*
 * Resolves the six text views and the container layout of an OrdersAdapter row into the holder's
 * fields; unbind nulls all seven and throws if it runs a second time.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class OrdersAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private OrdersAdapter.ProductViewHolder target;

  public OrdersAdapter$ProductViewHolder_ViewBinding(OrdersAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, so all seven ids
    // must exist in the row layout with these exact view classes.
    target.productOrderNo = Utils.findRequiredViewAsType(source, R.id.product_order_no, "field 'productOrderNo'", RegularTextView.class);
    target.productOrderOn = Utils.findRequiredViewAsType(source, R.id.product_order_on, "field 'productOrderOn'", RegularTextView.class);
    target.productOrderStatus = Utils.findRequiredViewAsType(source, R.id.product_order_status, "field 'productOrderStatus'", RegularTextView.class);
    target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", RegularTextView.class);
    target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", RegularTextView.class);
    target.productPaymentVia = Utils.findRequiredViewAsType(source, R.id.product_payment_via, "field 'productPaymentVia'", RegularTextView.class);
    // llMain is the row container that OrdersAdapter gives the tap handler to.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrdersAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productOrderNo = null;
    target.productOrderOn = null;
    target.productOrderStatus = null;
    target.productName = null;
    target.product_price = null;
    target.productPaymentVia = null;
    target.llMain = null;
  }
}
