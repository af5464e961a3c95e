/*
 * Shows the seller's products in a two-column grid, loaded page by page from the products endpoint
 * with the stored user id sent as author. onViewCreated requests the first page. The scroll
 * listener's loadMoreItems requests each later page, and the listener sees isFinalPage and
 * isLoading through isLastPage and isLoading. Swipe-to-refresh empties the list and starts again
 * from the first page. CommanAPI calls Response with the "ProductsResponse" tag; Response appends
 * each page, marks the end when a page is empty, and resets the loading flags and spinners.
 */
package com.mibetor.ciyashop_seller.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.Adapters.ProductAdapter;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.ProductResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;
import com.mibetor.ciyashop_seller.Utils.paginationListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends Fragment implements OnDataResponceListner, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "HomeFragment";
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.tv_title)
    RegularTextView tv_title;

    ProductAdapter productAdapter;
    CommanAPI commanAPI;
    /**
     * The failure branch never steps currentpage below PAGE_START, and onRefresh resets it to
     * PAGE_START. The full-screen progress dialog is shown or dismissed only while currentpage
     * equals PAGE_START.
     */
    int currentpage=paginationListener.PAGE_START;
    /**
     * Once an empty page has arrived, isFinalPage stays true until onRefresh.
     */
    boolean isFinalPage=false;
    /**
     * isLoading is true from loadMoreItems until Response runs for that request.
     */
    boolean isLoading=false;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.swiperefresh)
    SwipeRefreshLayout swiperefresh;
    String userData;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_home,container,false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

         tv_title.setText("Products");
        commanAPI=new CommanAPI("ProductsResponse",this);
        productAdapter=new ProductAdapter(getActivity());
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),2);
        rv_product.setLayoutManager(gridLayoutManager);
        rv_product.setAdapter(productAdapter);
        swiperefresh.setOnRefreshListener(this);
        rv_product.addOnScrollListener(new paginationListener(gridLayoutManager) {
            @Override
            protected void loadMoreItems() {
                progressBar.setVisibility(View.VISIBLE);
                // currentpage must be incremented before LoadNext, which reads it. For example,
                // after page 1 has loaded, a scroll increments it to 2 and requests page 2.
                isLoading = true;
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
        LoadNext();
         // This check passes only on the first load, because the scroll listener has not raised
         // currentpage yet.
         if (currentpage==paginationListener.PAGE_START) {
             ((BaseActivity) getActivity()).showProgress("");
           }

    }


    @Override
    public void Response(String Tag, String response, boolean isSuceess) {
        // The refresh spinner stops on every response, whether it succeeded, failed or carried
        // another tag.
        swiperefresh.setRefreshing(false);
        if (Tag.equals("ProductsResponse")) {
            if (isSuceess) {
                Gson gson = new Gson();
                ProductResponse[] responses = gson.fromJson(response, ProductResponse[].class);
                List<ProductResponse> products = new ArrayList<>();
                for (int i = 0; i < responses.length; i++) {
                    products.add(responses[i]);
                }
                // For example, if pages 1 to 3 hold products and page 4 is empty, four requests
                // are made and currentpage stays at 4, now marked as the last page.
                if (products.isEmpty()){
                    isFinalPage=true;
                }
                productAdapter.addAll(products);

            } else {
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
                // A failed page is stepped back, so the next scroll asks for it again.
                if (currentpage > paginationListener.PAGE_START) {
                    // For example, if page 3 fails, currentpage drops to 2, and the next scroll
                    // raises it back to 3.
                    currentpage--;
                }
            }
        }
        // The flags and the bottom progress bar are reset after any response. The dialog is
        // dismissed only while still on the first page, because later pages show only the progress
        // bar.
        isLoading=false;
        progressBar.setVisibility(View.GONE);
        if (currentpage==paginationListener.PAGE_START) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }

    private void LoadNext() {
        Map<String,String> args=new HashMap<>();

        args.put(Constant.consumer_key,"YOUR_CONSUMER_KEY");
        args.put(Constant.consumer_secret,"YOUR_CONSUMER_SECRET");
        args.put("page",Integer.toString(currentpage));
        // The cast throws if the hosting activity is not a BaseActivity.
        args.put("author",((BaseActivity)getActivity()).appPreference.getuserId());
        commanAPI.getProducts("https://shop.example/wp-json/wc/v3/products",args);
    }

    @Override
    public void onRefresh() {
        // All three fields are reset and the adapter is emptied before LoadNext, so page 1 arrives
        // into an empty list. Without this, a list that had reached its end would never page
        // again.
        currentpage=paginationListener.PAGE_START;
        isFinalPage=false;
        isLoading=false;
        productAdapter.removeAll();
        LoadNext();
    }
}
