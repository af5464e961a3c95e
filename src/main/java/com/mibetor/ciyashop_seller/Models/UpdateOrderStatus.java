package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The reply to an order status change, carrying the order's new status.
 */
public class UpdateOrderStatus
{
    /**
     * status and message describe the reply; the order's new status is in data.orderStatus.
     */
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;
    /**
     * Null when the reply has no data object.
     */
    @SerializedName("data")
    @Expose
    public Data data;

    public class Data {

        @SerializedName("order_status")
        @Expose
        public String orderStatus;
    }
}
