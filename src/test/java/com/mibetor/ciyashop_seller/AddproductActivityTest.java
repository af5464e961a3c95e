/*
 * Robolectric tests for the add-product screen, opened with category "9" against the shop server
 * that ShopTest starts and points Constant.shopBaseUrl at. One test fills the name, regular price,
 * quantity and in-stock fields and takes two photos through the camera entry. It then saves, reads
 * the stored product back from the shop, and finds that product as the last row of the main
 * product list. The other test checks that saving with no photo only shows a toast and posts no
 * product.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mibetor.ciyashop_seller.Activitys.AddproductActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class AddproductActivityTest extends ShopTest {
    private AddproductActivity activity;

    /** Opened as CategoryFragment opens it for the leaf category Books (9). */
    @Before
    public void openForLeafCategory() {
        // The seller id "7" must be in AppPreference before the activity is built, so the screen
        // is created for a logged-in seller.
        loggedIn();
        // The category id goes as a string extra, not an int.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddproductActivity.class).putExtra("Category", "9");
        activity = Robolectric.buildActivity(AddproductActivity.class, intent).setup().get();
    }

    @Test
    public void savesTheProductWithItsPhotosInTheCategoryForThisSeller() throws Exception {
        // takePhoto expects the camera entry to start an activity for result, so both permissions
        // are granted before it runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        ((EditText) activity.findViewById(R.id.edt_name)).setText("Poetry Book");
        ((EditText) activity.findViewById(R.id.edt_RegularPrice)).setText("12");
        ((EditText) activity.findViewById(R.id.edt_Qty)).setText("5");
        ((CheckBox) activity.findViewById(R.id.cb_instock)).setChecked(true);
        takePhoto(activity, Color.BLUE);
        takePhoto(activity, Color.GREEN);
        // Each photo result adds one row to the image list, so two photos give two rows.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.rv_addImage)).getAdapter().getItemCount());
        activity.findViewById(R.id.tv_save).performClick();
        // The save reply arrives on another thread, so await keeps idling the main looper until
        // the screen finishes itself.
        await(activity::isFinishing);

        // The test expects the shop to store the new product under id 116, and reads it from the
        // shop's own data rather than from the screen.
        JsonObject product = shop.product(116);
        assertEquals("Poetry Book", product.get("name").getAsString());
        assertEquals("simple", product.get("type").getAsString());
        assertEquals("instock", product.get("stock_status").getAsString());
        assertEquals("9", product.getAsJsonArray("categories").get(0).getAsJsonObject().get("id").getAsString());
        JsonArray images = product.getAsJsonArray("images");
        assertEquals(2, images.size());
        // Each photo goes to the media route as its own request, which gives a count of two.
        assertEquals(2, sent("POST /wp-json/wp/v2/media"));

        // The list first shows ten rows, and scrolling to the tenth asks for the next page. With
        // this product added, the count goes from the seeded twelve to 13.
        RecyclerView list = openMain().findViewById(R.id.rv_product);
        list.scrollToPosition(9);
        await(() -> list.getAdapter().getItemCount() == 13);
        list.scrollToPosition(12);
        await(() -> list.findViewHolderForAdapterPosition(12) != null);
        assertEquals("Poetry Book", text(list.findViewHolderForAdapterPosition(12).itemView, R.id.product_name));
    }

    @Test
    public void withoutAPhotoSaveAsksForOneAndSendsNothing() throws Exception {
        activity.findViewById(R.id.tv_save).performClick();
        // Idling lets the toast posted by the click be shown before it is read.
        shadowOf(getMainLooper()).idle();
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The pause gives any request sent from another thread time to reach the shop, so a count
        // of zero means nothing was sent.
        Thread.sleep(200);
        assertEquals(0, sent("POST /wp-json/wc/v3/products"));
    }
}
