/*
 * Binds paged fruit listings into item_fruit rows: the first carousel image as a cropped, rounded
 * cover, then title, category, cycle, city and price, plus a marker for platform-owned items.
 * Implementing LoadMoreModule lets the BaseQuickAdapter library attach its load-more behavior.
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
import com.co.evrabex.bean.FruitBean;
import com.co.evrabex.widget.GlideRoundTransform;

import java.util.List;

public class FruitAdapter extends BaseQuickAdapter<FruitBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule  {

    public FruitAdapter(List<FruitBean.DataBeanX.DataBean> data) {
        super(R.layout.item_fruit,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FruitBean.DataBeanX.DataBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);

        // Stays empty when the carousel is null or has no entries, so a row without images still
        // binds all of its text.
        String cover = "";
        if(item.getCarousel() != null && !item.getCarousel().isEmpty()) {
            cover = item.getCarousel().get(0).getUrl();
        }
        Glide.with(getContext()).load(cover).transform(new CenterCrop(), new GlideRoundTransform(getContext(), 5)) .into(ivCover);

        // Appending "" turns getCircle() into a String so the text overload of setText is used;
        // the price gets a ¥ prefix, e.g. 12.5 shows as ¥12.5.
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvVariety,item.getCategory())
                .setText(R.id.tvCycle,item.getCircle()+"")
                .setText(R.id.tvLocation,item.getCity())
                .setText(R.id.tvPrice,"¥"+item.getPrice());
        // INVISIBLE keeps the marker's space in the row for non-platform items.
        helper.getView(R.id.tvMe).setVisibility(item.isIsPlatform()? View.VISIBLE:View.INVISIBLE);
    }

}
