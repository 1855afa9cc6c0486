/*
 * Shows a fading confirm/cancel dialog and reports which button was tapped to one listener, as 0
 * for OK and 1 for cancel. Button clicks reach ok() and cancel() through the matching binding
 * class, which ButterKnife.bind attaches in onViewCreated after the layout is set.
 */
package com.co.evrabex.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.co.evrabex.R;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class PopupAccountLogout extends BasePopupWindow {

    public interface OnItemClickListener {
        void item(int position);
    }

    /**
     * Must be set before either button is tapped, because ok() and cancel() call it with no null
     * check.
     */
    private OnItemClickListener onItemsClickListener;

    public void setOnItemsClickListener(OnItemClickListener onitemclick) {
        this.onItemsClickListener = onitemclick;
    }

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
    }

    public PopupAccountLogout(Context context) {
        super(context);
        setContentView(R.layout.popup_account_logout);
    }

    /**
     * Reports 0 but leaves the popup open, so the listener decides whether to dismiss it.
     */
    @OnClick(R.id.btn_ok)
    void ok() {
        onItemsClickListener.item(0);
    }
    /**
     * Dismisses first, then reports 1.
     */
    @OnClick(R.id.btn_cancel)
    void cancel() {
        dismiss();
        onItemsClickListener.item(1);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.IN)
                .toShow();
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withAlpha(AlphaConfig.OUT)
                .toDismiss();
    }
}
