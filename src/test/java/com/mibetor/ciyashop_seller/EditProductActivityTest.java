/*
 * Tests for the edit screen, opened the way the product list opens it: from the edit icon on the
 * first row, which carries productID "101". The before-method waits for the shop's reply to fill
 * the fields, so every test starts from a loaded product. The tests cover saving edited fields
 * over PUT, uploading a new photo to the media route and using it as the image, a failed upload
 * that keeps the screen open, and a removed image that blocks saving.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mibetor.ciyashop_seller.Activitys.EditProductActivity;
import com.mibetor.ciyashop_seller.Activitys.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class EditProductActivityTest extends ShopTest {
    /**
     * The route counted to tell whether a save reached the shop.
     */
    private static final String PUT = "PUT /wp-json/wc/v3/products/101";
    private EditProductActivity activity;

    /** Opens the first product of My products from its edit icon. */
    @Before
    public void openFromProductRow() throws Exception {
        MainActivity main = openMain();
        RecyclerView list = main.findViewById(R.id.rv_product);
        // Only the edit icon is clicked, not the whole row, and the intent it starts is read back
        // from the shadow activity.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.product_editicon).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals("101", edit.getStringExtra("productID"));
        activity = Robolectric.buildActivity(EditProductActivity.class, edit).setup().get();
        // The fields fill only after the shop replies, so the wait for the name keeps the tests
        // from reading empty views.
        await(() -> text(activity.getWindow().getDecorView(), R.id.edt_name).equals("Linen Shirt"));
    }

    /**
     * Searches the whole decor view, so any TextView on the screen can be read by id.
     */
    private String field(int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void showsTheProductAndSavesTheEditedFields() throws Exception {
        assertEquals("simple", field(R.id.tv_Type));
        assertEquals("20", field(R.id.edt_RegularPrice));
        assertEquals("15", field(R.id.edt_SalePrice));
        // The description is compared after trimming, so whitespace around the shown text does not
        // matter.
        assertEquals("Linen Shirt, made to last.", field(R.id.edt_Description).trim());
        ((EditText) activity.findViewById(R.id.edt_name)).setText("Linen Shirt Deluxe");
        ((EditText) activity.findViewById(R.id.edt_RegularPrice)).setText("22");
        activity.findViewById(R.id.tv_save).performClick();
        await(activity::isFinishing);
        JsonObject product = shop.product(101);
        assertEquals("Linen Shirt Deluxe", product.get("name").getAsString());
        assertEquals("22", product.get("regular_price").getAsString());
        // Without a new photo the existing image is kept, so its src still ends with the original
        // file name.
        assertTrue(product.getAsJsonArray("images").get(0).getAsJsonObject().get("src").getAsString().endsWith("product-101.png"));
    }

    @Test
    public void aNewPhotoIsUploadedFirstAndBecomesTheImage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        takePhoto(activity, Color.BLUE);
        activity.findViewById(R.id.tv_save).performClick();
        await(activity::isFinishing);
        // One new photo gives exactly one media upload.
        assertEquals(1, sent("POST /wp-json/wp/v2/media"));
        String src = shop.product(101).getAsJsonArray("images").get(0).getAsJsonObject().get("src").getAsString();
        // The image now points under the shop's uploads path instead of the old file.
        assertTrue(src, src.startsWith(shop.baseUrl() + "/wp-content/uploads/"));
    }

    @Test
    public void aFailedUploadClosesTheProgressAndSaysSo() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        takePhoto(activity, Color.BLUE);
        // The shop stops after the photo is taken, so the upload at save time is the first request
        // that fails.
        shop.stop();
        activity.findViewById(R.id.tv_save).performClick();
        await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // After the failure the screen stays open with the photo still chosen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withTheImageRemovedSaveAsksForOneAndSendsNothing() throws Exception {
        // This removes the product's only image.
        activity.findViewById(R.id.iv_delete).performClick();
        shadowOf(getMainLooper()).idle();
        activity.findViewById(R.id.tv_save).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Please select Image", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // The pause gives a stray PUT time to reach the shop, so a count of zero is meaningful.
        Thread.sleep(200);
        assertEquals(0, sent(PUT));
    }
}
