/*
 * Lets the user give territory tickets either to friends in the app or through a WeChat share. The
 * count is kept both in the input box and in the ticketCount field: the plus and minus buttons
 * parse the box, step the value and push it back through data binding. Both give actions first
 * check the box against the user's available tickets. The in-app path then opens a friend list,
 * while the WeChat path asks for a capital password before the presenter sends the tickets.
 * showShare takes the send response and shares its link to WeChat.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NumberUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SendTerritoryTicketResponse;
import com.lansarix.lord.databinding.ActivityGiveTerritoryTicketBinding;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.dialog.SetupCapitalPwdDialog;
import com.lansarix.lord.presenter.GiveTerritoryTicketPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;

import java.util.HashMap;

/**
 * 赠送领地券页面
 */
@Route(path = "/app/give_territory_ticket_activity", name = "赠送领地券页面")
public class GiveTerritoryTicketActivity extends BaseDataBindingActivity<GiveTerritoryTicketPresenter, ActivityGiveTerritoryTicketBinding> {

    /**
     * The count sent when the password dialog is submitted; onWechatFriendShare sets it from the
     * box just before the dialog opens.
     */
    private int ticketCount = 1;
    private InputCapitalPwdDialog passwordDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_give_territory_ticket;
    }

    // 校验 赠送 个数
    private boolean validateInput() {
        String ticketString = binding.ticketInput.getText().toString();
        // This local count is used only for validation; the callers parse the box again into the
        // field.
        int ticketCount = NumberUtils.parseInt(ticketString, 0);
        if (TextUtils.isEmpty(ticketString)) {
            showToastRes(R.string.input_give_num);
            return false;
        //输入数字为0时提示
        } else if (ticketCount == 0) {
            showToastRes(R.string.input_give_num);
            return false;
        }

        int ableTicket = UserManager.selectTicketNumber();
        // The check is against the locally stored ticket number, e.g. asking for 5 with 3
        // available shows the limit message with 3.
        if (ticketCount > ableTicket) {
            showToast(getResources().getString(R.string.userable_ticket_only, ableTicket));
            return false;
        }

        return true;
    }

    /**
     * 显示 密码 弹框
     */
    private void showPasswordDialog() {
        passwordDialog = new InputCapitalPwdDialog(this, new InputCapitalPwdDialog.CapitalPwdListener() {
            @Override
            public void onSubmit(String capitalPwd) {
                // Sends the ticketCount field as it is when the user submits, together with the
                // entered password.
                presenter.sendWechatTicket(ticketCount, capitalPwd);
            }

            @Override
            public void onCancel() {
                // 跳转设置资金密码
                ActivityRouter.navigateToPath(GiveTerritoryTicketActivity.this.getApplicationContext(), "/app/setup_capital_pwd_activity");
            }
        });
        passwordDialog.show();
    }

    private void showSetPasswordDialog() {
        SetupCapitalPwdDialog setPasswordDialog = new SetupCapitalPwdDialog(this,
                () -> ActivityRouter.navigateToPath(GiveTerritoryTicketActivity.this.getApplicationContext(), "/app/setup_capital_pwd_activity"));
        setPasswordDialog.show();
    }

    /**
     * 检查 支付密码
     */
    private void checkCapitalPassword() {
        int pwdStatusCode = UserManager.selectCapitalPwd();

        // Any status other than 1 shows the setup dialog instead, so the send is reachable only
        // through the input dialog.
        if (pwdStatusCode != 1) {
            showSetPasswordDialog();
        } else {
            showPasswordDialog();
        }
    }

    public void addOne(View view) {
        String ticketCountStr = binding.ticketInput.getText().toString();
        // An empty box counts as 1, so pressing plus on an empty box gives 2.
        ticketCount = Integer.parseInt(TextUtils.isEmpty(ticketCountStr) ? "1" : ticketCountStr);
        ticketCount++;
        binding.setTicketCount(ticketCount);
        // Rebinding replaces the text, so the cursor is moved back to the end.
        binding.ticketInput.setSelection(binding.ticketInput.getText().length());
    }

    /**
     * 确认赠送 到 站内 中
     */
    public void onAppFriendShare(View v) {
        if (!validateInput()) {
            return;
        }

        // Parsed again only after validation passes; that check has already rejected an empty box
        // and zero.
        ticketCount = Integer.parseInt(binding.ticketInput.getText().toString());

        // 跳转 好友列表
        ActivityRouter.openFriendForGiveList((Context) this, ticketCount);
    }

    /**
     * 确认赠送 到 微信 中
     */
    public void onWechatFriendShare(View v) {
        if (!validateInput()) {
            return;
        }
        ticketCount = Integer.parseInt(binding.ticketInput.getText().toString());

        // 检查支付密码
        checkCapitalPassword();
    }

    public void subOne(View view) {
        String ticketCountStr = binding.ticketInput.getText().toString();
        ticketCount = Integer.parseInt(TextUtils.isEmpty(ticketCountStr) ? "1" : ticketCountStr);
        // The count never goes below 1 here: minus on 1, or on an empty box, leaves 1.
        if (ticketCount > 1) {
            ticketCount--;
        }
        binding.setTicketCount(ticketCount);
        binding.ticketInput.setSelection(binding.ticketInput.getText().length());
    }

    @Override
    protected GiveTerritoryTicketPresenter createPresenter() {
        return new GiveTerritoryTicketPresenter(this);
    }

    @Override
    public void initViews() {
        // Starts each visit at one ticket, whatever the layout's default text is.
        ticketCount = 1;
        binding.setTicketCount(ticketCount);
    }

    // 关闭 输入密码 的 弹框
    public void dismissDialog() {
        // The dialog is null until the WeChat path has shown it once, so both the null check and
        // the showing check are needed.
        if (passwordDialog != null && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }

        getUi();
    }

    private void shareToWechat(SendTerritoryTicketResponse o, int count) {
        // A blank title or description is replaced with fixed placeholder text, and the response's
        // skip url is the link that is shared.
        ShareContent shareModel = new ShareContent("url",
                TextUtils.isEmpty(o.getTitle()) ? "标题" : o.getTitle(),
                TextUtils.isEmpty(o.getDes()) ? "描述" : o.getDes(),
                R.drawable.logo_square, "",
                o.getSkip_url(), "");

        // The share callbacks only log the outcome; no UI state changes on success, error or
        // cancel.
        ShareHelper.share(this, Wechat.NAME, shareModel, new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }
        });
    }

    public void showShare(SendTerritoryTicketResponse o, int count) {
        // A null response is dropped without any message to the user.
        if (o == null) {
            return;
        }

        shareToWechat(o, count);
    }
}
