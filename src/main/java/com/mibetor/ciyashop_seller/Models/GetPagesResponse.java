/*
 * Holds a status string and a data record naming two pages, each given by an id and a link string.
 * Both page entries reuse the SalesReport type, and every with method assigns one field and
 * returns the same object for chaining.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetPagesResponse
{
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("data")
    @Expose
    public GetPages data;

    public GetPagesResponse withStatus(String status) {
        this.status = status;
        return this;
    }

    public GetPagesResponse withData(GetPages data) {
        this.data = data;
        return this;
    }

    /**
     * Used as the id and link pair for both the "sales_report" and the "privacy_policy" entries in
     * GetPages.
     */
    public class SalesReport {

        @SerializedName("page_id")
        @Expose
        public String pageId;
        @SerializedName("page_link")
        @Expose
        public String pageLink;

        public SalesReport withPageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        public SalesReport withPageLink(String pageLink) {
            this.pageLink = pageLink;
            return this;
        }

    }

    public class GetPages {

        @SerializedName("sales_report")
        @Expose
        public SalesReport salesReport;
        /**
         * Either entry stays null when its key is absent, so check it before reading pageLink.
         */
        @SerializedName("privacy_policy")
        @Expose
        public SalesReport privacyPolicy;

        public GetPages withSalesReport(SalesReport salesReport) {
            this.salesReport = salesReport;
            return this;
        }

        public GetPages withPrivacyPolicy(SalesReport privacyPolicy) {
            this.privacyPolicy = privacyPolicy;
            return this;
        }

    }
}
