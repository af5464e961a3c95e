/*
 * Tests for the category tab. It gathers top-level categories from every page the shop returns,
 * opens leaf categories into the add-product screen, and opens parent categories into
 * SubCategoryActivity. The first test follows a leaf, a parent whose child has no image, and a
 * parent through to its sub-category screen, which survives recreation. The second test lets only
 * page 1 succeed. It checks that the progress dialog closes with a toast and that a category from
 * page 1 still opens its children.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetor.ciyashop_seller.Activitys.AddproductActivity;
import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Activitys.SubCategoryActivity;
import com.mibetor.ciyashop_seller.Fragments.CategoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CategoryFragmentTest extends ShopTest {

    @Test
    public void showsTopLevelCategoriesOfEveryPageAndOpensChildrenOrAddProduct() throws Exception {
        MainActivity main = openMain();
        // The product tab puts CategoryFragment into the container, which starts the category
        // requests.
        main.findViewById(R.id.navigation_product).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.rv_product);
        // Page 2 holds only sub-categories; Garden and Sports come on page 3.
        await(() -> sent("GET /wp-json/wc/v3/products/categories") == 4 && grid.getAdapter().getItemCount() == 7);
        assertEquals("Clothing", text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.category_name));

        // Row 3 is a leaf category, so the tap starts AddproductActivity with its id "9" as a
        // string extra, not SubCategoryActivity.
        tap(grid, 3);
        Intent leaf = shadowOf(main).getNextStartedActivity();
        assertEquals(AddproductActivity.class.getName(), leaf.getComponent().getClassName());
        assertEquals("9", leaf.getStringExtra("Category"));

        // Sports' only child, Running, has no image.
        tap(grid, 6);
        // A category with a child opens SubCategoryActivity even when that child lacks an image.
        Intent sports = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), sports.getComponent().getClassName());

        tap(grid, 0);
        Intent children = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), children.getComponent().getClassName());
        ActivityController<SubCategoryActivity> controller = Robolectric.buildActivity(SubCategoryActivity.class, children).setup();
        // Recreating checks that the sub-category screen rebuilds its grid from the intent it was
        // given.
        controller.recreate();
        SubCategoryActivity sub = controller.get();
        RecyclerView subGrid = sub.findViewById(R.id.rv_product);
        shadowOf(getMainLooper()).idle();
        // The first category has two children, listed in the shop's order.
        assertEquals(2, subGrid.getAdapter().getItemCount());
        assertEquals("Men", text(subGrid.findViewHolderForAdapterPosition(0).itemView, R.id.category_name));
        // The second child is a leaf, so it opens add-product with its own id "3".
        tap(subGrid, 1);
        Intent add = shadowOf(sub).getNextStartedActivity();
        assertEquals(AddproductActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("3", add.getStringExtra("Category"));
    }

    @Test
    public void aFailedLaterPageClosesTheProgressAndKnownChildrenStillOpen() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.navigation_product).performClick();
        // Only page 1 is asked for while the shop is up: it goes out as the page is created.
        while (!(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CategoryFragment)) {
            // Tasks run one at a time, so the shop can be swapped out right after the fragment
            // exists and before the fragment asks for page 2.
            shadowOf(getMainLooper()).runOneTask();
        }
        // Requests for later pages now fail to connect.
        pointAtAClosedShop();
        RecyclerView grid = main.findViewById(R.id.rv_product);
        await(() -> "Something went wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The five rows from page 1 stay after the failure.
        assertEquals(5, grid.getAdapter().getItemCount());

        tap(grid, 0);
        Intent children = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), children.getComponent().getClassName());
        // The "obj" extra carries the tapped category as JSON, and it already names its child
        // Women even though only page 1 arrived.
        assertTrue(children.getStringExtra("obj").contains("\"Women\""));
    }
}
