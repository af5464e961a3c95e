/*
 * Binds the six views of a product row by id into the holder's fields, and releases them on
 * unbind, which may run only once. The name and regular price are bold text views, the category
 * and sale price are regular ones, and the picture and edit icon are image views.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.BoldTextView;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class ProductAdapter$ProductViewHolder_ViewBinding implements Unbinder {
  private ProductAdapter.ProductViewHolder target;

  public ProductAdapter$ProductViewHolder_ViewBinding(ProductAdapter.ProductViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required and typed, so a layout missing one of these ids, or holding a
    // different view class under it, fails at bind time.
    target.product_image = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'product_image'", ImageView.class);
    target.product_name = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'product_name'", BoldTextView.class);
    target.product_category = Utils.findRequiredViewAsType(source, R.id.product_category, "field 'product_category'", RegularTextView.class);
    target.product_price = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'product_price'", BoldTextView.class);
    target.product_SalePrice = Utils.findRequiredViewAsType(source, R.id.product_SalePrice, "field 'product_SalePrice'", RegularTextView.class);
    target.product_editicon = Utils.findRequiredViewAsType(source, R.id.product_editicon, "field 'product_editicon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.ProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before the fields means a repeat unbind hits the check above and throws.
    this.target = null;

    target.product_image = null;
    target.product_name = null;
    target.product_category = null;
    target.product_price = null;
    target.product_SalePrice = null;
    target.product_editicon = null;
  }
}
