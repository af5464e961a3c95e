package com.mibetor.ciyashop_seller.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.Activitys.OrderDetailActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Models.OrdersResponse;
import com.mibetor.ciyashop_seller.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.StringJoiner;

/**
 * Lists seller orders with number, date, status, item titles, price and payment method; tapping a
 * row opens its detail.
 */
public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ProductViewHolder> {
    Context context;
    public List<OrdersResponse.Order> ProductList;
    boolean isLoading = true;

    public OrdersAdapter(Context context) {
        this.context = context;
        this.ProductList = new ArrayList<>();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orders, parent, false);
        return new ProductViewHolder(view);
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.product_order_no)
        RegularTextView productOrderNo;
        @BindView(R.id.product_order_on)
        RegularTextView productOrderOn;
        @BindView(R.id.product_order_status)
        RegularTextView productOrderStatus;
        @BindView(R.id.product_name)
        RegularTextView productName;

        @BindView(R.id.product_price)
        RegularTextView product_price;

        @BindView(R.id.product_payment_via)
        RegularTextView productPaymentVia;

        @BindView(R.id.ll_main)
        LinearLayout llMain;

        public ProductViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        if (ProductList != null) {
            // Null and empty order ids both show as blank text, so a recycled row never keeps an
            // old value.
            if (ProductList.get(position).orderId != null && !ProductList.get(position).orderId.isEmpty()) {
                holder.productOrderNo.setText(ProductList.get(position).orderId);
            } else {
                holder.productOrderNo.setText("");
            }

            // The date shows only when the id is present, but it is formatted from dateCreated; a
            // missing or unparsable date shows as "".
            if (ProductList.get(position).id != null && !ProductList.get(position).id.isEmpty() && ProductList.get(position).dateCreated != null) {
                holder.productOrderOn.setText(formatDateTime(ProductList.get(position).dateCreated));

            } else {
                holder.productOrderOn.setText("");

            }

            if (ProductList.get(position).csvdOrderStatus != null && !ProductList.get(position).csvdOrderStatus.isEmpty()) {
                holder.productOrderStatus.setText(ProductList.get(position).csvdOrderStatus);
                // The status is matched ignoring case, so "completed" and "COMPLETED" get the same
                // colour; any status not listed falls back to orange-red.
                if (ProductList.get(position).csvdOrderStatus.equalsIgnoreCase("Completed")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#28a745"));
                } else if (ProductList.get(position).csvdOrderStatus.equalsIgnoreCase("Processing")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF1493"));
                } else if (ProductList.get(position).csvdOrderStatus.equalsIgnoreCase("On hold")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF5733"));
                } else if (ProductList.get(position).csvdOrderStatus.equalsIgnoreCase("Cancelled")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF0000"));
                } else if (ProductList.get(position).csvdOrderStatus.equalsIgnoreCase("Refunded")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF0000"));
                } else if (ProductList.get(position).csvdOrderStatus.equalsIgnoreCase("Pending payment")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF0000"));
                } else if (ProductList.get(position).csvdOrderStatus.equalsIgnoreCase("Failed")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF00FF"));
                } else {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF5733"));
                }
            } else {
                holder.productOrderStatus.setText("");
            }

            // The item titles are joined with commas and no spaces, e.g. ["Shirt","Cap"] becomes
            // "Shirt,Cap".
            if (ProductList.get(position).orderItemTitles != null && ProductList.get(position).orderItemTitles.size() > 0) {
                StringJoiner str = new StringJoiner(",");
                for (String top : ProductList.get(position).orderItemTitles) {
                    str.add(top);
                }
                holder.productName.setText(str.toString());
            } else {
                holder.productName.setText("");
            }
            if (ProductList.get(position).orderItemTitles != null && ProductList.get(position).orderItemTitles.size() > 0) {
                StringJoiner str = new StringJoiner(",");
                for (String top : ProductList.get(position).orderItemTitles) {
                    str.add(top);
                }
                // grossSales may contain HTML markup and is rendered through Html.fromHtml, which
                // turns entities into characters.
                holder.product_price.setText("" + (Html.fromHtml(ProductList.get(position).grossSales)));
            } else {
                holder.product_price.setText("");
            }
            if (ProductList.get(position).paymentMethodTitle != null && ProductList.get(position).orderItemTitles != null && ProductList.get(position).orderItemTitles.size() > 0) {
                StringJoiner str = new StringJoiner(",");
                for (String top : ProductList.get(position).orderItemTitles) {
                    str.add(top);
                }
                holder.productPaymentVia.setText("" + (Html.fromHtml(ProductList.get(position).paymentMethodTitle)));
            } else {
                holder.productPaymentVia.setText("");
            }
            // The listener captures the position at bind time, so it reads whatever order sits at
            // that index when the row is clicked.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("OrderId", ProductList.get(position).orderId);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return ProductList.size();
    }

    /**
     * Appends one order and notifies only that inserted row.
     */
    public void add(OrdersResponse.Order product) {
        ProductList.add(product);
        notifyItemInserted(ProductList.size() - 1);
    }

    public void addAll(List<OrdersResponse.Order> ProductList) {
        // Logs the whole incoming list as JSON at error level before appending it.
        Log.e("List Size ", "addAll: " + new Gson().toJson(ProductList));
        for (OrdersResponse.Order result : ProductList) {
            this.ProductList.add(result);
            notifyItemInserted(this.ProductList.size() - 1);
        }
    }

    public void removeAll() {
        // Replaces the list rather than clearing it, so outside code holding the old ProductList
        // reference keeps the old items.
        ProductList = new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Converts an ISO-style timestamp, e.g. "2020-01-05T10:30:00", to "05 Jan 2020" in the default
     * locale; on a parse failure it returns "".
     */
    public String formatDateTime(String rawString) {
        String formattedString = "";

        // There is no zone or offset in the pattern, so the time is read in the device's default
        // time zone.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String outputPattern = "dd MMM yyyy";

        try {
            Date date = inputFormat.parse(rawString);
            SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
            formattedString = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedString;
    }

}
