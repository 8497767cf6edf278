/*
 * Web page for an invite ranking that shares invites by SMS or WeChat, with share dispatching on
 * the bean's share way. The SMS path stores the bean's SMS text in inviteMessage, obtains the
 * contacts permission and opens ContactActivity for a result. onActivityResult then builds an SMS
 * to the picked numbers with inviteMessage as the body. The WeChat paths hand a ShareContent to
 * ShareHelper, while onShare instead shows a share dialog with WeChat and Moments items.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.NormalWebActivity;
import com.lansarix.common.utils.DialogUtils;
import com.lansarix.common.utils.JsBridge;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.bean.response.RadarShareBean;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.jsbridge.ShareH5Presenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 邀请有礼——排行榜h5页面
 */

@Route(name = "邀请有礼——排行榜h5", path = "/app/invite_top_h5_activity")
public class InviteTopH5Activity extends NormalWebActivity {
    /**
     * Default SMS body. It is replaced by the bean's SMS text each time share runs with share way
     * 0, and onActivityResult sends whatever value it holds at that moment.
     */
    private String inviteMessage = "我邀请你加入领主，请点击链接 http://d.invite.example 加入。领主带你体验分布式商业，实现自身的价值。";

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI opens this app's own details page in system settings. An exception from
        // startActivity, such as no matching activity, is caught and only printed.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 申请权限
     */
    @SuppressLint("CheckResult")
    private void requestContactsPermission() {
        //版本判断。
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(new String[]{Manifest.permission.READ_CONTACTS})
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                Log.e("InviteTopH5Activity", "accept: " + granted);
                                if (granted) {//授权成功
                                    Log.e("InviteTopH5Activity", "accept: " + granted);
                                    //跳出短信联系人界面
                                    Intent intent = new Intent(getUIContext(), ContactActivity.class);
                                    startActivityForResult(intent, 100);
                                } else {
                                    //权限被拒绝时提示用户去设置中授权
                                    DialogUtils.showConfirmDialog(InviteTopH5Activity.this, "通讯录授权", getString(R.string.read_contacts_permissions_fault), "拒绝", "允许", new DialogUtils.ButtonCallback() {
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
            startActivityForResult(intent, 100);
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    protected void initData() {
        super.initData();
        binding.bottomLayout.setFitsSystemWindows(false);
        binding.topbar.setExtendStatusBar(true);
    }

    /**
     * 短信联系人界面回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so any child activity returning RESULT_OK with a
        // contact list triggers the SMS. A null or empty list does nothing.
        if (resultCode == Activity.RESULT_OK){
            List<ContactBean> contactList = (List<ContactBean>) data.getSerializableExtra("intentkey_contact_bean");
            if (contactList != null && contactList.size() != 0){
                List<String> receivers = new ArrayList<>();
                //遍历联系人信息取出联系人号码
                for (int i=0;i < contactList.size();i++){
                    receivers.add(contactList.get(i).getMainPhoneNum());
                }

                // Recipients are joined with a comma when the manufacturer is Samsung and with a
                // semicolon otherwise. Two picked numbers A and B therefore become smsto:A,B or
                // smsto:A;B.
                String separator = "Samsung".equalsIgnoreCase(Build.MANUFACTURER) ? "," : ";";
                Uri uri = Uri.parse("smsto:" + (!receivers.isEmpty() ? TextUtils.join(separator, receivers) : ""));
                Intent inviteIntent = new Intent(Intent.ACTION_SENDTO, uri);
                //自定义电话和邀请内容短信信息进行发送
                inviteIntent.putExtra("sms_body", this.inviteMessage);
                startActivity(inviteIntent);
            }
        }
    }

    /**
     * 添加H5分享
     */
    public void onShare(final RadarShareBean bean){
        ShareContent shareContent = new ShareContent("url", bean.getShare_title(), bean.getShare_desc(),
                R.drawable.logo_square, bean.getShare_image(), bean.getShare_url(), "");
        // 定制分享项
        List<ShareItem> shareItems = new ArrayList<>();
        shareItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        shareItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));
        ShareDialog.Builder builder = new ShareDialog.Builder();
        builder.setShareContent(shareContent);
        builder.setShareItems(shareItems);
        // No platform listener is set, so share results from this dialog are not reported back
        // here.
        builder.setPlatformListener(null);
        builder.build().show(getSupportFragmentManager(), "");
    }

    @Override
    protected JsBridge createJsBridge() {
        return new ShareH5Presenter(this);
    }

    public void share(final RadarShareBean bean) {
        // A null bean is ignored. An empty title or description falls back to an empty string,
        // while the image and URL are passed unchanged.
        if(bean == null) return;
        String shareTitle = "";
        String shareDesc = "";
        if(!TextUtils.isEmpty(bean.getShare_title())){
            shareTitle = bean.getShare_title();
        }

        if(!TextUtils.isEmpty(bean.getShare_desc())){
            shareDesc = bean.getShare_desc();
        }

        final ShareContent content = new ShareContent("url", shareTitle, shareDesc
                , R.drawable.logo_square, bean.getShare_image(), bean.getShare_url(), "");
        // The dispatch is posted to the UI thread because it starts activities and shows dialogs.
        // A share way other than 0, 1 or 2 does nothing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                switch (bean.getShare_way()){
                    case 0:
                        // 短信
                        inviteMessage = bean.getSms_text();
                        requestContactsPermission();
                        break;
                    case 1:
                        // 微信
                        ShareHelper.share(InviteTopH5Activity.this, Wechat.NAME, content, new PlatformActionListener() {

                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                Log.e(getClass().getName(),"分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                Log.e(getClass().getName(),"分享失败");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                Log.e(getClass().getName(),"分享取消");
                            }
                        });

                        break;
                    case 2:
                        // 朋友圈
                        ShareHelper.share(InviteTopH5Activity.this, WechatMoments.NAME, content, new PlatformActionListener() {

                            @Override
                            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                                Log.e(getClass().getName(),"分享成功");
                            }

                            @Override
                            public void onError(Platform platform, int i, Throwable throwable) {
                                Log.e(getClass().getName(),"分享失败");
                            }

                            @Override
                            public void onCancel(Platform platform, int i) {
                                Log.e(getClass().getName(),"分享取消");
                            }
                        });
                        break;
                }
            }
        });
    }
}
