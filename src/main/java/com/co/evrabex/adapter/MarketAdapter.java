/*
 * Binds market goods into item_market rows: the first carousel image as a cropped, rounded cover,
 * the title, the price of the first SKU and a sold count, plus the platform marker. LoadMoreModule
 * lets the library append further pages.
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
import com.co.evrabex.bean.MarketBean;
import com.co.evrabex.widget.GlideRoundTransform;

import java.util.List;

public class MarketAdapter extends BaseQuickAdapter<MarketBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule  {

    public MarketAdapter(List<MarketBean.DataBeanX.DataBean> data) {
        super(R.layout.item_market,data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MarketBean.DataBeanX.DataBean item) {
        ImageView ivCover = helper.getView(R.id.ivCover);

        String cover = "";
        if(item.getCarousel() != null && !item.getCarousel().isEmpty()) {
            cover = item.getCarousel().get(0).getUrl();
        }
        Glide.with(getContext()).load(cover).transform(new CenterCrop(), new GlideRoundTransform(getContext(), 5)) .into(ivCover);

        // Default shown when there are no SKUs, producing "¥无"; otherwise only the first SKU's
        // price string is used, e.g. SKUs priced 9.9 and 19.9 show ¥9.9.
        String priceStr = "无";
        // The SKU list is read without a null check, so items must carry a non-null list.
        if(item.getSkus().size() != 0) {
            priceStr = item.getSkus().get(0).getPrice();
        }
        // The sold count follows the "已售" label as plain concatenated text.
        helper.setText(R.id.tvTitle,item.getTitle())
                .setText(R.id.tvPrice,"¥"+priceStr)
                .setText(R.id.tvSell,"已售"+item.getSales());
        // GONE removes the marker from the layout for non-platform items.
        helper.getView(R.id.tvMe).setVisibility(item.isIsPlatform()? View.VISIBLE:View.GONE);
    }

}
