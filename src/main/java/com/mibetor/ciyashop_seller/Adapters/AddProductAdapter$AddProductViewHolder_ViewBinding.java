/*
 * Looks up the single image view in an AddProductAdapter row and stores it in the holder's
 * iv_addProduct; unbind clears it and throws if called a second time.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.R;

public class AddProductAdapter$AddProductViewHolder_ViewBinding implements Unbinder {
  private AddProductAdapter.AddProductViewHolder target;

  public AddProductAdapter$AddProductViewHolder_ViewBinding(AddProductAdapter.AddProductViewHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or the view is not an ImageView, so a layout
    // mismatch fails as soon as the holder is built.
    target.iv_addProduct = Utils.findRequiredViewAsType(source, R.id.iv_addProduct, "field 'iv_addProduct'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddProductAdapter.AddProductViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_addProduct = null;
  }
}
