/*
 * Shows the payment screen for one order and drives payment through WeChat or Alipay. initView
 * reads the order id from the launching URL and asks the presenter for the order details.
 * getOrderDetail fills in the price and starts a countdown of whatever remains of 45 minutes since
 * the order was created. Tapping a row picks the channel, and the pay button sends the request.
 * pay() then hands the server's reply either to the WeChat SDK or to an Alipay task on a worker
 * thread, whose result comes back through mHandler. A successful payment, or the countdown running
 * out, closes this screen and the WebViewActivity instance through the static instance field.
 */
package com.co.evrabex.module.play;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.co.evrabex.R;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.bean.OrderDetailBean;
import com.co.evrabex.bean.PlayInfoBean;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.di.component.DaggerPayActivityComponent;
import com.co.evrabex.di.module.PayActivityModule;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.util.CommonUtils;
import com.co.evrabex.util.PayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 支付界面
 */
public class PayActivity extends BaseActivity<PayPresenter> implements PayContract.View {
    /**
     * Set in initView and read by the static paySuccess and by TimeCount.onFinish, which have no
     * other reference to the screen; a later PayActivity overwrites it.
     */
    private static PayActivity instance;
    @BindView(R.id.rlWxPay)
    RelativeLayout rlWxPay;
    @BindView(R.id.ivWx)
    ImageView ivWx;
    @BindView(R.id.rlAliPay)
    RelativeLayout rlAliPay;
    @BindView(R.id.ivAli)
    ImageView ivAli;
    // 1 = 微信支付, 2 = 支付宝
    private int payType = 1;
    // The channel of the last pay request, which its reply is paid with.
    private int payChannel = 1;
    @BindView(R.id.tvPrice1)
    TextView tvPrice1;
    @BindView(R.id.tvPrice2)
    TextView tvPrice2;
    @BindView(R.id.tvTime1)
    TextView tvTime1;
    @BindView(R.id.tvTime2)
    TextView tvTime2;
    /**
     * Milliseconds left to pay, computed in getOrderDetail; it stays null if the creation time
     * fails to parse.
     */
    private Long time;
    /**
     * Kept so onDestroy can cancel it; it is null until order details arrive and parse.
     */
    private TimeCount mTimeCount;
    /**
     * Order id parsed from the launch URL; it is static because the static paySuccess builds the
     * order detail path from it.
     */
    private static int id;

    /**
     * The URL must carry a numeric orderid query value, or initView fails to parse it.
     */
    public static void startActivity(Activity activity, String url) {
        Intent intent = new Intent(activity, PayActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    private IWXAPI wxapi;

    @Override
    protected void initView(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra("url");
        String orderId = CommonUtils.getValueByName(url, "orderid");
        // A non-numeric orderid makes parseInt throw NumberFormatException, so no details are ever
        // requested.
        id = Integer.parseInt(orderId);
        Log.e("订单id", "" + orderId);
        // The WeChat API object is created and registered before any pay reply can arrive, because
        // pay() sends its request through it.
        wxapi = WXAPIFactory.createWXAPI(this, null);
        wxapi.registerApp("YOUR_WECHAT_APP_ID");
        instance = this;
        // The reply comes back through getOrderDetail, which sets the price and the countdown.
        mPresenter.getOrderDetail("" + orderId);
    }

    @Override
    protected void initInject() {
        // Builds the component around this activity as the contract's view, so the injected
        // PayPresenter calls back into this screen.
        DaggerPayActivityComponent.builder().appComponent(App.getAppComponent()).payActivityModule(new PayActivityModule(this))
                .build().inject(this);
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_play;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String content) {

    }

    @Override
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }


    /**
     * Called with the server's payment parameters, which are for the channel that was sent in the
     * pay request, even if another row was tapped since.
     */
    @Override
    public void pay(PlayInfoBean data) {
        PlayInfoBean.DataBean info = data.getData();
        Log.e("微信支付", info.toString());
        if (payChannel == 1) {
            PayReq request = new PayReq();
            request.appId = info.getAppId();
            request.partnerId = info.getPartnerId();
            request.prepayId = info.getPrepayid();
            request.packageValue = info.getPackageValue();
            request.nonceStr = info.getNonceStr();
            request.timeStamp = info.getTimeStamp();
            request.sign = info.getSign();
            wxapi.sendReq(request);
        } else {
            final String orderInfo = info.getOrderString();   // 订单信息
            Runnable payRunnable = new Runnable() {

                @Override
                public void run() {
                    PayTask alipay = new PayTask(PayActivity.this);
                    // payV2 waits for the payment to finish, so it runs on a new thread rather
                    // than the main thread.
                    Map<String, String> result = alipay.payV2(orderInfo, true);

                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = result;
                    // The result map is posted to mHandler so that reading it and finishing
                    // screens happen on the handler's thread instead of this worker.
                    mHandler.sendMessage(msg);
                }
            };

            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }

    }

    /**
     * Created along with the activity on the main thread, so handleMessage runs there; it only
     * ever receives the Alipay result message, so msg.what is not checked.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            @SuppressWarnings("unchecked")
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultInfo = payResult.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (resultInfo.equals("9000")) {
                paySuccess();
            } else {
                showToast("支付失败");
            }
        }
    };

    @Override
    public void getOrderDetail(ResultData<OrderDetailBean> data) {
        Log.e("订单信息", data.getData().toString());
        OrderDetailBean info = data.getData();
        // "12.50" gives "12" and ".50"; a whole amount such as "12" has no decimal part to show.
        String[] strings = info.getTotalAmount().split("\\.");
        tvPrice1.setText(strings[0]);
        tvPrice2.setText(strings.length > 1 ? "." + strings[1] : "");
        // The creation time is read as yyyy-MM-dd HH:mm:ss in the device's default time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d1;
        try {
            d1 = simpleDateFormat.parse(info.getCreatedAt());
            long currentTimeMillis = System.currentTimeMillis();
                time = (currentTimeMillis - d1.getTime());
            // Remaining is 45 minutes minus elapsed: an order created 10 minutes ago has 600,000
            // ms elapsed, leaving 2,700,000 - 600,000 = 2,100,000 ms, a 35:00 countdown; an order
            // older than 45 minutes gives a negative value.
            time = (45*60*1000)-time;
            Log.e("订单剩余时间", time + "---");
            // Ticks once a second; onTick updates the two time fields and onFinish closes the
            // screens.
            mTimeCount = new TimeCount(time, 1000);
            mTimeCount.start();
            Log.e("时间戳", "" + time);
        } catch (ParseException e) {
            // If the date fails to parse, no countdown starts and mTimeCount stays null.
            e.printStackTrace();
        }
    }

    /**
     * 订单剩余支付时间倒计时
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Time ran out: both the web page and this screen close, with no move to order
            // details.
            WebViewActivity.instance.finish();
            instance.finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            // The division is on longs and already truncates; for 2,099,000 ms it gives s = 2099,
            // which is minute 34 and second 59.
            int s = (int) Math.floor(millisUntilFinished / 1000);

            String minute = (int) Math.floor(s / 60) + "";
            String second = s % 60 + "";
            // Left-pads to two digits: "00" + "5" is "005" and substring(1) gives "05", while "00"
            // + "34" is "0034" and substring(2) gives "34".
            minute = ("00" + minute).substring(minute.length());
            second = ("00" + second).substring(second.length());
            tvTime1.setText(minute);
            tvTime2.setText(second);

        }

    }

    /**
     * 支付成功
     */
    public static void paySuccess() {
        // finish() only schedules the close, so instance can still serve as the context that opens
        // the order detail page below.
        WebViewActivity.instance.finish();
        instance.finish();
        WebViewActivity.startActivity(instance, "orderDetail?id=" + id, "待发货");
    }

    @OnClick({R.id.rlWxPay, R.id.rlAliPay, R.id.btnPay, R.id.ivBack})
    void click(View view) {
        switch (view.getId()) {
            case R.id.rlWxPay:
            case R.id.rlAliPay:
                // Both rows share this branch; the chosen channel's icon is shown as selected and
                // the other as normal, so exactly one row looks picked.
                payType = view.getId() == R.id.rlWxPay ? 1 : 2;
                ivWx.setImageResource(payType == 1 ? R.mipmap.pay_select_icon : R.mipmap.pay_normal_icon);
                ivAli.setImageResource(payType == 2 ? R.mipmap.pay_select_icon : R.mipmap.pay_normal_icon);
                break;
            case R.id.btnPay:
                Map<String, String> map = new HashMap<>();
                // pay() decides between the WeChat and Alipay flows from the channel sent here.
                payChannel = payType;
                map.put("channel", payType == 1 ? "wechat" : "alipay");
                map.put("type", "app");
                Log.e("zhifu", map.toString());
                // The reply arrives in pay(PlayInfoBean), and a failure arrives in showErrorMsg.
                mPresenter.pay(id, map);
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from closing screens after this one is gone.
        super.onDestroy();
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }
}
