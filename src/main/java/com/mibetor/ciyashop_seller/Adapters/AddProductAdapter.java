/*
 * Shows a list of image files as RecyclerView thumbnails. add appends a file and announces the
 * insertion; onBindViewHolder loads each file through Glide by absolute path and shows a
 * placeholder drawable when loading fails. A null entry is removed from the list when its row is
 * bound.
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
import com.mibetor.ciyashop_seller.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddProductAdapter extends RecyclerView.Adapter<AddProductAdapter.AddProductViewHolder> {
    Context context;
    /**
     * Backing list; the positions passed to the notify calls index into it, so it changes only
     * through add and remove.
     */
    List<File> ImageList;
    public AddProductAdapter(Context context) {
        this.context = context;
        this.ImageList = new ArrayList<>();

    }
    @Override
    public AddProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_product, parent, false);
        return new AddProductViewHolder(view);
    }

    public class AddProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_addProduct)
        ImageView iv_addProduct;

        public AddProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(AddProductViewHolder holder, int position) {
        // A null entry gets no image; instead it is dropped from the list and its removal
        // announced.
        if (ImageList.get(position)!=null) {
            Glide.with(context)
                    .load(ImageList.get(position).getAbsolutePath())
                    .error(R.drawable.no_image_available)
                    .into(holder.iv_addProduct);
        } else {
            remove(position);
        }
    }

    @Override
    public int getItemCount() {
        return ImageList.size();
    }

    /**
     * Appends a single file and announces it at the new last index, e.g. index 2 when the list
     * grows to three.
     */
    public void add(File file) {
            this.ImageList.add(file);
            notifyItemInserted(ImageList.size() - 1);
    }

    /**
     * Removes by index and announces the same index, so later rows shift up; removing index 1 from
     * three files moves the old index 2 to 1.
     */
    public void remove(int pos) {
        ImageList.remove(pos);
        notifyItemRemoved(pos);
    }

}
