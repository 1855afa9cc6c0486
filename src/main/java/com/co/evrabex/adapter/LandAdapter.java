/*
 * Binds land listings into item_home rows: the first carousel image as a cropped, rounded cover,
 * the title, the description behind a "简介:" label and the price with a ¥ prefix. Platform-owned
 * items show the tvMe marker, and LoadMoreModule lets the library append further pages.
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
import com.co.evrabex.bean.LandBean;
import com.co.evrabex.widget.GlideRoundTransform;

import java.util.List;

public class LandAdapter extends BaseQuickAdapter<LandBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule  {

    public LandAdapter(List<LandBean.DataBeanX.DataBean> data) {
        super(R.layout.item_home,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LandBean.DataBeanX.DataBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);

        // Empty unless the carousel has at least one entry; only the first image is used.
        String cover = "";
        if(item.getCarousel() != null && !item.getCarousel().isEmpty()) {
            cover = item.getCarousel().get(0).getUrl();
        }
        Glide.with(getContext()).load(cover).transform(new CenterCrop(), new GlideRoundTransform(getContext(), 5)) .into(ivCover);

        // String concatenation prints "null" when a description or price is missing, e.g.
        // "简介:null".
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvDesc,"简介:"+item.getDesc())
                .setText(R.id.tvPrice,"¥"+item.getPrice());
        // GONE removes the marker from the layout for non-platform items.
        helper.getView(R.id.tvMe).setVisibility(item.isIsPlatform()? View.VISIBLE:View.GONE);
    }

}
