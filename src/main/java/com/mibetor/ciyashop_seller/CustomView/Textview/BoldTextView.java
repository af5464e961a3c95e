/*
 * A text view that keeps the typeface its XML attributes give it and forces the bold style.
 */
package com.mibetor.ciyashop_seller.CustomView.Textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class BoldTextView extends AppCompatTextView {
    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // getTypeface() returns the face already set from the attributes, so only the style
        // changes.
        setTypeface(getTypeface(), Typeface.BOLD);
    }
}
