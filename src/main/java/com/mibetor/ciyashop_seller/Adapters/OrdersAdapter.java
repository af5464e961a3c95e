/*
 * Displays orders as rows showing number, date, status, item titles, gross sales and payment
 * method, each blank when its source data is missing. Rows are added through add or addAll and
 * cleared by removeAll. onBindViewHolder reads OrderList by position, colors the status by its
 * name, and makes a row tap open OrderDetailActivity with that order's orderId. formatDateTime
 * turns the raw creation timestamp into a short day-month-year string for the date column.
 */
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

public class OrdersAdapter extends RecyclerView.Adapter<OrdersAdapter.ProductViewHolder> {
    Context context;
    /**
     * Public and can be reassigned; getItemCount and binding read whatever list this field holds
     * at that moment.
     */
    public List<OrdersResponse.Order> OrderList;
    boolean isLoading = true;

    public OrdersAdapter(Context context) {
        this.context = context;
        this.OrderList = new ArrayList<>();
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
        if (OrderList != null) {
            // Blank when null or empty, so a recycled row never shows the previous order's number.
            if (OrderList.get(position).orderId != null && !OrderList.get(position).orderId.isEmpty()) {
                holder.productOrderNo.setText(OrderList.get(position).orderId);
            } else {
                holder.productOrderNo.setText("");
            }

            // The date shows only when the id is present, but it is formatted from dateCreated; a
            // missing or unparsable date shows as "".
            if (OrderList.get(position).id != null && !OrderList.get(position).id.isEmpty() && OrderList.get(position).dateCreated != null) {
                holder.productOrderOn.setText(formatDateTime(OrderList.get(position).dateCreated));

            } else {
                holder.productOrderOn.setText("");

            }

            // The status text is shown as given, and its color is matched case-insensitively, so
            // "completed" and "COMPLETED" get the same color. Cancelled, Refunded and Pending
            // payment share one color, and any unlisted status gets the same color as On hold.
            // When the status is missing, only the text is cleared.
            if (OrderList.get(position).csvdOrderStatus != null && !OrderList.get(position).csvdOrderStatus.isEmpty()) {
                holder.productOrderStatus.setText(OrderList.get(position).csvdOrderStatus);
                if (OrderList.get(position).csvdOrderStatus.equalsIgnoreCase("Completed")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#28a745"));
                } else if (OrderList.get(position).csvdOrderStatus.equalsIgnoreCase("Processing")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF1493"));
                } else if (OrderList.get(position).csvdOrderStatus.equalsIgnoreCase("On hold")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF5733"));
                } else if (OrderList.get(position).csvdOrderStatus.equalsIgnoreCase("Cancelled")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF0000"));
                } else if (OrderList.get(position).csvdOrderStatus.equalsIgnoreCase("Refunded")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF0000"));
                } else if (OrderList.get(position).csvdOrderStatus.equalsIgnoreCase("Pending payment")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF0000"));
                } else if (OrderList.get(position).csvdOrderStatus.equalsIgnoreCase("Failed")) {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF00FF"));
                } else {
                    holder.productOrderStatus.setTextColor(Color.parseColor("#FF5733"));
                }
            } else {
                holder.productOrderStatus.setText("");
            }

            if (OrderList.get(position).orderItemTitles != null && OrderList.get(position).orderItemTitles.size() > 0) {
                // Titles are joined with commas and no spaces, so ["Shirt", "Cap"] shows as
                // "Shirt,Cap".
                StringJoiner str = new StringJoiner(",");
                for (String title : OrderList.get(position).orderItemTitles) {
                    str.add(title);
                }
                holder.productName.setText(str.toString());
            } else {
                holder.productName.setText("");
            }
            if (OrderList.get(position).orderItemTitles != null && OrderList.get(position).orderItemTitles.size() > 0) {
                // Html.fromHtml interprets markup and entities in grossSales; concatenating with
                // "" then calls toString, which keeps only the plain text and drops any styling.
                holder.product_price.setText("" + (Html.fromHtml(OrderList.get(position).grossSales)));
            } else {
                holder.product_price.setText("");
            }
            // Needs the same non-empty titles as the price, plus a non-null payment title.
            if (OrderList.get(position).paymentMethodTitle != null && OrderList.get(position).orderItemTitles != null && OrderList.get(position).orderItemTitles.size() > 0) {
                holder.productPaymentVia.setText("" + (Html.fromHtml(OrderList.get(position).paymentMethodTitle)));
            } else {
                holder.productPaymentVia.setText("");
            }
            // A new listener is set on each bind, replacing the one a recycled row had; on a tap
            // it reads OrderList at the position captured here.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("OrderId", OrderList.get(position).orderId);
                    context.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return OrderList.size();
    }

    /**
     * Appends one order and announces it at the new last index.
     */
    public void add(OrdersResponse.Order order) {
        OrderList.add(order);
        notifyItemInserted(OrderList.size() - 1);
    }

    public void addAll(List<OrdersResponse.Order> orders) {
        // Logs the whole incoming list as JSON at error level on every call.
        Log.e("List Size ", "addAll: " + new Gson().toJson(orders));
        // One insert notice per order: adding two orders to five announces 5, then 6.
        for (OrdersResponse.Order result : orders) {
            this.OrderList.add(result);
            notifyItemInserted(this.OrderList.size() - 1);
        }
    }

    public void removeAll() {
        // Replaces the list rather than clearing it, so outside code holding the old OrderList
        // reference keeps the old items.
        OrderList = new ArrayList<>();
        // Every row disappears at once, so a full data-set change is announced rather than
        // per-position removals.
        notifyDataSetChanged();
    }

    public String formatDateTime(String rawString) {
        String formattedString = "";

        // Uses the default locale and time zone for both parsing and output. parse(String) reads
        // from the start and may stop early, so trailing text such as fractional seconds is
        // ignored.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Gives a two-digit day, an abbreviated month name in the default locale and a four-digit
        // year.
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
