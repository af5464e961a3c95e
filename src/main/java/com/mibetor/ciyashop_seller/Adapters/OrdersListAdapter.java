/*
 * Shows the line items of one order in a RecyclerView, one row per item with its name, quantity
 * and subtotal. Items arrive through add or addAll, which append to a list the adapter creates and
 * owns. Each append reports its insert so the list can animate the new row, and nothing here
 * removes or replaces items. Each row view comes from item_order_list, and its text fields are
 * found once, when its holder is built.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Models.OrderDetailsResponse;
import com.mibetor.ciyashop_seller.R;

import java.util.ArrayList;
import java.util.List;

public class OrdersListAdapter extends RecyclerView.Adapter<OrdersListAdapter.ProductViewHolder> {

    Context context;
    List<OrderDetailsResponse.ItemsDatum> ItemList;
    boolean isLoading = true;

    public OrdersListAdapter(Context context) {
        this.context = context;
        this.ItemList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_list,parent,false);
        return new ProductViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ProductViewHolder holder, final int position) {
        // A missing or empty value is shown as an empty string rather than skipped, because a
        // recycled holder would otherwise keep the text of the row it showed before.
        if (ItemList != null) {
            if (ItemList.get(position).name != null && !ItemList.get(position).name.isEmpty())
                holder.tvItem.setText(ItemList.get(position).name);
            else
                holder.tvItem.setText("");
            if (ItemList.get(position).quantity != null && !ItemList.get(position).quantity.isEmpty())
                holder.tvQty.setText(ItemList.get(position).quantity);
            else
                holder.tvQty.setText("");
            if (ItemList.get(position).subtotal != null && !ItemList.get(position).subtotal.isEmpty())
                holder.tvPrice.setText(ItemList.get(position).subtotal);
            else
                holder.tvPrice.setText("");

         }
    }

    @Override
    public int getItemCount() {
        return ItemList.size();
    }

    public void add(OrderDetailsResponse.ItemsDatum item) {
        ItemList.add(item);
        // The new item sits at the last index. With 3 items before the call, the list grows to 4
        // and index 3 is reported.
        notifyItemInserted(ItemList.size() - 1);
    }

    public void addAll(List<OrderDetailsResponse.ItemsDatum> items) {
        // Reports one insert per item rather than a single range, and an empty list changes
        // nothing.
        for (OrderDetailsResponse.ItemsDatum result : items) {
            add(result);
        }
    }


    public class ProductViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvItem)
        RegularTextView tvItem;
        @BindView(R.id.tvQty)
        RegularTextView tvQty;
        @BindView(R.id.tvPrice)
        RegularTextView tvPrice;

        public ProductViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
