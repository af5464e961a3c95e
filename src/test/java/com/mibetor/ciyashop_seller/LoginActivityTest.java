/*
 * Tests for the login screen. Field checks run in order and send nothing. A valid login stores the
 * seller profile and opens MainActivity. The shop's refusal text is shown as a toast, and an
 * unreachable shop closes the progress dialog without finishing the screen.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.mibetor.ciyashop_seller.Activitys.LoginActivity;
import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Utils.AppPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ShopTest {

    /**
     * The activity is built when JUnit creates the test instance, before startShop sets the base
     * URL, and it is only clicked afterwards.
     */
    private LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    /**
     * Fills both fields, presses login and idles the looper, so any toast or dialog from the click
     * is visible on return.
     */
    private void logInWith(String email, String password) {
        ((EditText) activity.findViewById(R.id.edt_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edt_password)).setText(password);
        activity.findViewById(R.id.tv_login).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void checksFieldsInOrderAndSendsNothing() {
        // Checks run in this order: empty email, then malformed email, then missing password; each
        // case stops at its first failing check.
        logInWith("", "");
        assertEquals("Enter Your Email Id", ShadowToast.getTextOfLatestToast());
        logInWith("anna.seller.example", "anna-pass-1");
        assertEquals("Enter Valid Email Id", ShadowToast.getTextOfLatestToast());
        logInWith("anna@seller.example", "");
        assertEquals("Enter Your Password", ShadowToast.getTextOfLatestToast());
        // No progress dialog was ever shown, which agrees with nothing being posted.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, sent("POST /wp-json/csvd/v1/login"));
    }

    @Test
    public void sellerLogsInAndProfileIsStored() throws Exception {
        logInWith("anna@seller.example", "anna-pass-1");
        await(activity::isFinishing);
        // A successful login finishes this screen and starts MainActivity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        AppPreference preference = new AppPreference(activity);
        assertEquals("7", preference.getuserId());
        assertEquals("Anna", preference.getuserFname());
        assertEquals("anna@seller.example", preference.getuserEmail());
        // The billing address is not in the form, so it shows that the stored profile comes from
        // the shop's login reply.
        assertEquals("12 Market Street", preference.getuserbillingAddress1());
    }

    @Test
    public void wrongPasswordShowsTheShopsRefusal() throws Exception {
        logInWith("anna@seller.example", "wrong");
        // The toast shows the refusal text the shop sends.
        await(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        // After a refusal the stored user id stays empty.
        assertEquals("", new AppPreference(activity).getuserId());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void unreachableShopShowsTheFailureAndClosesTheProgress() throws Exception {
        shop.stop();
        logInWith("anna@seller.example", "anna-pass-1");
        // Any toast will do here, because the failure text is not fixed.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
