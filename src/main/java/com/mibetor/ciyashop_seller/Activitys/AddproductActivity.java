package com.mibetor.ciyashop_seller.Activitys;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mibetor.ciyashop_seller.BaseActivity;
import com.mibetor.ciyashop_seller.CustomView.EditText.RegularEditText;
import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;

public class AddproductActivity extends BaseActivity {
    ImageView ivBack;
    RegularTextView tv_title;
    RegularEditText edt_name;
    RegularTextView tv_Type;
    RegularEditText edt_RegularPrice;
    RegularEditText edt_SalePrice;
    RegularEditText edt_Description;
    RegularEditText edt_weight;
    RegularEditText edt_Qty;
    LinearLayout ll_onSalefrom;
    LinearLayout ll_onSaleto;
    RegularTextView tv_onSalefrom;
    RegularTextView tv_onSaleto;
    ImageView iv_addImage;
    RecyclerView rv_addImage;
    CheckBox cb_purchasable;
    CheckBox cb_instock;
    CheckBox cb_shippingReq;
    CheckBox cb_soldIndividual;
    CheckBox cb_manageStock;
    RegularTextView tv_save;

    public void onViewClicked(View view) {
    }
}
