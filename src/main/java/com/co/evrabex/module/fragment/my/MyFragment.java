/*
 * Shows the user's avatar, name and masked mobile number from the UserBeanX stored under
 * "userInfo", and opens a page for each tapped row, mostly WebViewActivity with a relative path
 * and a title. The llShop section is shown only for type 1. It is first set from the stored user
 * in initView. It is then set from the server result each time the fragment becomes visible, when
 * setUserVisibleHint asks MyPresenter for data and the presenter calls back into
 * getData(UserBean). Errors arrive through showErrorMsg as a toast, while the loading and message
 * callbacks do nothing.
 */
package com.co.evrabex.module.fragment.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.co.evrabex.R;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseFragment;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.di.component.DaggerMyFragmentComponent;
import com.co.evrabex.di.module.MyFragmentModule;
import com.co.evrabex.module.setting.SettingActivity;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.util.SPUtil;
import com.co.evrabex.widget.GlideRoundTransform;

import java.util.HashMap;

public class MyFragment extends BaseFragment<MyPresenter> implements MyContract.View {
    @BindView(R.id.ivAvatar)
    ImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.llShop)
    LinearLayout llShop;

    /**
     * Builds the Dagger component from the app-wide component and a MyFragmentModule holding this
     * fragment, then injects into it. setUserVisibleHint calls mPresenter, so this has to have run
     * before the fragment turns visible.
     */
    @Override
    protected void initInject() {
        DaggerMyFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .myFragmentModule(new MyFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the user saved under the "userInfo" key; the stored object has to be a UserBeanX
        // or the cast throws ClassCastException.
        UserBean.DataBean.UserBeanX user = (UserBean.DataBean.UserBeanX) SPUtil.getSerializableEntity(getActivity(), "userInfo");
        llShop.setVisibility(user.getType() == 1 ? View.VISIBLE : View.GONE);

    }

    @Override
    protected void lazyLoad() {
        // The header is filled from the stored user, not from the network result, so it shows what
        // was last saved under "userInfo".
        UserBean.DataBean.UserBeanX user = (UserBean.DataBean.UserBeanX) SPUtil.getSerializableEntity(getActivity(), "userInfo");

        // Any exception in the Glide chain, such as from a missing avatar object, is caught and
        // printed, and ivAvatar keeps its previous image.
        try {
            Glide.with(getContext())
                    .load(user.getAvatar().getUrl())
                    .transform(new CenterCrop(), new GlideRoundTransform(getContext(), 200))
                    .into(ivAvatar);

        } catch (Exception e) {
            e.printStackTrace();
        }

        tvName.setText("" + user.getName());
        String mobile = user.getMobile();
        try {
            // Characters 3 to 6 become stars, e.g. "12345678901" becomes "123****8901"; a
            // 5-character number "12345" becomes "123****" because replace trims the end to the
            // length. A null or under-3-character number throws, is caught, and tvMobile is left
            // unchanged.
            mobile = new StringBuffer(mobile).replace(3, 7, "****") + "";
            tvMobile.setText("" + mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // An empty map is sent every time visibility turns true; the reply only updates llShop
            // through getData(UserBean).
            mPresenter.getData(new HashMap<>());
        }
    }

    /**
     * All 18 listed ids arrive here. ivSetting opens SettingActivity, and every other id opens
     * WebViewActivity with its own fixed path and title.
     */
    @OnClick({R.id.ivSetting, R.id.llWaitPlay, R.id.llWaitShip, R.id.llWaitReceipt, R.id.llFinish, R.id.llCancel,
            R.id.llUtilLand, R.id.llUtilLivestock, R.id.llUtilFruit, R.id.llUtilAddress, R.id.llUtilIssue, R.id.llUtilMerchant,
            R.id.llShopMoney, R.id.llShopProduce,R.id.llShopLand, R.id.llShopLivestock, R.id.llShopFruit, R.id.llShopVideo
    })
    void click(View view) {
        switch (view.getId()) {
            case R.id.ivSetting:
                //设置
                SettingActivity.startActivity(getActivity());
                break;

            // The five order rows differ only in the type query value, 0 through 4.
            case R.id.llWaitPlay://待支付
                WebViewActivity.startActivity(getActivity(), "order?type=0", "待支付");
                break;
            case R.id.llWaitShip://待发货
                WebViewActivity.startActivity(getActivity(), "order?type=1", "待发货");

                break;
            case R.id.llWaitReceipt://待收货
                WebViewActivity.startActivity(getActivity(), "order?type=2", "待收货");
                break;
            case R.id.llFinish://已完成
                WebViewActivity.startActivity(getActivity(), "order?type=3", "已完成");
                break;
            case R.id.llCancel://已取消
                WebViewActivity.startActivity(getActivity(), "order?type=4", "已取消");
                break;

            // The three purchase rows share the MyBuyProduct path and differ only by the type
            // value.
            case R.id.llUtilLand://我的土地
                WebViewActivity.startActivity(getActivity(), "MyBuyProduct?type=Land", "我的土地");
                break;
            case R.id.llUtilLivestock://我的畜牧
                WebViewActivity.startActivity(getActivity(), "MyBuyProduct?type=Animal", "我的畜牧");
                break;
            case R.id.llUtilFruit://我的果树
                WebViewActivity.startActivity(getActivity(), "MyBuyProduct?type=Orchard", "我的果树");
                break;
            case R.id.llUtilAddress://收货地址
                WebViewActivity.startActivity(getActivity(), "Address?a=a", "收货地址");

                break;
            case R.id.llUtilIssue://常见问题
                WebViewActivity.startActivity(getActivity(), "Question?a=a", "常见问题");

                break;
            case R.id.llUtilMerchant://商家入驻
                WebViewActivity.startActivity(getActivity(), "Merchant?a=a", "商家入驻");

                break;
            case R.id.llShopMoney://余额提现
                WebViewActivity.startActivity(getActivity(), "BusinessCenter?a=a", "余额提现");

                break;
            case R.id.llShopProduce://农产品
                WebViewActivity.startActivity(getActivity(), "MyCenterGood?a=a", "农产品");

                break;
            case R.id.llShopLand://我的土地
                WebViewActivity.startActivity(getActivity(), "MyCenterLand?a=a", "我的土地");

                break;
            case R.id.llShopLivestock://我的畜牧
                WebViewActivity.startActivity(getActivity(), "MyCenterAnimal?a=a", "我的畜牧");

                break;
            case R.id.llShopFruit://我的果树
                WebViewActivity.startActivity(getActivity(), "MyCenterTree?a=a", "我的果树");

                break;
            case R.id.llShopVideo://我的视频
                WebViewActivity.startActivity(getActivity(), "MyCenterVideo?a=a", "我的视频");

                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void showErrorMsg(String message) {
        // MyPresenter sends every error here except HTTP 401.
        showToast(message);
    }

    @Override
    public void getData(UserBean bean) {
        // Same type == 1 rule as initView, but read from the freshly fetched bean, so a type
        // changed on the server updates the section.
        llShop.setVisibility(bean.getData().getType() == 1 ? View.VISIBLE : View.GONE);

    }
}
