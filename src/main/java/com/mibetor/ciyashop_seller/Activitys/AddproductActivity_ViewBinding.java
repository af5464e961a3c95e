/*
 * Connects an AddproductActivity to the views of its layout and sends taps on six of them to the
 * activity's single onViewClicked(View) handler. The constructor looks up each required view under
 * the given root, casts it to the field's type and assigns it to the activity. Each clickable view
 * is also kept in a field of its own so that unbind can later detach its listener. unbind nulls
 * every assigned activity field, removes those listeners and refuses to run a second time.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class AddproductActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private AddproductActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; there is one
   * field for each view given a listener in the constructor.
   */
  private View view7f0900c0;

  private View view7f090184;

  private View view7f0900d3;

  private View view7f0900d4;

  private View view7f0900be;

  private View view7f09019e;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set or
   * the required lookups below fail.
   */
  public AddproductActivity_ViewBinding(AddproductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of the wrong class makes the Utils call
   * throw, naming the field in the text passed as the last argument, so a layout that drops one of
   * these views fails here at bind time.
   */
  public AddproductActivity_ViewBinding(final AddproductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900c0 = view;
    // The debouncing listener ignores a second tap that arrives before it re-enables itself, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six clickable views call this same method with the tapped view, so the activity must
        // tell them apart by the view's id.
        target.onViewClicked(clicked);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", RegularTextView.class);
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", RegularEditText.class);
    // tv_Type is both a field and a click target, unlike the title and edit fields around it,
    // which are only assigned.
    view = Utils.findRequiredView(source, R.id.tv_Type, "field 'tv_Type' and method 'onViewClicked'");
    target.tv_Type = Utils.castView(view, R.id.tv_Type, "field 'tv_Type'", RegularTextView.class);
    view7f090184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edt_RegularPrice = Utils.findRequiredViewAsType(source, R.id.edt_RegularPrice, "field 'edt_RegularPrice'", RegularEditText.class);
    target.edt_SalePrice = Utils.findRequiredViewAsType(source, R.id.edt_SalePrice, "field 'edt_SalePrice'", RegularEditText.class);
    target.edt_Description = Utils.findRequiredViewAsType(source, R.id.edt_Description, "field 'edt_Description'", RegularEditText.class);
    target.edt_weight = Utils.findRequiredViewAsType(source, R.id.edt_weight, "field 'edt_weight'", RegularEditText.class);
    target.edt_Qty = Utils.findRequiredViewAsType(source, R.id.edt_Qty, "field 'edt_Qty'", RegularEditText.class);
    // The two sale-date rows take the clicks, while the dates themselves are shown in
    // tv_onSalefrom and tv_onSaleto, bound further down.
    view = Utils.findRequiredView(source, R.id.ll_onSalefrom, "field 'll_onSalefrom' and method 'onViewClicked'");
    target.ll_onSalefrom = Utils.castView(view, R.id.ll_onSalefrom, "field 'll_onSalefrom'", LinearLayout.class);
    view7f0900d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_onSaleto, "field 'll_onSaleto' and method 'onViewClicked'");
    target.ll_onSaleto = Utils.castView(view, R.id.ll_onSaleto, "field 'll_onSaleto'", LinearLayout.class);
    view7f0900d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_onSalefrom = Utils.findRequiredViewAsType(source, R.id.tv_onSalefrom, "field 'tv_onSalefrom'", RegularTextView.class);
    target.tv_onSaleto = Utils.findRequiredViewAsType(source, R.id.tv_onSaleto, "field 'tv_onSaleto'", RegularTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_addImage, "field 'iv_addImage' and method 'onViewClicked'");
    target.iv_addImage = Utils.castView(view, R.id.iv_addImage, "field 'iv_addImage'", ImageView.class);
    view7f0900be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The recycler view and the check boxes get no listeners here; any reaction to them has to be
    // set up by the activity itself.
    target.rv_addImage = Utils.findRequiredViewAsType(source, R.id.rv_addImage, "field 'rv_addImage'", RecyclerView.class);
    target.cb_purchasable = Utils.findRequiredViewAsType(source, R.id.cb_purchasable, "field 'cb_purchasable'", CheckBox.class);
    target.cb_instock = Utils.findRequiredViewAsType(source, R.id.cb_instock, "field 'cb_instock'", CheckBox.class);
    target.cb_shippingReq = Utils.findRequiredViewAsType(source, R.id.cb_shippingReq, "field 'cb_shippingReq'", CheckBox.class);
    target.cb_soldIndividual = Utils.findRequiredViewAsType(source, R.id.cb_soldIndividual, "field 'cb_soldIndividual'", CheckBox.class);
    target.cb_manageStock = Utils.findRequiredViewAsType(source, R.id.cb_manageStock, "field 'cb_manageStock'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tv_save' and method 'onViewClicked'");
    target.tv_save = Utils.castView(view, R.id.tv_save, "field 'tv_save'", RegularTextView.class);
    view7f09019e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first while the activity's fields can still be
    // nulled through it.
    AddproductActivity target = this.target;
    // After a first unbind the view fields below are already null, so without this check a repeat
    // call would fail with a NullPointerException instead of this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tv_title = null;
    target.edt_name = null;
    target.tv_Type = null;
    target.edt_RegularPrice = null;
    target.edt_SalePrice = null;
    target.edt_Description = null;
    target.edt_weight = null;
    target.edt_Qty = null;
    target.ll_onSalefrom = null;
    target.ll_onSaleto = null;
    target.tv_onSalefrom = null;
    target.tv_onSaleto = null;
    target.iv_addImage = null;
    target.rv_addImage = null;
    target.cb_purchasable = null;
    target.cb_instock = null;
    target.cb_shippingReq = null;
    target.cb_soldIndividual = null;
    target.cb_manageStock = null;
    target.tv_save = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep the activity alive after unbind.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f090184.setOnClickListener(null);
    view7f090184 = null;
    view7f0900d3.setOnClickListener(null);
    view7f0900d3 = null;
    view7f0900d4.setOnClickListener(null);
    view7f0900d4 = null;
    view7f0900be.setOnClickListener(null);
    view7f0900be = null;
    view7f09019e.setOnClickListener(null);
    view7f09019e = null;
  }
}
