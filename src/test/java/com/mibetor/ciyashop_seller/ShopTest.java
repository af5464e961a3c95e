package com.mibetor.ciyashop_seller;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetor.ciyashop_seller.Activitys.MainActivity;
import com.mibetor.ciyashop_seller.Utils.AppPreference;
import com.mibetor.ciyashop_seller.Utils.Constant;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import shop.ShopServer;

/** Runs each test against a fresh stand-in shop, with the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ShopTest {
    /**
     * Each test gets its own shop, started before and stopped after it.
     */
    protected ShopServer shop;

    @Before
    public void startShop() throws Exception {
        shop = ShopServer.start();
        // The app is pointed at this test's shop before any screen is built.
        Constant.shopBaseUrl = shop.baseUrl();
    }

    @After
    public void stopShop() {
        shop.stop();
        // The URL is reset so no later test inherits the address of a stopped shop.
        Constant.shopBaseUrl = "";
    }

    /** The profile LoginActivity stores for the seeded seller Anna (id 7). */
    protected void loggedIn() {
        // The profile is written straight to preferences, so no login request is sent.
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.setuserId("7");
        preference.setuserFName("Anna");
        preference.setuserLName("Berg");
        preference.setuserEmail("anna@seller.example");
    }

    /** Opens the main screen as the logged-in seller and waits, as the user must, for its progress to close. */
    protected MainActivity openMain() throws InterruptedException {
        loggedIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        awaitProgressClosed();
        return main;
    }

    protected static void awaitProgressClosed() throws InterruptedException {
        // A dialog must have been shown first, or getLatestDialog gives null and the check throws.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Runs the main looper until the condition holds, as replies arrive on other threads. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds at most, checked about every 20 ms.
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            // Running 10 ms of looper time lets posted replies and delayed tasks run before each
            // check.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            // The real sleep gives the network threads time to deliver their replies.
            Thread.sleep(10);
        }
    }

    /** A finger's tap on a row of the list, as the user gives it. */
    protected static void tap(RecyclerView list, int position) {
        // The row must already be laid out, or there is no view holder and this throws.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the list, which is the frame the touch events use.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 50 ms after the down at the same point, well under the long-press
        // timeout, so the list sees a click.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Points the app at a shop that is not running, so its next requests fail to connect. */
    protected static void pointAtAClosedShop() throws IOException {
        // Starting then stopping a shop gives an address with nothing listening on it.
        ShopServer closed = ShopServer.start();
        closed.stop();
        Constant.shopBaseUrl = closed.baseUrl();
    }

    /** Takes a photo through the screen's add-image view and camera entry, as the user does. */
    protected static void takePhoto(Activity activity, int colour) {
        activity.findViewById(R.id.iv_addImage).performClick();
        shadowOf(getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera).performClick();
        // The camera is started for a result. Feeding back RESULT_OK with a 40×30 bitmap in "data"
        // stands in for its reply.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(colour);
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        shadowOf(getMainLooper()).idle();
    }

    /** How many requests the shop got for this route, such as "POST /wp-json/csvd/v1/login". */
    protected long sent(String route) {
        // Routes match the whole "METHOD path" text exactly and count only this test's shop.
        return shop.requests().stream().filter(route::equals).count();
    }
}
