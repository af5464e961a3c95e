/*
 * Shows CategoryResponse items as cells with an image and a name. addAll appends items one at a
 * time with a separate insert notice for each. onBindViewHolder loads the image src through Glide,
 * falling back to a placeholder. getText returns an item's id as text, which SubCategoryActivity
 * forwards when a cell is tapped.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Models.CategoryResponse;
import com.mibetor.ciyashop_seller.R;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    Context context;

    public CategoryAdapter(Context context) {
        this.context = context;
        this.CategoryList = new ArrayList<>();
    }

    /**
     * Only grows: addAll appends to it, and nothing in this class removes items.
     */
    List<CategoryResponse> CategoryList;

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false);

        return new CategoryViewHolder(view);
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.category_image)
        ImageView category_image;
        @BindView(R.id.category_name)
        RegularTextView category_name;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // A null image sets the placeholder directly, so a recycled cell never keeps the previous
        // row's picture; a failed load also ends on the same placeholder.
        if (CategoryList.get(position).image!=null) {
            Glide.with(context)
                    .load(CategoryList.get(position).image.src)
                    .error(R.drawable.no_image_available)
                    .into(holder.category_image);

        } else {
            holder.category_image.setImageResource(R.drawable.no_image_available);
        }
        // A missing name shows as blank text, so a recycled view never keeps the previous row's
        // name.
        if (CategoryList.get(position).name!=null) {
            holder.category_name.setText(CategoryList.get(position).name);

        } else {
            holder.category_name.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return CategoryList.size();
    }

    /**
     * The parameter shadows the field, so this.CategoryList is the adapter's own list. Each item
     * is announced at its new last index: adding two to a list of three notifies 3, then 4.
     */
    public void addAll(List<CategoryResponse> CategoryList) {
        for (CategoryResponse result : CategoryList) {
            this.CategoryList.add(result);
            notifyItemInserted(this.CategoryList.size() - 1);
        }
    }

    /**
     * Returns the id as text, such as "15" for id 15, or "" when the id is null.
     */
    public String getText(int pos) {
        if (CategoryList.get(pos).id != null)
            return CategoryList.get(pos).id.toString(); else
        return "";
    }
}
