/*
 * Lets a signed-in user reset the password using a verification code. initView reads the stored
 * user's mobile number, masks its middle digits for display, and prepares a 60-second countdown.
 * Tapping get-code asks the presenter to send a "resetPwd" code, and the countdown starts only
 * after the server reports success. Commit checks both inputs, then sends mobile, code and
 * password. The presenter calls result, which closes the screen when the response code is 0.
 */
package com.co.evrabex.module.password;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.di.component.DaggerPasswordActivityComponent;
import com.co.evrabex.di.module.PasswordActivityModule;
import com.co.evrabex.util.SPUtil;

import java.util.HashMap;
import java.util.Map;

public class PasswordActivity extends BaseActivity<PasswordPresenter> implements PasswordContract.View {

    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etCode)
    EditText etCode;
    @BindView(R.id.etPassword)
    EditText etPassword;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    /**
     * Countdown that locks the get-code button. It is created in initView and cancelled in
     * onDestroy.
     */
    private TimeCount mTimeCount;

    /**
     * mobile comes from the stored profile. code and password are refreshed from the input fields
     * by isEmpty on each commit tap.
     */
    private String mobile;
    private String code;
    private String password;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, PasswordActivity.class));
    }


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_password;
    }

    @Override
    protected void initInject() {
        DaggerPasswordActivityComponent
                .builder()
                .appComponent(App.getAppComponent())
                .passwordActivityModule(new PasswordActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 60 * 1000 gives 60000 ms in total, with one tick every 1000 ms, so the label counts down
        // in whole seconds.
        mTimeCount = new TimeCount(60 * 1000, 1000);
        mobile = ((UserBean.DataBean.UserBeanX) SPUtil.getSerializableEntity(this, "userInfo")).getMobile();
        try {
            // Masks characters 4 to 7, so "13812345678" becomes "138****5678". A null number, or
            // one shorter than three characters, throws here; the catch logs it and tvMobile keeps
            // its layout text.
            StringBuffer stringBuffer = new StringBuffer(mobile);
            stringBuffer.replace(3, 7, "****");
            tvMobile.setText(stringBuffer + "");
        } catch (Exception e) {
            e.printStackTrace();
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
    public void showErrorMsg(String errorMsg) {
        showToast(errorMsg);
    }

    @OnClick({R.id.tvGetCode, R.id.btnCommit, R.id.ivBack})
    void click(View view) {
        switch (view.getId()) {
            case R.id.tvGetCode:
                // The code request carries the full, unmasked mobile number, not the masked text
                // shown on screen.
                Map<String, String> params0 = new HashMap<>();
                params0.put("mobile", mobile);
                params0.put("type", "resetPwd");
                mPresenter.getCode(params0);
                break;
            case R.id.btnCommit:
                // The request is sent only when isEmpty returns true, which means both trimmed
                // fields are filled. isEmpty also stores the values in code and password for the
                // map below.
                if (isEmpty()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("mobile", mobile);
                    params.put("code", code);
                    params.put("password", password);
                    mPresenter.commit(params);
                }
                break;
            case R.id.ivBack:
                finish();
                break;
        }
    }

    @Override
    public void result(ResultData data) {
        // Success here is judged by a response code of 0: it confirms and closes the screen. Any
        // other code shows the server's message and leaves the screen open.
        if (data.getCode() == 0) {
            showToast("密码修改成功");
            finish();
        } else {
            showToast(data.getMessage());
        }
    }

    @Override
    public void getCode(ResultData data) {
        if (data.isIsSuccess()) {
            showToast("验证码发送成功");
            // The countdown starts only after a confirmed send, so a failed request leaves the
            // button enabled for another try.
            mTimeCount.start();
        } else {
            showToast(data.getMessage());
        }
    }

    /**
     * Returns true when both trimmed inputs are non-empty. Otherwise it shows a toast for the
     * first empty one, checking the code before the password, and returns false. In every case it
     * updates the code and password fields first.
     */
    private boolean isEmpty() {
        code = etCode.getText().toString().trim();
        password = etPassword.getText().toString().trim();

        if (code.length() == 0) {
            showToast("请输入验证码");
            return false;
        }
        if (password.length() == 0) {
            showToast("请输入密码");
            return false;
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks so they don't update the views after the activity is
        // destroyed.
        if (mTimeCount != null)
            mTimeCount.cancel();
    }

    /**
     * A non-static inner class, so its callbacks can reach tvGetCode directly.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the original label, re-enables the button and brings back the active text
            // colour.
            tvGetCode.setText("获取验证码");
            tvGetCode.setEnabled(true);
            tvGetCode.setTextColor(Color.parseColor("#24CF82"));
        }


        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick keeps the button disabled and shows the seconds left, using integer
            // division: 42300 ms left shows "42s后重发".
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "s后重发");
            tvGetCode.setTextColor(Color.parseColor("#999999"));
        }
    }
}
