/*
 * Drops a list under a header view to pick either a product filter or a sort order, then reports
 * the choice as a query value. The constructor fills the labels by type and picks the header's
 * name text and triangle icon. onViewCreated binds the list and handles taps, and onShowing and
 * onDismiss restyle the header to show whether the list is open or closed. Label order in mList
 * must match the value arrays index for index.
 */
package com.co.evrabex.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.co.evrabex.R;
import com.co.evrabex.adapter.FilterAdapter;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.Direction;
import razerdp.util.animation.ScaleConfig;

public class ProductPopup extends BasePopupWindow {

    public interface OnItemClickListener {
        void item(int type, String content);
    }

    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.filterRv)
    RecyclerView mRecyclerView;
    private FilterAdapter mAdapter;
    private List<String> mList = new ArrayList<>();
    private TextView tvName;
    private ImageView ivTriangle;
    /**
     * Values sent for the three filter labels, indexed by list position.
     */
    private String[] product = {"", "1", "0"};
    /**
     * Values sent for the five sort labels, indexed by list position, each a field and a direction
     * separated by a comma.
     */
    private String[] def = {"", "price,desc", "price,asc", "sales,desc", "sales,asc"};
    private OnItemClickListener onItemClickListener;
    private int type; // 1 0


    /**
     * The passed view is the header holding both name/arrow pairs. Type 1 takes the first pair,
     * and any other type takes the second.
     */
    public ProductPopup(Context context, int type, OnItemClickListener onItemClickListener, View view) {
        super(context);
        this.onItemClickListener = onItemClickListener;
        setContentView(R.layout.popup_product);
        this.type = type;
        if (type == 1) {
            mList.add("全部商品");
            mList.add("自营");
            mList.add("非自营");
            tvName = view.findViewById(R.id.tvName1);
            ivTriangle = view.findViewById(R.id.ivTriangle1);
        } else {
            mList.add("默认排序");
            mList.add("价格降序");
            mList.add("价格升序");
            mList.add("库存降序");
            mList.add("库存升序");
            tvName = view.findViewById(R.id.tvName2);
            ivTriangle = view.findViewById(R.id.ivTriangle2);
        }
    }

    /**
     * Colours the header name and points the arrow up while the list is open; onDismiss restores
     * the other colour and the downward arrow.
     */
    @Override
    public void onShowing() {
        super.onShowing();
        tvName.setTextColor(Color.parseColor("#24CF82"));
        ivTriangle.setImageResource(R.mipmap.triangle_top_icon);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        tvName.setTextColor(Color.parseColor("#343434"));
        ivTriangle.setImageResource(R.mipmap.triangle_bottom_icon);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        ButterKnife.bind(this, contentView);
        mAdapter = new FilterAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mAdapter);

        // Marks the tapped row, sends the value at the same index, copies the row label into the
        // header name, then closes. For example, with a type other than 1, tapping position 2
        // sends price,asc.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mAdapter.setPosition(position);
            mAdapter.notifyDataSetChanged();
            onItemClickListener.item(type, type == 1 ? product[position] : def[position]);
            tvName.setText(mAdapter.getData().get(position));
            dismiss();
        });

        // A tap on llContent itself closes the popup without reporting a choice.
        llContent.setOnClickListener(v -> dismiss());
    }

    @Override
    protected Animation onCreateShowAnimation() {
        // Scales in from the top edge downward, and the dismiss animation reverses this, so the
        // list opens like a drop-down.
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().from(Direction.TOP).to(Direction.BOTTOM))
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withScale(new ScaleConfig().from(Direction.BOTTOM).to(Direction.TOP))
                .toDismiss();
    }

    private Animation createTranslateAnimation(float fromXValue, float toXValue, float fromYValue, float toYValue) {

        // Offsets are fractions of the animated view's own size. The animation runs for 500 ms and
        // slows toward the end.
        Animation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromXValue, Animation.RELATIVE_TO_SELF, toXValue, Animation.RELATIVE_TO_SELF, fromYValue, Animation.RELATIVE_TO_SELF, toYValue);
        trans.setDuration(500);
        trans.setInterpolator(new DecelerateInterpolator());
        return trans;
    }
}
