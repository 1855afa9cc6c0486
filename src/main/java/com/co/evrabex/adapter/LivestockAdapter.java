/*
 * Binds livestock listings into the shared item_fruit layout with the same cover, text and marker
 * logic as FruitAdapter, and also sets row padding by position so the last row sits flush. Padding
 * is written on every bind, so a recycled view always ends with the value for its current position
 * rather than the one from its previous item.
 */
package com.co.evrabex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.co.evrabex.R;
import com.co.evrabex.bean.LivestockBean;
import com.co.evrabex.widget.GlideRoundTransform;

import java.util.List;

public class LivestockAdapter extends BaseQuickAdapter<LivestockBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule {

    public LivestockAdapter(List<LivestockBean.DataBeanX.DataBean> data) {
        super(R.layout.item_fruit,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LivestockBean.DataBeanX.DataBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);

        // Empty unless the carousel has at least one entry; only the first image becomes the
        // cover.
        String cover = "";
        if(item.getCarousel() != null && !item.getCarousel().isEmpty()) {
            cover = item.getCarousel().get(0).getUrl();
        }
        Glide.with(getContext()).load(cover).transform(new CenterCrop(), new GlideRoundTransform(getContext(), 5)) .into(ivCover);

        // getCircle() is appended to "" so setText receives a String; the price is shown with a ¥
        // prefix.
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvVariety,item.getCategory())
                .setText(R.id.tvCycle,item.getCircle()+"")
                .setText(R.id.tvLocation,item.getCity())
                .setText(R.id.tvPrice,"¥"+item.getPrice());
        // GONE here, unlike FruitAdapter's INVISIBLE on the same layout, removes the marker's
        // space for non-platform items.
        helper.getView(R.id.tvMe).setVisibility(item.isIsPlatform()? View.VISIBLE:View.GONE);

        // Only the last row loses its padding; a recycled row gets item_fruit's 10dp back.
        if(helper.getAdapterPosition() == getData().size()-1) {
            // For a list of 8 items only position 7 reaches this branch.
            helper.itemView.setPadding(0, 0, 0, 0);
        } else {
            // Converts 10dp to pixels: density 2.0 gives 20px and 3.0 gives 30px; the int cast
            // truncates, e.g. 2.625 gives 26.25 and then 26.
            int padding = (int) (10 * getContext().getResources().getDisplayMetrics().density);
            helper.itemView.setPadding(padding, padding, padding, padding);
        }
    }

}
