/*
 * Shows the logged-in seller's name and email from the host activity's preferences and handles
 * three taps. My orders opens inside the activity's container, the earning report opens as an
 * activity of its own, and log out wipes the stored profile and restarts at the login screen in a
 * fresh task. The host must be a BaseActivity, because the profile read and the logout both cast
 * it to one.
 */
package com.mibetor.ciyashop_seller.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mibetor.ciyashop_seller.Activitys.EarningReportActivity;
import com.mibetor.ciyashop_seller.Activitys.LoginActivity;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.BoldTextView;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.AppPreference;

/**
 * The account page: the stored seller's name and email, with the seller's orders, earning report
 * and log out.
 */
public class AccountFragment extends Fragment {
    @BindView(R.id.tv_title)
    RegularTextView tv_title;
    @BindView(R.id.tv_name)
    BoldTextView tv_name;
    @BindView(R.id.tv_email)
    RegularTextView tv_email;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account, container, false);
        // Fills the three annotated fields before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title.setText("Account");
        AppPreference appPreference = ((BaseActivity) getActivity()).appPreference;
        // First and last name are joined with one space, so first "Ada" and last "Lee" show as
        // "Ada Lee".
        tv_name.setText(appPreference.getuserFname() + " " + appPreference.getuserLname());
        tv_email.setText(appPreference.getuserEmail());
    }

    @OnClick({R.id.tv_myOrders, R.id.tv_earningReport, R.id.tv_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Replaces whatever R.id.container holds, so the orders list takes this page's place
            // inside the same activity.
            case R.id.tv_myOrders:
                // On the back stack, so Back returns to this page.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, new OrdersFragment())
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.tv_earningReport:
                startActivity(new Intent(getActivity(), EarningReportActivity.class));
                break;
            case R.id.tv_logout:
                ((BaseActivity) getActivity()).appPreference.ClearSharedpreference();
                // The profile is cleared before the login screen starts, so that screen finds no
                // stored seller.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back on the
                // login screen cannot return to this page.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                // Also ends the host activity explicitly.
                getActivity().finish();
                break;
        }
    }
}
