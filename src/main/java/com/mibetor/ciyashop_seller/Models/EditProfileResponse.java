/*
 * Holds a reply made of a status string and a nested record of profile fields under "data". Gson
 * fills it from JSON by the @SerializedName keys. The with methods let code build the same shape
 * by hand, each one assigning a field and returning the same object so calls can chain.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EditProfileResponse
{
    @SerializedName("status")
    @Expose
    public String status;
    @SerializedName("data")
    @Expose
    public EditProfile data;

    /**
     * Returns this instance rather than a copy, so a chain such as new
     * EditProfileResponse().withStatus(s).withEditProfile(p) mutates and yields one object.
     */
    public EditProfileResponse withStatus(String status) {
        this.status = status;
        return this;
    }

    public EditProfileResponse withEditProfile(EditProfile data) {
        this.data = data;
        return this;
    }

    /**
     * Declared as an inner, non-static class, so creating one by hand in Java needs an enclosing
     * EditProfileResponse instance, e.g. response.new EditProfile().
     */
    public class EditProfile {

        @SerializedName("vendor_id")
        @Expose
        public String vendorId;
        @SerializedName("first_name")
        @Expose
        public String firstName;
        @SerializedName("last_name")
        @Expose
        public String lastName;
        @SerializedName("phone")
        @Expose
        public String phone;
        /**
         * All values here, the zip and vendor id included, are kept as strings. Numeric JSON
         * values therefore arrive as their text, and any parsing is left to the caller.
         */
        @SerializedName("baddr_1")
        @Expose
        public String baddr1;
        @SerializedName("baddr_2")
        @Expose
        public String baddr2;
        @SerializedName("bcity")
        @Expose
        public String bcity;
        @SerializedName("bzip")
        @Expose
        public String bzip;
        @SerializedName("bcountry")
        @Expose
        public String bcountry;
        @SerializedName("bstate")
        @Expose
        public String bstate;

        public EditProfile withVendorId(String vendorId) {
            this.vendorId = vendorId;
            return this;
        }

        public EditProfile withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public EditProfile withLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public EditProfile withPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public EditProfile withBaddr1(String baddr1) {
            this.baddr1 = baddr1;
            return this;
        }

        public EditProfile withBaddr2(String baddr2) {
            this.baddr2 = baddr2;
            return this;
        }

        public EditProfile withBcity(String bcity) {
            this.bcity = bcity;
            return this;
        }

        public EditProfile withBzip(String bzip) {
            this.bzip = bzip;
            return this;
        }

        public EditProfile withBcountry(String bcountry) {
            this.bcountry = bcountry;
            return this;
        }

        public EditProfile withBstate(String bstate) {
            this.bstate = bstate;
            return this;
        }
    }
}
