/*
 * Carries a reply's status and message strings as Gson reads them from the "status" and "message"
 * keys, with chaining setters that assign a field and return the same object.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordResponse
{


    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("message")
    @Expose
    public String message;

    public ForgotPasswordResponse withStatus(String status) {
        this.status = status;
        return this;
    }

    public ForgotPasswordResponse withMessage(String message) {
        this.message = message;
        return this;
    }


}
