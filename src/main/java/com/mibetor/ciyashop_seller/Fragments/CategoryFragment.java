package com.mibetor.ciyashop_seller.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.Activitys.AddproductActivity;
import com.mibetor.ciyashop_seller.Activitys.SubCategoryActivity;
import com.mibetor.ciyashop_seller.Adapters.CategoryAdapter;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.CategoryResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;
import com.mibetor.ciyashop_seller.Utils.RecyclerClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists top-level categories fetched page by page; sub-categories are kept aside in subCategories
 * so a tap can open either the sub-category screen or the add-product screen.
 */
public class CategoryFragment extends Fragment implements OnDataResponceListner {
    @BindView(R.id.rv_product)
    RecyclerView rv_product;
    @BindView(R.id.tv_title)
    RegularTextView tv_title;

    CategoryAdapter categoryAdapter;
    CommanAPI commanAPI;
    int currentpage=1;
    boolean isFinalPage=false;
    boolean isLoading=false;
    /**
     * Built only once the last page has arrived; until then it stays null and a tap on a category
     * with children passes on subCategories itself.
     */
    JSONObject allSubCategories;
    /**
     * Each entry holds id, parent, name and, when it has an image, image.src of one category whose
     * parent is not 0.
     */
    JSONArray subCategories=new JSONArray();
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
        tv_title.setText("Category");
        // The tag passed here must match the one checked in Response, or every reply is ignored.
        commanAPI=new CommanAPI("CategoryResponse",this);
        GridLayoutManager gridLayoutManager=new GridLayoutManager(getActivity(),3);
        categoryAdapter=new CategoryAdapter(getActivity());
        rv_product.setLayoutManager(gridLayoutManager);
        rv_product.setAdapter(categoryAdapter);
        rv_product.addOnItemTouchListener(new RecyclerClickListener(getActivity(), rv_product, new RecyclerClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                    // A category counts as having children when some stored entry's "parent"
                    // equals this name, compared as strings.
                    String name=categoryAdapter.getText(position);

                    boolean hasChild=false;
                    for (int i=0;i<subCategories.length();i++){
                        try {
                            if (subCategories.getJSONObject(i).getString("parent").equals(name)){
                                hasChild=true;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (!hasChild) {
                        Intent intent = new Intent(getActivity(), AddproductActivity.class);
                    intent.putExtra("Category",name);
                    startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), SubCategoryActivity.class);
                        intent.putExtra("Category",name);
                        JSONArray array=new JSONArray();
                        try {
                         // Every stored sub-category is passed on, not only the children of the
                         // tapped one.
                         array=allSubCategories != null ? allSubCategories.getJSONArray("ciyashop") : subCategories;

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        intent.putExtra("obj",array.toString());
                        startActivity(intent);
                    }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // The first call starts a chain: Response keeps requesting the next page until a page
        // comes back empty.
        LoadNext();
        if (currentpage==1) {
            ((BaseActivity) getActivity()).showProgress("");
        }
    }

    /**
     * Requests one page of categories, numbered by currentpage, starting at 1.
     */
    private void LoadNext() {
        Map<String,String> args=new HashMap<>();

        args.put(Constant.consumer_key,"YOUR_CONSUMER_KEY");
        args.put(Constant.consumer_secret,"YOUR_CONSUMER_SECRET");
        args.put("page",Integer.toString(currentpage));

        commanAPI.getProducts("https://shop.example/wp-json/wc/v3/products/categories",args);
    }

    @Override
    public void Response(String Tag, String response, boolean isSuceess) {
        if (Tag.equals("CategoryResponse")) {
            if (isSuceess) {
                Gson gson = new Gson();
                // Categories with parent 0 go to the grid; all others are stored for the
                // sub-category screen.
                CategoryResponse[] responses = gson.fromJson(response, CategoryResponse[].class);
                List<CategoryResponse> categories = new ArrayList<>();
                for (int i = 0; i < responses.length; i++) {
                    JSONObject object=new JSONObject();
                    if (responses[i].parent==0) {

                        categories.add(responses[i]);
                    }else {
                        // sub-categories are collected for the sub-category screen
                        try {
                            object.put("id",responses[i].id);
                            object.put("parent",responses[i].parent);
                            object.put("name",responses[i].name);
                            JSONObject image=new JSONObject();
                            // A category with no image is stored without one.
                            if (responses[i].image != null) {
                                image.put("src",responses[i].image.src);
                                object.put("image",image);
                            }
                            subCategories.put(object);

                        }catch (Exception e){

                        }


                    }
                }
                // Each page's top-level categories are appended, so pages must arrive in order and
                // only once.
                categoryAdapter.addAll(categories);
                // keep fetching pages until one comes back empty
                if (responses.length == 0) {
                    // Only here does the chain stop and allSubCategories get built; a failed
                    // request ends the chain without building it.
                    isFinalPage = true;
                    ((BaseActivity) getActivity()).dismissProgress();
                    allSubCategories=new JSONObject();
                    try {
                        allSubCategories.put("ciyashop",subCategories);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    // For example, if pages 1 and 2 hold categories and page 3 is empty, three
                    // requests are made and currentpage ends at 3.
                    currentpage++;
                    LoadNext();
                }
            } else {
                Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_LONG).show();
                ((BaseActivity) getActivity()).dismissProgress();
            }
        }
        isLoading=false;
        // After the chain moves past page 1 this dismiss is skipped; the one in the empty-page
        // or the failure branch closes the dialog instead.
        if (currentpage==1) {
            ((BaseActivity) getActivity()).dismissProgress();
        }
    }
}
