/*
 * Checks that the earnings screen loads the shop's sales-report page for the logged-in seller's id
 * into its WebView. Also checks that a failed request closes the progress dialog and shows a
 * toast.
 */
package com.mibetor.ciyashop_seller;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.mibetor.ciyashop_seller.Activitys.EarningReportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EarningReportActivityTest extends ShopTest {

    @Test
    public void loadsTheSellersSalesReportPage() throws Exception {
        loggedIn();
        EarningReportActivity activity = Robolectric.buildActivity(EarningReportActivity.class).setup().get();
        WebView web = activity.findViewById(R.id.webview);
        // The vendor id 7 is the one loggedIn stores.
        String report = shop.baseUrl() + "/sales-report/?vendor_id=7";
        await(() -> report.equals(shadowOf(web).getLastLoadedUrl()));
    }

    @Test
    public void aFailedPageRequestClosesTheProgressAndSaysSo() throws Exception {
        loggedIn();
        // The shop is stopped before the screen is built, so its first request fails.
        shop.stop();
        Robolectric.buildActivity(EarningReportActivity.class).setup();
        await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
