/*
 * Robolectric tests that open the main screen, switch to the account tab and click through the
 * account page: the seller's name and email, the orders list and its detail screen, Back, the
 * earning report and logout. After each click the main looper runs, so posted work such as
 * fragment transactions finishes before the assertions. openMain, text and await are inherited
 * from ShopTest.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.Activitys.EarningReportActivity;
import com.mibetor.ciyashop_seller.Activitys.LoginActivity;
import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Activitys.OrderDetailActivity;
import com.mibetor.ciyashop_seller.Adapters.OrdersAdapter;
import com.mibetor.ciyashop_seller.Fragments.AccountFragment;
import com.mibetor.ciyashop_seller.Fragments.OrdersFragment;
import com.mibetor.ciyashop_seller.Models.OrdersResponse;
import com.mibetor.ciyashop_seller.Utils.AppPreference;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

public class AccountFragmentTest extends ShopTest {
    private MainActivity main;

    @Before
    public void openAccountTab() throws Exception {
        main = openMain();
        // Every test starts with the container holding the account page.
        click(R.id.navigation_account);
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        // Runs queued main-thread work, so a commit or a started activity is visible to the next
        // assertion.
        shadowOf(getMainLooper()).idle();
    }

    private Class<?> page() {
        // Returns the class of whatever fragment the container now shows.
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getClass();
    }

    @Test
    public void showsTheSellerAndListsOnlyTheirOrders() throws Exception {
        View screen = main.getWindow().getDecorView();
        assertEquals("Anna Berg", text(screen, R.id.tv_name));
        assertEquals("anna@seller.example", text(screen, R.id.tv_email));

        click(R.id.tv_myOrders);
        assertEquals(OrdersFragment.class, page());
        RecyclerView list = main.findViewById(R.id.rv_product);
        // The orders arrive asynchronously through the network client, so the test waits for three
        // rows before reading them.
        await(() -> list.getAdapter().getItemCount() == 3);
        // Compared as a set, so the test does not depend on the order in which the rows come back.
        Set<String> numbers = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            numbers.add(text(list.findViewHolderForAdapterPosition(i).itemView, R.id.product_order_no));
        }
        assertEquals(Set.of("501", "502", "503"), numbers);
        // The first row joins its item titles with a comma and no space.
        assertEquals("Linen Shirt,Wool Scarf", text(list.findViewHolderForAdapterPosition(0).itemView, R.id.product_name));

        // Tapping a row must start OrderDetailActivity with the order number in the OrderId extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("501", detail.getStringExtra("OrderId"));

        // The orders page was added to the back stack, so Back brings the account page back.
        main.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(AccountFragment.class, page());
    }

    @Test
    public void anOrderWithoutItemTitlesOrDateStillShowsItsRow() throws Exception {
        click(R.id.tv_myOrders);
        RecyclerView list = main.findViewById(R.id.rv_product);
        await(() -> list.getAdapter().getItemCount() == 3);
        // A hand-made page with no date and no item titles, appended straight to the adapter,
        // checks that missing fields still leave a usable row.
        String page = "{\"data\":[{\"id\":\"504\",\"order_id\":\"504\",\"payment_method_title\":\"Cash on delivery\"}]}";
        ((OrdersAdapter) list.getAdapter()).addAll(new Gson().fromJson(page, OrdersResponse.class).data);
        shadowOf(getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("504", text(row, R.id.product_order_no));
        // A missing date shows as empty text rather than crashing or printing null.
        assertEquals("", text(row, R.id.product_order_on));
    }

    @Test
    public void earningReportOpensItsScreen() {
        click(R.id.tv_earningReport);
        assertEquals(EarningReportActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutEmptiesTheProfileAndShowsTheLoginScreen() {
        click(R.id.tv_logout);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The clear-task flag must be set, so the old screens cannot be reached with Back.
        assertTrue((login.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.isFinishing());
        // The stored id is read back through a new AppPreference, so the check goes to storage
        // rather than to the activity's own instance.
        assertEquals("", new AppPreference(main).getuserId());
    }
}
