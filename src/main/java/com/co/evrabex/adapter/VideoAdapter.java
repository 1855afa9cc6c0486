/*
 * Binds video posts into item_video rows, each holding a GSY video player whose source, thumbnail
 * and controls are set on every bind, and whose text comes from one of four product kinds chosen
 * by the post's product type. The same branch builds a detail route containing a product id, and
 * the details button passes that route to the OnItemClickListener given to the constructor,
 * leaving navigation to the caller.
 */
package com.co.evrabex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.co.evrabex.R;
import com.co.evrabex.bean.VideoBean;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.List;

public class VideoAdapter extends BaseQuickAdapter<VideoBean.DataBeanX.DataBean, BaseViewHolder> implements LoadMoreModule  {

    /**
     * Set once by the constructor and called on every details click, so it must be non-null by the
     * time a row is tapped.
     */
    private OnItemClickListener onItemClickListener;

    public VideoAdapter(List<VideoBean.DataBeanX.DataBean> data, OnItemClickListener itemClickListener) {
        super(R.layout.item_video,data);
        onItemClickListener = itemClickListener;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @NonNull VideoBean.DataBeanX.DataBean item) {
        final StandardGSYVideoPlayer videoPlayer = holder.getView(R.id.video);

        String url = item.getMedia().getUrl();
        // The player is pointed at this item's media URL on each bind, so a recycled row never
        // keeps the previous video's source.
        videoPlayer.setUp(url, true, "");

        videoPlayer.setShowPauseCover(true);
        // Tag and play position are reset on each bind so they match the row's current adapter
        // position after recycling.
        videoPlayer.setTag("VideoAdapter");
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getBackButton().setVisibility(View.GONE);
        videoPlayer.setPlayPosition(holder.getAdapterPosition());
        // A new ImageView is made per bind and Glide loads the poster into it center-cropped
        // before it becomes the player's thumbnail.
        ImageView imageView = new ImageView(getContext());
        Glide.with(getContext()).load(item.getPoster().getUrl()).centerCrop().into(imageView);
        videoPlayer.setThumbImageView(imageView);

        String type = "";
        // The switch needs a non-null product type. Each case builds a route such as
        // "LandDetail?id=42" and fills title, description, price and button text; Land and Animal
        // read the nested object, Orchard reads the product itself, and Agricultural takes id,
        // title and description from the nested object but price from the product. Any other type
        // leaves the route empty and sets no text.
        switch (item.getProductType()){
            case "Land"://标的
                type = "LandDetail?id="+item.getProduct().getLand().getId();
                holder.setText(R.id.tvTitle,item.getProduct().getLand().getTitle())
                        .setText(R.id.tvDesc,"简介:"+item.getProduct().getLand().getDesc())
                        .setText(R.id.tvPrice,"¥"+item.getProduct().getLand().getPrice())
                        .setText(R.id.tvDeatil,"查看详情");
                break;
            case "Animal":
                type = "AnimalDetail?id="+item.getProduct().getAnimal().getId();
                holder.setText(R.id.tvTitle,item.getProduct().getAnimal().getTitle())
                        .setText(R.id.tvDesc,"简介:"+item.getProduct().getAnimal().getDesc())
                        .setText(R.id.tvPrice,"¥"+item.getProduct().getAnimal().getPrice())
                        .setText(R.id.tvDeatil,"查看详情");
                break;
            case "Orchard"://果树
                type = "TreeDetail?id="+item.getProduct().getId();
                holder.setText(R.id.tvTitle,item.getProduct().getTitle())
                        .setText(R.id.tvDesc,"简介:"+item.getProduct().getDesc())
                        .setText(R.id.tvPrice,"¥"+item.getProduct().getPrice())
                        .setText(R.id.tvDeatil,"查看详情");
                break;
            case "Agricultural":
                type = "goodDetail?id="+item.getProduct().getAgricultural().getId();
                holder.setText(R.id.tvTitle,item.getProduct().getAgricultural().getTitle())
                        .setText(R.id.tvDesc,"简介:"+item.getProduct().getAgricultural().getDesc())
                        .setText(R.id.tvPrice,"¥"+item.getProduct().getPrice())
                        .setText(R.id.tvDeatil,"查看详情");
                break;
        }
        // Copied into an effectively final local because the lambda cannot capture type, which the
        // switch reassigns.
        String finalType = type;
        holder.getView(R.id.tvDeatil).setOnClickListener(view->{
            // Sends the route and the fixed button label, not the product's title.
            onItemClickListener.item(finalType,"查看详情");
        });
    }

    /**
     * Callback for the details button: type is the route built in convert, e.g.
     * "AnimalDetail?id=7", and title is the button label.
     */
    public interface OnItemClickListener{
        void item(String type,String title);
    }
}
