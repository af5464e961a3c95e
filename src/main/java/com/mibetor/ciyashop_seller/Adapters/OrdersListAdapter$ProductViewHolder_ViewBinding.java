/*
 * Fills an order row holder's three text fields with views found by id in the row, and empties
 * them again on unbind, which may run only once.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class OrdersListAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private OrdersListAdapter.ProductViewHolder target;

  public OrdersListAdapter$ProductViewHolder_ViewBinding(OrdersListAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required and typed, so a layout missing this id, or holding another view
    // class under it, fails here instead of leaving a null field.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", RegularTextView.class);
    target.tvQty = Utils.findRequiredViewAsType(source, R.id.tvQty, "field 'tvQty'", RegularTextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    OrdersListAdapter.ProductViewHolder target = this.target;
    // Nulling the stored target first makes a second unbind throw here instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvQty = null;
    target.tvPrice = null;
  }
}
