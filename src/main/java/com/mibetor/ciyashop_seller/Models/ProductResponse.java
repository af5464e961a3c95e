/*
 * Gson's target for one product: id, name, type, regular and sale prices as text, and its images'
 * sources.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One product of the seller's product list.
 */
public class ProductResponse
{
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("regular_price")
    @Expose
    public String regularPrice;
    @SerializedName("sale_price")
    @Expose
    public String salePrice;
    @SerializedName("images")
    @Expose
    public List<Image> images = null;

    public class Image {

        @SerializedName("src")
        @Expose
        public String src;
    }
}
