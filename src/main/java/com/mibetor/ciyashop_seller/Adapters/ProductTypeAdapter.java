/*
 * Keeps one selected index over a list of strings and redraws every row when that index changes.
 * The list is handed over whole through addAll. The selection changes either through a row click
 * or through setSelectedPosition.
 */
package com.mibetor.ciyashop_seller.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mibetor.ciyashop_seller.CustomView.Textview.RegularTextView;
import com.mibetor.ciyashop_seller.R;

import java.util.List;

/**
 * Single-choice list of type names, where a radio button or its label selects a row.
 * RecyclerView.NO_POSITION means nothing is chosen.
 */
public class ProductTypeAdapter extends RecyclerView.Adapter<ProductTypeAdapter.ProductTypeViewHolder> {

    Context context;
    private List<String> list;
    private int selectedPosition = RecyclerView.NO_POSITION;

    public ProductTypeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ProductTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addproduct_type,parent,false);
        return new ProductTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductTypeViewHolder holder, int position) {

        // Each row's tag holds its adapter position, which the shared click handler reads back.
        // The check state is recomputed on every bind so that reused holders do not keep a stale
        // tick.
        holder.rd_Type.setChecked(position == selectedPosition);
        holder.rd_Type.setTag(position);
        holder.tv_Type.setTag(position);
        holder.rd_Type.setOnClickListener(this::itemCheckChanged);
        holder.tv_Type.setOnClickListener(this::itemCheckChanged);

        holder.tv_Type.setText(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws all rows.
     */
    public void addAll(List<String> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position){
        selectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition(){
        // With nothing chosen this reports 0, so callers get the first type as the default and
        // cannot tell that apart from the first row being picked.
        return selectedPosition != RecyclerView.NO_POSITION ? selectedPosition : 0;
    }

    private void itemCheckChanged(View v) {
        // A full refresh is needed because the previously checked row must be unchecked too. For
        // example, moving from row 2 to row 5 redraws both rows.
        selectedPosition = (Integer) v.getTag();
        notifyDataSetChanged();
    }

    public class ProductTypeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_TypeTitle)
        RegularTextView tv_Type;

        @BindView(R.id.rd_Type)
        RadioButton rd_Type;

        public ProductTypeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
