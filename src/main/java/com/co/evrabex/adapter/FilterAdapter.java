/*
 * Shows string rows in item_filter and highlights the one whose adapter position equals the stored
 * index, which starts at 0, so the first row is marked before any call.
 */
package com.co.evrabex.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.co.evrabex.R;

import java.util.List;

public class FilterAdapter extends BaseQuickAdapter<String, BaseViewHolder>{
    private int position = 0;
    public FilterAdapter(List<String> data) {
        super(R.layout.item_filter,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tvName = helper.getView(R.id.tvName);
        ImageView ivSelect = helper.getView(R.id.ivSelect);
        tvName.setText(item);
        // Text color and icon visibility follow the same position test, so a row scrolled back
        // into view is redrawn for the current selection; INVISIBLE keeps the icon's space in the
        // layout.
        tvName.setTextColor(Color.parseColor(position==helper.getAdapterPosition()?"#24cf82":"#343434"));
        ivSelect.setVisibility(position==helper.getAdapterPosition()?View.VISIBLE:View.INVISIBLE);
    }

    /**
     * Only stores the index; rows already on screen keep their old look until they are rebound.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}
