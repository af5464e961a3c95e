/*
 * Lists products in a RecyclerView, each row showing the name, type, regular price, an optional
 * sale price, the first image and an edit icon. Products are appended through add or addAll, and
 * removeAll swaps in a fresh empty list, so other code only feeds the adapter's own list.
 * onBindViewHolder fills every view on each bind and resets whatever a missing value would leave
 * behind, because holders are reused across positions. Tapping the edit icon opens
 * EditProductActivity with the product's id as a string extra named productID.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mibetor.ciyashop_seller.Activitys.EditProductActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.BoldTextView;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Models.ProductResponse;
import com.mibetor.ciyashop_seller.R;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    Context context;
    List<ProductResponse> ProductList;
    boolean isLoading = true;
    public ProductAdapter(Context context) {
        this.context = context;
        this.ProductList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_products,parent,false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, final int position) {
        // Each text falls back to an empty string when its value is null or empty, so a reused
        // holder does not show another product's text.
        if (ProductList != null) {
            if (ProductList.get(position).name != null && !ProductList.get(position).name.isEmpty())
                holder.product_name.setText(ProductList.get(position).name);
            else
                holder.product_name.setText("");

            if (ProductList.get(position).type != null && !ProductList.get(position).type.isEmpty())
                holder.product_category.setText(ProductList.get(position).type);
            else
                holder.product_category.setText("");
            if (ProductList.get(position).regularPrice != null && !ProductList.get(position).regularPrice.isEmpty())
                holder.product_price.setText(ProductList.get(position).regularPrice);
            else
                holder.product_price.setText("");

            // A sale price strikes through the regular price. Without one, only the strike-through
            // bit is masked out and the other paint flags stay set, since this holder may have
            // been struck for an earlier product.
            if (ProductList.get(position).salePrice != null && !ProductList.get(position).salePrice.isEmpty()) {

                holder.product_SalePrice.setText(ProductList.get(position).salePrice);
                holder.product_price.setPaintFlags(holder.product_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                holder.product_price.setPaintFlags(holder.product_price.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
                holder.product_SalePrice.setText("");
            }

            // Only the first image's src is loaded. Glide shows no_image_available if that load
            // fails, and the same drawable is set directly when the product has no images.
            if (ProductList.get(position).images != null && !ProductList.get(position).images.isEmpty())

                Glide.with(context)
                        .load(ProductList.get(position).images.get(0).src)
                        .error(R.drawable.no_image_available)
                        .into(holder.product_image);
            else
                holder.product_image.setImageResource(R.drawable.no_image_available);

            holder.product_editicon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, EditProductActivity.class);
                    // The id goes into the extra as a string, so the receiving activity must read
                    // productID as a string.
                    i.putExtra("productID",String.valueOf(ProductList.get(position).id));
                    context.startActivity(i);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    public void add(ProductResponse product) {
        ProductList.add(product);
        // Reports an insert at the last index, the one just added.
        notifyItemInserted(ProductList.size() - 1);
    }

    public void addAll(List<ProductResponse> products) {
        for (ProductResponse result : products) {
            add(result);
        }
    }

    public void removeAll() {
        // A new list is assigned rather than clearing the old one, and the whole data set is
        // reported changed because every row is gone.
        ProductList = new ArrayList<>();
        notifyDataSetChanged();
    }


    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.product_image)
        ImageView product_image;

        @BindView(R.id.product_name)
        BoldTextView product_name;

        @BindView(R.id.product_category)
        RegularTextView product_category;

        @BindView(R.id.product_price)
        BoldTextView product_price;

        @BindView(R.id.product_SalePrice)
        RegularTextView product_SalePrice;

        @BindView(R.id.product_editicon)
        ImageView product_editicon;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
