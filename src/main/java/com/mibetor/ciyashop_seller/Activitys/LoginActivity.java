/*
 * Shows a sign-in form, checks the email and password fields on the device, and posts them with a
 * device type and the stored push token to the login endpoint through CommanAPI. The reply comes
 * back through the Response callback of OnDataResponceListner, tagged with the name "login" given
 * when the call was built. A successful reply stores the user's id, names, email and billing
 * details in appPreference and replaces this screen with MainActivity. Any other reply is shown as
 * a toast. The showProgress call in login is closed by the dismissProgress call at the end of
 * Response.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.LoginResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity implements OnDataResponceListner {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;
    @BindView(R.id.edt_email)
    RegularEditText edtEmail;
    @BindView(R.id.edt_password)
    RegularEditText edtPassword;
    @BindView(R.id.tv_forgotPwd)
    RegularTextView tvForgotPwd;
    @BindView(R.id.tv_login)
    RegularTextView tvLogin;
    @BindView(R.id.tv_signUp)
    RegularTextView tvSignUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    /**
     * ButterKnife sends clicks on all three text views here. The view id chooses between opening
     * the forgot-password screen, validating and logging in, and opening sign-up.
     */
    @OnClick({R.id.tv_forgotPwd, R.id.tv_login, R.id.tv_signUp})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forgotPwd:
                startActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                break;
            case R.id.tv_login:
                // The checks run in order and stop at the first failure, so only one toast
                // appears. For example, an empty email shows "Enter Your Email Id" and skips the
                // format check. The password is only checked for being non-empty.
                if (edtEmail.getText().toString().length() == 0) {
                    Toast.makeText(this, "Enter Your Email Id", Toast.LENGTH_LONG).show();
                } else if (!isValidEmail(edtEmail.getText().toString())) {
                    Toast.makeText(this, "Enter Valid Email Id", Toast.LENGTH_LONG).show();
                } else if (edtPassword.getText().toString().length() == 0) {
                    Toast.makeText(this, "Enter Your Password", Toast.LENGTH_LONG).show();
                } else {
                    login();
                }
                break;
            case R.id.tv_signUp:
                startActivity(new Intent(LoginActivity.this, SignUpActivity.class));
                break;
        }
    }


    /**
     * Returns true only for a non-empty sequence that fully matches the platform email pattern,
     * which needs a dotted domain. For example, "user@" fails.
     */
    public boolean isValidEmail(CharSequence target) {
        return (!TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }


    /**
     * The progress indicator shown here stays up until Response calls dismissProgress.
     */
    private void login() {
        showProgress("");
        JSONObject object = new JSONObject();
        // If a put throws, the exception is only logged and the request still goes out with the
        // keys added before it.
        try {
            object.put("user_login", edtEmail.getText().toString());
            object.put("password", edtPassword.getText().toString());
            object.put("device_type", "android");
            object.put("device_token", Constant.FCMToken);
        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }
        // The name "login" comes back as method_Name in Response, which is how the callback tells
        // which request finished.
        CommanAPI apiCall = new CommanAPI("login", LoginActivity.this);
        apiCall.getResponse("https://seller-api.example/wp-json/csvd/v1/login", object.toString());
    }

    @Override
    public void Response(String method_Name, String response, boolean Success) {
        // Success reports on the call itself; the body's status string still decides whether the
        // login worked. When the call fails, the raw response text is shown.
        if (Success) {
            if (method_Name.contains("login")) {
                try {
                    LoginResponse loginResponse = new Gson().fromJson(response, new TypeToken<LoginResponse>() {
                    }.getType());
                    // A status containing "success" saves the profile. Any other status text is
                    // shown to the user as it is.
                    if (loginResponse.status.contains("success")) {
                        // Each value is prefixed with "", so a null field is stored as the text
                        // "null" rather than as null.
                        appPreference.setuserId("" + loginResponse.data.id);
                        appPreference.setuserFName("" + loginResponse.data.firstName);
                        appPreference.setuserLName("" + loginResponse.data.lastName);
                        appPreference.setuserEmail("" + loginResponse.data.email);
                        appPreference.setuserbillingPhone("" + loginResponse.data.billingPhone);
                        appPreference.setuserbillingAddress1("" + loginResponse.data.billingAddress1);
                        appPreference.setuserbillingPostcode("" + loginResponse.data.billingPostcode);
                        // finish removes the login screen, so pressing back from MainActivity does
                        // not return here.
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    } else {
                        Toast.makeText(this, loginResponse.status, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // A parse error or a missing data object lands here, and its message is shown
                    // as a toast.
                    Toast.makeText(this, e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            Toast.makeText(this, response, Toast.LENGTH_LONG).show();
        }
        // This runs on every path through the method, including replies under other names, so the
        // progress from login is closed.
        dismissProgress();
    }
}
