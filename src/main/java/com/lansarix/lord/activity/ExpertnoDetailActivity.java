/*
 * Expert-account profile page with a list of articles and a list of videos. initViews reads the
 * expert id and asks the presenter for the expert with state 1. The presenter answers through
 * bindExpert, which on state 1 also builds the topbar menu, the two list fragments and the pager;
 * state 2 only rebinds the data. Four EventBus subscribers set needRefresh, and onResume uses that
 * flag to request the expert again and refresh the lists that have already loaded. The publish
 * button opens the article editor page on the first tab, and on the second tab it asks for camera
 * and audio permission and then records a video.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.CommentUpdateEvent;
import com.lansarix.common.eventbus.PublishExpertNoArticleEvent;
import com.lansarix.common.eventbus.UpdateExpertnoContentEvent;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.ExpertsReportNumBean;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ActivityExpertnoDetailBinding;
import com.lansarix.lord.dialog.PersonalDetailDialog;
import com.lansarix.lord.error.MapErrorToast;
import com.lansarix.lord.event.RewardExpertnoContentEvent;
import com.lansarix.lord.presenter.ExpertnoDetailPresenter;
import com.lansarix.lord.fragment.ArticleListFragment;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.lord.widget.recordlib.RecordExpertnoVideoActivity;
import com.lansarix.rx.interfaces.ApiPath;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(name = "专家号详情页", path = "/app/expertno_detail_activity")
public class ExpertnoDetailActivity extends BaseDataBindingActivity<ExpertnoDetailPresenter, ActivityExpertnoDetailBinding> {

    /**
     * Taken from the intent, defaulting to 0; the request is sent even when the id is 0.
     */
    private long expertId;
    /**
     * 0 is the article tab and 1 is the video tab. publishArticleVideo uses it to choose between
     * writing an article and recording a video.
     */
    private int currentTab = 0;
    private ArrayList<Fragment> fragments;
    /**
     * Both fragments are kept in their own fields so onResume can refresh them. They stay null
     * until bindExpert runs with state 1.
     */
    private ArticleListFragment articleFragment;
    private ArticleListFragment videoFragment;
    /**
     * Set by event subscribers and cleared in onResume after one reload, so several events become
     * a single refresh.
     */
    private boolean needRefresh;
    /**
     * Null until bindExpert runs; the menu, help and profile handlers do nothing while it is null.
     */
    private ExpertnoBean expert;

    private void loadCurrentUser() {
        UserInfo2 userInfo = UserInfoManager.getInstance().getUserInfo();
        // With no cached user, this fetches system config and returns without binding.
        // onUserUpdated(true) runs this method again later.
        if (userInfo == null) {
            presenter.fetchSystemConfig();
            return;
        }
        binding.setConcernState(userInfo);
    }

    private void initViewPager() {
        AssetTabAdapter adapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                binding.setSelectedTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTopbar() {
        binding.topbar.setOnClickTopbarRightListener(new Topbar.OnClickTopbarRightListener() {
            @Override
            public void onClickTopbarRight() {
                // The menu does nothing until the expert has loaded.
                if (expert == null) return;
                PersonalDetailDialog personalDetailDialog = new PersonalDetailDialog(ExpertnoDetailActivity.this, expert, new PersonalDetailDialog.PersonalDetailListener() {
                    @Override
                    public void onEdit() {
                        ActivityRouter.openExpertnoData(ExpertnoDetailActivity.this, expert);
                    }

                    @Override
                    public void onShare() {
                        // Opens the expert authentication H5 page with this expertId as the query.
                        ActivityRouter.openExpertnoAuthenticationH5(ExpertnoDetailActivity.this, ApiPath.URL_EXPERTNO_AUTHENTICATION_H5 + "?expertId=" + expertId);
                    }

                    @Override
                    public void onDelete() {
                        DialogManager.getInstance().showConfirmDialog(getUIContext(), getString(R.string.delete_expertno), getString(R.string.cant_recovery), getResources().getColor(R.color.black),
                                getString(R.string.click_tip_error), getResources().getColor(R.color.base_green), getResources().getString(R.string.confirm), new DialogManager.OnConfirmListener() {
                                    @Override
                                    public void getConfirm(View v) {
                                        // Deletes right away on confirm. Unlike the article page,
                                        // this call is not posted through runOnUiThread.
                                        presenter.deleteExpertNo(expertId);
                                    }
                                });
                    }

                    @Override
                    public void onReport() {
                        // Checks the remaining report count first; the answer comes back in
                        // onReportNumLoaded.
                        presenter.checkReportNumber();
                    }
                });
                personalDetailDialog.show();
            }
        });
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        // uid comes from the loaded expert. Types 1 and 2 are the article and video lists, added
        // as pager positions 0 and 1.
        long uid = expert.getUid();
        articleFragment = ArticleListFragment.newInstance(expertId, uid, 1);
        videoFragment = ArticleListFragment.newInstance(expertId, uid, 2);
        fragments.add(articleFragment);
        fragments.add(videoFragment);
    }

    public void callForHelp(View view) {
        if (expert == null) return;
        // toUid and the expert name used as tag are added to the query without encoding.
        ActivityRouter.openServiceHallH5(this, ApiPath.URL_REQUIRE_H5 + "?toUid=" + expert.getUid() + "&tag=" + expert.getExpertName());
    }

    public void goPersonalDetailActivity(View view) {
        if (expert != null) {
            ActivityRouter.openPersonalDetailsByUid(this, String.valueOf(expert.getUid()));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommentUpdateEvent(CommentUpdateEvent commentUpdateEvent) {
        // Only sets the flag. The reload waits for onResume, so events that arrive while another
        // screen covers this one lead to one refresh.
        needRefresh = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PublishExpertNoArticleEvent publishExpertNoArticleEvent) {
        // Only type 2 publish events mark the page for refresh; other types are ignored.
        if (publishExpertNoArticleEvent.type == 2) {
            needRefresh = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (needRefresh) {
            // State 2 makes bindExpert rebind the data only, without building the menu, fragments
            // and pager again.
            presenter.getExpertNoInfo(expertId, 2);
            // Only lists that have already loaded are refreshed.
            if (articleFragment != null && articleFragment.isLoaded()) {
                articleFragment.onRefresh();
            }
            if (videoFragment!= null && videoFragment.isLoaded()) {
                videoFragment.onRefresh();
            }
            // Cleared after the reload so the next resume does nothing unless another event comes
            // in.
            needRefresh = false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRewardExpertnoContentEvent(RewardExpertnoContentEvent event) {
        needRefresh = true;
    }

    public void onTabClick(View view) {
        switch (view.getId()) {
            case R.id.tab_article:
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.tab_video:
                binding.viewPager.setCurrentItem(1);
                break;
            // Any other view moves to the article page.
            default:
                binding.viewPager.setCurrentItem(0);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateExpertnoContentEvent(UpdateExpertnoContentEvent updateExpertnoContentEvent) {
        needRefresh = true;
    }

    public void publishArticleVideo(View view) {
        // On the article tab this opens the editor page for this expertId. On any other tab it
        // requests permission and then records a video.
        if (currentTab == 0) {
            ActivityRouter.openEditExpertnoArticleH5(this, ApiPath.URL_EDIT_EXPERTNO_ARTICLE_H5 + "?expertId=" + expertId);
        } else {
            requestRecordPermission();
        }
    }

    @Override
    public void initViews() {
        expertId = getIntent().getLongExtra("intentkey_expertno_id", 0);
        presenter.getExpertNoInfo(expertId, 1);
        // The adapter is attached later in bindExpert, and currentTab is still 0 at this point.
        binding.viewPager.setCurrentItem(currentTab);
        loadCurrentUser();
    }

    @Override
    protected ExpertnoDetailPresenter createPresenter() {
        return new ExpertnoDetailPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expertno_detail;
    }

    public void bindExpert(ExpertnoBean expertnoBean, int state) {
        // A null bean is ignored, so the page keeps whatever it showed before.
        if (expertnoBean == null) return;
        ActivityExpertnoDetailBinding binding = this.binding;
        this.expert = expertnoBean;
        binding.setExpert(expertnoBean);
        // State 1 is the first load. Calling it again would add a second page-change listener and
        // build new fragments, while state 2 only rebinds.
        if (state == 1) {
            // The expert's numeric uid is turned into a string before it is compared with the
            // signed-in uid, so 42 matches "42".
            binding.setFollowed(String.valueOf(expertnoBean.getUid()).equals(UserManager.selectUid()));
            initTopbar();
            initFragments();
            initViewPager();
        }
    }

    /**
     * 用于检查举报次数回调
     */
    public void onReportNumLoaded(ExpertsReportNumBean expertsReportNumBean) {
        // A value of 1 opens the report screen for this expert with argument 4; any other value
        // shows the report-limit toast. The expert is non-null here because the menu that leads to
        // this needs it.
        if (expertsReportNumBean.getIsReport() == 1) {
            ActivityRouter.openExpertReport(this, expert, String.valueOf(expert.getExpertId()), 4);
        } else {
            MapErrorToast.showToast(this, ResourceUtils.getString(R.string.report_num_tip));
        }
    }

    @SuppressLint("CheckResult")
    private void requestRecordPermission() {
        // RxPermissions sends a single Boolean that is true only when all three permissions are
        // granted.
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startRecordVideo();
                        } else {
                            ToastUtils.showToast(ExpertnoDetailActivity.this, "请在设置中开启摄像头权限");
                        }
                    }
                });
    }

    public void startRecordVideo() {
        // Videos go in a Lingzhu folder at the root of external storage; the result of mkdirs is
        // not checked.
        File backGroundFile = new File(Environment.getExternalStorageDirectory(), "Lingzhu");
        if (!backGroundFile.exists()) {
            backGroundFile.mkdirs();
        }
        // The file name is the current time in milliseconds plus .mp4, so recordings made at
        // different moments get different files.
        String videoName = System.currentTimeMillis() + ".mp4";
        String videoPath = backGroundFile.getAbsolutePath() + File.separator + videoName;
        Intent intentByRecordVideo = new Intent(this, RecordExpertnoVideoActivity.class);
        intentByRecordVideo.putExtra("video_path", videoPath);
        intentByRecordVideo.putExtra("experts_id", expertId);
        // The path and expert id are passed to the recorder, which is started for a result with
        // request code 200.
        startActivityForResult(intentByRecordVideo, 200);
    }

    public void onUserUpdated(boolean isLoaded) {
        // A false value is ignored, and the page stays unbound until a later true call.
        if (isLoaded) {
            loadCurrentUser();
        }
    }
}
