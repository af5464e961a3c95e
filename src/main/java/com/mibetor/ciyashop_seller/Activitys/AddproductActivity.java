/*
 * Lets the seller fill in a product form, collect photos from the camera or gallery, and create
 * the product on the shop. onActivityResult turns each picked photo into a compressed JPEG cache
 * file and keeps it in ImageList, which also feeds the horizontal preview list. Save uploads
 * ImageList one file at a time through CommanAPI. Response appends each returned URL to
 * ImageServerPaths, whose size is the index of the next upload, and after the last upload
 * addProduct posts the form with those URLs. Any failed reply stops the chain, hides the progress
 * dialog and shows the reply text.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.Adapters.AddProductAdapter;
import com.mibetor.ciyashop_seller.Adapters.ProductTypeAdapter;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.UploadImageResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Creates a product for this seller in the category given by the "Category" extra; its photos are
 * uploaded one after another first, then the product is posted with their URLs.
 */
public class AddproductActivity extends BaseActivity implements OnDataResponceListner {
    private static final String TAG = AddproductActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    RegularTextView tv_title;
    @BindView(R.id.edt_name)
    RegularEditText edt_name;
    @BindView(R.id.tv_Type)
    RegularTextView tv_Type;
    @BindView(R.id.edt_RegularPrice)
    RegularEditText edt_RegularPrice;
    @BindView(R.id.edt_SalePrice)
    RegularEditText edt_SalePrice;
    @BindView(R.id.edt_Description)
    RegularEditText edt_Description;
    @BindView(R.id.edt_weight)
    RegularEditText edt_weight;
    @BindView(R.id.edt_Qty)
    RegularEditText edt_Qty;
    @BindView(R.id.ll_onSalefrom)
    LinearLayout ll_onSalefrom;
    @BindView(R.id.ll_onSaleto)
    LinearLayout ll_onSaleto;
    @BindView(R.id.tv_onSalefrom)
    RegularTextView tv_onSalefrom;
    @BindView(R.id.tv_onSaleto)
    RegularTextView tv_onSaleto;
    @BindView(R.id.iv_addImage)
    ImageView iv_addImage;
    @BindView(R.id.rv_addImage)
    RecyclerView rv_addImage;
    @BindView(R.id.cb_purchasable)
    CheckBox cb_purchasable;
    @BindView(R.id.cb_instock)
    CheckBox cb_instock;
    @BindView(R.id.cb_shippingReq)
    CheckBox cb_shippingReq;
    @BindView(R.id.cb_soldIndividual)
    CheckBox cb_soldIndividual;
    @BindView(R.id.cb_manageStock)
    CheckBox cb_manageStock;
    @BindView(R.id.tv_save)
    RegularTextView tv_save;
    AddProductAdapter addProductAdapter;
    /**
     * Product types in display order. The shown name is lowercased before sending, so "Variable"
     * goes out as "variable".
     */
    List<String> spinnerData = Arrays.asList("Simple", "Grouped", "External", "Variable");
    /**
     * Index into spinnerData. It starts at 0, so a new form shows "Simple" until Done is pressed
     * in the type sheet.
     */
    int selectedPosition;
    String CategoryID = "";
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell camera results
     * from gallery results.
     */
    int CAPTURE_IMAGE = 0;
    int SELECT_IMAGE = 1;
    /**
     * Request code passed with the camera and storage permission request.
     */
    int MULTIPLE_PERMISSION = 5;
    /**
     * Local photo files in the order they were picked. Both the upload order and the order of the
     * product's images follow it.
     */
    List<File> ImageList = new ArrayList<>();
    /**
     * Server URLs of uploaded photos. Its size doubles as the index of the next file to upload, so
     * it must grow only through Response and must be cleared before a new run.
     */
    List<String> ImageServerPaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addproduct);
        ButterKnife.bind(this);
        tv_title.setText("Add Product");
        // Shows the default type before the user opens the type sheet.
        tv_Type.setText(spinnerData.get(selectedPosition));
        // Category id sent in the product's categories array; read once here.
        CategoryID = getIntent().getStringExtra("Category");
        addProductAdapter = new AddProductAdapter(this);
        rv_addImage.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rv_addImage.setAdapter(addProductAdapter);
    }

    @OnClick({R.id.iv_back, R.id.tv_Type, R.id.ll_onSalefrom, R.id.ll_onSaleto, R.id.iv_addImage, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_Type:
                displayTypeDialog();
                break;
            case R.id.ll_onSalefrom:
                datePicker(tv_onSalefrom);
                break;
            case R.id.ll_onSaleto:
                datePicker(tv_onSaleto);
                break;
            case R.id.iv_addImage:
                checkpermissons();
                break;
            case R.id.tv_save:
                // Nothing is sent without at least one photo, because the product request only
                // goes out after the last upload.
                if (ImageList.isEmpty()) {
                    Toast.makeText(this, "Please select Image", Toast.LENGTH_SHORT).show();
                } else {
                    showProgress("");
                    // Cleared so a retry after a failed upload starts again with the first photo
                    // instead of resuming partway through the list.
                    ImageServerPaths.clear();
                    uploadNextImage();
                }
                break;
        }
    }

    private void uploadNextImage() {
        // The index is the count of finished uploads: with three photos and two URLs stored, this
        // sends ImageList.get(2). Each upload gets a new CommanAPI with the tag that Response
        // checks.
        new CommanAPI("image_upload", this).uploadFile(ImageList.get(ImageServerPaths.size()));
    }

    @Override
    public void Response(String Request_TYPE, String Response, boolean status) {
        // Any failure, whether an upload or the product itself, ends the whole save: the progress
        // dialog is hidden and the server or error text is shown.
        if (!status) {
            dismissProgress();
            Toast.makeText(this, Response, Toast.LENGTH_LONG).show();
        } else if (Request_TYPE.equals("image_upload")) {
            UploadImageResponse upload = new Gson().fromJson(Response, UploadImageResponse.class);
            // A 2xx reply without guid is treated like a failure and stops the chain before the
            // upload index moves.
            if (upload == null || upload.guid == null) {
                dismissProgress();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_LONG).show();
                return;
            }
            // raw is the media URL later sent as the image src. Adding it moves the upload index
            // on by one.
            ImageServerPaths.add(upload.guid.raw);
            // E.g. with 3 photos: after the first reply the size is 1 < 3, so index 1 is uploaded
            // next; after the third reply the size is 3, which ends the loop, and the product is
            // posted.
            if (ImageServerPaths.size() < ImageList.size()) {
                uploadNextImage();
            } else {
                addProduct();
            }
        } else if (Request_TYPE.equals("addProduct")) {
            // Only a successful product reply reaches here; the screen closes after the toast.
            dismissProgress();
            Toast.makeText(this, "Product Added successfully", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void addProduct() {
        JSONObject parent = new JSONObject();
        // Field text is sent as typed, as strings, while the checkbox flags go as booleans.
        try {
            parent.put("name", edt_name.getText().toString());
            parent.put("type", tv_Type.getText().toString().toLowerCase());
            parent.put("regular_price", edt_RegularPrice.getText().toString());
            parent.put("sale_price", edt_SalePrice.getText().toString());
            parent.put("description", edt_Description.getText().toString());
            parent.put("weight", edt_weight.getText().toString());
            // Unset or unparsable dates go out as empty strings through sendDateTime.
            parent.put("date_on_sale_from", sendDateTime(tv_onSalefrom.getText().toString()));
            parent.put("date_on_sale_to", sendDateTime(tv_onSaleto.getText().toString()));
            parent.put("stock_quantity", edt_Qty.getText().toString());
            parent.put("purchasable", cb_purchasable.isChecked());
            // An unchecked in-stock box maps to "outofstock"; no other stock state is sent.
            parent.put("stock_status", cb_instock.isChecked() ? "instock" : "outofstock");
            parent.put("shipping_required", cb_shippingReq.isChecked());
            parent.put("sold_individually", cb_soldIndividual.isChecked());
            parent.put("manage_stock", cb_manageStock.isChecked());
            // A single category entry, shaped [{"id": CategoryID}].
            parent.put("categories", new JSONArray().put(new JSONObject().put("id", CategoryID)));
            JSONArray images = new JSONArray();
            // Image order matches upload order, which matches ImageList order.
            for (String src : ImageServerPaths) {
                images.put(new JSONObject().put("src", src));
            }
            parent.put("images", images);
            parent.put("author", appPreference.getuserId());
        } catch (Exception e) {
            Log.e(TAG, "addProduct: " + e.getMessage());
        }
        // The credentials travel as query parameters whose names come from Constant. route in
        // CommanAPI may still swap the host.
        new CommanAPI("addProduct", this).getResponse("https://shop.example/wp-json/wc/v3/products?"
                + Constant.consumer_key + "=YOUR_CONSUMER_KEY" + "&" + Constant.consumer_secret + "=YOUR_CONSUMER_SECRET", parent.toString());
    }

    private void displayTypeDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_spinner, null);
        RecyclerView rv_type = sheetView.findViewById(R.id.rv_type);
        ProductTypeAdapter productTypeAdapter = new ProductTypeAdapter(this);
        rv_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_type.setAdapter(productTypeAdapter);
        productTypeAdapter.addAll(spinnerData);
        // Preselects the current type, so reopening the sheet shows the last choice.
        productTypeAdapter.setSelectedPosition(selectedPosition);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();
        // The choice is read from the adapter only on Done. Cancel or any other dismissal keeps
        // selectedPosition as it was.
        sheetView.findViewById(R.id.tv_done).setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            selectedPosition = productTypeAdapter.getSelectedPosition();
            tv_Type.setText(spinnerData.get(selectedPosition));
        });
        sheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    /**
     * Opens on today and blocks earlier days; the date shows as "d-M-yyyy".
     */
    void datePicker(TextView tv) {
        Calendar cldr = Calendar.getInstance();
        // The picker counts months from 0, so March arrives as 2 and is shown as 3. Day and month
        // are not zero-padded, e.g. "5-3-2025", which sendDateTime parses back.
        DatePickerDialog picker = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) -> tv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year),
                cldr.get(Calendar.YEAR), cldr.get(Calendar.MONTH), cldr.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current instant, so today itself stays selectable.
        picker.getDatePicker().setMinDate(cldr.getTimeInMillis());
        picker.show();
    }

    /**
     * "5-3-2025" becomes "2025-03-05T00:00:00"; text that does not parse, such as an unset date,
     * becomes "".
     */
    public String sendDateTime(String dateString) {
        try {
            // Both formats use the device's default time zone, so the output is always midnight
            // local time on the picked day.
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new SimpleDateFormat("dd-MM-yyyy").parse(dateString));
        } catch (ParseException e) {
            return "";
        }
    }

    public void checkpermissons() {
        // Camera and storage must both be granted. If either is missing, both are requested and
        // the picker does not open on this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, MULTIPLE_PERMISSION);
        } else {
            SelectImage();
        }
    }

    private void SelectImage() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog cannot be dismissed by back or by an outside touch, so it closes only through
        // one of its three buttons.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        dialog.findViewById(R.id.camera).setOnClickListener(v -> {
            dialog.dismiss();
            // With no output URI set, the camera app returns only a small bitmap in the "data"
            // extra, which onActivityResult reads.
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_IMAGE);
        });
        dialog.findViewById(R.id.gallery).setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE);
        });
        dialog.findViewById(R.id.cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Stays null for cancelled picks and other request codes; CreateFile then returns null, so
        // nothing is added.
        Bitmap bitmap = null;
        try {
            if (requestCode == SELECT_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
                // Loads the full-size image from the content URI. An IOException is logged and
                // leaves bitmap null.
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), data.getData());
            } else if (requestCode == CAPTURE_IMAGE && resultCode == RESULT_OK) {
                bitmap = (Bitmap) data.getExtras().get("data");
            }
        } catch (IOException e) {
            Log.e(TAG, "onActivityResult: " + e.getMessage());
        }
        File photo = CreateFile(bitmap);
        if (photo != null) {
            // Added to both lists together, so the preview and the upload queue stay in the same
            // order.
            ImageList.add(photo);
            addProductAdapter.add(photo);
        }
    }

    /**
     * Writes the bitmap as a JPEG cache file and returns Compressor's copy of it, or null. Names
     * use milliseconds, so several photos taken in one second stay apart.
     */
    File CreateFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The file goes in the app's own cache directory, which needs no storage permission.
        File file = new File(getCacheDir(), "temp" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 writes the JPEG at full quality and leaves size reduction to Compressor.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // Closed before Compressor reads the file, so every JPEG byte is written first. The
            // try-with-resources close that follows has no further effect.
            fos.close();
            return new Compressor(this).compressToFile(file);
        } catch (IOException e) {
            // A failed write or compression drops this photo; onActivityResult gets null and adds
            // nothing.
            Log.e(TAG, "CreateFile: " + e.getMessage());
            return null;
        }
    }
}
