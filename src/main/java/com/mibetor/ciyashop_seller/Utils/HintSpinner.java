package com.mibetor.ciyashop_seller.Utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner for a HintSpinnerAdapter: it shows the hint until the user chooses, tells its listener
 * nothing is selected while the hint shows, and passes each item's position in the adapter's list.
 */
public class HintSpinner extends AppCompatSpinner {
    public HintSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Row 0 is the hint, so choosing it is reported as no selection.
                if (position == 0) {
                    listener.onNothingSelected(parent);
                } else {
                    // Rows shift down by one, but id passes through unchanged. With
                    // HintSpinnerAdapter, row 3 gives position 2 and id 3.
                    listener.onItemSelected(parent, view, position - 1, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }
}
