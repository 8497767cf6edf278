/*
 * Runs app startup: it shows an optional splash ad with a skippable four-second countdown, then
 * routes to login, main or the complete-user-info screen. initData records any push-notification
 * payload and deep-link parameters on the application object. initViews asks the presenter to load
 * the ad, which arrives through showSplashAd. Every route goes through the handler as a delayed
 * message code, and the handler holds the route behind the privacy dialog until the user agrees.
 * The countdown is paused on stop and restarted on resume only after an ad has arrived.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.WebParamBean;
import com.lansarix.lord.bean.response.SystemAdBean;
import com.lansarix.lord.databinding.ActivitySplashBinding;
import com.lansarix.lord.dialog.PrivacyDialog;
import com.lansarix.lord.dialog.PrivacyTipsDialog;
import com.lansarix.lord.presenter.SplashPresenter;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@Route(name = "加载页", path = "/app/splash_activity")
public class SplashActivity extends BaseDataBindingActivity<SplashPresenter, ActivitySplashBinding> {

    /**
     * Set by pauseCountDown each time the countdown is cancelled. resumeCountDown restarts the
     * timer only when this is true and an ad has been received, so the first onResume before any
     * ad loads does not start it.
     */
    private boolean countDownPending;
    private PrivacyDialog privacyDialog;
    private PrivacyTipsDialog exitDialog;
    private SystemAdBean systemAd;

    /**
     * Runs for four seconds and ticks once per second. When it runs out, the presenter's
     * checkCachedUser continues the launch, the same step that skip and a failed ad load take.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, so 2999 ms shows 2.
            binding.skipSecondText.setText(String.valueOf(millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            presenter.checkCachedUser();
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Navigation waits until the privacy policy is agreed. The code and arg1 are kept by
            // the dialog and re-sent to this handler on agreement, so the original route resumes.
            if (!isPrivacyAgreed()) {
                showPrivacyDialog(msg.what, msg.arg1);
                return;
            }
            switch (msg.what) {
                case 1:
                    ActivityRouter.navigateToPath(context, "/app/login_activity");
                    break;
                case 2:
                    ActivityRouter.navigateToPath(context, "/app/main_activity");
                    break;
                case 3:
                    ActivityRouter.openCompleteUserInfo(context, 2, 1);
                    break;
            }
            // Reached for every code, including ones the switch does not match, so the splash
            // closes once privacy is agreed.
            finish();
        }
    };

    /**
     * Only VIEW intents whose data starts with the recommend deep-link prefix are read. Their tab,
     * region, action and param query values are bundled into a WebParamBean and stored on the
     * application object.
     */
    private void parseDeepLink() {
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())
                && !TextUtils.isEmpty(getIntent().getDataString())
                && getIntent().getDataString().startsWith("lingzhuworld://recommend/lord")) {

            Uri uri = getIntent().getData();
            if (uri != null) {
                String tab = uri.getQueryParameter("tab");
                String area = uri.getQueryParameter("region");
                String action = uri.getQueryParameter("action");
                String param = uri.getQueryParameter("param");
                DefaultApplication application = (DefaultApplication) getApplication();
                WebParamBean webParamBean = new WebParamBean(tab, area, action, param);
                application.setWebParam(webParamBean);
            }
        }
    }

    @Override
    public void finish() {
        // Every close of the splash, including the handler's and initData's, skips the transition
        // animation in both directions.
        super.finish();
        overridePendingTransition(R.anim.activity_no_anim, R.anim.activity_no_anim);
    }

    @Override
    protected void initData() {
        super.initData();
        // finish() is called for a launcher MAIN intent when this activity is not the task root.
        // The method carries on afterwards, so notification and deep-link parsing below still run.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                }
            }
        }
        handleNotification();
        parseDeepLink();
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCountDown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        pauseCountDown();
    }

    /**
     * start() begins the full four seconds again rather than continuing from the pause point.
     */
    private void resumeCountDown() {
        if (countDownTimer != null && systemAd != null && countDownPending) {
            countDownTimer.start();
        }
    }

    /**
     * Called on stop, on skip and on an ad click. Marking the countdown as pending lets onResume
     * restart it when the user returns, for example from the ad's web page.
     */
    private void pauseCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownPending = true;
        }
    }

    /**
     * Any non-empty stored value counts as agreement; the privacy dialog stores Integer.MAX_VALUE
     * as text.
     */
    private boolean isPrivacyAgreed() {
        String value = PrefsHelper.getInstance().getValue("agreed_privacy_policy_version_new", "");
        return !TextUtils.isEmpty(value);
    }

    /**
     * Cancelling the countdown first stops its onFinish from calling checkCachedUser a second
     * time.
     */
    public void skip(View view) {
        pauseCountDown();
        presenter.checkCachedUser();
    }

    @Override
    public void initViews() {
        presenter.initTranslucentStatus();
        presenter.loadSystemAd();
    }

    /**
     * Posts code 1 (login) after 500 ms; going through the handler means the privacy check
     * applies.
     */
    public void scheduleLaunch() {
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Shown after the privacy dialog is refused. Agreeing here reports process exit to the
     * analytics SDK and backs out of the splash; disagreeing reopens the privacy dialog with the
     * same pending route.
     */
    private void showExitDialog(int what, int arg1) {
        exitDialog = new PrivacyTipsDialog(this, new PrivacyTipsDialog.PrivacyTipsListener() {
            @Override
            public void onAgree() {
                MobclickAgent.onKillProcess(context);
                onBackPressed();
            }

            @Override
            public void onDisagree() {
                showPrivacyDialog(what, arg1);
            }
        });
        exitDialog.show();
    }

    @Override
    protected SplashPresenter createPresenter() {
        return new SplashPresenter(this);
    }

    /**
     * Only the first ad is used, and an empty image URL goes straight to the launch check. The
     * countdown starts only after the bitmap is displayed, and a failed load also falls through to
     * checkCachedUser.
     */
    public void showSplashAd(List<SystemAdBean> systemAdBeans) {
        systemAd = systemAdBeans.get(0);
        String url = systemAd.getImgUrl();
        if (TextUtils.isEmpty(url)) {
            presenter.checkCachedUser();
            return;
        }

        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
        builder.load(url);
        builder.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                showAdImage(systemAd, resource);
                countDownTimer.start();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                presenter.checkCachedUser();
            }
        });
    }

    /**
     * A click handler is set only when the ad has a web URL. Clicking pauses the countdown so the
     * launch does not fire while the page is open; onResume restarts it.
     */
    private void showAdImage(final SystemAdBean systemAdBean, Bitmap bitmap) {
        Glide.with(this).load(bitmap).into(binding.adImage);
        if (!TextUtils.isEmpty(systemAdBean.getWebUrl())) {
            binding.adImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pauseCountDown();
                    ActivityRouter.openNormalWeb(SplashActivity.this, systemAdBean.getWebUrl());
                }
            });
        }
        binding.adLayout.setVisibility(View.VISIBLE);
    }

    /**
     * user_type 1 maps to code 3; any other value maps to code 2. For example, user_type 0 routes
     * to main after 500 ms.
     */
    public void navigateByUserType(UserBean loginTicketBean) {
        int userType = 2;
        if (loginTicketBean.getUser_type() == 1) {
            userType = 3;
        }
        handler.sendEmptyMessageDelayed(userType, 500);
    }

    private void showPrivacyDialog(final int what, final int arg1) {
        // Skips the dialog when the activity is already closing, for example after initData's
        // launcher check called finish().
        if (isFinishing()) {
            return;
        }
        privacyDialog = new PrivacyDialog(this, new PrivacyDialog.PrivacyListener() {
            @Override
            public void onRefuse() {
                showExitDialog(what, arg1);
            }

            @Override
            public void onAgree() {
                // The agreement is stored before the message is re-sent, so isPrivacyAgreed passes
                // and the handler navigates instead of reopening this dialog.
                PrefsHelper.getInstance().putValue("agreed_privacy_policy_version_new", String.valueOf(Integer.MAX_VALUE));
                Message message = new Message();
                message.what = what;
                message.arg1 = arg1;
                handler.sendMessage(message);
            }
        });
        privacyDialog.show();
    }

    private void handleNotification() {
        String inApp = null;
        // Intent data that does not match the deep-link prefix is treated as a notification JSON
        // payload. Otherwise the JMessageExtra extra is tried.
        if (!TextUtils.isEmpty(getIntent().getDataString())
                && !getIntent().getDataString().startsWith("lingzhuworld://recommend/lord")) {
            inApp = getIntent().getDataString();
        }

        if (TextUtils.isEmpty(inApp) && getIntent().getExtras() != null) {
            inApp = getIntent().getExtras().getString("JMessageExtra");
        }
        if (TextUtils.isEmpty(inApp)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(inApp);
            String msgId = jsonObject.optString("msg_id");
            // rom_type is narrowed to a byte, the type reportNotificationOpened takes.
            byte romType = (byte) jsonObject.optInt("rom_type");
            String title = jsonObject.optString("n_title");
            String content = jsonObject.optString("n_content");
            String extras = jsonObject.optString("n_extras");

            DefaultApplication application = (DefaultApplication) getApplication();
            // n_extras becomes the application's channel; optString yields an empty string when it
            // is absent.
            application.setChannel(extras);

            // Malformed JSON only logs a warning, and startup continues.
            JPushInterface.reportNotificationOpened(this, msgId, romType);
        } catch (JSONException ignored) {
            Log.w("SplashActivity", "parse notification error");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }
}
