package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetor.ciyashop_seller.Activitys.AddproductActivity;
import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Activitys.SubCategoryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class CategoryFragmentTest extends ShopTest {

    @Test
    public void showsTopLevelCategoriesOfEveryPageAndOpensChildrenOrAddProduct() throws Exception {
        MainActivity main = openMain();
        main.findViewById(R.id.navigation_product).performClick();
        shadowOf(getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.rv_product);
        await(() -> sent("GET /wp-json/wc/v3/products/categories") == 3 && grid.getAdapter().getItemCount() == 7);
        assertEquals("Clothing", text(grid.findViewHolderForAdapterPosition(0).itemView, R.id.category_name));

        tap(grid, 3);
        Intent leaf = shadowOf(main).getNextStartedActivity();
        assertEquals(AddproductActivity.class.getName(), leaf.getComponent().getClassName());
        assertEquals("9", leaf.getStringExtra("Category"));

        tap(grid, 0);
        Intent children = shadowOf(main).getNextStartedActivity();
        assertEquals(SubCategoryActivity.class.getName(), children.getComponent().getClassName());
        SubCategoryActivity sub = Robolectric.buildActivity(SubCategoryActivity.class, children).setup().get();
        RecyclerView subGrid = sub.findViewById(R.id.rv_product);
        shadowOf(getMainLooper()).idle();
        assertEquals(2, subGrid.getAdapter().getItemCount());
        assertEquals("Men", text(subGrid.findViewHolderForAdapterPosition(0).itemView, R.id.category_name));
        tap(subGrid, 1);
        Intent add = shadowOf(sub).getNextStartedActivity();
        assertEquals(AddproductActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("3", add.getStringExtra("Category"));
    }
}
