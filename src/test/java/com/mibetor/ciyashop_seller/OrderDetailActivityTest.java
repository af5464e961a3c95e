/*
 * Tests for the order detail screen of order "501": its fields match what the shop holds, and its
 * edit icon opens OrderEditActivity and finishes the detail screen. On the status screen the
 * spinner starts on its hint without posting anything, and picking a status posts the update. The
 * status screen also copes with an order missing its creation date. A failed update closes the
 * progress dialog and leaves the shown status as it was. An order that failed to load opens no
 * status screen.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibetor.ciyashop_seller.Activitys.OrderDetailActivity;
import com.mibetor.ciyashop_seller.Activitys.OrderEditActivity;
import com.mibetor.ciyashop_seller.Utils.HintSpinner;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class OrderDetailActivityTest extends ShopTest {
    /**
     * The route counted to tell whether a status update was posted for order 501.
     */
    private static final String UPDATE = "POST /wp-json/csvd/v1/order_update_status/501";
    private OrderDetailActivity detail;
    /**
     * The detail screen's decor view, so text can read any view on it by id.
     */
    private View screen;

    @Before
    public void openOrder() throws Exception {
        loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("OrderId", "501");
        detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        screen = detail.getWindow().getDecorView();
        // The fields fill only after the shop replies, so the setup waits for the status text
        // before any test reads the screen.
        await(() -> text(screen, R.id.product_status).equals("Processing"));
    }

    @Test
    public void showsTheOrderAsTheShopHasIt() {
        assertEquals("02 Nov 2026", text(screen, R.id.tv_date));
        // An empty address part still takes its place, which leaves two commas in a row.
        assertEquals("9 Elm Street, , Springfield, 62701", text(screen, R.id.tv_Address));
        assertEquals("Flat rate", text(screen, R.id.tv_shippingMethod));
        assertEquals("Cash on delivery", text(screen, R.id.tv_PaymentMethod));
        // Order amounts show with a currency sign and two decimals.
        assertEquals("$5.00", text(screen, R.id.tv_shipping));
        assertEquals("$0.50", text(screen, R.id.tv_shipping_tax));
        assertEquals("$2.00", text(screen, R.id.tv_discount));
        assertEquals("$6.50", text(screen, R.id.tv_tax));
        assertEquals("$75.00", text(screen, R.id.tv_Total));
        RecyclerView items = detail.findViewById(R.id.rv_items);
        assertEquals(2, items.getAdapter().getItemCount());
        // Item prices show as plain two-decimal numbers with no sign.
        assertEquals("40.00", text(items.findViewHolderForAdapterPosition(0).itemView, R.id.tvPrice));
    }

    @Test
    public void statusScreenShowsTheHintThenPostsTheChosenStatus() throws Exception {
        detail.findViewById(R.id.iv_edit).performClick();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(OrderEditActivity.class.getName(), edit.getComponent().getClassName());
        // Opening the status screen also finishes the detail screen.
        assertTrue(detail.isFinishing());
        OrderEditActivity status = Robolectric.buildActivity(OrderEditActivity.class, edit).setup().get();
        HintSpinner spinner = status.findViewById(R.id.spinner_customer);
        // Idling lets the spinner lay out its selected view before it is read.
        shadowOf(getMainLooper()).idle();
        // The hint is the starting selection.
        assertEquals("Select Status", ((TextView) spinner.getSelectedView()).getText().toString());
        assertEquals("501", text(status.getWindow().getDecorView(), R.id.tv_order_id));
        // The pause shows that the hint selection alone posts nothing.
        Thread.sleep(200);
        assertEquals(0, sent(UPDATE));

        // Position 1 is the first real status after the hint. Passing false skips the animation,
        // and the test expects it to become Completed.
        spinner.setSelection(1, false);
        await(() -> text(status.getWindow().getDecorView(), R.id.tv_order_status).equals("Completed"));
        assertEquals(1, sent(UPDATE));
        // The shop stores the status in lower case.
        assertEquals("completed", shop.order("501").get("status").getAsString());
    }

    @Test
    public void statusScreenOpensWithoutADateAndAFailedUpdateClosesTheProgress() throws Exception {
        detail.findViewById(R.id.iv_edit).performClick();
        shadowOf(getMainLooper()).idle();
        Intent edit = shadowOf(detail).getNextStartedActivity();
        // The "sendData" extra carries the order as JSON; dropping data.order_data.date_created
        // checks that the screen opens without a date.
        JsonObject order = JsonParser.parseString(edit.getStringExtra("sendData")).getAsJsonObject();
        order.getAsJsonObject("data").getAsJsonObject("order_data").remove("date_created");
        edit.putExtra("sendData", order.toString());
        OrderEditActivity status = Robolectric.buildActivity(OrderEditActivity.class, edit).setup().get();
        // A missing date leaves the date text empty.
        assertEquals("", text(status.getWindow().getDecorView(), R.id.tv_date));
        // The shop stops after the screen has opened, so only the status update fails.
        shop.stop();
        ((HintSpinner) status.findViewById(R.id.spinner_customer)).setSelection(1, false);
        await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the failure the shown status keeps its old value.
        assertEquals("Processing", text(status.getWindow().getDecorView(), R.id.tv_order_status));
    }

    @Test
    public void anOrderThatFailedToLoadOpensNoStatusScreen() throws Exception {
        // The shop is down before the detail screen is built, so loading order 502 fails.
        shop.stop();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("OrderId", "502");
        OrderDetailActivity failed = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        awaitProgressClosed();
        failed.findViewById(R.id.iv_edit).performClick();
        shadowOf(getMainLooper()).idle();
        // With no loaded order the edit icon starts no activity, and the screen stays open.
        assertNull(shadowOf(failed).getNextStartedActivity());
        assertFalse(failed.isFinishing());
    }
}
