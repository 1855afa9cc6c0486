/*
 * Signs a user in by phone number with either an SMS code or a password, and skips the screen when
 * a token is already stored. Two tabs switch which input row is visible, and that visibility later
 * decides whether the code or the password is sent. Code requests and logins go through the
 * presenter, which answers with getCode or userInfo. A successful login stores the token and user,
 * then opens Main and closes this screen.
 */
package com.co.evrabex.module.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.di.component.DaggerLoginActivityComponent;
import com.co.evrabex.di.module.LoginActivityModule;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.web.WebViewActivity;
import com.co.evrabex.util.RegexUtils;
import com.co.evrabex.util.SPUtil;
import com.co.evrabex.widget.ShadowDrawable;

import java.util.HashMap;
import java.util.Map;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.tvLoginCode)
    TextView tvLoginCode;
    @BindView(R.id.vLoginCode)
    View vLoginCode;
    @BindView(R.id.tvLoginPwd)
    TextView tvLoginPwd;
    @BindView(R.id.vLoginPwd)
    View vLoginPwd;
    @BindView(R.id.rlPwd)
    RelativeLayout rlPwd;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.ivPwdIsShow)
    ImageView ivPwdIsShow;
    @BindView(R.id.etLoginMobile)
    EditText etLoginMobile;
    @BindView(R.id.etLoginPwd)
    EditText etLoginPwd;
    @BindView(R.id.etLoginCode)
    EditText etLoginCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    /**
     * Created in initView and cancelled in onDestroy, so it stops updating tvCode once the screen
     * is gone.
     */
    private TimeCount mTimeCount;
    @BindView(R.id.rlMobile)
    RelativeLayout rlMobile;
    @BindView(R.id.cb_login)
    CheckBox cb_login;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInject() {
        DaggerLoginActivityComponent
                .builder()
                .appComponent(App.getAppComponent())
                .loginActivityModule(new LoginActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Any non-empty stored token counts as signed in. finish does not return from initView, so
        // the listeners below are still set up.
        if (!((String) SPUtil.get(this, "token", "")).equals("")) {
            Main.startActivity(this);
            finish();
        }
        // Code tab: shows rlMobile and hides rlPwd. isEmpty and the login tap both test rlMobile's
        // visibility, so this toggle picks the login method.
        tvLoginCode.setOnClickListener(view -> {
            tvLoginCode.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            tvLoginPwd.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            tvLoginCode.setTextColor(Color.parseColor("#000000"));
            tvLoginPwd.setTextColor(Color.parseColor("#A6A6A6"));
            vLoginCode.setVisibility(View.VISIBLE);
            vLoginPwd.setVisibility(View.INVISIBLE);
            rlMobile.setVisibility(View.VISIBLE);
            rlPwd.setVisibility(View.GONE);
        });

        // Password tab: the mirror of the code tab; with rlMobile hidden, login sends the password
        // instead of a code.
        tvLoginPwd.setOnClickListener(view -> {
            tvLoginPwd.setTextColor(Color.parseColor("#000000"));
            tvLoginCode.setTextColor(Color.parseColor("#A6A6A6"));
            tvLoginPwd.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
            tvLoginCode.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
            vLoginPwd.setVisibility(View.VISIBLE);
            vLoginCode.setVisibility(View.INVISIBLE);
            rlPwd.setVisibility(View.VISIBLE);
            rlMobile.setVisibility(View.GONE);
        });

        // isShowPwd starts true, so the first tap sets it false, shows so_icon and makes the field
        // plain text; the next tap restores the password input type and invisible_icon.
        ivPwdIsShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowPwd = !isShowPwd;
                ivPwdIsShow.setImageResource(isShowPwd ? R.mipmap.invisible_icon : R.mipmap.so_icon);
                etLoginPwd.setInputType(isShowPwd ? (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT) : InputType.TYPE_CLASS_TEXT);
            }
        });
        tvCode.setOnClickListener(view -> {
            // Reads the number here instead of using isEmpty, so a code can be requested without
            // the agreement box ticked; the request type is always login.
            mMobile = etLoginMobile.getText().toString().trim();
            if (!RegexUtils.isMobile(mMobile)) {
                showToast("手机号格式不正确");
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("mobile", mMobile);
                map.put("type", "login");
                mPresenter.getCode(map);
            }

        });
        // One map serves every login tap; clear drops the code or password left from an earlier
        // attempt, so only one of the two is sent.
        Map<String, String> map = new HashMap<>();
        btnLogin.setOnClickListener(view -> {
            // isEmpty returns true only when every check passes, and it also refreshes mMobile,
            // mCode and mPassword, so it must run before the map is filled.
            if (isEmpty()) {
                map.clear();
                map.put("mobile", mMobile);
                if (rlMobile.getVisibility() == View.VISIBLE) {
                    map.put("code", mCode);
                } else {
                    map.put("password", mPassword);
                }
                mPresenter.login(map);
            }
        });
        ShadowDrawable.setShadowDrawable(etLoginCode, Color.parseColor("#FFFFFF"), 20, Color.parseColor("#14000000"), 20, 0, 0);
        ShadowDrawable.setShadowDrawable(etLoginPwd, Color.parseColor("#FFFFFF"), 20, Color.parseColor("#14000000"), 20, 0, 0);
        ShadowDrawable.setShadowDrawable(etLoginMobile, Color.parseColor("#FFFFFF"), 20, Color.parseColor("#14000000"), 20, 0, 0);

        // 60000 ms in 1000 ms steps, so onTick runs about once a second and shows the remaining
        // whole seconds.
        mTimeCount = new TimeCount(60000, 1000);

        addOnClickListener();
    }

    boolean isShowPwd = true;

    @Override
    public void getCode(ResultData data) {
        // The countdown starts only after the server reports success; on failure the server's
        // message is shown and tvCode stays usable.
        if (data.isIsSuccess()) {
            showToast("验证码获取成功");
            mTimeCount.start();
        } else {
            showToast(data.getMessage());
        }
    }


    @Override
    public void userInfo(UserBean bean) {
        Log.e("用户信息", bean.toString());
        // Only code 0 counts as success; any other code is ignored here.
        if (bean.getCode() == 0) {
            String token = bean.getData().getAccess_token();
            UserBean.DataBean.UserBeanX user = bean.getData().getUser();
            // initView checks this saved token on the next launch to skip the screen.
            SPUtil.putAndApply(this, "token", token);
            SPUtil.putSerializableEntity(this, "userInfo", user);
            Main.startActivity(this);
            finish();
        }
    }

    @Override
    public void showErrorMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String msg) {

    }

    /**
     * Trimmed field text, stored by isEmpty just before a login (mMobile also by the code button).
     */
    private String mCode;
    private String mMobile;
    private String mPassword;

    private void addOnClickListener() {
        // The span offsets below index into this exact string: characters 9 to 14 are the first
        // bracketed title and 16 to 23 the second, with exclusive ends. Changing the text means
        // recounting them.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("我已阅读并同意使用《用户协议》和《用户隐私政策》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.e("用户协议", "----");
                // The page address is WebViewActivity.url with userAgreement appended; the final
                // true is passed on unchanged.
                WebViewActivity.startActivity(LoginActivity.this, WebViewActivity.url + "userAgreement", "用户协议",true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Log.e("用户隐私", "----");
                WebViewActivity.startActivity(LoginActivity.this, WebViewActivity.url + "userPrivacy", "隐私政策", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

        // Each link gets both a click span and a colour span over the same range.
        builder.setSpan(clickableSpan1, 9, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
// 文字显示完整颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#24CF82")), 9, 15, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(clickableSpan2, 16, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
// 文字显示完整颜色
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#24CF82")), 16, 24, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // A transparent highlight hides the tap flash, and LinkMovementMethod is what lets the
        // ClickableSpan onClick methods receive taps.
        tvLogin.setHighlightColor(Color.TRANSPARENT);
        tvLogin.setMovementMethod(LinkMovementMethod.getInstance());
        tvLogin.setText(builder);
    }


    /**
     * Checks in order: agreement box, phone format, then the code or password for the visible row;
     * the first failure shows a toast and returns false.
     */
    private boolean isEmpty() {
        if (!cb_login.isChecked()) {
            showToast("请阅读并勾选同意用户协议和用户隐私政策");
            return false;
        }
        // Fields are read only after the agreement check, so an unticked box leaves the values
        // from the previous attempt in place.
        mMobile = etLoginMobile.getText().toString().trim();
        mCode = etLoginCode.getText().toString().trim();
        mPassword = etLoginPwd.getText().toString().trim();
        if (!RegexUtils.isMobile(mMobile)) {
            showToast("手机号格式不正确");
            return false;
        }
        if (rlMobile.getVisibility() == View.VISIBLE) {
            if (mCode.length() == 0) {
                showToast("请输入验证码");
                return false;
            }
        } else {
            if (mPassword.length() == 0) {
                showToast("请输入密码");
                return false;
            }
        }
        return true;
    }


    /**
     * Drives the resend label: onTick disables it and shows the seconds left, and onFinish enables
     * it again with its first text and colour.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            tvCode.setText("获取验证码");
            tvCode.setEnabled(true);
            tvCode.setTextColor(Color.parseColor("#24CF82"));
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvCode.setEnabled(false);
            // Integer division rounds down: 59400 ms left shows 59s.
            tvCode.setText(millisUntilFinished / 1000 + "s后重发");
            tvCode.setTextColor(Color.parseColor("#999999"));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @OnClick(R.id.ivBack)
    void click() {
        finish();
    }
}
