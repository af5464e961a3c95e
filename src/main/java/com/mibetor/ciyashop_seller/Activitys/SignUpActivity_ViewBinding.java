/*
 * Fills SignUpActivity's view fields from a root view and sends taps on the back icon and the
 * sign-up text to its onViewClicked(View). unbind() must run only once and reverses every step.
 * The two clickable views are also kept in fields of their own, because unbind() still has to
 * remove their listeners after the activity's fields have been nulled.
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
 * Binds SignUpActivity's views by id and sends its clickable views to onViewClicked(View). unbind() undoes
 * both.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind(); a second unbind() sees that and throws.
   */
  private SignUpActivity target;

  private View view7f0900c0;

  private View view7f0901a3;

  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Searches the whole window, so the activity's layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the library's error names when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept so unbind() can detach the listener from this exact view.
    view7f0900c0 = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RegularTextView.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edt_firstName, "field 'edtFirstName'", RegularEditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edt_lastName, "field 'edtLastName'", RegularEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", RegularEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", RegularEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_signUp, "field 'tvSignUp' and method 'onViewClicked'");
    target.tvSignUp = Utils.castView(view, R.id.tv_signUp, "field 'tvSignUp'", RegularTextView.class);
    view7f0901a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SignUpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the binding counts as released even if a later step fails.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtEmail = null;
    target.edtPassword = null;
    target.tvSignUp = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
    view7f0901a3.setOnClickListener(null);
    view7f0901a3 = null;
  }
}
