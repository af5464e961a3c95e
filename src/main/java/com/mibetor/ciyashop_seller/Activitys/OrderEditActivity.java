/*
 * Shows one order, decoded from a JSON string in the launching intent, and lets the seller change
 * that order's status. onCreate binds the views, parses the "sendData" extra into
 * orderDetailsResponse, fills the text views and the item list from it, and fills a hint spinner
 * with the order's allowed statuses. Picking a status shows a progress indicator and posts the new
 * status key through CommanAPI. The reply comes back to Response under the name
 * "UpdateOrderStatus", which updates the status label, shows the server's message and closes the
 * progress. orderDetailsResponse must be parsed before the view filling runs, because each step
 * reads from it.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import com.mibetor.ciyashop_seller.Models.UpdateOrderStatus;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.HintSpinner;
import com.mibetor.ciyashop_seller.Utils.HintSpinnerAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class OrderEditActivity extends BaseActivity implements OnDataResponceListner {
    private static final String TAG = OrderEditActivity.class.getSimpleName();
    /**
     * ButterKnife.bind in onCreate fills these fields from views with the listed ids, and the back
     * icon's click is routed to onViewClicked.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    RegularTextView tvTitle;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    @BindView(R.id.tv_order_id)
    RegularTextView tvOrderId;
    @BindView(R.id.tv_order_status)
    RegularTextView tvOrderStatus;
    @BindView(R.id.tv_date)
    RegularTextView tvDate;
    @BindView(R.id.tvShipping_address)
    RegularTextView tvShippingAddress;
    @BindView(R.id.tv_shipping_method)
    RegularTextView tvShippingMethod;
    @BindView(R.id.tv_payment_method)
    RegularTextView tvPaymentMethod;
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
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
    @BindView(R.id.root_login)
    CardView rootLogin;
    @BindView(R.id.spinner_customer)
    HintSpinner spinnerCustomer;
    /**
     * Vertical item list adapter attached to rvItems; it receives the order's items once, in
     * onCreate.
     */
    private OrdersListAdapter mOrdersAdapter;
    /**
     * Items handed to the adapter; replaced by a fresh list when the order has at least one item.
     */
    private List<OrderDetailsResponse.ItemsDatum> mItemsDatumList = new ArrayList<>();
    /**
     * Raw order JSON read from the intent extra "sendData".
     */
    String sendData;
    /**
     * Parsed order, read by onCreate to fill the screen and by the spinner listener for the status
     * keys and the order id.
     */
    private OrderDetailsResponse orderDetailsResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_edit);
        // Binding must come after setContentView, because the fields are looked up in that layout.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        if (intent != null) {
            sendData = intent.getStringExtra("sendData");
            if (!sendData.isEmpty()) {
                // Gson maps the JSON keys onto the OrderDetailsResponse fields.
                orderDetailsResponse = new Gson().fromJson(sendData, OrderDetailsResponse.class);
                Log.e(TAG, "onCreate: " + orderDetailsResponse.status);
            }
        }
        mOrdersAdapter = new OrdersListAdapter(this);
        // Vertical layout, not reversed, so items appear top to bottom in list order.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(mLayoutManager);
        rvItems.setAdapter(mOrdersAdapter);

        Log.e(TAG, "onCreate: " + orderDetailsResponse.data.orderData.dateCreated);

        if (orderDetailsResponse.data.orderData.dateCreated != null && !orderDetailsResponse.data.orderData.dateCreated.isEmpty()) {
            // Keeps the first ten characters, the date part of a value such as
            // "2020-01-31T10:00:00" → "2020-01-31"; a shorter value shows whole.
            tvDate.setText("" + orderDetailsResponse.data.orderData.dateCreated.substring(0, Math.min(10, orderDetailsResponse.data.orderData.dateCreated.length())));
        } else {
            tvDate.setText("");
        }

        if (orderDetailsResponse.data.orderData.shippingMethod != null && !orderDetailsResponse.data.orderData.shippingMethod.isEmpty()) {
            Log.e(TAG, "onCreate: " + orderDetailsResponse.data.orderData.shippingMethod);
            tvShippingMethod.setText("" + orderDetailsResponse.data.orderData.shippingMethod);
        } else {
            tvShippingMethod.setText("");
        }

        if (orderDetailsResponse.data.orderData.orderId != null && !orderDetailsResponse.data.orderData.orderId.isEmpty()) {
            tvOrderId.setText("" + orderDetailsResponse.data.orderData.orderId);
        } else {
            tvOrderId.setText("");
        }

        if (orderDetailsResponse.data.orderData.csvdOrderStatus != null && !orderDetailsResponse.data.orderData.csvdOrderStatus.isEmpty()) {
            tvOrderStatus.setText("" + orderDetailsResponse.data.orderData.csvdOrderStatus);
        } else {
            tvOrderStatus.setText("");
        }

        // The four address parts are joined with ", "; string concatenation prints any null part
        // as the text "null".
        if (orderDetailsResponse.data.orderData.shipping != null) {
            tvShippingAddress.setText(orderDetailsResponse.data.orderData.shipping.address1 + ", " + orderDetailsResponse.data.orderData.shipping.address2 + ", " + orderDetailsResponse.data.orderData.shipping.city + ", " + orderDetailsResponse.data.orderData.shipping.postcode);
        } else {
            tvShippingAddress.setText("");
        }

        if (orderDetailsResponse.data.orderData.shippingMethod != null && !orderDetailsResponse.data.orderData.shippingMethod.isEmpty()) {
            tvShippingMethod.setText("" + orderDetailsResponse.data.orderData.shippingMethod);
        } else {
            tvShippingMethod.setText("");
        }

        if (orderDetailsResponse.data.orderData.paymentMethodTitle != null && !orderDetailsResponse.data.orderData.paymentMethodTitle.isEmpty()) {
            tvPaymentMethod.setText("" + orderDetailsResponse.data.orderData.paymentMethodTitle);
        } else {
            tvPaymentMethod.setText("");
        }

        // Totals arrive as HTML strings. Html.fromHtml turns markup and entities, such as a
        // currency symbol, into display text, and prepending "" turns the result into a plain
        // string without styling.
        if (orderDetailsResponse.data.orderData.orderTotals.shipping.value != null && !orderDetailsResponse.data.orderData.orderTotals.shipping.value.isEmpty()) {
            tvShipping.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.shipping.value));
        } else {
            tvShipping.setText("");
        }

        if (orderDetailsResponse.data.orderData.orderTotals.shippingTax.value != null && !orderDetailsResponse.data.orderData.orderTotals.shippingTax.value.isEmpty()) {
            tvShippingTax.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.shippingTax.value));
        } else {
            tvShippingTax.setText("");
        }

        if (orderDetailsResponse.data.orderData.orderTotals.orderTotalDiscount.value != null && !orderDetailsResponse.data.orderData.orderTotals.orderTotalDiscount.value.isEmpty()) {
            tvDiscount.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.orderTotalDiscount.value));
        } else {
            tvDiscount.setText("");
        }

        if (orderDetailsResponse.data.orderData.orderTotals.tax.value != null && !orderDetailsResponse.data.orderData.orderTotals.tax.value.isEmpty()) {
            tvTax.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.tax.value));
        } else {
            tvTax.setText("");
        }

        if (orderDetailsResponse.data.orderData.orderTotals.grossTotal.value != null && !orderDetailsResponse.data.orderData.orderTotals.grossTotal.value.isEmpty()) {
            tvTotal.setText("" + Html.fromHtml(orderDetailsResponse.data.orderData.orderTotals.grossTotal.value));
        } else {
            tvTotal.setText("");
        }

        // Items reach the adapter only when the list has at least one entry; otherwise the list
        // stays empty.
        if (orderDetailsResponse.data.orderData.itemsData != null && orderDetailsResponse.data.orderData.itemsData.size() > 0) {
            mItemsDatumList = new ArrayList<>();
            mItemsDatumList.addAll(orderDetailsResponse.data.orderData.itemsData);
            mOrdersAdapter.addAll(mItemsDatumList);
            Log.e(TAG, "mItemsDatumList: " + mItemsDatumList.size());
        }

        // An exception while building the spinner adapter or its listener is only logged, and the
        // rest of the screen stays as filled above.
        try {
            // Each status is shown by its value, with "Select Status" as the hint text.
            HintSpinnerAdapter<OrderDetailsResponse.AllowedOrderStatus> hintSpinnerAdapter = new HintSpinnerAdapter<OrderDetailsResponse.AllowedOrderStatus>(this, orderDetailsResponse.data.orderData.allowedOrderStatuses, "Select Status") {
                @Override
                public String getLabelFor(OrderDetailsResponse.AllowedOrderStatus item) {
                    return item.value;
                }
            };
            spinnerCustomer.setAdapter(hintSpinnerAdapter);
            spinnerCustomer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position is used directly as an index into allowedOrderStatuses, so the
                    // adapter's positions must line up with that list.
                    Log.e(TAG, "onItemSelected spinnerCustomer : ==>  " + orderDetailsResponse.data.orderData.allowedOrderStatuses.get(position).key + " ID Is ====>" + orderDetailsResponse.data.orderData.allowedOrderStatuses.get(position).value);
                    // Progress is shown before the request and closed in Response on both success
                    // and failure.
                    showProgress("");
                    // Request body is {"order_status": <key of the chosen status>}.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("order_status", orderDetailsResponse.data.orderData.allowedOrderStatuses.get(position).key);
                    } catch (Exception ex) {
                        Log.e("exception = 1", ex.getMessage());
                    }
                    // The name "UpdateOrderStatus" is what Response matches to recognise this
                    // reply, and the activity itself receives it.
                    CommanAPI commanAPI = new CommanAPI("UpdateOrderStatus", OrderEditActivity.this);
                    // The path ends with the order id, and the stored user id is sent as the
                    // vendor_id query parameter.
                    commanAPI.getResponse("https://seller-api.example/wp-json/csvd/v1/order_update_status/" + orderDetailsResponse.data.orderData.orderId + "?vendor_id=" + appPreference.getuserId(), object.toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        }


    }

    @Override
    public void Response(String apiName, String response, boolean isSuccess) {
        try {
            if (apiName.equalsIgnoreCase("UpdateOrderStatus")) {
                UpdateOrderStatus updateOrderStatus = new Gson().fromJson(response, new TypeToken<UpdateOrderStatus>() {
                }.getType());
                // The label and toast change only when the status text contains "success"; any
                // other status just closes the progress.
                if (updateOrderStatus.status.contains("success")) {

                    tvOrderStatus.setText("" + updateOrderStatus.data.orderStatus);
                    Toast.makeText(this, updateOrderStatus.message, Toast.LENGTH_SHORT).show();
                }
            }
            // If parsing throws, the catch closes the progress and shows an error instead.
            dismissProgress();
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
            dismissProgress();
            Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Converts a server timestamp such as "2020-01-31T10:00:00" into "31 Jan 2020", with the month
     * name taken from the device's default locale. A string that fails to parse prints its stack
     * trace and yields "".
     */
    public String formatDateTime(String serverString){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        String formattedDate = "";
        try {
            Date d = sdf.parse(serverString);
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd MMM yyyy");
            formattedDate = sdf2.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }
}
