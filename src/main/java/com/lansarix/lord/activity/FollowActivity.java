/*
 * Shows two follow lists for one user and, when that user is the signed-in one, lets them share an
 * invite. initViews reads the user id and sex from the intent. It then builds, in order, the tab
 * titles from getTargetName, the two FollowListFragment pages, the indicator bound to the
 * ViewPager and the starting tab, and starts a background fetch of share texts. The top-bar right
 * icon asks the presenter to create an invite, and showShareDialog turns a CreateNewInviteResponse
 * into share options. Its SMS option stores the invite's SMS text, asks for contacts permission
 * and opens ContactActivity, and onActivityResult opens the SMS app addressed to the picked
 * numbers.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.DialogUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.adapter.AssetTabAdapter;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.bean.response.CreateNewInviteResponse;
import com.lansarix.lord.customview.ColorChangeTitleView;
import com.lansarix.lord.databinding.ActivityFollowBinding;
import com.lansarix.lord.dialog.ShareInviteDialog;
import com.lansarix.lord.presenter.FollowActivityPresenter;
import com.lansarix.lord.fragment.BaseListFragment;
import com.lansarix.lord.fragment.FollowListFragment;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.share.ShareContent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * @Description 关注 正在关注
 */
@Route(path = "/app/follow_activity", name = "关注x的/x关注的 页面")
public class FollowActivity extends BaseDataBindingActivity<FollowActivityPresenter, ActivityFollowBinding> {

    /**
     * Two titles built in initTopbar; getCount reads their length, so they must exist before
     * initTabs runs.
     */
    private String[] tabTitles;
    private AssetTabAdapter pagerAdapter;
    /**
     * Pages handed to the adapter; index 0 and 1 must line up with tabTitles, since the adapter
     * and the indicator both work by position.
     */
    private List<BaseListFragment> fragments;
    /**
     * Whose lists are shown. It is compared with UserManager.selectUid() to choose the "me"
     * wording and to decide whether the invite icon appears, and it may be null when the intent
     * lacks it.
     */
    private String userId;
    /**
     * 1 picks R.string.he, 2 picks R.string.she and anything else the neutral R.string.ta; it is 0
     * when the extra is missing.
     */
    private int userSex;
    /**
     * Null until loadShareTexts succeeds, so a dialog opened earlier, or after a failed fetch,
     * receives null.
     */
    private List<DynamicTxtBean> dynamicTexts;

    /**
     * Fetches texts under the given tag and parses the returned JSON array into DynamicTxtBean
     * objects; failure is ignored and keeps the old value.
     */
    private void loadShareTexts() {
        presenter.fetchGuideInfo(new DynamicTextCallback() {
            @Override
            public void onSuccess(String data, String tag) {
                dynamicTexts = JSON.parseArray(data, DynamicTxtBean.class);
            }

            @Override
            public void onFailure(String tag) {
            }
        }, "lztj12");
    }

    /**
     * List types 0 and 1 for the same user, in the same order as the two titles.
     */
    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(FollowListFragment.newInstance(0, userId));
        fragments.add(FollowListFragment.newInstance(1, userId));
    }

    private void initTabs() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setEnablePivotScroll(true);
        // Adjust mode off keeps each title at its own width (text plus 40 px side padding) rather
        // than splitting the bar evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return tabTitles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorChangeTitleView simplePagerTitleView = new ColorChangeTitleView(context);
                simplePagerTitleView.setPadding(40, 0, 40, 0);
                simplePagerTitleView.setText(tabTitles[index]);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setTextColor(getResources().getColor(R.color.color_333333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_green));
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                simplePagerTitleView.setBackgroundColor(Color.TRANSPARENT);
                // Tapping a title only moves the pager; the indicator follows through the page
                // listener registered below.
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Fixed-size line, 40 dp wide and 3 dp tall whatever the title width; dp values
                // are converted to pixels by UIUtil.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1.5));
                indicator.setYOffset(UIUtil.dip2px(context, 2));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.base_green));
                return indicator;
            }
        });
        binding.messageIndicator.setNavigator(commonNavigator);
        // Forwards every pager event to the indicator; without it the indicator would not track
        // swipes or programmatic page changes.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.messageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                binding.messageIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.messageIndicator.onPageScrollStateChanged(state);
            }
        });
        // Built from fragments, so initFragments must run first.
        pagerAdapter = new AssetTabAdapter(getSupportFragmentManager(), fragments);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @SuppressLint("CheckResult")
    private void selectContact() {
        // READ_CONTACTS is requested at runtime only from API 23; older devices hold it from
        // install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //申请通讯录权限
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.READ_CONTACTS).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) throws Exception {
                    if (aBoolean) {
                        Intent intent = new Intent(getUIContext(), ContactActivity.class);
                        // This request code is checked again in onActivityResult.
                        startActivityForResult(intent, 0x3E9);
                    } else {
                        // On refusal a confirm dialog explains the need, and its negative callback
                        // sends the user to openAppSettings.
                        DialogUtils.showConfirmDialog(FollowActivity.this, "通讯录授权", getString(R.string.read_contacts_permissions_fault), "拒绝", "允许", new DialogUtils.ButtonCallback() {
                            @Override
                            public void onNegative() {
                                openAppSettings();
                            }
                        });
                    }
                }
            });
        } else {
            Intent intent = new Intent(getUIContext(), ContactActivity.class);
            startActivityForResult(intent, 0x3E9);
        }
    }

    private void selectInitialTab() {
        // Starting tab comes from the extra, 0 by default; this runs after the adapter is set
        // because ViewPager ignores setCurrentItem without one.
        int index = getIntent().getIntExtra("intentkey_from", 0);
        binding.viewPager.setCurrentItem(index);
    }

    private void initTopbar() {
        // Titles embed getTargetName, so userId and userSex must already be read.
        tabTitles = new String[]{
                getString(R.string.s_follow_de, getTargetName()),
                getString(R.string.follow_s_de, getTargetName())
        };
        // Invite icon shows only on the signed-in user's own page.
        binding.topbar.getIv_right().setVisibility(TextUtils.equals(userId, UserManager.selectUid()) ? View.VISIBLE : View.GONE);
        binding.topbar.setOnClickTopbarRightListener(() -> presenter.createInvite());
    }

    private void openAppSettings() {
        // Opens this app's page in system settings; a failure to launch is only printed.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", this.context.getPackageName(), null);
        intent.setData(uri);
        try {
            this.context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes stop here.
        if (resultCode != RESULT_OK) return;
        if (requestCode != 0x3E9) return;
        // The picker returns a serializable list of ContactBean; a missing or empty list sends
        // nothing.
        List<ContactBean> list = (List<ContactBean>) data.getSerializableExtra("intentkey_contact_bean");
        if (list == null || list.size() == 0) return;
        List<String> chosenList;
        chosenList = new ArrayList<>();
        // One main phone number per picked contact, in pick order.
        for (int i = 0; i < list.size(); i++) {
            chosenList.add(list.get(i).getMainPhoneNum());
        }
        //send sms
        String phones = "Samsung".equalsIgnoreCase(Build.MANUFACTURER) ? "," : ";";
        // Numbers are joined with a comma on one manufacturer's devices and a semicolon elsewhere;
        // e.g. picks with numbers A and B become smsto:A;B on other devices.
        Uri smsToUri = Uri.parse("smsto:" + (chosenList.isEmpty()?"":TextUtils.join(phones, chosenList)));
        Intent intent = new Intent(android.content.Intent.ACTION_SENDTO, smsToUri);
        // Body is inviteSmsText, which onShareSms replaces with the invite's text before the
        // picker opens.
        intent.putExtra("sms_body", inviteSmsText);
        startActivity(intent);
    }

    /**
     * Default SMS body until an invite response supplies one.
     */
    private String inviteSmsText = "我邀请你加入领主推荐，请点击链接 http://d.invite.example 加入。领主带你体验分布式商业，实现自身的价值。";

    @Override
    public void initViews() {

        // Both extras must be read before initTopbar, which builds titles from them.
        userId = getIntent().getStringExtra("intentkey_uid");
        userSex = getIntent().getIntExtra("intentkey_sex", 0);

        // Order matters: titles and fragments feed initTabs, and the starting tab needs the
        // adapter in place.
        initTopbar();
        initFragments();
        initTabs();
        selectInitialTab();
        loadShareTexts();
    }

    /**
     * Pronoun for the titles: neutral for a missing id, "me" for the signed-in user, otherwise by
     * userSex. E.g. another user with sex 2 gets R.string.she.
     */
    public String getTargetName() {
        if (TextUtils.isEmpty(userId)) {
            return ResourceUtils.getString(R.string.ta);
        }
        if (userId.equals(UserManager.selectUid())) {
            return ResourceUtils.getString(R.string.me);
        }
        switch (userSex) {
            case 1:
                return ResourceUtils.getString(R.string.he);
            case 2:
                return ResourceUtils.getString(R.string.she);
            case 0:
            default:
                return ResourceUtils.getString(R.string.ta);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected FollowActivityPresenter createPresenter() {
        return new FollowActivityPresenter(this);
    }

    /**
     * Builds one ShareContent from the invite, with a null or empty title or description becoming
     * an empty string, and reuses it for every share target; a null response shows nothing.
     */
    public void showShareDialog(CreateNewInviteResponse data) {
        if (data == null) {
            return;
        }
        ShareContent shareContent = new ShareContent(
                "url",
                TextUtils.isEmpty(data.getTitle()) ? "" : data.getTitle(),
                TextUtils.isEmpty(data.getDes()) ? "" : data.getDes(),
                R.drawable.logo_square,
                data.getImage_url(),
                data.getSkip_url(),
                ""
        );
        ShareInviteDialog shareDialog = new ShareInviteDialog(getUIContext(), dynamicTexts);
        shareDialog.setListener(new ShareInviteDialog.ShareInviteListener() {

            @Override
            public void onShareCopyLink() {
                // Copy-link only closes the dialog here.
                shareDialog.dismiss();
            }

            @Override
            public void onShareQq() {
                ShareHelper.share(FollowActivity.this, SinaWeibo.NAME, shareContent, new PlatformActionListener() {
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

            @Override
            public void onShareWechatMoments() {
                // Each share only logs its outcome; nothing else reacts to completion, error or
                // cancel.
                ShareHelper.share(FollowActivity.this, WechatMoments.NAME, shareContent, new PlatformActionListener() {
                    @Override
                    public void onCancel(Platform platform, int i) {
                        Log.e(getClass().getName(), "分享取消");
                    }

                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Log.e(getClass().getName(), "分享成功");
                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                        Log.e(getClass().getName(), "分享失败");
                    }
                });
            }

            @Override
            public void onShareWechat() {
                ShareHelper.share(FollowActivity.this, Wechat.NAME, shareContent, new PlatformActionListener() {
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

            @Override
            public void onShareSms() {
                // Stores the invite's SMS text for onActivityResult, then starts the permission
                // and contact-pick flow.
                inviteSmsText = data.getSms_text();
                selectContact();
            }
        });
        shareDialog.show();
    }
}
