/*
 * Tests for the bottom navigation of the main screen. Each tab puts its own fragment in the
 * container and colours its own item with colorPrimary while the others stay white. The chosen
 * account tab survives recreation, both its page and its colour. A first back press only shows a
 * toast, and a second one finishes the screen.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Fragments.AccountFragment;
import com.mibetor.ciyashop_seller.Fragments.CategoryFragment;
import com.mibetor.ciyashop_seller.Fragments.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends ShopTest {
    private MainActivity activity;

    @Before
    public void open() throws Exception {
        activity = openMain();
    }

    @Test
    public void eachTabLoadsItsPageAndColoursOnlyItsItem() throws Exception {
        // items and pages are parallel arrays, so index i of each belongs to the same tab.
        int[] items = {R.id.navigation_home, R.id.navigation_product, R.id.navigation_account};
        Class<?>[] pages = {HomeFragment.class, CategoryFragment.class, AccountFragment.class};
        BottomNavigationView navigation = activity.findViewById(R.id.bottom_navigation);
        // Child 0 of the navigation view holds the item views in menu order, which lets the colour
        // loop index them by tab.
        BottomNavigationMenuView menu = (BottomNavigationMenuView) navigation.getChildAt(0);
        // The order 1, 2, 0 makes each click change the tab, starting away from home, the tab
        // openMain shows.
        for (int chosen : new int[]{1, 2, 0}) {
            activity.findViewById(items[chosen]).performClick();
            // A page may show a progress dialog while it loads, so the assertions wait for it to
            // close.
            awaitProgressClosed();
            assertEquals(pages[chosen], activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
            for (int i = 0; i < 3; i++) {
                int colour = ((ColorDrawable) menu.getChildAt(i).getBackground()).getColor();
                // Example: with chosen 2, items 0 and 1 must be white and item 2 colorPrimary.
                assertEquals(i == chosen ? activity.getColor(R.color.colorPrimary) : Color.WHITE, colour);
            }
        }
    }

    @Test
    public void aRecreatedScreenKeepsTheChosenPage() throws Exception {
        // A second MainActivity, separate from the one the before-method opened, so it can be
        // recreated through its controller.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        awaitProgressClosed();
        controller.get().findViewById(R.id.navigation_account).performClick();
        shadowOf(getMainLooper()).idle();
        controller.recreate();
        shadowOf(getMainLooper()).idle();
        MainActivity recreated = controller.get();
        assertEquals(AccountFragment.class, recreated.getSupportFragmentManager().findFragmentById(R.id.container).getClass());
        BottomNavigationMenuView menu = (BottomNavigationMenuView) ((BottomNavigationView) recreated.findViewById(R.id.bottom_navigation)).getChildAt(0);
        // Index 2 is the account item, which must keep its chosen colour after recreation.
        assertEquals(recreated.getColor(R.color.colorPrimary), ((ColorDrawable) menu.getChildAt(2).getBackground()).getColor());
    }

    @Test
    public void backTwiceExits() {
        // The first press only warns, and the second press right after it finishes the activity.
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit.", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
