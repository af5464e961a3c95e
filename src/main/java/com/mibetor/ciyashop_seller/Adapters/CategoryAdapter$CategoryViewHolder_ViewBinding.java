/*
 * Looks up the image and name views in a CategoryAdapter row and stores them in the holder's
 * fields; unbind nulls both and throws if it runs a second time.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class CategoryAdapter$CategoryViewHolder_ViewBinding implements Unbinder {
  private CategoryAdapter.CategoryViewHolder target;

  public CategoryAdapter$CategoryViewHolder_ViewBinding(CategoryAdapter.CategoryViewHolder target,
      View source) {
    this.target = target;

    target.category_image = Utils.findRequiredViewAsType(source, R.id.category_image, "field 'category_image'", ImageView.class);
    // The name view is cast to RegularTextView, so the row layout must declare that type at this
    // id or the lookup throws.
    target.category_name = Utils.findRequiredViewAsType(source, R.id.category_name, "field 'category_name'", RegularTextView.class);
  }

  @Override
  public void unbind() {
    CategoryAdapter.CategoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.category_image = null;
    target.category_name = null;
  }
}
