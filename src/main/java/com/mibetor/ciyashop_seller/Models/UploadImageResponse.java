package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The media endpoint's reply to an upload; guid.raw is the stored file's URL.
 */
public class UploadImageResponse
{
    /**
     * Null when the reply has no guid, so check it before reading raw.
     */
    @SerializedName("guid")
    @Expose
    public Guid guid;

    public class Guid {

        @SerializedName("raw")
        @Expose
        public String raw;
    }
}
