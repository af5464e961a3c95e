/*
 * A plain AppCompat text view that XML layouts can inflate through its two-argument constructor;
 * it adds no behaviour.
 */
package com.mibetor.ciyashop_seller.CustomView.Textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RegularTextView extends AppCompatTextView {
    public RegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
