/*
 * Gson's target for one page of the orders endpoint; OrdersFragment treats a null or empty data
 * list as the end of the paging.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the seller's orders.
 */
public class OrdersResponse
{
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("data")
    @Expose
    public List<Order> data = null;

    public class Order {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("order_id")
        @Expose
        public String orderId;
        @SerializedName("date_created")
        @Expose
        public String dateCreated;
        @SerializedName("csvd_order_status")
        @Expose
        public String csvdOrderStatus;
        /**
         * Null when a reply omits order_item_titles, as the hand-made order 504 in
         * AccountFragmentTest does.
         */
        @SerializedName("order_item_titles")
        @Expose
        public List<String> orderItemTitles = null;
        @SerializedName("gross_sales")
        @Expose
        public String grossSales;
        @SerializedName("payment_method_title")
        @Expose
        public String paymentMethodTitle;
    }
}
