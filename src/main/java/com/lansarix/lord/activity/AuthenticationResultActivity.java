/*
 * Shows the outcome of an identity verification step, read from an AuthenticationResultBean passed
 * in the intent, and decides where the user goes next. initData picks one of two render paths. A
 * level 3 result with status 6 asks the presenter for configurable failure text and renders it
 * through showFailResult. Every other result goes through initView, which renders by status via
 * showResult and titles the top bar by level. The confirm button routes on the same status through
 * handleResultAction, and several branches read the static
 * IdentityAuthenticationActivity.fromType, so the outcome also depends on the value that field
 * holds at that moment.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.AuthenticationResultBean;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.ConfigCallback;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.TextFormatUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.ActivityAuthenticationResultBinding;
import com.lansarix.lord.event.AuthenticationResultEvent;
import com.lansarix.lord.presenter.AuthenticationResultPresenter;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/authentication_result_activity", name = "认证结果页面")
public class AuthenticationResultActivity extends BaseDataBindingActivity<AuthenticationResultPresenter, ActivityAuthenticationResultBinding> {

    /**
     * Read from the "authentication_result" extra; it stays null if the extra is absent, and then
     * nothing is rendered and the confirm button only closes the screen.
     */
    private AuthenticationResultBean authenticationResult;

    @Override
    public void initListeners() {
        super.initListeners();
        // Confirm dispatches on the result status; with no result there is nothing to route on, so
        // it just finishes.
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authenticationResult != null) {
                    handleResultAction(authenticationResult.status);
                } else {
                    finish();
                }
            }
        });

        // This button is made visible only for status 2 or 3 when fromType is 2 (see showResult);
        // it notifies listeners and closes without opening another screen.
        binding.btnSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new AuthenticationResultEvent());
                finish();
            }
        });
    }

    @Override
    public void initData() {
        authenticationResult = (AuthenticationResultBean) getIntent().getSerializableExtra("authentication_result");

        // 三级认证视频失败时，按配置获取失败文案
        if (authenticationResult != null && authenticationResult.level == 3 && authenticationResult.status == 6) {
            // The early return below skips initView, so in this case neither showResult nor the
            // level-based title runs; showFailResult sets the level 3 title itself.
            presenter.requestDynamicText(new ConfigCallback() {
                @Override
                public void onFailure(String error) {

                }

                @Override
                public void onSuccess(String scheme, String configJSONStr) {
                    // The text is parsed from the scheme argument, not configJSONStr; a null bean
                    // or empty contents list leaves the first content line as laid out.
                    DynamicTxtBean dynamicTxtBean = JSON.parseObject(scheme, DynamicTxtBean.class);
                    showFailResult(dynamicTxtBean);
                }
            }, "kyc_video_vertify_fail");
            return;
        }


        // Reached for every result except level 3 with status 6, including a null result, which
        // initView tolerates.
        initView();
    }

    @Override
    public void initViews() {
    }

    /**
     * Renders by status first, then titles the top bar by level; a level other than 1, 2 or 3
     * keeps the layout's default title.
     */
    private void initView() {
        if (authenticationResult != null) {
            showResult(authenticationResult);
            if (authenticationResult.level == 1) {
                binding.topbar.setTopbarTitleText(getResources().getString(R.string.auth_level_one));
            }else if (authenticationResult.level == 2) {
                binding.topbar.setTopbarTitleText(getResources().getString(R.string.auth_level_two));
            }else if (authenticationResult.level == 3) {
                binding.topbar.setTopbarTitleText(getResources().getString(R.string.level_3_authentication_title));
            }
        }
    }

    /**
     * Every branch falls through to the finish call at the end, so this screen always closes;
     * branches differ only in which event is posted and which screen is opened first. Example:
     * status 2 at level 1 posts AuthenticationResultEvent, reopens identity authentication with
     * the current fromType, then finishes, while status 2 at level 2 only posts the event. Status
     * 6 posts no event and opens the level three flow; unknown statuses post nothing.
     */
    private void handleResultAction(int status) {
        if(status == 1) {
            //Go back
            EventBus.getDefault().post(new AuthenticationResultEvent());
        } else if (status == 2) {

            if (authenticationResult.level == 1) {
                // The static fromType is read here and handed unchanged to the reopened identity
                // authentication screen.
                int fromType = IdentityAuthenticationActivity.fromType;
                EventBus.getDefault().post(new AuthenticationResultEvent());
                NavigationUtils.startIdentityAuthentication(this, fromType);
            }else {
                EventBus.getDefault().post(new AuthenticationResultEvent()); }

        } else if (status == 3) {

            if (authenticationResult.level == 1) {
                int fromType = IdentityAuthenticationActivity.fromType;
                EventBus.getDefault().post(new AuthenticationResultEvent());
                NavigationUtils.startIdentityAuthentication(this, fromType);
            }else {
                EventBus.getDefault().post(new AuthenticationResultEvent()); }

        } else if (status == 4) {
            //Jump to identity authentication activity
            EventBus.getDefault().post(new AuthenticationResultEvent());
            NavigationUtils.startIdentityAuthentication(this, IdentityAuthenticationActivity.fromType);

        } else if (status == 5) {
            EventBus.getDefault().post(new AuthenticationResultEvent());
        } else if (status == 6){
            NavigationUtils.toLevelThreeAuthentication(this);
        } else{
            finish();
        }
        finish();
    }

    /**
     * Maps status to icon, title, up to three content lines and button labels; statuses outside 1
     * to 5 change nothing. A content line is hidden or filled only when its size condition
     * matches, otherwise it keeps its layout text. Statuses 1, 2 and 3 also record the level
     * through UserManager.updateKycLevel, while 4 and 5 do not.
     */
    private void showResult(AuthenticationResultBean authenticationResult) {
        if (authenticationResult.status == 1) {
            binding.ivResultIcon.setImageResource(R.drawable.icon_auth_pass);
            binding.tvResultTitle.setText(getResources().getString(R.string.auth_result_pass));
            // With at least one item, only the middle line is shown, carrying content[0]; any
            // further items are ignored.
            if (authenticationResult.content.size() > 0) {
                binding.tvContentFirst.setVisibility(View.GONE);
                binding.tvContentSecond.setText(TextFormatUtils.format(authenticationResult.content.get(0)));
                binding.tvContentThird.setVisibility(View.GONE);
            }
            binding.btnConfirm.setText(getResources().getString(R.string.auth_result_finish_btn));
            UserManager.updateKycLevel(authenticationResult.level);
        } else if (authenticationResult.status == 2){
            binding.ivResultIcon.setImageResource(R.drawable.icon_auth_pass);
            binding.tvResultTitle.setText(getResources().getString(R.string.auth_result_pass));

            // Two items fill the first and third lines and hide the middle one; three or more fill
            // all three with items 0 to 2. Example: a content list of size 1 matches neither
            // condition, so all three lines keep their layout text.
            if (authenticationResult.content.size() > 1 && authenticationResult.content.size() <= 2){
                binding.tvContentFirst.setText(TextFormatUtils.format(authenticationResult.content.get(0)));
                binding.tvContentSecond.setVisibility(View.GONE);
                binding.tvContentThird.setText(TextFormatUtils.format(authenticationResult.content.get(1)));
            } else if (authenticationResult.content.size() > 2){
                binding.tvContentFirst.setText(TextFormatUtils.format(authenticationResult.content.get(0)));
                binding.tvContentSecond.setText(TextFormatUtils.format(authenticationResult.content.get(1)));
                binding.tvContentThird.setText(TextFormatUtils.format(authenticationResult.content.get(2)));
            }

            if (authenticationResult.level == 1) {
                binding.btnConfirm.setText(getResources().getString(R.string.auth_result_level_one_finish));
            } else {
                binding.btnConfirm.setText(getResources().getString(R.string.auth_result_finish_btn));
            }

            // Only a fromType of 2 shows the secondary button, labelled with the in-progress text;
            // any other value hides it.
            if (IdentityAuthenticationActivity.fromType == 2) {
                binding.btnSecondary.setVisibility(View.VISIBLE);
                binding.btnSecondary.setText(getResources().getString(R.string.auth_result_ing_btn));
            } else {
                binding.btnSecondary.setVisibility(View.GONE);
            }
            UserManager.updateKycLevel(authenticationResult.level);
        } else if (authenticationResult.status == 3){
            binding.ivResultIcon.setImageResource(R.drawable.icon_auth_pass);
            binding.tvResultTitle.setText(getResources().getString(R.string.auth_result_pass));
            // Status 3 renders exactly like status 2, with the same size rules for the content
            // lines.
            if (authenticationResult.content.size() > 1 && authenticationResult.content.size() <= 2){
                binding.tvContentFirst.setText(TextFormatUtils.format(authenticationResult.content.get(0)));
                binding.tvContentSecond.setVisibility(View.GONE);
                binding.tvContentThird.setText(TextFormatUtils.format(authenticationResult.content.get(1)));
            } else if (authenticationResult.content.size() > 2){
                binding.tvContentFirst.setText(TextFormatUtils.format(authenticationResult.content.get(0)));
                binding.tvContentSecond.setText(TextFormatUtils.format(authenticationResult.content.get(1)));
                binding.tvContentThird.setText(TextFormatUtils.format(authenticationResult.content.get(2)));
            }

            if (authenticationResult.level == 1) {
                binding.btnConfirm.setText(getResources().getString(R.string.auth_result_level_one_finish));
            } else {
                binding.btnConfirm.setText(getResources().getString(R.string.auth_result_finish_btn));
            }

            if (IdentityAuthenticationActivity.fromType == 2) {
                binding.btnSecondary.setVisibility(View.VISIBLE);
                binding.btnSecondary.setText(getResources().getString(R.string.auth_result_ing_btn));
            } else {
                binding.btnSecondary.setVisibility(View.GONE);
            }
            UserManager.updateKycLevel(authenticationResult.level);
        } else if (authenticationResult.status == 4){
            binding.ivResultIcon.setImageResource(R.drawable.icon_auth_result_fail);
            binding.tvResultTitle.setText(getResources().getString(R.string.auth_result_fail));

            // Failure shows only content[0], hiding the other two lines, and below also reveals
            // layoutFailTip; the level is not recorded.
            if (authenticationResult.content.size() > 0) {
                binding.tvContentFirst.setText(TextFormatUtils.format(authenticationResult.content.get(0)));
                binding.tvContentSecond.setVisibility(View.GONE);
                binding.tvContentThird.setVisibility(View.GONE);
            }
            binding.btnConfirm.setText(getResources().getString(R.string.auth_result_fail_btn));

            binding.layoutFailTip.setVisibility(View.VISIBLE);
        }else if (authenticationResult.status == 5){
            binding.ivResultIcon.setImageResource(R.drawable.icon_auth_result_ing);
            binding.tvResultTitle.setText(getResources().getString(R.string.auth_result_ing));
            binding.btnConfirm.setText(getResources().getString(R.string.back));

            // Needs at least two items; then the first two lines are filled and the third hidden,
            // and extra items are ignored.
            if (authenticationResult.content.size() > 1) {
                binding.tvContentFirst.setText(TextFormatUtils.format(authenticationResult.content.get(0)));
                binding.tvContentSecond.setText(TextFormatUtils.format(authenticationResult.content.get(1)));
                binding.tvContentThird.setVisibility(View.GONE);
            }
            // Replaces the back label set above, so the confirm button ends up with the
            // in-progress label.
            binding.btnConfirm.setText(getResources().getString(R.string.auth_result_ing_btn));
        }
    }

    /**
     * Used only on the level 3 status 6 path; icon, title, button label and top bar title are set
     * whatever the config returned, and the first content line is filled only when the parsed
     * contents list has an item. The other two content lines keep their layout text.
     */
    private void showFailResult(DynamicTxtBean dynamicTxtBean) {
        binding.ivResultIcon.setImageResource(R.drawable.icon_auth_result_fail);
        binding.tvResultTitle.setText(getResources().getString(R.string.auth_result_fail));
        binding.btnConfirm.setText(getResources().getString(R.string.auth_result_fail_btn));
        if (dynamicTxtBean != null && dynamicTxtBean.getContents() != null && dynamicTxtBean.getContents().size() > 0) {
            binding.tvContentFirst.setText(TextFormatUtils.format(dynamicTxtBean.getContents().get(0)));
        }
        binding.topbar.setTopbarTitleText(getResources().getString(R.string.level_3_authentication_title));
    }

    @Override
    protected AuthenticationResultPresenter createPresenter() {
        return new AuthenticationResultPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_authentication_result;
    }
}
