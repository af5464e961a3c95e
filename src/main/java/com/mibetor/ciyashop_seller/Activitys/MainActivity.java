/*
 * Hosts three pages (HomeFragment, CategoryFragment and AccountFragment) in one container and
 * switches between them from a bottom navigation bar. Selecting a tab resets all three tab
 * backgrounds to white, colours the chosen tab and replaces the container's fragment through
 * loadFragment, which records the index in currentpage. That index survives recreation through the
 * saved state. changefragment lets other code switch pages by clicking a tab item. A static
 * reference exposes the latest instance, and back presses either pop the fragment back stack or
 * need a second press within two seconds to exit.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.Fragments.AccountFragment;
import com.mibetor.ciyashop_seller.Fragments.CategoryFragment;
import com.mibetor.ciyashop_seller.Fragments.HomeFragment;
import com.mibetor.ciyashop_seller.R;

public class MainActivity extends BaseActivity {
    public static MainActivity mainActivity;
    private static final String TAG = "MainActivity";
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottom_navigation;

    /**
     * This is the bar's first child. Its children are the item views, which changeColour and the
     * listener colour by position.
     */
    BottomNavigationMenuView menuView;

    /**
     * Index of the page shown: 0 is home, 1 is category and 2 is account, matching loadFragment's
     * cases.
     */
    int currentpage = 0;
    /**
     * Set by a first back press and cleared two seconds later. A back press while it is set leaves
     * the screen.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        // Static reference returned by getInstance(). It points to the most recently created
        // instance.
        mainActivity = this;
        bottom_navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        menuView = (BottomNavigationMenuView) bottom_navigation.getChildAt(0);

        // The page extra is read only on first creation. After a recreate currentpage comes back
        // from the saved state, and the fragment manager restores that page's fragment itself.
        if (savedInstanceState == null) {
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null)
                currentpage = Integer.parseInt(bundle.getString("page"));
            loadFragment(currentpage);
        } else {
            currentpage = savedInstanceState.getInt("page");
        }

        // This colours the selected tab on both paths. On recreation no fragment is loaded here;
        // only the colour is applied.
        changeColour(currentpage);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("page", currentpage);
    }


    /*
     * method to change page
     * param int id of selected page
     * */
    public void loadFragment(int i) {
        // Home is the default, so an index outside 0 to 2 still shows HomeFragment while
        // currentpage records the given index.
        Fragment fragment = new HomeFragment();
        switch (i) {
            case 0:
                fragment = new HomeFragment();
                break;
            case 1:
                fragment = new CategoryFragment();
                break;
            case 2:
                fragment = new AccountFragment();
                break;
        }
        currentpage = i;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace is used without addToBackStack, so page switches made here add no back-stack
        // entries.
        transaction.replace(R.id.container, fragment);
        transaction.commit();
    }


    /*
     * method to change color of bottom
     * param int id of selected page
     * */
    public void changeColour(int i) {
        // Colours only the chosen tab; clearing the others is left to the selection listener. In
        // onCreate no tab has been coloured yet, so this alone is enough there. i must be a valid
        // tab position from 0 to 2.
        menuView.getChildAt(i).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }


    /*
     * method to change page
     * param Id of outher page selected
     * */
    public void changefragment(int i) {
        // Maps a page index to its menu item id and clicks that item's view. The switch therefore
        // goes through the selection listener and updates the tab colours too. Unknown indexes
        // fall back to home.
        int id = R.id.navigation_home;
        switch (i) {
            case 0:
                id = R.id.navigation_home;
                break;
            case 1:
                id = R.id.navigation_product;
                break;
            case 2:
                id = R.id.navigation_account;
                break;
        }
        bottom_navigation.findViewById(id).performClick();
    }


    /*
     * bottom navigation listner
     * */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            // The fixed count of three matches the three menu items handled below.
            for (int i = 0; i < 3; i++) {
                menuView.getChildAt(i).setBackgroundColor(Color.WHITE);
            }

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    changeColour(0);
                    loadFragment(0);
                    return true;
                case R.id.navigation_product:
                    loadFragment(1);
                    changeColour(1);
                    return true;
                case R.id.navigation_account:
                    changeColour(2);
                    loadFragment(2);
                    return true;
            }
            // Returning false for any other item id tells the bar not to show that item as
            // selected.
            return false;
        }
    };

    @Override
    public void onBackPressed() {
        // Back-stack entries are popped first. The double-press exit applies only when the stack
        // is empty.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
                return;
            }

            this.doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit.", Toast.LENGTH_SHORT).show();

            // The flag is cleared after 2000 ms, so the second press must come within two seconds
            // of the first.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    /**
     * Returns the instance created most recently, or null if none has been created.
     */
    public static MainActivity getInstance() {
        return mainActivity;
    }
}
