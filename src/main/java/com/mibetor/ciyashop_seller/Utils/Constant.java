/*
 * Shared static strings: the preference keys that AppPreference reads and writes, plus display and
 * formatting settings. None of the fields is final, so any code can reassign one at runtime and
 * every later reader sees the new value.
 */
package com.mibetor.ciyashop_seller.Utils;

public class Constant {
    /**
     * Both fields start out holding their own names as values.
     */
    public static String consumer_key = "consumer_key";
    public static String consumer_secret = "consumer_secret";
    public static String CUSTOMERID = "customerId";
    public static String AUTHCREDENTIAL = "authCredential";
    public static String USERID = "userId";
    public static String USEREMAIL = "userEmail";
    public static String USERDATA = "userData";
    public static String USERFNAME = "userFName";
    public static String USERLNAME = "userLName";
    public static String BILLINGPHONE = "billingPhone";
    public static String BILLINGADDRESS1 = "billingAddress1";
    public static String BILLINGPOSTCODE = "billingPostcode";
    public static String Language = "Language";
    public static String placeHolderImage = "";
    /**
     * colorPrimary has six hex digits; colorAccent has eight, the first two giving alpha.
     */
    public static String colorPrimary = "#D50000";
    public static String colorAccent = "#E6000000";
    public static String symbolPosition = "";
    public static String seperator = "";
    public static String thousandSeperatorSymbol=",";
    public static String FCMToken = "";
    /**
     * Base address of a stand-in shop, such as http://127.0.0.1:8080; when set, CommanAPI sends every
     * request there.
     */
    public static String shopBaseUrl = "";
}
