/*
 * Settings screen in which every tapped row reaches click, which finishes the screen, opens
 * another screen, shows the account-deletion popup or logs out. Confirming the popup reads the
 * stored user and sends its id through the presenter. The server's answer comes back to
 * accountLogout, which logs out on success or shows the server's message. logout clears the stored
 * values, starts login and closes both this screen and Main.
 */
package com.co.evrabex.module.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.app.App;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.bean.ResultData;
import com.co.evrabex.bean.UserBean;
import com.co.evrabex.di.component.DaggerSettingActivityComponent;
import com.co.evrabex.di.module.SettingActivityModule;
import com.co.evrabex.module.login.LoginActivity;
import com.co.evrabex.module.mian.Main;
import com.co.evrabex.module.notice.NoticeActivity;
import com.co.evrabex.module.password.PasswordActivity;
import com.co.evrabex.popup.PopupAccountLogout;
import com.co.evrabex.util.SPUtil;

/**
 * Settings: change password, notice switches, account deletion and logout.
 */
public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    /**
     * Static entry point, so other screens can open settings without building the Intent
     * themselves.
     */
    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initInject() {
        DaggerSettingActivityComponent
                .builder()
                .appComponent(App.getAppComponent())
                .settingActivityModule(new SettingActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @OnClick({R.id.ivBack, R.id.llPassword, R.id.llNotice, R.id.llAccountLogout, R.id.llLogout})
    void click(View view) {
        // The cases are the five ids bound to click; any other id matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llPassword:
                PasswordActivity.startActivity(this);
                break;
            case R.id.llNotice:
                NoticeActivity.startActivity(this);
                break;
            case R.id.llAccountLogout:
                // Confirm (0) deletes the stored user's account; cancel (1) only closes the popup,
                // which the popup does itself.
                PopupAccountLogout popup = new PopupAccountLogout(this);
                popup.setOnItemsClickListener(position -> {
                    // Only the confirm item acts here; any other position leaves the popup to
                    // handle itself.
                    if (position == 0) {
                        popup.dismiss();
                        // Read back from the Base64 serialized entry stored under "userInfo" and
                        // cast to the user type.
                        UserBean.DataBean.UserBeanX user = (UserBean.DataBean.UserBeanX) SPUtil.getSerializableEntity(this, "userInfo");
                        // Appending "" turns the id into the String the presenter takes; for
                        // example, id 42 becomes "42".
                        mPresenter.accountLogout(user.getId() + "");
                    }
                });
                popup.showPopupWindow();
                break;
            case R.id.llLogout:
                logout();
                break;
        }
    }

    @Override
    public void accountLogout(ResultData data) {
        // Only isIsSuccess decides the outcome; a false answer keeps the user logged in and shows
        // the server's message instead.
        if (data.isIsSuccess()) {
            logout();
        } else {
            showToast(data.getMessage());
        }
    }

    /**
     * Clears the stored token and user and goes back to login, closing Main, which is open beneath.
     */
    private void logout() {
        // SPUtil.clear empties the whole shared preferences file, not only the token and user
        // entries.
        SPUtil.clear(this);
        LoginActivity.startActivity(this);
        // Main is finished through its static instance, so it does not remain under the login
        // screen.
        Main.instance.finish();
        // This screen finishes last, after login has been started.
        finish();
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
        // Request errors from the presenter appear as a toast; the other feedback callbacks are
        // empty.
        showToast(errorMsg);
    }
}
