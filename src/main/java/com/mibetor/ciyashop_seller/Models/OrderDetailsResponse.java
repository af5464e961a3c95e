/*
 * Gson maps the order detail reply onto these nested classes by their SerializedName keys: a
 * top-level status, and under data.order_data the order's id, status, date, shipping address,
 * shipping and payment method, totals, line items and allowed statuses. Every value, money and
 * quantities included, is kept as a String, so any arithmetic needs an explicit parse.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order of the seller with its address, methods, totals, items and the statuses it may move
 * to.
 */
public class OrderDetailsResponse
{
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("data")
    @Expose
    public Data data;

    public class Data {

        @SerializedName("order_data")
        @Expose
        public OrderData orderData;
    }

    public class OrderData {

        @SerializedName("order_id")
        @Expose
        public String orderId;
        @SerializedName("csvd_order_status")
        @Expose
        public String csvdOrderStatus;
        @SerializedName("date_created")
        @Expose
        public String dateCreated;
        @SerializedName("shipping")
        @Expose
        public Shipping shipping;
        @SerializedName("shipping_method")
        @Expose
        public String shippingMethod;
        @SerializedName("payment_method_title")
        @Expose
        public String paymentMethodTitle;
        @SerializedName("order_totals")
        @Expose
        public OrderTotals orderTotals;
        @SerializedName("items_data")
        @Expose
        public List<ItemsDatum> itemsData = null;
        @SerializedName("allowed_order_statuses")
        @Expose
        public List<AllowedOrderStatus> allowedOrderStatuses = null;
    }

    public class Shipping {

        @SerializedName("address_1")
        @Expose
        public String address1;
        @SerializedName("address_2")
        @Expose
        public String address2;
        @SerializedName("city")
        @Expose
        public String city;
        @SerializedName("postcode")
        @Expose
        public String postcode;
    }

    /**
     * Each total is an object whose value field holds the amount as text.
     */
    public class OrderTotals {

        @SerializedName("shipping")
        @Expose
        public Total shipping;
        @SerializedName("shipping_tax")
        @Expose
        public Total shippingTax;
        @SerializedName("order_total_discount")
        @Expose
        public Total orderTotalDiscount;
        @SerializedName("tax")
        @Expose
        public Total tax;
        @SerializedName("gross_total")
        @Expose
        public Total grossTotal;
    }

    public class Total {

        @SerializedName("value")
        @Expose
        public String value;
    }

    public class ItemsDatum {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("quantity")
        @Expose
        public String quantity;
        @SerializedName("subtotal")
        @Expose
        public String subtotal;
    }

    /**
     * A key/value pair, one for each status the reply lists for this order.
     */
    public class AllowedOrderStatus {

        @SerializedName("key")
        @Expose
        public String key;
        @SerializedName("value")
        @Expose
        public String value;
    }
}
