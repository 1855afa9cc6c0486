/*
 * Shows a fading consent dialog with OK and cancel buttons, reported to a listener as 0 and 1. Its
 * text carries two tappable, highlighted titles that open the agreement and privacy pages in
 * WebViewActivity. The constructor stores the context and sets the layout. onViewCreated then
 * binds tv_content and the buttons and builds the styled text in initDeal, which needs tv_content
 * to be bound first.
 */
package com.co.evrabex.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.co.evrabex.R;
import com.co.evrabex.module.web.WebViewActivity;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class PopupPrivate extends BasePopupWindow {

    public interface OnItemClickListener {
        void item(int position);
    }

    /**
     * Kept for the link clicks, which cast it to Activity; a context that is not an Activity fails
     * there with ClassCastException.
     */
    private Context mContext;
    private OnItemClickListener onItemsClickListener;

    public void setOnItemsClickListener(OnItemClickListener onitemclick) {
        this.onItemsClickListener = onitemclick;
    }

    @BindView(R.id.tv_content)
    TextView tv_content;

    @Override
    public void onViewCreated(View contentView) {
        ButterKnife.bind(this, contentView);
        initDeal();
    }

    public PopupPrivate(Context context) {
        super(context);
        mContext = context;
        setContentView(R.layout.popup_private);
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

    /**
     * Reports 0 without dismissing. The listener must be set before any button is tapped.
     */
    @OnClick(R.id.btn_ok)
    void ok() {
        onItemsClickListener.item(0);
    }

    @OnClick(R.id.btn_cancel)
    void cancel() {
        dismiss();
        onItemsClickListener.item(1);
    }

    /**
     * The character offsets are fixed to this string. 15 to 21 covers the six characters of the
     * first bracketed title, from its opening 《 through its closing 》, and 22 to 28 covers the
     * second. Editing the text before or inside the titles needs new offsets. Each range gets a
     * colour span and a click span.
     */
    private void initDeal() {
        String cancel = "当您使用本App前，请仔细阅读《用户协议》和《隐私政策》了解我们对您个人信息的处理规则以及申请权限的目的。\n感谢您信任并使用源生园！\n源生园个人信息保护指引！";
        SpannableString spannableString = new SpannableString(cancel);
        //设置高亮样式一
        ForegroundColorSpan fclickSpan1 = new ForegroundColorSpan(Color.parseColor("#8CA5FF")); //设置高亮颜色
        spannableString.setSpan(fclickSpan1, 15, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);   //设置高亮文本的位置
        ClickableSpan clickSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Opens the base WebViewActivity.url with userAgreement appended; the privacy link
                // below does the same with userPrivacy.
                WebViewActivity.startActivity((Activity) mContext, WebViewActivity.url + "userAgreement", "用户协议", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Keeps the highlight colour but removes the default link underline.
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickSpan1, 15, 21, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        ForegroundColorSpan fclickSpan2 = new ForegroundColorSpan(Color.parseColor("#8CA5FF")); //设置高亮颜色
        spannableString.setSpan(fclickSpan2, 22, 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);   //设置高亮文本的位置
        ClickableSpan clickSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startActivity((Activity) mContext, WebViewActivity.url + "userPrivacy", "隐私政策", true);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickSpan2, 22, 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        tv_content.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明，否则会一直出现高亮
        // Without LinkMovementMethod the text view would not pass taps to the ClickableSpans.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setText(spannableString);
    }
}
