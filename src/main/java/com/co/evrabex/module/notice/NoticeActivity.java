/*
 * Shows a screen with two switches whose on/off states are kept in shared preferences under the
 * keys "isNotice1" and "isNotice2". initView reads each stored flag, defaulting to false when none
 * is saved, and sets the matching switch. It then attaches listeners that write every later toggle
 * back. The back icon closes the screen, and the loading and message callbacks do nothing.
 */
package com.co.evrabex.module.notice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.base.BaseActivity;
import com.co.evrabex.util.SPUtil;

public class NoticeActivity extends BaseActivity {

    @BindView(R.id.switchBtn1)
    Switch switchBtn1;
    @BindView(R.id.switchBtn2)
    Switch switchBtn2;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_notice;
    }

    /**
     * No dependencies are injected for this screen, so there is no presenter behind it.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        boolean isNotice1 = (boolean) SPUtil.get(this, "isNotice1", false);
        boolean isNotice2 = (boolean) SPUtil.get(this, "isNotice2", false);
        switchBtn1.setChecked(isNotice1);
        switchBtn2.setChecked(isNotice2);

        // Listeners are attached only after setChecked, so restoring the saved state does not
        // cause a write-back of the value just read.
        switchBtn1.setOnCheckedChangeListener((compoundButton, isCheck) -> SPUtil.putAndApply(this, "isNotice1", isCheck));
        switchBtn2.setOnCheckedChangeListener((compoundButton, isCheck) -> SPUtil.putAndApply(this, "isNotice2", isCheck));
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

    }

    @OnClick(R.id.ivBack)
    void back() {
        finish();
    }

}
