/*
 * Shows, in a three-column grid, the categories whose parent id matches the id passed under
 * "Category", picked from a JSON array of all categories passed under "obj". onCreate binds the
 * views, resolves the parent id from the intent or the saved state, wires item taps, then parses
 * and filters the array into CategoryAdapter. onSaveInstanceState keeps the id across re-creation.
 * Tapping a cell opens AddproductActivity with that cell's id under the same "Category" key, and
 * the back icon closes the screen.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.Adapters.CategoryAdapter;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Models.CategoryResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.RecyclerClickListener;

import java.util.ArrayList;
import java.util.List;

public class SubCategoryActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.tv_title)
    RegularTextView tv_title;

    CategoryAdapter categoryAdapter;
    /**
     * Parent category id held as text; onCreate converts it to an int before comparing it with
     * each category's parent.
     */
    String SelectedID;
    /**
     * Raw JSON array of every category, read from the "obj" extra on each creation, re-creation
     * included, since it is not saved in the state bundle.
     */
    String strObj;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcategory);
        // Must come after setContentView so the annotated views exist in the hierarchy; tv_title
        // and rv_product are used right after.
        ButterKnife.bind(this);
        tv_title.setText(R.string.subcategory);
        strObj = getIntent().getStringExtra("obj");
        // On a fresh start the parent id comes from the intent extras; after re-creation it is
        // read back from the saved state under the same "Category" key, where
        // onSaveInstanceState puts it.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras == null) {
                SelectedID = null;
            } else {
                SelectedID = extras.getString("Category");
            }
        } else {
            SelectedID = (String) savedInstanceState.getSerializable("Category");
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        categoryAdapter = new CategoryAdapter(this);
        rv_product.setLayoutManager(gridLayoutManager);
        rv_product.setAdapter(categoryAdapter);
        // A tap asks the adapter for the tapped item's id as text (or "" when it has none) and
        // passes it on, so the next screen receives a child category id under the key this screen
        // read.
        rv_product.addOnItemTouchListener(new RecyclerClickListener(this, rv_product, new RecyclerClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(SubCategoryActivity.this, AddproductActivity.class);
                intent.putExtra("Category", categoryAdapter.getText(position));
                startActivity(intent);
            }

            @Override public void onItemLongClick(View view, int position) { }

        }));
        // Keep only the categories whose parent is the selected category
        CategoryResponse[] categories = new Gson().fromJson(
                strObj,
                CategoryResponse[].class);
        // With SelectedID "12", every entry whose parent equals 12 is kept, in its JSON order, and
        // the rest are dropped; if none match, the grid stays empty.
        List<CategoryResponse> SubList = new ArrayList<>();
        for (int i = 0; i < categories.length; i++) {
            if (categories[i].parent==(Integer.parseInt(SelectedID))) {
                SubList.add(categories[i]);
            }
        }
        categoryAdapter.addAll(SubList);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "Category" so the saved-state branch in onCreate reads it back.
        outState.putSerializable("Category", SelectedID);
    }

    /**
     * The binding class attaches this to the iv_back click; finishing removes this activity from
     * the back stack.
     */
    @OnClick({ R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

}
