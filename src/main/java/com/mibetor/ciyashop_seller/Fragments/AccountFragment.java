package com.mibetor.ciyashop_seller.Fragments;

import androidx.fragment.app.Fragment;

public class AccountFragment extends Fragment {
}
