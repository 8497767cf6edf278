/*
 * Drives the asset check step of account cancellation and the final sign-out. initViews asks
 * LogoffAssetsPresenter to load the asset summary. onAssetsLoaded then draws manual items with a
 * status icon and automatic items as plain rows, and sets the binding's agreed flag from
 * canLogoff. cancelAccount shows a confirmation dialog whose confirm action calls
 * presenter.requestLogoff. confirmLogoff navigates onward and, once the navigation arrives, logs
 * out the messaging session, unbinds the push alias, deletes the stored user, broadcasts
 * LogoffEvent, clears the API client cache and closes the screen.
 */
package com.lansarix.lord.activity;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.http.ApiClientFactory;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.LogoffEvent;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.LogoffAssetsBean;
import com.lansarix.lord.bean.LogoffAssetsItemBean;
import com.lansarix.lord.databinding.ActivityLogoffAssetsBinding;
import com.lansarix.lord.dialog.LogoffConfirmDialog;
import com.lansarix.lord.jpush.JPushHelper;
import com.lansarix.lord.nim.LogoutHelper;
import com.lansarix.lord.nim.config.preference.Preferences;
import com.lansarix.lord.presenter.LogoffAssetsPresenter;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

@Route(path = "/app/logoff_assets_activity", name = "账号注销资产清点页面")
public class LogoffAssetsActivity extends BaseDataBindingActivity<LogoffAssetsPresenter, ActivityLogoffAssetsBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_logoff_assets;
    }

    @Override
    protected LogoffAssetsPresenter createPresenter() {
        return new LogoffAssetsPresenter(this);
    }

    @Override
    public void initViews() {
        presenter.loadLogoffAssets();
    }

    /**
     * Agreed is true only when canLogoff equals exactly 1; any other value, 0 included, sets it
     * false.
     */
    public void onAssetsLoaded(LogoffAssetsBean logoffAssetsBean) {
       showAssetItems(logoffAssetsBean);

       binding.setAgreed(logoffAssetsBean.getCanLogoff() == 1);
    }

    private void showAssetItems(LogoffAssetsBean logoffAssetsBean) {
        binding.titleTopText.setText(logoffAssetsBean.getManualTitle());
        binding.titleBottomText.setText(logoffAssetsBean.getAutoTitle());

        List<LogoffAssetsItemBean> mList = logoffAssetsBean.getManualList();
        List<LogoffAssetsItemBean> aList = logoffAssetsBean.getAutoList();

        // Each manual item becomes a row with its text on the left and a status icon centered
        // vertically at the right edge; unlike the automatic list, an empty manual list still
        // leaves its title and section visible.
        if(mList.size() > 0) {
            for(LogoffAssetsItemBean bean : mList) {
                RelativeLayout layout = new RelativeLayout(this);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtils.dp2px(20), 0, 0);

                TextView textView = new TextView(this);
                RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                tvParams.addRule(RelativeLayout.CENTER_VERTICAL, textView.getId());
                textView.setLayoutParams(tvParams);
                textView.setText(bean.getContent());
                textView.setTextColor(getResources().getColor(R.color.day_night_color_666));
                textView.setTextSize(16);

                Drawable drawable = getResources().getDrawable(R.drawable.ic_logoff_content_tip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(5.0f));

                ImageView imView = new ImageView(this);
                RelativeLayout.LayoutParams imParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                imParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, imView.getId());
                imParams.addRule(RelativeLayout.CENTER_VERTICAL, imView.getId());
                imView.setLayoutParams(imParams);

                // Status 0 shows the not-done icon; every other value, not just 1, shows the done
                // icon.
                imView.setImageResource(bean.getStatus() == 0 ? R.drawable.ic_logoff_assets_no : R.drawable.ic_logoff_assets_ok);

                layout.setLayoutParams(params);
                layout.addView(textView);
                layout.addView(imView);

                binding.topContentLayout.addView(layout);
            }
        }

        // Automatic items are text-only rows; when the list is empty, the bottom section and its
        // title are hidden instead.
        if(aList.size() > 0) {
            for(LogoffAssetsItemBean bean : aList) {
                TextView textView = new TextView(this);

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtils.dp2px(20), 0, 0);

                textView.setLayoutParams(params);
                textView.setText(bean.getContent());
                textView.setTextColor(getResources().getColor(R.color.day_night_color_666));
                textView.setTextSize(16);

                Drawable drawable = getResources().getDrawable(R.drawable.ic_logoff_content_tip);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawables(drawable, null, null, null);
                textView.setCompoundDrawablePadding(DensityUtils.dp2px(5.0f));

                binding.bottomContentLayout.addView(textView);
            }
        } else {
            binding.bottomContentLayout.setVisibility(View.GONE);
            binding.titleBottomText.setVisibility(View.GONE);
        }
    }

    public void confirmLogoff() {
        // 2100 and the current user's phone are handed to NavigationUtils, with the phone read
        // before the delete inside the callback; all sign-out work waits for onArrival, so it runs
        // only after the navigation has reached its target.
        NavigationUtils.navigateWithCallback(this, 2100, UserManager.selectCurrentUser().getPhone(), new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                //netease
                logoutAllSessions();

                // Called before UserManager.delete because it reads the uid from UserManager; with
                // a null or empty uid it returns without sending anything.
                sendUidToPush();

                UserManager.delete();
                // The local user record is deleted before LogoffEvent is broadcast, and finish
                // comes last, after the API client cache is cleared.
                EventBus.getDefault().post(new LogoffEvent());
                ApiClientFactory.clearCache();
                finish();
            }
        });
    }

    private void logoutAllSessions() {
        // Three separate steps end the messaging session: the SDK's AuthService logout, blanking
        // the saved token through Preferences, and LogoutHelper's own logout.
        NIMClient.getService(AuthService.class).logout();
        Preferences.saveUserToken("");
        LogoutHelper.logout();
    }

    private void sendUidToPush() {
        String uidStr = UserManager.selectUid();
        if (uidStr == null || uidStr.isEmpty()) {
            return;
        }

        JPushHelper.JPushAliasRequest message = new JPushHelper.JPushAliasRequest();
        // The alias request carries action 3, the uid as alias and replace set;
        // JPushHelper.sequence is post-incremented, so each request gets a new number, e.g. 7 is
        // sent and the field becomes 8.
        message.action = 3;
        message.alias = uidStr;
        message.replace = true;
        JPushHelper.getInstance().sendAlias(getUIContext(), JPushHelper.sequence++, message);
    }


    // cancel account button click listener
    public void cancelAccount(View view) {
        // The dialog is built once and reused; later taps show it again only if it is not already
        // on screen, so repeated taps never stack dialogs.
        if(logoffDialog == null) {
            logoffDialog = new LogoffConfirmDialog(this, new LogoffConfirmDialog.LogoffDialogListener() {
                @Override
                public void onLogout() {
                    // Confirming the dialog only sends the logoff request through the presenter;
                    // the sign-out sequence is in confirmLogoff.
                    presenter.requestLogoff();
                }
            });

            logoffDialog.show();
        } else {
            if(!logoffDialog.isShowing()) {
                logoffDialog.show();
            }
        }
    }

    /**
     * Created lazily by cancelAccount and kept for the activity's lifetime.
     */
    private LogoffConfirmDialog logoffDialog;
}
