/*
 * Models one category object from JSON and turns response text into it with one shared Gson
 * instance. The static parser fills the top-level fields, including the nested image record and
 * the lists of link objects under "_links". Fields whose keys are missing stay null.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryResponse {
    static Gson gson = new Gson();
    /**
     * Holds only the most recent result of getJsonObject. Each call overwrites it, so a reference
     * returned earlier is not changed, but this field no longer points to it.
     */
    static CategoryResponse object;

    /**
     * Parses the whole string as a single category object, so a JSON array or malformed text makes
     * Gson throw rather than return a partial result.
     */
    public static CategoryResponse getJsonObject(String callbackString) {
        object = gson.fromJson(callbackString, CategoryResponse.class);
        return object;
    }

    @SerializedName("count")
    @Expose
    public Integer count;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("display")
    @Expose
    public String display;
    @SerializedName("id")
    @Expose
    public Integer id;
    @SerializedName("image")
    @Expose
    public Image image;
    @SerializedName("_links")
    @Expose
    public Links links;
    @SerializedName("menu_order")
    @Expose
    public Integer menuOrder;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("parent")
    @Expose
    public Integer parent;
    @SerializedName("slug")
    @Expose
    public String slug;

    public class Collection {

        @SerializedName("href")
        @Expose
        public String href;

    }

    public class Image {

        @SerializedName("date_created")
        @Expose
        public String dateCreated;
        @SerializedName("date_created_gmt")
        @Expose
        public String dateCreatedGmt;
        @SerializedName("date_modified")
        @Expose
        public String dateModified;
        @SerializedName("date_modified_gmt")
        @Expose
        public String dateModifiedGmt;
        @SerializedName("id")
        @Expose
        public Integer id;
        @SerializedName("src")
        @Expose
        public String src;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("alt")
        @Expose
        public String alt;

    }

    /**
     * Each link kind is a list because its key holds an array of href objects. A key absent from
     * the response leaves its list null.
     */
    public class Links {

        @SerializedName("self")
        @Expose
        public List<Self> self = null;
        @SerializedName("collection")
        @Expose
        public List<Collection> collection = null;
        @SerializedName("up")
        @Expose
        public List<Up> up = null;

    }

    public class Self {

        @SerializedName("href")
        @Expose
        public String href;

    }

    public class Up {

        @SerializedName("href")
        @Expose
        public String href;

    }

}
