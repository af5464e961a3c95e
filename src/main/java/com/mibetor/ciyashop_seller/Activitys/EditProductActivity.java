/*
 * Lets a seller edit one existing product: it loads the product by the id passed in the starting
 * Intent, fills the form, and on save sends the edited fields back in a PUT to the same product
 * endpoint. Every network reply returns through Response, which branches on the tag given to
 * CommanAPI: "PRODUCT", "image_upload" or "updateProduct". ImageServerPath, ImageFile and
 * uploadedImageUrl carry the image state between the picker, the save click and the upload reply.
 * A newly picked photo is uploaded first, and that upload's reply then triggers the product
 * update, so a save with a new photo makes two calls in that order.
 */
package com.mibetor.ciyashop_seller.Activitys;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.Window;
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

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibetor.ciyashop_seller.APIClient.CommanAPI;
import com.mibetor.ciyashop_seller.Adapters.ProductTypeAdapter;
import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.Interfaces.OnDataResponceListner;
import com.mibetor.ciyashop_seller.Models.GetProductDetails;
import com.mibetor.ciyashop_seller.Models.UploadImageResponse;
import com.mibetor.ciyashop_seller.R;
import com.mibetor.ciyashop_seller.Utils.Constant;

import id.zelory.compressor.Compressor;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements OnDataResponceListner so that each CommanAPI built with this activity delivers its
 * result to Response.
 */
public class EditProductActivity extends BaseActivity implements OnDataResponceListner {
    private static final String TAG = EditProductActivity.class.getSimpleName();
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    RegularTextView tvTitle;
    @BindView(R.id.iv_addImage)
    ImageView ivAddImage;
    @BindView(R.id.edt_name)
    RegularEditText edtName;
    @BindView(R.id.tv_Type)
    RegularTextView tvType;
    @BindView(R.id.edt_RegularPrice)
    RegularEditText edtRegularPrice;
    @BindView(R.id.edt_SalePrice)
    RegularEditText edtSalePrice;
    @BindView(R.id.edt_Description)
    RegularEditText edtDescription;
    @BindView(R.id.edt_weight)
    RegularEditText edtWeight;
    @BindView(R.id.tv_onSalefrom)
    RegularTextView tvOnSalefrom;
    @BindView(R.id.tv_onSaleto)
    RegularTextView tvOnSaleto;
    @BindView(R.id.ll_onSalefrom)
    LinearLayout llOnSalefrom;
    @BindView(R.id.ll_onSaleto)
    LinearLayout llOnSaleto;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_save)
    RegularTextView tvSave;
    @BindView(R.id.toolbar)
    LinearLayout toolbar;
    /**
     * Rebuilt each time the type sheet opens; Done reads the choice from the latest instance.
     */
    ProductTypeAdapter productTypeAdapter;
    /**
     * Empty until read from the Intent; it is appended to the endpoint path for both the load and
     * the update.
     */
    String productID = "";
    /**
     * Labels offered in the type sheet, in the order that selectedPosition indexes.
     */
    List<String> spinnerData = new ArrayList<>();
    /**
     * Snapshot of the form, refreshed by getSelectedData just before each update body is built.
     */
    String ProductName = "";
    String ProductType = "";
    String RegularPrice = "";
    String SalePrice = "";
    String Description = "";
    String Weight = "";
    String DateFrom = "";
    String DateTo = "";
    /**
     * Request codes for startActivityForResult, matched in onActivityResult; CAPTURE_IMAGE also
     * serves as a permission request code.
     */
    int CAPTURE_IMAGE = 0;
    int SELECT_IMAGE = 1;
    /**
     * Request code for the permission request made without a rationale dialog.
     */
    int MULTIPLE_PERMISSION = 5;
    /**
     * Holds one of three states: empty when no image is set, a URL containing "http" when the
     * product's first server image is shown, or an absolute cache path after a new photo is
     * picked. The save click branches on these three cases.
     */
    String ImageServerPath = "";
    /**
     * The compressed cache file that uploadImage sends; it is replaced on each pick.
     */
    File ImageFile;
    /**
     * Server URL taken from the last upload reply; while it is empty, the update leaves the
     * product's images untouched.
     */
    String uploadedImageUrl = "";
    /**
     * Static, so the last chosen type index outlives this activity and is preselected the next
     * time any instance opens the sheet. It starts at 0, the "Simple" entry, and only the Done
     * button changes it.
     */
    static int selectedPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_product);
        ButterKnife.bind(this);
        // The delete icon stays hidden until a server image or a picked image is shown.
        ivDelete.setVisibility(View.GONE);
        // Fills spinnerData before any type sheet can open.
        initSpiner();
        Intent intent = getIntent();
        if (intent != null) {
            Log.e(TAG, "onCreate: " + intent.getStringExtra("productID"));
            productID = intent.getStringExtra("productID");
            // The product is fetched only when an id was supplied; otherwise the form keeps its
            // layout defaults.
            if (!productID.isEmpty()) {
                getDetails(productID);
            }
        }
    }

    private void initSpiner() {
        spinnerData.add("Simple");
        spinnerData.add("Grouped");
        spinnerData.add("External");
        spinnerData.add("Variable");
    }

    private void getDetails(String productID) {
        // The "PRODUCT" tag routes the reply to the first branch of Response, which also dismisses
        // the progress shown here.
        CommanAPI commanAPI = new CommanAPI("PRODUCT", this);
        showProgress("");
        Map<String, String> parms = new HashMap<>();
        parms.put(Constant.consumer_key, "YOUR_CONSUMER_KEY");
        parms.put(Constant.consumer_secret, "YOUR_CONSUMER_SECRET");
        // Unlike the update, this request passes the key and secret in parms rather than writing
        // them into the URL.
        commanAPI.getProducts("https://shop.example/wp-json/wc/v3/products/" + productID + "?", parms);
    }

    @Override
    public void Response(String Request_TYPE, String Response, boolean status) {
        // Load and update replies are matched ignoring case, but uploads are matched by substring,
        // so any tag containing "image_upload" lands in the last branch.
        if (Request_TYPE.equalsIgnoreCase("PRODUCT")) {
            dismissProgress();
            // On a failed load the progress is closed, but the form is left as it was.
            if (status) {
                Gson gson = new Gson();
                GetProductDetails getProductDetails = gson.fromJson(Response, new TypeToken<GetProductDetails>() {
                }.getType());
                if (getProductDetails != null) {
                    // The title falls back to "Edit Item" when the name is missing or empty; every
                    // other text field is cleared instead.
                    if (getProductDetails.name != null && getProductDetails.name.length() > 0) {
                        tvTitle.setText(getProductDetails.name);
                    } else {
                        tvTitle.setText("Edit Item");
                    }

                    if (getProductDetails.name != null && getProductDetails.name.length() > 0) {
                        edtName.setText(getProductDetails.name);
                    } else {
                        edtName.setText("");
                    }

                    if (getProductDetails.type != null && getProductDetails.type.length() > 0) {
                        tvType.setText(getProductDetails.type);
                    } else {
                        tvType.setText("");
                    }

                    if (getProductDetails.regularPrice != null && getProductDetails.regularPrice.length() > 0) {
                        edtRegularPrice.setText(getProductDetails.regularPrice);
                    } else {
                        edtRegularPrice.setText("");
                    }

                    if (getProductDetails.salePrice != null && getProductDetails.salePrice.length() > 0) {
                        edtSalePrice.setText(getProductDetails.salePrice);
                    } else {
                        edtSalePrice.setText("");
                    }

                    if (getProductDetails.description != null && getProductDetails.description.length() > 0) {
                        // Html.fromHtml turns the stored HTML into styled text; on save,
                        // getText().toString() sends back only its plain text, without tags.
                        edtDescription.setText(Html.fromHtml(getProductDetails.description));
                    } else {
                        edtDescription.setText("");
                    }

                    if (getProductDetails.weight != null && getProductDetails.weight.length() > 0) {
                        edtWeight.setText(getProductDetails.weight);
                    } else {
                        edtWeight.setText("");
                    }

                    // Dates are shown only when present, as dd-MM-yyyy via formatDateTime; a
                    // missing date leaves the view's current text.
                    if (getProductDetails.dateOnSaleFrom != null && getProductDetails.dateOnSaleFrom.length() > 0) {
                        tvOnSalefrom.setText(formatDateTime(getProductDetails.dateOnSaleFrom));
                    }

                    if (getProductDetails.dateOnSaleTo != null && getProductDetails.dateOnSaleTo.length() > 0) {
                        tvOnSaleto.setText(formatDateTime(getProductDetails.dateOnSaleTo));
                    }

                    // Only the first image is shown. Its URL goes into ImageServerPath, so a save
                    // without a new pick skips the upload.
                    if (getProductDetails.images != null && getProductDetails.images.size() > 0) {
                        if (getProductDetails.images.get(0) != null) {
                            if (getProductDetails.images.get(0).src != null && !getProductDetails.images.get(0).src.isEmpty()) {
                                Glide.with(EditProductActivity.this).load(getProductDetails.images.get(0).src).error(R.drawable.no_image_available).into(ivAddImage);
                                ivDelete.setVisibility(View.VISIBLE);
                                ImageServerPath = getProductDetails.images.get(0).src;
                            } else
                                ivDelete.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (Request_TYPE.equalsIgnoreCase("updateProduct")) {
            // On failure the progress closes and the activity stays open with the user's edits.
            dismissProgress();
            if (status) {
                Toast.makeText(this, "Product Update successfully", Toast.LENGTH_SHORT).show();
                finish();
            }
        } else if (Request_TYPE.contains("image_upload")) {
            try {
                Gson gson = new Gson();
                UploadImageResponse uploadImageResponse = gson.fromJson(Response, new TypeToken<UploadImageResponse>() {
                }.getType());
                // The upload result feeds straight into the product update; if parsing fails or
                // guid is missing, the update is not sent, the progress closes and an error shows.
                uploadedImageUrl = uploadImageResponse.guid.raw;
                getSelectedData();
            } catch (Exception e) {
                e.printStackTrace();
                dismissProgress();
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds a fresh bottom sheet each time, listing spinnerData with the stored selectedPosition
     * preselected.
     */
    private void displayTypeDialog() {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_spinner, null);
        RecyclerView rv_type = sheetView.findViewById(R.id.rv_type);
        RegularTextView tv_done = sheetView.findViewById(R.id.tv_done);
        RegularTextView tv_cancel = sheetView.findViewById(R.id.tv_cancel);
        productTypeAdapter = new ProductTypeAdapter(this);
        rv_type.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv_type.setAdapter(productTypeAdapter);
        rv_type.setNestedScrollingEnabled(false);
        productTypeAdapter.addAll(spinnerData);
        productTypeAdapter.setSelectedPosition(selectedPosition);
        bottomSheetDialog.setContentView(sheetView);
        bottomSheetDialog.show();

        // Cancel leaves selectedPosition and tvType unchanged; only Done copies the adapter's
        // choice into both.
        tv_done.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
            selectedPosition = productTypeAdapter.getSelectedPosition();
            // For example, choosing index 3 shows "Variable", which getSelectedData later sends as
            // "variable".
            tvType.setText(spinnerData.get(selectedPosition));
        });

        tv_cancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    @OnClick({R.id.iv_addImage, R.id.iv_back, R.id.iv_delete, R.id.ll_onSalefrom, R.id.ll_onSaleto, R.id.tv_Type, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_addImage:
                checkpermissons();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_delete:
                removeImage();
                break;
            case R.id.ll_onSalefrom:
                datePicker(tvOnSalefrom);
                break;
            case R.id.ll_onSaleto:
                datePicker(tvOnSaleto);
                break;
            case R.id.tv_Type:
                displayTypeDialog();
                break;
            case R.id.tv_save:
                // The save has three outcomes: with no image, a toast shows and nothing is sent;
                // with a server URL, the update is sent at once; with a local path, the image is
                // uploaded first and the update follows from the upload reply.
                if (ImageServerPath != null && ImageServerPath.isEmpty()) {
                    Toast.makeText(this, "Please select Image", Toast.LENGTH_SHORT).show();
                } else if (ImageServerPath != null && !ImageServerPath.isEmpty()) {
                    // A remote image is already on the server; a local one has to be uploaded first
                    if (ImageServerPath.contains("http")) {
                        getSelectedData();
                    } else {
                        uploadImage();
                    }
                }
                break;
        }
    }

    public void checkpermissons() {
        // Both the camera and the storage permission must be granted before the source chooser
        // opens; if either is missing, a request is made instead.
        if (ContextCompat.checkSelfPermission(EditProductActivity.this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(EditProductActivity.this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestpermission();
        } else {
            SelectImage();
        }
    }

    public void requestpermission() {
        // The explanatory dialog appears only when the system reports that a rationale is due for
        // storage; otherwise both permissions are requested directly.
        if (ActivityCompat.shouldShowRequestPermissionRationale(EditProductActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new AlertDialog.Builder(EditProductActivity.this)
                    .setTitle("Camera Permission")
                    .setMessage("This permission is needed For Photos")
                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ActivityCompat.requestPermissions(EditProductActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, CAPTURE_IMAGE);
                        }
                    })
                    .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancel opens this app's system settings page, where permissions can
                            // be granted by hand; FLAG_ACTIVITY_NEW_TASK starts it as a separate
                            // task.
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    })
                    .create()
                    .show();
        } else {
            ActivityCompat.requestPermissions(EditProductActivity.this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, MULTIPLE_PERMISSION);
        }
    }


    /**
     * Sends the picked file with the "image_upload" tag; the progress shown here stays up until
     * Response either sends the update or reports failure.
     */
    private void uploadImage() {
        try {
            // With no picked file, nothing is sent and no progress appears.
            if (ImageFile != null) {
                CommanAPI commanAPI = new CommanAPI("image_upload", this);
                showProgress("");
                commanAPI.uploadFile(ImageFile);
            }
        } catch (Exception e) {
            Log.e(TAG, "uploadImage: " + e.getMessage());
        }
    }

    /**
     * Clearing ImageServerPath makes the next save stop at the "Please select Image" toast;
     * ImageFile and uploadedImageUrl are left as they were.
     */
    private void removeImage() {
        Glide.with(EditProductActivity.this).load(R.drawable.ic_add).error(R.drawable.no_image_available).into(ivAddImage);
        ivDelete.setVisibility(View.GONE);
        ImageServerPath = "";
    }

    private void getSelectedData() {
        // This progress is dismissed by the "updateProduct" branch of Response.
        showProgress("");
        ProductName = edtName.getText().toString();
        // Lower-cased before sending, so "Grouped" is sent as "grouped".
        ProductType = tvType.getText().toString().toLowerCase();
        RegularPrice = edtRegularPrice.getText().toString();
        SalePrice = edtSalePrice.getText().toString();
        Description = edtDescription.getText().toString();
        Weight = edtWeight.getText().toString();
        DateFrom = tvOnSalefrom.getText().toString();
        DateTo = tvOnSaleto.getText().toString();

        Map<String, String> parms = new HashMap<>();
        parms.put(Constant.consumer_key, "YOUR_CONSUMER_KEY");
        parms.put(Constant.consumer_secret, "YOUR_CONSUMER_SECRET");

        CommanAPI commanAPI = new CommanAPI("updateProduct", EditProductActivity.this);
        JSONObject parent = new JSONObject();
        try {
            parent.put("name", ProductName);
            parent.put("type", ProductType);
            parent.put("regular_price", RegularPrice);
            parent.put("sale_price", SalePrice);
            parent.put("description", Description);
            parent.put("weight", Weight);
            // sendDateTime turns the shown d-M-yyyy text into the timestamp form; text that does
            // not parse, such as an empty view, is sent as an empty string.
            parent.put("date_on_sale_from", sendDateTime(DateFrom));
            parent.put("date_on_sale_to", sendDateTime(DateTo));

            // uploadedImageUrl is filled only by a finished upload, so editing without choosing a
            // new photo sends no "images" key and leaves the server-side images as they are.
            if (!uploadedImageUrl.isEmpty()) {
                JSONObject image = new JSONObject();
                image.put("src", uploadedImageUrl);
                JSONArray images = new JSONArray();
                images.put(image);
                parent.put("images", images);
            }

            Log.e(TAG, parent.toString());

            // Here the key and secret are written straight into the query string, and the JSON
            // body goes as the PUT payload.
            commanAPI.getPUTResponse("https://shop.example/wp-json/wc/v3/products/" + productID + "?"
                    + Constant.consumer_key + "=YOUR_CONSUMER_KEY" + "&" + Constant.consumer_secret + "=YOUR_CONSUMER_SECRET", parent.toString());

        } catch (Exception e) {
            Log.e("exception = 1", e.getMessage());
        }
    }

    /**
     * Opens a date dialog starting at today; setMinDate stops earlier days from being picked.
     */
    void datePicker(TextView tv) {
        Calendar cldr = Calendar.getInstance();
        int day = cldr.get(Calendar.DAY_OF_MONTH);
        int month = cldr.get(Calendar.MONTH);
        int year = cldr.get(Calendar.YEAR);
        // monthOfYear is zero-based, hence the +1. Fields are not zero-padded, so day 5 in month
        // index 2 gives "5-3-" plus the year, which sendDateTime still parses.
        DatePickerDialog picker = new DatePickerDialog(this, (view, year1, monthOfYear, dayOfMonth) -> tv.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year1), year, month, day);
        picker.getDatePicker().setMinDate(cldr.getTimeInMillis());
        picker.show();
    }

    /**
     * Converts the server timestamp yyyy-MM-dd'T'HH:mm:ss to dd-MM-yyyy, dropping the time; text
     * that does not parse yields "".
     */
    public String formatDateTime(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date date = null;
        String output = "";

        try {
            date = inputFormat.parse(dateString);

            SimpleDateFormat outputFormat = new SimpleDateFormat("dd-MM-yyyy");
            output = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Reverses formatDateTime: dd-MM-yyyy becomes yyyy-MM-dd'T'00:00:00 in the default time zone,
     * since the parsed date carries no time; an empty or unparsable string returns "".
     */
    public String sendDateTime(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        String output = "";

        try {
            date = inputFormat.parse(dateString);

            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            output = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Shows a custom dialog offering camera, gallery or cancel; setCancelable(false) means only
     * one of those three buttons closes it.
     */
    private void SelectImage() {
        final Dialog dialog = new Dialog(EditProductActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog);
        final RegularTextView tvTakePhoto = dialog.findViewById(R.id.camera);
        final RegularTextView tvGallery = dialog.findViewById(R.id.gallery);
        final RegularTextView tvCancel = dialog.findViewById(R.id.cancel);
        tvTakePhoto.setOnClickListener(v -> {
            dialog.dismiss();
            // Without an output Uri, the camera returns only a small bitmap in the "data" extra,
            // which onActivityResult reads.
            Intent in = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
            startActivityForResult(in, CAPTURE_IMAGE);
        });
        tvGallery.setOnClickListener(v -> {
            dialog.dismiss();
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), SELECT_IMAGE);
        });
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Gallery results need a non-null Uri; the full-size bitmap is then read through the
        // content resolver.
        if (requestCode == SELECT_IMAGE && resultCode == RESULT_OK && null != data && data.getData() != null) {
            Uri selectedImage = data.getData();
            Bitmap bitmap = null;
            try {
                bitmap = MediaStore.Images.Media.getBitmap(EditProductActivity.this.getContentResolver(), selectedImage);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // If the bitmap could not be read, CreateFile returns null and the image stays as it was.
            File photo = CreateFile(bitmap);
            if (photo == null) {
                return;
            }
            Glide.with(EditProductActivity.this).load(photo.getAbsolutePath()).error(R.drawable.no_image_available).into(ivAddImage);
            ivDelete.setVisibility(View.VISIBLE);
            ImageFile = photo;
            ImageServerPath = photo.getAbsolutePath();

        } else if (requestCode == CAPTURE_IMAGE && resultCode == RESULT_OK) {
            // The camera branch takes the thumbnail from the "data" extra and passes it through
            // the same CreateFile path as the gallery.
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            File photo = CreateFile(thumbnail);
            Glide.with(EditProductActivity.this).load(photo.getAbsolutePath()).error(R.drawable.no_image_available).into(ivAddImage);
            ivDelete.setVisibility(View.VISIBLE);
            // ImageFile is the file to upload; ImageServerPath holds its local path, which lacks
            // "http" and so forces an upload on save.
            ImageFile = photo;
            ImageServerPath = photo.getAbsolutePath();
        }
    }

    /**
     * Writes the bitmap to a cache JPEG at quality 100, then lets Compressor produce a smaller
     * copy, which is what gets returned.
     */
    File CreateFile(Bitmap bitmap) {
        File compressedFile = null;
        // A null bitmap returns null and creates no file.
        if (bitmap != null) {
            // The name uses whole seconds, so two picks within the same second share one file;
            // createNewFile then keeps the existing file, and it is overwritten below.
            File file = new File(getCacheDir(), "temp" + System.currentTimeMillis() / 1000 + ".jpg");
            try {
                file.createNewFile();

                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                byte[] bitmapdata = bos.toByteArray();

                try (FileOutputStream fos = new FileOutputStream(file)) {
                    fos.write(bitmapdata);
                    fos.flush();
                }
            } catch (IOException e) {
                // If writing fails, null is returned; if only the compression fails,
                // compressedFile also stays null.
                e.printStackTrace();
                return null;
            }

            try { compressedFile = new Compressor(EditProductActivity.this).compressToFile(file); } catch (IOException e) { e.printStackTrace(); }
        }
        return compressedFile;
    }
}
