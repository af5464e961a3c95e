/*
 * Shows a vendor's sales report page inside a WebView. onCreate binds the views, turns on
 * JavaScript, DOM storage and image loading, and calls getDetals, which shows progress and asks
 * CommanAPI for the vendor's pages under the tag "Privacy". The answer arrives in Response, which
 * parses it into GetPagesResponse. When the status is "success", Response installs a WebViewClient
 * that keeps link taps in the WebView and then loads the sales report link if there is one.
 * Response dismisses the progress indicator after a success, after a non-success status and when
 * an exception is caught.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.GetPagesResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;

import java.util.HashMap;
import java.util.Map;

public class EarningReportActivity extends BaseActivity implements OnDataResponceListner {

    private static final String TAG = "EarningReportActivity";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    RegularTextView tvTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.webview)
    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_report);
        ButterKnife.bind(this);

        // These settings are applied before any page is loaded, so the report page's scripts and
        // storage work from its first load.
        webview.getSettings().setLoadsImagesAutomatically(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);


        // The default client lets the WebView handle navigation itself until Response replaces it
        // with the client that also reports load errors.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient());
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Fetch the vendor pages; the report link is loaded once they arrive
        getDetals();
    }


    /**
     * The back arrow just closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Response acts only on the tag "Privacy", so the name passed to CommanAPI and that check must
     * change together, or the result is skipped and the progress indicator stays on screen.
     */
    private void getDetals() {
        showProgress("");
        CommanAPI commanAPI = new CommanAPI("Privacy", this);

        Map<String, String> params = new HashMap<>();
        params.put(Constant.consumer_key, "YOUR_CONSUMER_KEY");
        params.put(Constant.consumer_secret, "YOUR_CONSUMER_SECRET");
        // The vendor id comes from the stored preferences and is sent twice, in the params and in
        // the query string of the request URL.
        params.put("vendor_id",appPreference.getuserId());
        commanAPI.getProducts("https://shop.example/wp-json/csvd/v1/get_pages?vendor_id="+ appPreference.getuserId(), params);
    }


    @Override
    public void Response(String tag, String response, boolean isSuccess) {
        try {
            if (tag.equalsIgnoreCase("Privacy")) {
                Gson gson = new Gson();
                GetPagesResponse obj = gson.fromJson(response, new TypeToken<GetPagesResponse>() {
                }.getType());

                // An empty response makes Gson return null, and a missing status field leaves it
                // null; either way this line throws, and the catch below shows "Something went
                // wrong".
                if (obj.status.equalsIgnoreCase("success")){

                    // Replaces the client set in onCreate: taps on links are loaded in this same
                    // WebView and logged, and load errors are shown as a short toast.
                    webview.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(url);
                            Log.e(TAG, "loadUrl: "+url );
                            // Returning true tells the WebView the URL has already been handled,
                            // which the loadUrl call above did.
                            return true;
                        }

                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                            Toast.makeText(EarningReportActivity.this, "Error:" + description, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onPageFinished(WebView view, String url) {
                        }

                    });

                    // When the status is success but there is no sales report entry, nothing is
                    // loaded and no message appears, so the WebView stays blank. A missing data
                    // object throws and lands in the catch.
                    if (obj.data.salesReport != null) {
                        webview.loadUrl(obj.data.salesReport.pageLink);
                    }

                }else {
                    Toast.makeText(this, "No page Found", Toast.LENGTH_SHORT).show();
                }

                dismissProgress();
            }
        }catch (Exception e){
            Log.e(TAG, "Exception: "+e.getMessage() );
            dismissProgress();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }
}
