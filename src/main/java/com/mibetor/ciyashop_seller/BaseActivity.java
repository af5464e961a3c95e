/*
 * Gives every screen built on it a preference store, made in onCreate, and one reusable progress
 * dialog that the user cannot cancel, opened and closed by showProgress and dismissProgress.
 */
package com.mibetor.ciyashop_seller;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetor.ciyashop_seller.Utils.AppPreference;

/**
 * Parent of every screen: holds the stored seller profile and one modal progress dialog.
 */
public class BaseActivity extends AppCompatActivity {
    public AppPreference appPreference;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so a fragment must not read appPreference before its host's onCreate has
        // run.
        appPreference = new AppPreference(this);
    }

    public void showProgress(String message) {
        // Made once and reused; later calls only change the message, so two showProgress calls
        // still leave one dialog.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * Harmless when no progress is showing.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
