/*
 * Connects LoginActivity's annotated fields to views in its layout, hooks its click handler up to
 * three of them, and clears all of these again on unbind. The constructor that takes only the
 * activity searches the window's decor view, so the content view must already be set, as
 * LoginActivity.onCreate does before ButterKnife.bind. Each clickable view is also kept in a field
 * of this class so unbind can remove its listener.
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

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;

    /**
     * Each of these is held only so unbind can detach the listener from its clickable view.
     */
    private View view7f090196;
    private View view7f090197;
    private View view7f0901a3;

    public LoginActivity_ViewBinding(LoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type. The quoted text names the field in that error.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", RegularEditText.class);
        target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", RegularEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_forgotPwd, "field 'tvForgotPwd' and method 'onViewClicked'");
        target.tvForgotPwd = Utils.castView(view, R.id.tv_forgotPwd, "field 'tvForgotPwd'", RegularTextView.class);
        view7f090196 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks. It forwards the clicked view
        // to onViewClicked, which switches on the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
        target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", RegularTextView.class);
        view7f090197 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_signUp, "field 'tvSignUp' and method 'onViewClicked'");
        target.tvSignUp = Utils.castView(view, R.id.tv_signUp, "field 'tvSignUp'", RegularTextView.class);
        view7f0901a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        LoginActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.ivLogo = null;
            target.edtEmail = null;
            target.edtPassword = null;
            target.tvForgotPwd = null;
            target.tvLogin = null;
            target.tvSignUp = null;
            // Removing the listeners drops their captured reference to the activity.
            view7f090196.setOnClickListener(null);
            view7f090196 = null;
            view7f090197.setOnClickListener(null);
            view7f090197 = null;
            view7f0901a3.setOnClickListener(null);
            view7f0901a3 = null;
        }
    }
}
