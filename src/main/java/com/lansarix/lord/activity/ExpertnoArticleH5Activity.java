/*
 * Shows one expert-account article in the inherited web view and offers a menu to share, collect,
 * delete, report or copy its link. initData reads the article id from the intent and asks the
 * presenter to load it. The presenter's result comes back through loadArticle, which stores the
 * bean, works out whether the signed-in user wrote it and loads its web URL. The topbar's more
 * button only calls into the page. The menu opens when a RadarShareBean arrives through EventBus
 * on the main thread, and its callbacks read the stored article, id, owner flag and URL.
 */
package com.lansarix.lord.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.RequiresApi;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.presenter.BasePresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ArticleVideoBean;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.dialog.ExpertnoArticleDialog;
import com.lansarix.lord.event.RewardExpertnoContentEvent;
import com.lansarix.lord.presenter.ExpertnoArticlePresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.utils.jsbridge.ExpertnoArticleWebHelper;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "专家号文章h5页面", path = "/app/expertno_article_h5_activity")
public class ExpertnoArticleH5Activity extends NormalWebActivity {

    /**
     * Set in createPresenter and used with no null check by initData and by the delete and report
     * callbacks.
     */
    private ExpertnoArticlePresenter articlePresenter;
    /**
     * Taken from the intent. 0 means no id was given, and then no load is requested. Delete and
     * report still send this value even if the article never loaded.
     */
    private long articleId;
    /**
     * Stays false until loadArticle runs, so a menu opened before the article arrives treats the
     * user as not the owner.
     */
    private boolean isOwner;
    /**
     * Null until loadArticle runs; collect does nothing while it is null.
     */
    private ArticleVideoBean article;
    /**
     * The URL that was loaded. Copy link does nothing while it is null or empty.
     */
    private String webUrl;

    @Override
    protected boolean isTopbarVisible() {
        return true;
    }

    private void initTopbar() {
        binding.topbar.setRightType(1);
        binding.topbar.setRightImage(R.drawable.more_dot_right);
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // Only calls the page's appCallH5ShareAction function. The dialog itself is opened
                // only in onShare, when a RadarShareBean event is delivered.
                binding.webView.loadUrl("javascript:appCallH5ShareAction()");
            }
        });
    }

    public void openFileChooser() {
        // ExpertnoDetailActivity subscribes to this event and marks itself to reload on its next
        // onResume.
        EventBus.getDefault().post(new RewardExpertnoContentEvent());
    }

    public void openProductDetail(String productId) {
        // productId is added to the query without any encoding.
        ActivityRouter.openProductDetailH5(this, ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + productId);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    protected void initData() {
        super.initData();
        initTopbar();

        // A missing extra gives 0, which skips the request, so the article, owner flag and URL
        // keep their defaults.
        articleId = getIntent().getLongExtra("intentkey_articlevideo_id", 0);
        if (articleId != 0) {
            articlePresenter.selectArticleVideo(articleId);
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        // Kept in a field for this class's own calls and also returned to the base class.
        articlePresenter = new ExpertnoArticlePresenter(this);
        return articlePresenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShare(RadarShareBean rasdarShareBean) {
        if (rasdarShareBean == null) {
            return;
        }
        // The whole share payload comes from the event bean; a bundled square logo drawable is
        // passed along with the bean's image URL.
        final ShareContent shareContent = new ShareContent("url", rasdarShareBean.getShare_title(), rasdarShareBean.getShare_desc(),
                R.drawable.logo_square, rasdarShareBean.getShare_image(), rasdarShareBean.getShare_url(), "");
        // isOwner is read when the dialog is built, so the dialog reflects ownership as it stood
        // when the event arrived.
        ExpertnoArticleDialog expertnoArticleDialog = new ExpertnoArticleDialog(this, isOwner, new ExpertnoArticleDialog.ExpertnoArticleListener() {
            @Override
            public void onShare(String platformName) {
                ShareHelper.share(ExpertnoArticleH5Activity.this, platformName, shareContent, new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        // Each of the three share outcomes only shows a toast; nothing else
                        // changes.
                        showToastRes(R.string.share_success);
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        showToastRes(R.string.share_failed);
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                        showToastRes(R.string.share_cancel);
                    }
                });
            }

            @Override
            public void onCollect() {
                // Forwarding needs the full loaded bean, not just the id, so before loadArticle
                // this does nothing.
                if (article != null) {
                    ActivityRouter.openForwardExpertno(ExpertnoArticleH5Activity.this, article);
                }
            }

            @Override
            public void onDelete() {
                DialogManager.getInstance().showConfirmDialog(getUIContext(), null, getString(R.string.dialog_del_content), getResources().getColor(R.color.black),
                        getString(R.string.cancel), getResources().getColor(R.color.base_green), getResources().getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                            @Override
                            public void getConfirm(View v) {
                                // The presenter call goes through runOnUiThread, so it runs on the
                                // main thread whichever thread the confirm listener fires on.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        articlePresenter.deleteArticle(articleId);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onReport() {
                DialogManager.getInstance().showConfirmDialog(getUIContext(), null, getString(R.string.confirm_report_this_content), getResources().getColor(R.color.black), getString(R.string.cancel),
                        getResources().getColor(R.color.base_green), getResources().getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                            @Override
                            public void getConfirm(View v) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        articlePresenter.reportArticle(articleId);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onCopyLink() {
                // Nothing is copied and no toast is shown when no URL has been loaded.
                if (TextUtils.isEmpty(webUrl)) return;
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", webUrl);
                clipboard.setPrimaryClip(clipData);
                showToastRes(R.string.copy_to_paste_board);
            }
        });

        expertnoArticleDialog.show();

    }

    @Override
    protected JsBridge createJsBridge() {
        // The bridge is built with this activity, which is how page scripts can reach this
        // instance.
        return new ExpertnoArticleWebHelper(this);
    }

    public void loadArticle(ArticleVideoBean bean) {
        // bean must not be null, because getUid is called on it with no guard.
        article = bean;
        // TextUtils.equals also returns true when both uids are null. Otherwise it compares by
        // value, so author "42" against signed-in "42" makes the user the owner.
        isOwner = TextUtils.equals(bean.getUid(), UserManager.selectUid());
        webUrl = bean.getWebUrl();
        // An empty URL leaves the web view as it is, but the bean and owner flag are still stored.
        if (!TextUtils.isEmpty(webUrl)) {
            binding.webView.loadUrl(webUrl);
        }
    }

}
