/*
 * Binds EarningReportActivity's back arrow, title, toolbar and WebView from its window and routes
 * back-arrow taps to onViewClicked(). unbind nulls those fields, removes the back arrow's listener
 * and throws if it is called twice.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

public class EarningReportActivity_ViewBinding implements Unbinder {
  private EarningReportActivity target;

  private View view7f0900c0;

  /**
   * Looks views up in the window's decor view, so setContentView must have run before this.
   */
  public EarningReportActivity_ViewBinding(EarningReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EarningReportActivity_ViewBinding(final EarningReportActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong class throws here, naming the field in the text given.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0900c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The handler takes no argument, since the back arrow is the only view that is clickable
        // here.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", RegularTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", LinearLayout.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    EarningReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.webview = null;

    // Removing the listener drops its reference to the activity once the bindings are cleared.
    view7f0900c0.setOnClickListener(null);
    view7f0900c0 = null;
  }
}
