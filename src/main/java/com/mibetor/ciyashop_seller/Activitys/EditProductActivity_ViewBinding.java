/*
 * Does by hand what ButterKnife.bind does for EditProductActivity. The constructor looks up each
 * view from a root view, checks it against the field's type and stores it on the target. Each
 * clickable view also gets a debouncing listener and is kept in a view7f... field of its own so
 * unbind can reach it later. unbind drops the target reference first, then every bound field, then
 * each listener, so a second call fails at once.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

/**
 * Binds EditProductActivity's views by id and sends its seven clickable views to
 * onViewClicked(View). unbind() undoes both.
 */
public class EditProductActivity_ViewBinding implements Unbinder {
  private EditProductActivity target;
  private View view7f0900be;
  private View view7f0900c0;
  private View view7f0900c3;
  private View view7f0900d3;
  private View view7f0900d4;
  private View view7f090184;
  private View view7f09019e;

  /**
   * Uses the window's decor view as the root, so any view in the activity's window can be found by
   * id.
   */
  public EditProductActivity_ViewBinding(EditProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditProductActivity_ViewBinding(final EditProductActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time with this description if the layout lacks the id,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails, naming the field, on a mismatch.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept only so unbind can remove this view's listener.
    view7f0900c0 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // finished, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same handler; the activity tells them apart by view id.
        target.onViewClicked(clicked);
      }
    });
    // Views that take no click are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addImage, "field 'ivAddImage' and method 'onViewClicked'");
    target.ivAddImage = Utils.castView(view, R.id.iv_addImage, "field 'ivAddImage'", ImageView.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Type, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tv_Type, "field 'tvType'", RegularTextView.class);
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtRegularPrice = Utils.findRequiredViewAsType(source, R.id.edt_RegularPrice, "field 'edtRegularPrice'", RegularEditText.class);
    target.edtSalePrice = Utils.findRequiredViewAsType(source, R.id.edt_SalePrice, "field 'edtSalePrice'", RegularEditText.class);
    target.edtDescription = Utils.findRequiredViewAsType(source, R.id.edt_Description, "field 'edtDescription'", RegularEditText.class);
    target.edtWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edtWeight'", RegularEditText.class);
    target.tvOnSalefrom = Utils.findRequiredViewAsType(source, R.id.tv_onSalefrom, "field 'tvOnSalefrom'", RegularTextView.class);
    target.tvOnSaleto = Utils.findRequiredViewAsType(source, R.id.tv_onSaleto, "field 'tvOnSaleto'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_onSalefrom, "field 'llOnSalefrom' and method 'onViewClicked'");
    target.llOnSalefrom = Utils.castView(view, R.id.ll_onSalefrom, "field 'llOnSalefrom'", LinearLayout.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_onSaleto, "field 'llOnSaleto' and method 'onViewClicked'");
    target.llOnSaleto = Utils.castView(view, R.id.ll_onSaleto, "field 'llOnSaleto'", LinearLayout.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    view7f0900c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", RegularTextView.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Bound last but still required: a layout without R.id.toolbar fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditProductActivity target = this.target;
    // Guards against a second unbind after the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    // Drops the activity's references to the views of the old layout.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivAddImage = null;
    target.edtName = null;
    target.tvType = null;
    target.edtRegularPrice = null;
    target.edtSalePrice = null;
    target.edtDescription = null;
    target.edtWeight = null;
    target.tvOnSalefrom = null;
    target.tvOnSaleto = null;
    target.llOnSalefrom = null;
    target.llOnSaleto = null;
    target.ivDelete = null;
    target.tvSave = null;
    target.toolbar = null;

    // Detaches each click listener. The listeners capture the target, so leaving them in place
    // would keep the activity referenced from its views.
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0900c3.setOnClickListener(null);
    view7f0900c3 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
  }
}
