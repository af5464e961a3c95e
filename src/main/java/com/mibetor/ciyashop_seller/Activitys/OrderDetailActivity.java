/*
 * Shows one vendor order. onCreate sets up the item list and, given a non-empty "OrderId" extra,
 * requests that order with the stored user id as vendor_id. The reply arrives through Response
 * under the name "orders" and is parsed into OrderDetailsResponse, which is kept in a field. Its
 * status, date, shipping address, shipping and payment methods, totals and item lines then fill
 * the views and the adapter. The edit icon passes the whole parsed response as JSON to
 * OrderEditActivity and closes this screen; the back icon simply closes it.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.Adapters.OrdersListAdapter;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.OrderDetailsResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity implements OnDataResponceListner {
    /**
     * The id taken from the launching intent; getOrderDetils appends it to the request path.
     */
    private String OrderId;

    @BindView(R.id.root_login)
    CardView rootLogin;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    RegularTextView tvTitle;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.product_status)
    RegularTextView productStatus;
    @BindView(R.id.tv_date)
    RegularTextView tvDate;
    @BindView(R.id.tv_Address)
    RegularTextView tvAddress;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.tv_shippingMethod)
    RegularTextView tvShippingMethod;
    @BindView(R.id.tv_PaymentMethod)
    RegularTextView tvPaymentMethod;
    @BindView(R.id.tv_shipping)
    RegularTextView tvShipping;
    @BindView(R.id.tv_shipping_tax)
    RegularTextView tvShippingTax;
    @BindView(R.id.tv_discount)
    RegularTextView tvDiscount;
    @BindView(R.id.tv_tax)
    RegularTextView tvTax;
    @BindView(R.id.tv_Total)
    RegularTextView tvTotal;
    private OrdersListAdapter mOrdersAdapter;
    /**
     * Set by Response and read by the edit click. It stays null until a reply has been parsed.
     */
    OrderDetailsResponse orderDetailsResponse;
    /**
     * Rebuilt from each reply that has items, before its contents are passed to the adapter.
     */
    private List<OrderDetailsResponse.ItemsDatum> mItemsDatumList = new ArrayList<>();
    private static final String TAG = "OrderDetailActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        tvTitle.setText(getResources().getString(R.string.order_details));

        // The adapter is attached before any data arrives; Response fills it later through addAll.
        mOrdersAdapter = new OrdersListAdapter(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setAdapter(mOrdersAdapter);

        if (intent != null) {
            OrderId = intent.getStringExtra("OrderId");
            // An empty id sends no request, so the screen keeps its layout text and shows no
            // progress.
            if (!OrderId.isEmpty()) {
                getOrderDetils(OrderId);
            }
        }


    }

    /**
     * Sends the lookup as query parameters: the consumer key and secret plus vendor_id from the
     * stored user. The path ends in the order id followed by "?". The name "orders" given to
     * CommanAPI comes back as method_Name in Response.
     */
    private void getOrderDetils(String orderId) {
        showProgress("");
        Map<String, String> queryParameters = new HashMap<>();
        CommanAPI commanAPI = new CommanAPI("orders", this);
        queryParameters.put(Constant.consumer_key, "YOUR_CONSUMER_KEY");
        queryParameters.put(Constant.consumer_secret, "YOUR_CONSUMER_SECRET");
        queryParameters.put("vendor_id", appPreference.getuserId());
        commanAPI.getProducts("https://seller-api.example/wp-json/csvd/v1/orders/" + orderId + "?", queryParameters);
    }


    @Override
    public void Response(String method_Name, String response, boolean Success) {
        // Replies are handled by name only, and dismissProgress runs inside this branch. Replies
        // under other names leave the progress showing.
        if (method_Name.equalsIgnoreCase("orders")) {
            // toJson on a String logs it as a quoted, escaped JSON string literal.
            Log.e(TAG, "Response: " + new Gson().toJson(response));
            try {
                orderDetailsResponse = new Gson().fromJson(response, new TypeToken<OrderDetailsResponse>() {
                }.getType());
                // A status not containing "success" leaves every view unchanged and shows no
                // message.
                if (orderDetailsResponse.status.contains("success")) {
                    // Each text field here follows the same rule: a null or empty value clears the
                    // view, otherwise the value is shown.
                    if (orderDetailsResponse.data.orderData.csvdOrderStatus != null && !orderDetailsResponse.data.orderData.csvdOrderStatus.isEmpty()) {
                        productStatus.setText("" + orderDetailsResponse.data.orderData.csvdOrderStatus);
                    } else {
                        productStatus.setText("");
                    }

                    if (orderDetailsResponse.data.orderData.dateCreated != null && !orderDetailsResponse.data.orderData.dateCreated.isEmpty()) {
                        // The raw timestamp is reformatted to day, short month name and year. A
                        // value that fails to parse shows as empty text.
                        tvDate.setText("" + formatDateTime(orderDetailsResponse.data.orderData.dateCreated));
                    } else {
                        tvDate.setText("");
                    }
                    if (orderDetailsResponse.data.orderData.shipping != null) {
                        // Joins address1, address2, city and postcode with ", ". A null part
                        // appears as the text "null", and an empty part leaves two separators side
                        // by side.
                        tvAddress.setText(orderDetailsResponse.data.orderData.shipping.address1 + ", " + orderDetailsResponse.data.orderData.shipping.address2 + ", " + orderDetailsResponse.data.orderData.shipping.city + ", " + orderDetailsResponse.data.orderData.shipping.postcode);
                    }else {
                        tvAddress.setText("");
                    }
                    Log.e(TAG, "Response: " + orderDetailsResponse.data.orderData.shippingMethod);
                    if (orderDetailsResponse.data.orderData.shippingMethod != null && !orderDetailsResponse.data.orderData.shippingMethod.isEmpty()) {
                        tvShippingMethod.setText("" + orderDetailsResponse.data.orderData.shippingMethod);
                    }else {
                        tvShippingMethod.setText("");
                    }

                    if (orderDetailsResponse.data.orderData.paymentMethodTitle != null && !orderDetailsResponse.data.orderData.paymentMethodTitle.isEmpty()) {
                        tvPaymentMethod.setText("" + orderDetailsResponse.data.orderData.paymentMethodTitle);
                    } else {
                        tvPaymentMethod.setText("");
                    }

                    // The totals arrive as HTML, so Html.fromHtml turns entities and tags into
                    // display text. A null orderTotals or total object throws here, and the catch
                    // below handles it.
                    if (orderDetailsResponse.data.orderData.orderTotals.shipping.value != null && !orderDetailsResponse.data.orderData.orderTotals.shipping.value.isEmpty()) {
                        tvShipping.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.shipping.value));
                    }else {
                        tvShipping.setText("");
                    }

                    if (orderDetailsResponse.data.orderData.orderTotals.shippingTax.value != null && !orderDetailsResponse.data.orderData.orderTotals.shippingTax.value.isEmpty()) {
                        tvShippingTax.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.shippingTax.value));
                    }else {
                        tvShippingTax.setText("");
                    }

                    if (orderDetailsResponse.data.orderData.orderTotals.orderTotalDiscount.value != null && !orderDetailsResponse.data.orderData.orderTotals.orderTotalDiscount.value.isEmpty()) {
                        tvDiscount.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.orderTotalDiscount.value));
                    }else {
                        tvDiscount.setText("");
                    }

                    if (orderDetailsResponse.data.orderData.orderTotals.tax.value != null && !orderDetailsResponse.data.orderData.orderTotals.tax.value.isEmpty()) {
                        tvTax.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.tax.value));
                    }else {
                        tvTax.setText("");
                    }

                    if (orderDetailsResponse.data.orderData.orderTotals.grossTotal.value != null && !orderDetailsResponse.data.orderData.orderTotals.grossTotal.value.isEmpty()) {
                        tvTotal.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.grossTotal.value));
                    }else {
                        tvTotal.setText("");
                    }



                    // Item lines are added only when the list is non-empty. A missing or empty
                    // list leaves the adapter as it was.
                    if (orderDetailsResponse.data.orderData.itemsData != null && orderDetailsResponse.data.orderData.itemsData.size() > 0) {
                        mItemsDatumList = new ArrayList<>();
                        mItemsDatumList.addAll(orderDetailsResponse.data.orderData.itemsData);
                        mOrdersAdapter.addAll(mItemsDatumList);
                        Log.e(TAG, "mItemsDatumList: " + mItemsDatumList.size());
                    }


                }
            } catch (Exception e) {
                // Parse errors and missing nested objects end here with a generic toast. Views set
                // before the failure keep their new text.
                Log.e(TAG, "Exception : " + e.getMessage());
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
            // Runs after a success status, any other status, or a caught exception.
            dismissProgress();
        }
    }

    /**
     * Parses a timestamp in the form yyyy-MM-dd'T'HH:mm:ss and reformats it as two-digit day,
     * short month name and four-digit year. parse reads only from the start of the string, so
     * trailing text such as fractional seconds or a zone suffix is ignored. Both formats use the
     * default locale and time zone, so the month name follows the device language. A value that
     * cannot be parsed is logged, and an empty string is returned.
     */
    public String formatDateTime(String applyDate) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        String formattedDate = "";
        try {
            date = inputFormat.parse(applyDate);
            DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }

    @OnClick({R.id.iv_back, R.id.iv_edit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_edit:
                // Until an order has loaded there is nothing to edit, and the status screen would
                // fail on it.
                if (orderDetailsResponse == null || orderDetailsResponse.data == null) {
                    break;
                }
                intent = new Intent(this, OrderEditActivity.class);
                // The whole parsed response is passed along as JSON rather than just the order id.
                intent.putExtra("sendData", new Gson().toJson(orderDetailsResponse));
                startActivity(intent);
                // finish closes this screen, so leaving the edit screen does not return here.
                finish();
                break;
        }
    }
}
