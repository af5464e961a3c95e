/*
 * A plain AppCompat edit text that XML layouts can inflate through its two-argument constructor;
 * it adds no behaviour.
 */
package com.mibetor.ciyashop_seller.CustomView.EditText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class RegularEditText extends AppCompatEditText {
    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
