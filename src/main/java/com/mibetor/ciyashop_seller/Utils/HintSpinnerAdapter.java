/*
 * Subclasses supply only getLabelFor; the adapter adds the gray hint row and the black item rows,
 * for both the closed spinner and its drop-down.
 */
package com.mibetor.ciyashop_seller.Utils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows a hint in row 0 ahead of the given items, so item i sits in row i + 1; HintSpinner maps
 * the rows back to the items' own positions.
 */
public abstract class HintSpinnerAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final String hint;

    public HintSpinnerAdapter(Context context, List<T> items, String hint) {
        this.context = context;
        this.items = items;
        this.hint = hint;
    }

    public abstract String getLabelFor(T item);

    @Override
    public int getCount() {
        // One more than the list, for the hint; an empty list still gives one row, the hint.
        return items.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Row 0 has no item and returns null; row 3 returns items.get(2).
        return position == 0 ? null : items.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        // The row number is used as the id, so the hint's id is 0 and the items' ids start at 1.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return label(position, convertView, parent, android.R.layout.simple_spinner_item);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return label(position, convertView, parent, android.R.layout.simple_spinner_dropdown_item);
    }

    private View label(int position, View convertView, ViewGroup parent, int layout) {
        // Reuses convertView when one is given, on the assumption that it is a TextView from the
        // same layout.
        TextView view = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(position == 0 ? hint : getLabelFor(items.get(position - 1)));
        // The colour is set on every call, because a recycled view may have shown the other kind
        // of row.
        view.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);
        return view;
    }
}
