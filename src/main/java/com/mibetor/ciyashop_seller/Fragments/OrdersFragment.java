/*
 * Loads the seller's orders into a list one page at a time. The first page is requested as the
 * view is created, under a blocking progress dialog; each later page is requested when the scroll
 * listener asks for more; pull-to-refresh empties the list and starts over. Every reply arrives in
 * Response, which appends the page, marks the end when a page comes back empty, or steps the page
 * number back on failure. currentpage, isFinalPage and isLoading are shared by the scroll
 * listener, Response and onRefresh, and must stay in step.
 */
package com.mibetor.ciyashop_seller.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.Adapters.OrdersAdapter;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.OrdersResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;
import com.mibetor.ciyashop_seller.Utils.paginationListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Lists the seller's orders in pages, as HomeFragment lists products: more on scroll, a full reload
 * on pull-to-refresh; a row opens the order's detail.
 */
public class OrdersFragment extends Fragment implements OnDataResponceListner, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.tv_title)
    RegularTextView tv_title;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;

    OrdersAdapter ordersAdapter;
    CommanAPI commanAPI;
    /**
     * Number of the page most recently requested; it starts at the listener's first page.
     */
    int currentpage = paginationListener.PAGE_START;
    /**
     * Set once a page arrives with no orders; after that the scroll listener stops asking.
     */
    boolean isFinalPage = false;
    /**
     * True from a scroll-triggered request until its reply, so the listener does not ask twice for
     * the same page.
     */
    boolean isLoading = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates the same layout as the product list; this fragment uses its list, title,
        // progress bar and refresh views.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tv_title.setText("My Orders");
        // This fragment is the listener, so every reply arrives in Response.
        commanAPI = new CommanAPI("OrdersResponse", this);
        ordersAdapter = new OrdersAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv_product.setLayoutManager(layoutManager);
        rv_product.setAdapter(ordersAdapter);
        swiperefresh.setOnRefreshListener(this);
        rv_product.addOnScrollListener(new paginationListener(layoutManager) {
            @Override
            protected void loadMoreItems() {
                progressBar.setVisibility(View.VISIBLE);
                isLoading = true;
                // Advanced before the request, so LoadNext sends the next number, e.g. PAGE_START
                // + 1 after the first page.
                currentpage++;
                LoadNext();
            }

            @Override
            public boolean isLastPage() {
                return isFinalPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
        // The dialog is shown right after the first request goes out, and Response closes it when
        // the reply leaves currentpage at PAGE_START.
        LoadNext();
        ((BaseActivity) getActivity()).showProgress("");
    }

    @Override
    public void Response(String Tag, String response, boolean isSuceess) {
        // Stops the pull-to-refresh spinner whatever the outcome.
        swiperefresh.setRefreshing(false);
        if (isSuceess) {
            OrdersResponse orders = new Gson().fromJson(response, OrdersResponse.class);
            // A missing or empty list counts as the end of the data; nothing is added and later
            // scrolls stop requesting.
            if (orders.data == null || orders.data.isEmpty()) {
                isFinalPage = true;
            } else {
                ordersAdapter.addAll(orders.data);
            }
        } else {
            Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
            // A failed page is stepped back, so the next scroll asks for it again.
            if (currentpage > paginationListener.PAGE_START) {
                currentpage--;
            }
        }
        // Cleared on both outcomes so the listener may ask again; after a failure it asks for the
        // same page number.
        isLoading = false;
        progressBar.setVisibility(View.GONE);
        // Only the first page opened the dialog, so only a reply at PAGE_START closes it. A failed
        // PAGE_START + 1 request is first stepped back to PAGE_START, so it closes the dialog too,
        // which does nothing when none is showing.
        if (currentpage == paginationListener.PAGE_START) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }

    /**
     * Builds the query for page currentpage of this vendor's orders and sends it; the reply comes
     * back through Response.
     */
    private void LoadNext() {
        Map<String, String> args = new HashMap<>();
        args.put(Constant.consumer_key, "YOUR_CONSUMER_KEY");
        args.put(Constant.consumer_secret, "YOUR_CONSUMER_SECRET");
        // The vendor id is read from the stored profile, so the request names the logged-in
        // seller.
        args.put("vendor_id", ((BaseActivity) getActivity()).appPreference.getuserId());
        args.put("page", Integer.toString(currentpage));
        commanAPI.getProducts("https://seller-api.example/wp-json/csvd/v1/orders", args);
    }

    @Override
    public void onRefresh() {
        // Resets all paging state and empties the adapter before asking again, so the first page's
        // reply is not appended after old rows.
        currentpage = paginationListener.PAGE_START;
        isFinalPage = false;
        isLoading = false;
        ordersAdapter.removeAll();
        LoadNext();
    }
}
