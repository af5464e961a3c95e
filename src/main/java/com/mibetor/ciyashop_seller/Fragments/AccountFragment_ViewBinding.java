/*
 * Finds AccountFragment's three text fields and three clickable rows in the inflated view and
 * gives each row a listener that forwards to onViewClicked(View), which tells the rows apart by
 * id. The fragment has no fields for the rows. The private fields here hold them, so unbind() can
 * strip their listeners. unbind() throws if it is called twice.
 */
package com.mibetor.ciyashop_seller.Fragments;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.BoldTextView;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

/**
 * Binds AccountFragment's views and sends its three rows' clicks to onViewClicked(View).
 */
public class AccountFragment_ViewBinding implements Unbinder {
  private AccountFragment target;

  private View view7f0901a0;

  private View view7f090190;

  private View view7f090199;

  /**
   * Takes the fragment's inflated view as the root; the fragment passes it through
   * ButterKnife.bind in onCreateView.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", RegularTextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", BoldTextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", RegularTextView.class);
    // Looked up only for its click, because the fragment has no field for this row, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.tv_myOrders, "method 'onViewClicked'");
    view7f0901a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_earningReport, "method 'onViewClicked'");
    view7f090190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view7f090199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null first, so a second call reaches the throw above instead of touching the views
    // again.
    this.target = null;

    target.tv_title = null;
    target.tv_name = null;
    target.tv_email = null;

    view7f0901a0.setOnClickListener(null);
    view7f0901a0 = null;
    view7f090190.setOnClickListener(null);
    view7f090190 = null;
    view7f090199.setOnClickListener(null);
    view7f090199 = null;
  }
}
