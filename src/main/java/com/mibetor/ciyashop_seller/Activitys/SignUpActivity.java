/*
 * Collects first name, last name, email and password, checks the email and password, and posts all
 * four fields as JSON to the register endpoint through CommanAPI. The reply arrives in Response on
 * the main thread. A status containing "success" shows a prompt to log in and closes the screen,
 * and any other status text is shown as it is. An HTTP or network failure shows the raw reply or
 * error message.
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
import com.mibetor.ciyashop_seller.Models.LoginResponse;
import com.mibetor.ciyashop_seller.R;

import org.json.JSONObject;

/**
 * Registers a new seller account with the shop, then returns to the login screen.
 */
public class SignUpActivity extends BaseActivity implements OnDataResponceListner {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    RegularTextView tvTitle;
    @BindView(R.id.edt_firstName)
    RegularEditText edtFirstName;
    @BindView(R.id.edt_lastName)
    RegularEditText edtLastName;
    @BindView(R.id.edt_email)
    RegularEditText edtEmail;
    @BindView(R.id.edt_password)
    RegularEditText edtPassword;
    @BindView(R.id.tv_signUp)
    RegularTextView tvSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        ButterKnife.bind(this);
        tvTitle.setText("Sign Up");
    }

    @OnClick({R.id.iv_back, R.id.tv_signUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_signUp:
                // The same checks as login, in the same order.
                if (edtEmail.getText().toString().length() == 0) {
                    Toast.makeText(this, "Enter Your Email Id", Toast.LENGTH_LONG).show();
                } else if (!Patterns.EMAIL_ADDRESS.matcher(edtEmail.getText().toString()).matches()) {
                    Toast.makeText(this, "Enter Valid Email Id", Toast.LENGTH_LONG).show();
                } else if (edtPassword.getText().toString().length() == 0) {
                    Toast.makeText(this, "Enter Your Password", Toast.LENGTH_LONG).show();
                } else {
                    // First and last names are not checked and may go out empty.
                    signUp();
                }
                break;
        }
    }

    private void signUp() {
        // Shown before the body is built; Response dismisses it on every reply.
        showProgress("");
        JSONObject object = new JSONObject();
        try {
            object.put("first_name", edtFirstName.getText().toString());
            object.put("last_name", edtLastName.getText().toString());
            object.put("email", edtEmail.getText().toString());
            object.put("password", edtPassword.getText().toString());
        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }
        // The "register" tag is passed, but Response never reads it, since this screen sends only
        // one kind of request.
        new CommanAPI("register", this).getResponse("https://seller-api.example/wp-json/csvd/v1/register", object.toString());
    }

    @Override
    public void Response(String method_Name, String response, boolean Success) {
        dismissProgress();
        if (Success) {
            // The reply is parsed as LoginResponse, and only its status field is used here.
            LoginResponse reply = new Gson().fromJson(response, LoginResponse.class);
            // Uses contains, so any status text that includes "success" counts as an account
            // created.
            if (reply.status.contains("success")) {
                Toast.makeText(this, "Your account is created, please log in", Toast.LENGTH_LONG).show();
                finish();
            } else {
                // Any other status is shown to the user as the reason.
                Toast.makeText(this, reply.status, Toast.LENGTH_LONG).show();
            }
        } else {
            // A non-2xx body or a network error message, shown unparsed.
            Toast.makeText(this, response, Toast.LENGTH_LONG).show();
        }
    }
}
