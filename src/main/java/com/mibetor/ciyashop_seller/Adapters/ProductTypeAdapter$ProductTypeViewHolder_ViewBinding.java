/*
 * Finds a type row's radio button and its title label by id and stores them in the holder, then
 * clears them on unbind, which throws if called a second time.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.view.View;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class ProductTypeAdapter$ProductTypeViewHolder_ViewBinding implements Unbinder {
  private ProductTypeAdapter.ProductTypeViewHolder target;

  public ProductTypeAdapter$ProductTypeViewHolder_ViewBinding(
      ProductTypeAdapter.ProductTypeViewHolder target, View source) {
    this.target = target;

    target.rd_Type = Utils.findRequiredViewAsType(source, R.id.rd_Type, "field 'rd_Type'", RadioButton.class);
    // The label field tv_Type is filled from the view with id tv_TypeTitle, so the field and id
    // names differ.
    target.tv_Type = Utils.findRequiredViewAsType(source, R.id.tv_TypeTitle, "field 'tv_Type'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    ProductTypeAdapter.ProductTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rd_Type = null;
    target.tv_Type = null;
  }
}
