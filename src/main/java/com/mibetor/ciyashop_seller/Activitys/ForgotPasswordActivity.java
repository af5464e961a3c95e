/*
 * Validates the typed email, posts it as {"email": ...} to the forgot_password endpoint through
 * CommanAPI, and handles the single reply in Response. A progress dialog covers the request.
 * Response hides it before anything else and then shows either the server's message or the error
 * text.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.ForgotPasswordResponse;
import com.mibetor.ciyashop_seller.R;

import org.json.JSONObject;

/**
 * Asks the shop to send a password reset for an email and shows its message; closes on success.
 */
public class ForgotPasswordActivity extends BaseActivity implements OnDataResponceListner {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    RegularTextView tvTitle;
    @BindView(R.id.edt_email)
    RegularEditText edtEmail;
    @BindView(R.id.tv_send)
    RegularTextView tvSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        tvTitle.setText("Forgot Password");
    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                String email = edtEmail.getText().toString();
                // Empty input is checked before the format, so each tap shows at most one toast.
                if (email.length() == 0) {
                    Toast.makeText(this, "Enter Your Email Id", Toast.LENGTH_LONG).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    Toast.makeText(this, "Enter Valid Email Id", Toast.LENGTH_LONG).show();
                } else {
                    sendReset(email);
                }
                break;
        }
    }

    private void sendReset(String email) {
        showProgress("");
        JSONObject object = new JSONObject();
        try {
            // A JSON error is only logged; the request still goes out, and the body is then just
            // {}.
            object.put("email", email);
        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }
        new CommanAPI("forgot_password", this).getResponse("https://seller-api.example/wp-json/csvd/v1/forgot_password", object.toString());
    }

    @Override
    public void Response(String method_Name, String response, boolean Success) {
        // Hidden first, so every outcome, success or failure, clears the progress dialog shown in
        // sendReset.
        dismissProgress();
        if (Success) {
            ForgotPasswordResponse reply = new Gson().fromJson(response, ForgotPasswordResponse.class);
            // The server's message is shown whatever the status, so a refused address still gets
            // an explanation.
            Toast.makeText(this, reply.message, Toast.LENGTH_LONG).show();
            // Uses contains, not equals, so any status that includes "success" closes the screen.
            // Other statuses keep it open for another try.
            if (reply.status.contains("success")) {
                finish();
            }
        } else {
            Toast.makeText(this, response, Toast.LENGTH_LONG).show();
        }
    }
}
