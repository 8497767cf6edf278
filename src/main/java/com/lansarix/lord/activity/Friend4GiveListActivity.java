/*
 * Lets the user pick a friend to receive a number of territory tickets, guarded by a second-level
 * password. initViews hides the top bar's right icon, reads the ticket count from the intent and
 * attaches the friend list fragment. giveTicket, called with the chosen user, checks whether a
 * capital password is set and either leads to the setup page or asks for the password. Submitting
 * it hands the user, the count and the password to the presenter. dismissPasswordDialog and
 * openChatAfterSend are public, for closing the dialog and, after a send, opening a one-to-one
 * chat with the friend and finishing.
 */
package com.lansarix.lord.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.SendTerritoryTicketInAppResponse;
import com.lansarix.lord.databinding.ActivityFriendsListBinding;
import com.lansarix.lord.dialog.InputCapitalPwdDialog;
import com.lansarix.lord.dialog.SetupCapitalPwdDialog;
import com.lansarix.lord.presenter.Friend4GivePresenter;
import com.lansarix.lord.fragment.Friend4GiveListFragment;

@Route(name = "选择好友赠送领地券列表页", path = "/app/friend_for_give_list_activity")
public class Friend4GiveListActivity extends BaseDataBindingActivity<Friend4GivePresenter, ActivityFriendsListBinding> {

    private Friend4GiveListFragment fragment;
    private InputCapitalPwdDialog passwordDialog;       // 输入二级密码的对话框
    /**
     * Defaults to 0 when the intent carries no count.
     */
    private int ticketNumber;       // 领地券数量

    @Override
    public void initViews() {
        binding.topbar.getIv_right().setVisibility(View.GONE);
        ticketNumber = getIntent().getIntExtra("intentkey_ticket_number", 0);
        addFragment();
    }

    /**
     * 显示二级密码设置对话框
     */
    private void showSetCapitalPwdDialog() {
        SetupCapitalPwdDialog setupCapitalPwdDialog = new SetupCapitalPwdDialog(this, () -> {
            // Confirming the setup dialog opens the password setup page.
            ActivityRouter.navigateToPath(getApplicationContext(), "/app/setup_capital_pwd_activity");
        });
        setupCapitalPwdDialog.show();
    }

    /**
     * 显示二级密码输入对话框
     */
    private void showPasswordDialog(final UserBean userBean) {
        // Kept in a field so dismissPasswordDialog can close it later.
        passwordDialog = new InputCapitalPwdDialog(this, new InputCapitalPwdDialog.CapitalPwdListener() {
            @Override
            public void onSubmit(String pwd) {
                presenter.sendTerritoryTickets(userBean, ticketNumber, pwd);
            }

            @Override
            public void onCancel() {
                // Cancelling the input also leads to the password setup page.
                ActivityRouter.navigateToPath(getApplicationContext(), "/app/setup_capital_pwd_activity");
            }
        });

        passwordDialog.show();
    }

    private void addFragment() {
        // The guards prevent a second fragment and skip the transaction once the activity is being
        // destroyed.
        if (null == fragment) {
            if (!isDestroyedCompatible()) {
                fragment = Friend4GiveListFragment.newInstance();
                replaceFragment(R.id.layout_friend_fragment, fragment);
            }
        }
    }

    /**
     * 隐藏密码输入对话框
     */
    public void dismissPasswordDialog() {
        if (null != passwordDialog && passwordDialog.isShowing()) {
            passwordDialog.dismiss();
        }

        getUi();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friends_list;
    }

    @Override
    protected Friend4GivePresenter createPresenter() {
        return new Friend4GivePresenter(this);
    }

    /**
     * 验证二级密码的流程
     */
    private void verifyCapitalPwd(final UserBean userBean) {
        // Any value other than 1 is treated as no password set.
        if (UserManager.selectCapitalPwd() != 1) {
            showSetCapitalPwdDialog();
        } else {
            showPasswordDialog(userBean);
        }
    }

    /**
     * 赠送领地券
     */
    public void giveTicket(UserBean userBean) {
        verifyCapitalPwd(userBean);
    }

    /**
     * 打开和好友聊天的界面
     */
    public void openChatAfterSend(SendTerritoryTicketInAppResponse response, UserBean userBean) {
        // Opens the chat by the friend's IM account id, then closes this picker.
        NimUIKit.startP2PSession(this, userBean.getYunchat_id());
        finish();
    }
}
