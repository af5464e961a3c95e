/*
 * Tests the paging of the home product list. Ten rows arrive first, scrolling to the end asks for
 * the next page, paging stops after an empty page, and a refresh reloads from the first page. A
 * later page that fails to connect is asked for again on the next scroll once the shop is
 * reachable.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Fragments.HomeFragment;
import com.mibetor.ciyashop_seller.Utils.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends ShopTest {
    /**
     * A route prefix with no page part, so every page request is counted.
     */
    private static final String PRODUCTS = "GET /wp-json/wc/v3/products";

    @Test
    public void listsTheSellersProductsTenAPageUntilAnEmptyPageAndRefreshes() throws Exception {
        MainActivity activity = openMain();
        RecyclerView list = activity.findViewById(R.id.rv_product);
        // openMain waits for the progress dialog to close, so the first page is already in the
        // list.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Linen Shirt", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.product_name));

        list.scrollToPosition(9);
        await(() -> list.getAdapter().getItemCount() == 12);
        list.scrollToPosition(11);
        // The third request gets an empty page, so the count stays at 12.
        await(() -> sent(PRODUCTS) == 3);
        assertEquals(12, list.getAdapter().getItemCount());
        // Scrolling up and back down after the empty page must send no fourth request; the sleep
        // and idle give such a request time to show.
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(3, sent(PRODUCTS));

        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
        // Calling onRefresh directly reloads from the first page, which brings the list back to
        // ten rows.
        home.onRefresh();
        await(() -> sent(PRODUCTS) == 4 && list.getAdapter().getItemCount() == 10);
        assertEquals("Linen Shirt", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.product_name));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnTheNextScroll() throws Exception {
        MainActivity activity = openMain();
        RecyclerView list = activity.findViewById(R.id.rv_product);
        pointAtAClosedShop();
        list.scrollToPosition(9);
        await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));

        // Restoring the base URL lets the retry reach the running shop.
        Constant.shopBaseUrl = shop.baseUrl();
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        await(() -> list.getAdapter().getItemCount() == 12);
    }
}
