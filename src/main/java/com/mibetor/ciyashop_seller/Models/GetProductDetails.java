/*
 * Models a single product object from JSON, with scalar fields for identity, dates, pricing,
 * stock, shipping and ratings, plus lists of related ids, categories and images. Gson fills the
 * fields by their @SerializedName keys. For hand-built instances, each with method assigns one
 * field and returns this, so calls chain on one object. Most values are kept as strings, including
 * ids, prices and counts. The yes-or-no flags are primitive booleans, so they read false whenever
 * their key is missing. The nested Category and Image types follow the same pattern.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetProductDetails
{

    /**
     * Kept as a String, so a numeric id in the JSON arrives as its decimal text and must be parsed
     * before numeric use.
     */
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("name")
    @Expose
    public String name;
    @SerializedName("slug")
    @Expose
    public String slug;
    @SerializedName("permalink")
    @Expose
    public String permalink;
    /**
     * Dates are stored as the server's text in both local and GMT forms. Nothing here parses or
     * compares them.
     */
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
    @SerializedName("type")
    @Expose
    public String type;
    @SerializedName("status")
    @Expose
    public String status;
    /**
     * A primitive boolean: when the key is absent, Gson leaves it false, so a missing flag cannot
     * be told apart from an explicit false.
     */
    @SerializedName("featured")
    @Expose
    public boolean featured;
    @SerializedName("catalog_visibility")
    @Expose
    public String catalogVisibility;
    @SerializedName("description")
    @Expose
    public String description;
    @SerializedName("short_description")
    @Expose
    public String shortDescription;
    @SerializedName("sku")
    @Expose
    public String sku;
    /**
     * Price, regular price and sale price are strings, so any text passes through unchanged. They
     * must be parsed before arithmetic, and Double.parseDouble throws NumberFormatException on
     * text that is not a number.
     */
    @SerializedName("price")
    @Expose
    public String price;
    @SerializedName("regular_price")
    @Expose
    public String regularPrice;
    @SerializedName("sale_price")
    @Expose
    public String salePrice;
    @SerializedName("date_on_sale_from")
    @Expose
    public String dateOnSaleFrom;
    @SerializedName("date_on_sale_from_gmt")
    @Expose
    public String dateOnSaleFromGmt;
    @SerializedName("date_on_sale_to")
    @Expose
    public String dateOnSaleTo;
    @SerializedName("date_on_sale_to_gmt")
    @Expose
    public String dateOnSaleToGmt;
    @SerializedName("price_html")
    @Expose
    public String priceHtml;
    @SerializedName("on_sale")
    @Expose
    public boolean onSale;
    @SerializedName("purchasable")
    @Expose
    public boolean purchasable;
    /**
     * totalSales, averageRating and ratingCount are strings as well. Integer.parseInt on a rating
     * such as "4.50" throws NumberFormatException, so pick the parser to match the value.
     */
    @SerializedName("total_sales")
    @Expose
    public String totalSales;
    @SerializedName("virtual")
    @Expose
    public boolean virtual;
    @SerializedName("downloadable")
    @Expose
    public boolean downloadable;
    @SerializedName("tax_status")
    @Expose
    public String taxStatus;
    /**
     * stockQuantity is null whenever its key is absent or JSON null, independent of the
     * manageStock flag beside it.
     */
    @SerializedName("manage_stock")
    @Expose
    public boolean manageStock;
    @SerializedName("stock_quantity")
    @Expose
    public String stockQuantity;
    @SerializedName("stock_status")
    @Expose
    public String stockStatus;
    /**
     * backorders is a string while backordersAllowed and backordered are booleans. The three are
     * read independently, and nothing here keeps them consistent.
     */
    @SerializedName("backorders")
    @Expose
    public String backorders;
    @SerializedName("backorders_allowed")
    @Expose
    public boolean backordersAllowed;
    @SerializedName("backordered")
    @Expose
    public boolean backordered;
    @SerializedName("sold_individually")
    @Expose
    public boolean soldIndividually;
    @SerializedName("weight")
    @Expose
    public String weight;
    @SerializedName("shipping_required")
    @Expose
    public boolean shippingRequired;
    @SerializedName("shipping_taxable")
    @Expose
    public boolean shippingTaxable;
    /**
     * shippingClassId is text as well; a numeric id is read as its digits in a string.
     */
    @SerializedName("shipping_class_id")
    @Expose
    public String shippingClassId;
    @SerializedName("reviews_allowed")
    @Expose
    public boolean reviewsAllowed;
    @SerializedName("average_rating")
    @Expose
    public String averageRating;
    @SerializedName("rating_count")
    @Expose
    public String ratingCount;
    /**
     * The three lists start null and stay null unless the response carries the key, so iterate
     * only after a null check. An empty JSON array gives an empty list instead.
     */
    @SerializedName("related_ids")
    @Expose
    public List<Integer> relatedIds = null;
    @SerializedName("categories")
    @Expose
    public List<Category> categories = null;
    @SerializedName("images")
    @Expose
    public List<Image> images = null;

    /**
     * A chain like new GetProductDetails().withId("7").withPrice("10") leaves both values on the
     * one object that new created. No validation or conversion happens on the way in.
     */
    public GetProductDetails withId(String id) {
        this.id = id;
        return this;
    }

    public GetProductDetails withName(String name) {
        this.name = name;
        return this;
    }

    public GetProductDetails withSlug(String slug) {
        this.slug = slug;
        return this;
    }

    public GetProductDetails withPermalink(String permalink) {
        this.permalink = permalink;
        return this;
    }

    public GetProductDetails withDateCreated(String dateCreated) {
        this.dateCreated = dateCreated;
        return this;
    }

    public GetProductDetails withDateCreatedGmt(String dateCreatedGmt) {
        this.dateCreatedGmt = dateCreatedGmt;
        return this;
    }

    public GetProductDetails withDateModified(String dateModified) {
        this.dateModified = dateModified;
        return this;
    }

    public GetProductDetails withDateModifiedGmt(String dateModifiedGmt) {
        this.dateModifiedGmt = dateModifiedGmt;
        return this;
    }

    public GetProductDetails withType(String type) {
        this.type = type;
        return this;
    }

    public GetProductDetails withStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * Takes a primitive, so callers cannot pass null; the field only ever holds true or false.
     */
    public GetProductDetails withFeatured(boolean featured) {
        this.featured = featured;
        return this;
    }

    public GetProductDetails withCatalogVisibility(String catalogVisibility) {
        this.catalogVisibility = catalogVisibility;
        return this;
    }

    public GetProductDetails withDescription(String description) {
        this.description = description;
        return this;
    }

    public GetProductDetails withShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
        return this;
    }

    public GetProductDetails withSku(String sku) {
        this.sku = sku;
        return this;
    }

    /**
     * Stores the text as given, so passing null clears the price. No check ties it to regularPrice
     * or salePrice.
     */
    public GetProductDetails withPrice(String price) {
        this.price = price;
        return this;
    }

    public GetProductDetails withRegularPrice(String regularPrice) {
        this.regularPrice = regularPrice;
        return this;
    }

    public GetProductDetails withSalePrice(String salePrice) {
        this.salePrice = salePrice;
        return this;
    }

    /**
     * The on-sale window is four separate strings, a local and a GMT form for each end. Setting
     * one form does not update its counterpart.
     */
    public GetProductDetails withDateOnSaleFrom(String dateOnSaleFrom) {
        this.dateOnSaleFrom = dateOnSaleFrom;
        return this;
    }

    public GetProductDetails withDateOnSaleFromGmt(String dateOnSaleFromGmt) {
        this.dateOnSaleFromGmt = dateOnSaleFromGmt;
        return this;
    }

    public GetProductDetails withDateOnSaleTo(String dateOnSaleTo) {
        this.dateOnSaleTo = dateOnSaleTo;
        return this;
    }

    public GetProductDetails withDateOnSaleToGmt(String dateOnSaleToGmt) {
        this.dateOnSaleToGmt = dateOnSaleToGmt;
        return this;
    }

    public GetProductDetails withPriceHtml(String priceHtml) {
        this.priceHtml = priceHtml;
        return this;
    }

    public GetProductDetails withOnSale(boolean onSale) {
        this.onSale = onSale;
        return this;
    }

    public GetProductDetails withPurchasable(boolean purchasable) {
        this.purchasable = purchasable;
        return this;
    }

    public GetProductDetails withTotalSales(String totalSales) {
        this.totalSales = totalSales;
        return this;
    }

    public GetProductDetails withVirtual(boolean virtual) {
        this.virtual = virtual;
        return this;
    }

    public GetProductDetails withDownloadable(boolean downloadable) {
        this.downloadable = downloadable;
        return this;
    }

    public GetProductDetails withTaxStatus(String taxStatus) {
        this.taxStatus = taxStatus;
        return this;
    }

    public GetProductDetails withManageStock(boolean manageStock) {
        this.manageStock = manageStock;
        return this;
    }

    /**
     * Accepts text, so a quantity set here as "12" is read back as "12" and must be parsed by
     * whoever needs the number.
     */
    public GetProductDetails withStockQuantity(String stockQuantity) {
        this.stockQuantity = stockQuantity;
        return this;
    }

    public GetProductDetails withStockStatus(String stockStatus) {
        this.stockStatus = stockStatus;
        return this;
    }

    public GetProductDetails withBackorders(String backorders) {
        this.backorders = backorders;
        return this;
    }

    public GetProductDetails withBackordersAllowed(boolean backordersAllowed) {
        this.backordersAllowed = backordersAllowed;
        return this;
    }

    public GetProductDetails withBackordered(boolean backordered) {
        this.backordered = backordered;
        return this;
    }

    public GetProductDetails withSoldIndividually(boolean soldIndividually) {
        this.soldIndividually = soldIndividually;
        return this;
    }

    public GetProductDetails withWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public GetProductDetails withShippingRequired(boolean shippingRequired) {
        this.shippingRequired = shippingRequired;
        return this;
    }

    public GetProductDetails withShippingTaxable(boolean shippingTaxable) {
        this.shippingTaxable = shippingTaxable;
        return this;
    }

    public GetProductDetails withShippingClassId(String shippingClassId) {
        this.shippingClassId = shippingClassId;
        return this;
    }

    public GetProductDetails withReviewsAllowed(boolean reviewsAllowed) {
        this.reviewsAllowed = reviewsAllowed;
        return this;
    }

    public GetProductDetails withAverageRating(String averageRating) {
        this.averageRating = averageRating;
        return this;
    }

    public GetProductDetails withRatingCount(String ratingCount) {
        this.ratingCount = ratingCount;
        return this;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show through this
     * object.
     */
    public GetProductDetails withRelatedIds(List<Integer> relatedIds) {
        this.relatedIds = relatedIds;
        return this;
    }

    /**
     * The same reference sharing as withRelatedIds applies to the category and image lists.
     */
    public GetProductDetails withCategories(List<Category> categories) {
        this.categories = categories;
        return this;
    }

    public GetProductDetails withImages(List<Image> images) {
        this.images = images;
        return this;
    }

    /**
     * Inner, non-static class: Java code building one by hand needs an enclosing
     * GetProductDetails, e.g. details.new Category(). Its id is a string, like the product's.
     */
    public class Category {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("slug")
        @Expose
        public String slug;

        /**
         * Chaining setter like the outer ones; it returns this Category, not the enclosing
         * product.
         */
        public Category withId(String id) {
            this.id = id;
            return this;
        }

        public Category withName(String name) {
            this.name = name;
            return this;
        }

        public Category withSlug(String slug) {
            this.slug = slug;
            return this;
        }

    }

    /**
     * Separate from CategoryResponse.Image although the JSON keys match. Here the id is a String
     * and there an Integer, so the two cannot be assigned to each other.
     */
    public class Image {

        @SerializedName("id")
        @Expose
        public String id;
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
        /**
         * src holds the image location as text; nothing here checks its format.
         */
        @SerializedName("src")
        @Expose
        public String src;
        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("alt")
        @Expose
        public String alt;

        /**
         * Each with method of Image assigns one field and returns this Image, so
         * image.withSrc(u).withAlt(a) sets both on the same object.
         */
        public Image withId(String id) {
            this.id = id;
            return this;
        }

        public Image withDateCreated(String dateCreated) {
            this.dateCreated = dateCreated;
            return this;
        }

        public Image withDateCreatedGmt(String dateCreatedGmt) {
            this.dateCreatedGmt = dateCreatedGmt;
            return this;
        }

        public Image withDateModified(String dateModified) {
            this.dateModified = dateModified;
            return this;
        }

        public Image withDateModifiedGmt(String dateModifiedGmt) {
            this.dateModifiedGmt = dateModifiedGmt;
            return this;
        }

        public Image withSrc(String src) {
            this.src = src;
            return this;
        }

        public Image withName(String name) {
            this.name = name;
            return this;
        }

        /**
         * Last setter of the nested type. alt, like every field here, may be null when the key is
         * absent from the JSON.
         */
        public Image withAlt(String alt) {
            this.alt = alt;
            return this;
        }
    }
}
