/*
 * Holds a reply made of a status string and a user record under "data", which may carry a nested
 * NewItem record under "new_item". Gson fills the fields by their @SerializedName keys. Each with
 * method assigns one field and returns the same object, so calls can chain. Every value is a
 * String or one of the nested records, so numeric JSON values such as an id arrive as text.
 */
package com.mibetor.ciyashop_seller.Models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResponse
{

    @SerializedName("status")
    @Expose
    public String status;
    /**
     * Stays null when the reply has no "data" key, so check it before reading any user field.
     */
    @SerializedName("data")
    @Expose
    public LoginData data;

    public LoginResponse withStatus(String status) {
        this.status = status;
        return this;
    }

    public LoginResponse withData(LoginData data) {
        this.data = data;
        return this;
    }

    /**
     * Inner, non-static class, so building one by hand needs an enclosing LoginResponse, e.g.
     * response.new LoginData().
     */
    public class LoginData {

        @SerializedName("id")
        @Expose
        public String id;
        @SerializedName("username")
        @Expose
        public String username;
        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("displayname")
        @Expose
        public String displayname;
        @SerializedName("first_name")
        @Expose
        public String firstName;
        @SerializedName("last_name")
        @Expose
        public String lastName;
          @SerializedName("nickname")
        @Expose
        public String nickname;
        @SerializedName("billing_phone")
        @Expose
        public String billingPhone;
        @SerializedName("billing_address_1")
        @Expose
        public String billingAddress1;
        @SerializedName("billing_postcode")
        @Expose
        public String billingPostcode;
        /**
         * A plain String read from "app_password"; like the other fields, it is public and
         * mutable.
         */
        @SerializedName("app_password")
        @Expose
        public String appPassword;
        /**
         * Null unless the reply includes "new_item". When present, it is parsed as a NewItem with
         * its own name, password and usage fields.
         */
        @SerializedName("new_item")
        @Expose
        public NewItem newItem;

        public LoginData withId(String id) {
            this.id = id;
            return this;
        }

        public LoginData withUsername(String username) {
            this.username = username;
            return this;
        }

        public LoginData withEmail(String email) {
            this.email = email;
            return this;
        }

        public LoginData withDisplayname(String displayname) {
            this.displayname = displayname;
            return this;
        }

        public LoginData withFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public LoginData withLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public LoginData withNickname(String nickname) {
            this.nickname = nickname;
            return this;
        }

        public LoginData withBillingPhone(String billingPhone) {
            this.billingPhone = billingPhone;
            return this;
        }

        public LoginData withBillingAddress1(String billingAddress1) {
            this.billingAddress1 = billingAddress1;
            return this;
        }

        public LoginData withBillingPostcode(String billingPostcode) {
            this.billingPostcode = billingPostcode;
            return this;
        }

        public LoginData withAppPassword(String appPassword) {
            this.appPassword = appPassword;
            return this;
        }

        public LoginData withNewItem(NewItem newItem) {
            this.newItem = newItem;
            return this;
        }
    }

    /**
     * Declared at the outer level, not inside LoginData, so it too needs a LoginResponse as
     * enclosing instance when created by hand, even though only LoginData refers to it.
     */
    public class NewItem {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("password")
        @Expose
        public String password;
        /**
         * created, lastUsed and lastIp are kept as the server's text; nothing here parses them
         * into times or addresses.
         */
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("last_used")
        @Expose
        public String lastUsed;
        @SerializedName("last_ip")
        @Expose
        public String lastIp;

        /**
         * Chaining setter returning this NewItem. With the setters below it, it can fill every
         * NewItem field in one expression.
         */
        public NewItem withName(String name) {
            this.name = name;
            return this;
        }

        public NewItem withPassword(String password) {
            this.password = password;
            return this;
        }

        public NewItem withCreated(String created) {
            this.created = created;
            return this;
        }

        public NewItem withLastUsed(String lastUsed) {
            this.lastUsed = lastUsed;
            return this;
        }

        public NewItem withLastIp(String lastIp) {
            this.lastIp = lastIp;
            return this;
        }

    }

}
