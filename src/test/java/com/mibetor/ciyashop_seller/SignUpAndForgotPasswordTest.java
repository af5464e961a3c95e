/*
 * Drives the login, sign-up and forgot-password screens under Robolectric and checks the toast
 * each one shows and whether the screen finishes. Every test starts from a LoginActivity, opens
 * the next screen through a link's click and types into EditTexts by id. After each click it idles
 * the main looper so the click handlers run before anything is checked. The expected texts match
 * the messages ShopServer builds, so a change to one side needs the same change on the other.
 */
package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mibetor.ciyashop_seller.Activitys.ForgotPasswordActivity;
import com.mibetor.ciyashop_seller.Activitys.LoginActivity;
import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Activitys.SignUpActivity;
import com.mibetor.ciyashop_seller.Utils.AppPreference;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SignUpAndForgotPasswordTest extends ShopTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own freshly set-up
     * login screen.
     */
    private final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

    /** Opens the screen the login screen's link starts. */
    private <T extends Activity> T openFromLogin(int link, Class<T> screen) {
        login.findViewById(link).performClick();
        // Idling runs the click's work so the startActivity call is recorded before it is read
        // back.
        shadowOf(getMainLooper()).idle();
        // This consumes the recorded intent, so a later call on the same activity returns the next
        // one. It gives null if the click started nothing, and the next line then fails.
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the captured intent, so any extras the login screen put in it
        // reach the new activity.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // This only runs what is already queued on the main thread, which is why the tests wait
        // separately for replies from the network.
        shadowOf(getMainLooper()).idle();
    }

    private void signUp(SignUpActivity activity, String email) {
        type(activity, R.id.edt_firstName, "Lena");
        type(activity, R.id.edt_lastName, "Park");
        type(activity, R.id.edt_email, email);
        type(activity, R.id.edt_password, "lena-pass-3");
        click(activity, R.id.tv_signUp);
    }

    @Test
    public void forgotPasswordShowsTheShopsMessageForKnownAndUnknownEmails() throws Exception {
        ForgotPasswordActivity forgot = openFromLogin(R.id.tv_forgotPwd, ForgotPasswordActivity.class);
        type(forgot, R.id.edt_email, "nobody@seller.example");
        click(forgot, R.id.tv_send);
        // The reply comes back asynchronously, so the test waits for the toast instead of reading
        // it straight away.
        await(() -> "No seller is registered with nobody@seller.example".equals(ShadowToast.getTextOfLatestToast()));
        // An unknown email leaves the screen open, so the second attempt reuses the same activity.
        assertFalse(forgot.isFinishing());
        type(forgot, R.id.edt_email, "anna@seller.example");
        click(forgot, R.id.tv_send);
        await(forgot::isFinishing);
        assertEquals("A password reset link has been sent to anna@seller.example", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newSellerSignsUpThenLogsIn() throws Exception {
        SignUpActivity signUp = openFromLogin(R.id.tv_signUp, SignUpActivity.class);
        signUp(signUp, "lena@seller.example");
        await(signUp::isFinishing);
        assertEquals("Your account is created, please log in", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edt_email, "lena@seller.example");
        type(login, R.id.edt_password, "lena-pass-3");
        click(login, R.id.tv_login);
        await(login::isFinishing);
        // openFromLogin already consumed the sign-up intent, so this read returns the intent that
        // followed it: MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The first name typed at sign-up has to come back through the login reply into the
        // preferences.
        assertEquals("Lena", new AppPreference(login).getuserFname());
    }

    @Test
    public void signUpWithARegisteredEmailIsRefused() throws Exception {
        SignUpActivity signUp = openFromLogin(R.id.tv_signUp, SignUpActivity.class);
        signUp(signUp, "anna@seller.example");
        await(() -> "Email already registered".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(signUp.isFinishing());
    }

    @Test
    public void signUpChecksTheEmailAsLoginDoesAndSendsNothing() throws Exception {
        SignUpActivity signUp = openFromLogin(R.id.tv_signUp, SignUpActivity.class);
        signUp(signUp, "lena.seller.example");
        // No wait is needed here, because the address without an @ is rejected on the screen
        // before any request is made.
        assertEquals("Enter Valid Email Id", ShadowToast.getTextOfLatestToast());
        // The pause gives a request sent by mistake time to reach the server before the count is
        // taken.
        Thread.sleep(200);
        assertEquals(0, sent("POST /wp-json/csvd/v1/register"));
    }
}
