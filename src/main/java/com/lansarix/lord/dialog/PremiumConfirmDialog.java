/*
 * Shows an activity styled as a centered dialog for a PremiumErrorMsgBean read from the "content"
 * extra. Its premium message is drawn with colored ranges, and ranges in one specific color become
 * links to the territory contract screen. The two buttons change their text and action by the
 * message code. initData reads the bean, builds the views, then sizes the window to 4/5 of the
 * screen width. Code 541 leads to identity authentication, 542 leads to the contract screen, and
 * any other code only closes the dialog.
 */
package com.lansarix.lord.dialog;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPremiumConfirmBinding;
import com.lansarix.rx.beans.PremiumErrorMsgBean;

@Route(name = "溢价确认弹框", path = "/app/premium_confirm_dialog")
public class PremiumConfirmDialog extends BaseDataBindingActivity<BasePresenter2, DialogPremiumConfirmBinding> {

    private PremiumErrorMsgBean premiumErrorMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_premium_confirm;
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        super.overridePendingTransition(R.anim.normal_dialog_anim_in, R.anim.normal_dialog_anim_out);
    }

    @Override
    public void initData() {
        premiumErrorMsg = (PremiumErrorMsgBean) getIntent().getSerializableExtra("content");
        initDialogViews();
        setWindowSize();
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    private void initDialogViews() {
        // With no bean nothing is set up, including the click listeners, so neither button
        // responds.
        if (premiumErrorMsg == null) {
            return;
        }

        SpannableString ss = new SpannableString(premiumErrorMsg.getPremiumMessage());
        // LinkMovementMethod lets taps on the ClickableSpan ranges reach their onClick.
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        if (premiumErrorMsg.getColorDisplayVOS() != null && premiumErrorMsg.getColorDisplayVOS().size() > 0) {
            for (PremiumErrorMsgBean.HighLightBean h : premiumErrorMsg.getColorDisplayVOS()) {

                // Only highlights whose color string is exactly "#6997FF" get a click handler
                // (equals is case-sensitive); every highlight still gets a color span below.
                if (h.getColor().equals("#6997FF")) {
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Price follows sell type: 1 picks the territory price and any other
                            // value picks the diamond price. A contract id of 0 becomes an empty
                            // string, while 57 becomes "57". The status passed is
                            // premiumContractStatus minus 1, so 2 becomes 1.
                            NavigationUtils.toTerritoryContract(
                                    getUIContext(),
                                    premiumErrorMsg.getTerritory_id(),
                                    premiumErrorMsg.getSell_type() == 1 ? premiumErrorMsg.getTerritory_price() : premiumErrorMsg.getDiamond_price(),
                                    premiumErrorMsg.getSell_type(),
                                    premiumErrorMsg.getContract_id() == 0 ? "" : premiumErrorMsg.getContract_id() + "",
                                    premiumErrorMsg.getPremiumContractStatus() - 1,
                                    premiumErrorMsg.getTilex(),
                                    premiumErrorMsg.getTiley(),
                                    1,
                                    premiumErrorMsg.getStage() == 2 ? 1 : 0
                                    , 0
                            );
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            // Not calling super leaves the text color to the ForegroundColorSpan
                            // and removes the default link underline.
                            ds.setUnderlineText(false);
                        }
                    };
                    // The range is [index, index + length): index 4 with length 6 covers
                    // characters 4 to 9. An end beyond the text length makes setSpan throw.
                    ss.setSpan(clickableSpan, h.getIndex(), h.getIndex() + h.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // parse.
                ss.setSpan(new ForegroundColorSpan(Color.parseColor(h.getColor())), h.getIndex(), h.getIndex() + h.getLength(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.titleText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.titleText.setText(ss);
        // Code 541 gets the cancel and confirm labels; every other code, 542 included, gets the
        // disagree and sign labels.
        binding.cancelText.setText(premiumErrorMsg.getCode() == 541 ? getResources().getString(R.string.cancel) : getResources().getString(R.string.i_disagree));
        binding.confirmText.setText(premiumErrorMsg.getCode() == 541 ? getResources().getString(R.string.auth_dialog_confirm) : getResources().getString(R.string.to_sign));
        binding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches, and any other code, fall through to finish, so the dialog always
                // closes on confirm.
                if (premiumErrorMsg.getCode() == 541) {
                    NavigationUtils.startIdentityAuthentication(PremiumConfirmDialog.this, 2);
                } else if (premiumErrorMsg.getCode() == 542) {
                    // Unlike the link, the status here is 0 when premiumContractStatus is 1 and 1
                    // otherwise. The arguments just before and just after the stage value are 0
                    // and 1 here, against 1 and 0 in the link.
                    NavigationUtils.toTerritoryContract(
                            getUIContext(),
                            premiumErrorMsg.getTerritory_id(),
                            premiumErrorMsg.getSell_type() == 1 ? premiumErrorMsg.getTerritory_price() : premiumErrorMsg.getDiamond_price(),
                            premiumErrorMsg.getSell_type(),
                            premiumErrorMsg.getContract_id() == 0 ? "" : premiumErrorMsg.getContract_id() + "",
                            premiumErrorMsg.getPremiumContractStatus() == 1 ? 0 : 1,
                            premiumErrorMsg.getTilex(),
                            premiumErrorMsg.getTiley(),
                            0,
                            premiumErrorMsg.getStage() == 2 ? 1 : 0
                            , 1
                    );
                }
                finish();
            }
        });
    }

    /**
     * 设置弹窗的大小和屏幕的比例
     */
    private void setWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Integer division comes first: a 1080-pixel screen gives 216 * 4 = 864, and a 1084-pixel
        // screen also gives 216 * 4 = 864.
        params.width = ScreenUtils.getScreenWidth(this) / 5 * 4;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.normal_dialog_anim);
    }
}
