package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.mibetor.ciyashop_seller.Activitys.LoginActivity;
import com.mibetor.ciyashop_seller.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private String loginWith(LoginActivity activity, String email, String password) {
        ((android.widget.EditText) activity.findViewById(R.id.edt_email)).setText(email);
        ((android.widget.EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksFieldsInOrderAndSendsNothing() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("Enter Your Email Id", loginWith(activity, "", ""));
        assertEquals("Enter Valid Email Id", loginWith(activity, "seller.example", "secret"));
        assertEquals("Enter Your Password", loginWith(activity, "seller@example.com", ""));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
