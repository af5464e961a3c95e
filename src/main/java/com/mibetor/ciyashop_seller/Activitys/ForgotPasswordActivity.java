package com.mibetor.ciyashop_seller.Activitys;

import com.mibetor.ciyashop_seller.BaseActivity;

public class ForgotPasswordActivity extends BaseActivity {
}
