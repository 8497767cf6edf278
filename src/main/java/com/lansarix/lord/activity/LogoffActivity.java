/*
 * Shows the first account-cancellation screen. Two dynamic texts, keyed "acount_cancel_rights" and
 * "acount_cancel_condition", are fetched, and each is shown in its own section as a title plus one
 * tip row per line. The next-step control starts unclickable and is enabled and restyled only
 * while the acknowledgement checkbox is checked; nextStep then routes to the path declared by
 * LogoffAssetsActivity.
 */
package com.lansarix.lord.activity;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityLogoffBinding;

@Route(path = "/app/logoff_activity", name = "账号注销")
public class LogoffActivity extends BaseDataBindingActivity<BasePresenter2, ActivityLogoffBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoff;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    public void initViews() {
        // Starts disabled until the user ticks the checkbox; the listener set up by
        // initAgreementListener is what turns it on and off.
        binding.nextStepText.setClickable(false);

        initAgreementListener();

        // The two requests are independent, so the top and bottom sections can fill in either
        // order; a failed request leaves its section empty.
        presenter.getDynamicText(new ConfigCallback() {
            @Override
            public void onSuccess(String data, String tag) {
                DynamicTxtBean bean = JSON.parseObject(data, DynamicTxtBean.class);
                fillTipSection(bean, binding.topContentLayout, binding.titleTopText);
            }

            @Override
            public void onFailure(String message) {

            }
        }, "acount_cancel_rights");

        presenter.getDynamicText(new ConfigCallback() {
            @Override
            public void onSuccess(String data, String tag) {
                DynamicTxtBean bean = JSON.parseObject(data, DynamicTxtBean.class);
                fillTipSection(bean, binding.bottomContentLayout, binding.titleBottomText);
            }

            @Override
            public void onFailure(String message) {

            }
        }, "acount_cancel_condition");
    }

    /*
       Logoff tips section
     */
    private void fillTipSection(DynamicTxtBean bean, LinearLayout layout, TextView titleView) {
        // The content is split on newline characters into one row per line; e.g. "A\nB" yields two
        // rows A and B, and split drops trailing empty lines.
        String contString = bean.getContent();
        titleView.setText(bean.getTitle());

        String[] contVs = contString.split("\\n");
        if (contVs.length > 0) {
            for (int i = 0; i < contVs.length; i++) {
                TextView textView = new TextView(this);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // The top margin is in raw pixels, unlike the 5 dp drawable padding that
                // DensityUtils converts.
                params.setMargins(0, 10, 0, 0);
                textView.setLayoutParams(params);

                textView.setText(contVs[i]);
                textView.setTextColor(getResources().getColor(R.color.day_night_color_666));
                textView.setTextSize(16);

                Drawable drawable = getResources().getDrawable(R.drawable.ic_logoff_content_tip);
                // setCompoundDrawables draws with the drawable's existing bounds, so setBounds
                // must run first or the icon has zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(5.0f));
                textView.setGravity(Gravity.LEFT);
                textView.setLineSpacing(10, 1);

                // Rows are only appended, never cleared, so each successful load adds to whatever
                // the layout already holds.
                layout.addView(textView);
            }
        }
    }

    private void initAgreementListener() {
        binding.understandCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Clickability and background change together, so the button looks enabled exactly
                // when it accepts clicks.
                binding.nextStepText.setClickable(isChecked);
                binding.nextStepText.setBackground(
                        isChecked ? getResources().getDrawable(R.drawable.purple_button_4dp) :
                                getResources().getDrawable(R.drawable.day_night_cancel_account_btn_background_4dp));
            }
        });
    }

    // next step button click listener
    public void nextStep(View view) {
        //跳转到下一页
        NavigationUtils.navigateToPath(this, "/app/logoff_assets_activity");
    }
}
