/*
 * Stores the seller's profile and settings as strings in one private SharedPreferences file. Each
 * setter puts one value under a key and commits it at once. Each getter reads that key back and
 * returns "" when nothing is stored. Most keys come from Constant, but the user id uses the
 * literal "UserId".
 */
package com.mibetor.ciyashop_seller.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreference {

    private static final String PREFERENCE_NAME = "CiyaShop_Seller";
    private Context mContext;
    private int PRIVATE_MODE = Context.MODE_PRIVATE;
    private SharedPreferences mSharedPreferences;
    private SharedPreferences.Editor mEditor;

    public AppPreference(Context context) {
        this.mContext = context;
        mSharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, PRIVATE_MODE);
        // One editor is made here and shared by every setter. Each commit() writes synchronously
        // on the calling thread.
        mEditor = mSharedPreferences.edit();
    }

    public String getuserEmail() {
        return mSharedPreferences.getString(Constant.USEREMAIL, "");
    }

    public void setuserEmail(String useremail) {
        mEditor.putString(Constant.USEREMAIL, useremail).commit();
    }

    public String getuserData() {
        return mSharedPreferences.getString(Constant.USERDATA, "");
    }

    public void setuserData(String userData) {
        mEditor.putString(Constant.USERDATA, userData).commit();
    }

    public void setuserId(String userId) {
        // Keys are case-sensitive, so this "UserId" entry is separate from anything stored under
        // Constant.USERID ("userId").
        mEditor.putString("UserId", userId).commit();
    }

    public String getuserId() {
        return mSharedPreferences.getString("UserId", "");
    }

    public void setuserFName(String fName) {
        mEditor.putString(Constant.USERFNAME, fName).commit();
    }

    public String getuserFname() {
        return mSharedPreferences.getString(Constant.USERFNAME, "");
    }

    public void setuserLName(String lName) {
        mEditor.putString(Constant.USERLNAME, lName).commit();
    }

    public String getuserLname() {
        return mSharedPreferences.getString(Constant.USERLNAME, "");
    }

    public void setuserbillingPhone(String billingPhone) {
        mEditor.putString(Constant.BILLINGPHONE, billingPhone).commit();
    }

    public String getuserbillingPhone() {
        return mSharedPreferences.getString(Constant.BILLINGPHONE, "");
    }

    public void setuserbillingAddress1(String billingAddress1) {
        mEditor.putString(Constant.BILLINGADDRESS1, billingAddress1).commit();
    }

    public String getuserbillingAddress1() {
        return mSharedPreferences.getString(Constant.BILLINGADDRESS1, "");
    }

    public void setuserbillingPostcode(String billingPostcode) {
        mEditor.putString(Constant.BILLINGPOSTCODE, billingPostcode).commit();
    }

    public String getuserbillingPostcode() {
        return mSharedPreferences.getString(Constant.BILLINGPOSTCODE, "");
    }

    public void setLanguage(String language) {
        mEditor.putString(Constant.Language, language).commit();
    }

    public String getLanguage() {
        return mSharedPreferences.getString(Constant.Language, "");
    }

    /**
     * clear() marks every key in this file for removal, including the language, and commit()
     * applies it. After that, every getter returns "" until a setter runs again.
     */
    public void ClearSharedpreference() {
        mEditor.clear();
        mEditor.commit();
    }
}
