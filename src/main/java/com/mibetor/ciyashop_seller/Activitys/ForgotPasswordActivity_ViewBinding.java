/*
 * Does by hand what ButterKnife.bind does for ForgotPasswordActivity. It finds four views by id,
 * stores them on the activity's fields, and attaches a debouncing click listener to the back and
 * send views. Those two views are kept in their own fields so unbind can take the listeners off
 * again.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

/**
 * Binds ForgotPasswordActivity's views by id and sends its clickable views to
 * onViewClicked(View). unbind() undoes both.
 */
public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  private ForgotPasswordActivity target;

  private View view7f0900c0;

  private View view7f09019f;

  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target) {
    // The decor view as root lets lookups reach any view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time with this description if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RegularTextView.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", RegularTextView.class);
    view7f09019f = view;
    // Both listeners forward to the same handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ForgotPasswordActivity target = this.target;
    // A second unbind throws instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtEmail = null;
    target.tvSend = null;

    // The listeners capture the target, so removing them ends the views' link to the activity.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f09019f.setOnClickListener(null);
    view7f09019f = null;
  }
}
