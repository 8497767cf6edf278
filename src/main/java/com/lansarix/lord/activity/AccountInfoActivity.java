/*
 * Shows and edits the signed-in user's profile: avatar, nickname, sex, real-name status, Alipay
 * and account binding, and login password. A new avatar comes from one of two places. From the
 * album, one picked image is cropped square by UCrop, compressed by Luban and uploaded. From
 * CameraActivity, the recorded video is uploaded with its crop box. Both flows run through
 * startActivityForResult, and onActivityResult tells them apart by the three request codes. On
 * success the binding's UserBean gets the new head photo URL and presenter.fetchUserBrief is
 * called; EventBus events and onResume also refresh what is shown.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.eventbus.VerifyStateChangedEvent;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.UriUtils;
import com.lansarix.common.utils.UuidUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.VerifyBean;
import com.lansarix.lord.camera.CropVideoPostion;
import com.lansarix.lord.databinding.ActivityAccountInfoBinding;
import com.lansarix.lord.dialog.PhotoSourceDialog;
import com.lansarix.lord.dialog.UpdateSexDialog;
import com.lansarix.lord.presenter.AccountInfoPresenter;
import com.lansarix.lord.utils.photo.FileCallback;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.filter.Filter;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

@Route(name = "个人信息页面", path = "/app/account_info_activity")
public class AccountInfoActivity extends BaseDataBindingActivity<AccountInfoPresenter, ActivityAccountInfoBinding> {

    @Override
    public void initViews() {
        
    }

    @Override
    protected void initData() {
        // super.initData runs first and the verify check is then started. The user bean must be
        // bound before getSexTextRes runs, because it reads the bean back from the binding.
        super.initData();
        presenter.checkVerify();
        binding.setUserBean(UserManager.selectCurrentUserInfo());
        binding.accountText.setText(getSexTextRes());
    }

    @Override
    protected AccountInfoPresenter createPresenter() {
        return new AccountInfoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_info;
    }

    /**
     * Asks for WRITE_EXTERNAL_STORAGE only on Android 6.0 and above, where runtime grants exist;
     * below that the picker opens directly. One selection is requested because onActivityResult
     * uses only the first path.
     */
    @SuppressLint("CheckResult")
    public void requestStoragePermissionThenPick() {
        // 大于6.0才需要动态申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openPhotoPicker(1);
                        } else {
                            showToastRes(R.string.store_permissions);
                        }
                    });
        } else {
            openPhotoPicker(1);
        }
    }

    /**
     * 更新实名认证信息
     */
    public void updateVerifyBean(VerifyBean verifyBean) {
        // Stores the verification result in the binding and shows the sex row. Once the bean is
        // non-null, onRealPersonAuthClick no longer opens the authentication page.
        binding.setSexVisible(true);
        binding.setVerifyBean(verifyBean);
    }
    
    /**
     * 上传头像
     */
    public void uploadHeadImage(String path) {
       // This loading dialog is dismissed when the upload completes or the compression fails.
       LoadingUtils.show(this,ResourceUtils.getString(R.string.img_uploading));
        // Compression runs first, and the callback hands Luban's output file, not the cropped
        // original, to uploadImageAvatar.
        File file = new File(path);
        //使用鲁班压缩图片
        compressImage(file,new FileCallback() {
            @Override
            public void onFileSelected(File file) {
                uploadImageAvatar(file);
            }
        });
    }
    /**
     * Uploads a recorded video as a dynamic avatar, passing its crop box as {left, top, right,
     * bootom}. The loading dialog is dismissed on every outcome, and a failure is also reported to
     * Bugly as a caught exception. A success with an empty URL is handled like a failure and
     * leaves the bound user unchanged.
     */
    private void uploadVideoAvatar(File videoFile, CropVideoPostion cropVideoPostion) {
        BLog.i("视频裁剪坐标:" + cropVideoPostion);
        LoadingUtils.show(this, ResourceUtils.getString(R.string.uploading), false);
        presenter.uploadFileDecodedNoDialog(videoFile, new FileUploadCallback() {
            @Override
            public void onFailure(String error) {
                BLog.i("生成动态头像url失败:" + error);
                ToastUtils.showToast(getApplicationContext(), R.string.upload_head_failed);
                LoadingUtils.dismiss();
                CrashReport.postCatchedException(new Throwable("生成动态头像url失败:" + error));
            }

            @Override
            public void onSuccess(String url) {
                LoadingUtils.dismiss();
                if (TextUtils.isEmpty(url)) {
                    BLog.e("头像url为空");
                    ToastUtils.showToast(getApplicationContext(), R.string.upload_head_failed);
                    return;
                }

                BLog.i("动态头像url:" + url);
                ToastUtils.showToast(getApplicationContext(), R.string.upload_head_success);
                // The bound UserBean is changed in place and then set again, so data binding
                // redraws the avatar with the new URL without waiting for the fetched brief.
                presenter.fetchUserBrief();
                UserBean userBean = binding.getUserBean();
                userBean.setHeadPhotoUrl(url);
                binding.setUserBean(userBean);

            }
        }, new int[]{cropVideoPostion.left, cropVideoPostion.top, cropVideoPostion.right, cropVideoPostion.bootom});
    }

    /**
     * 去实名认证
     */
    public void onRealPersonAuthClick(View view) {
        // Only a user with no verification result in the binding is sent to real-person
        // authentication; after updateVerifyBean has run, the tap does nothing.
        if (binding.getVerifyBean() == null) {
            ActivityRouter.openRealPersonAuthentication(this);
        }
    }


    /**
     * 鲁班压缩图片
     */
   public void compressImage(File file, FileCallback callback){
       // Builds a Luban job for one file. ignoreBy(100) leaves files under 100 KB uncompressed,
       // and the output is written into the source file's own directory. On error, this method
       // dismisses the loading dialog shown by uploadHeadImage, because the callback is never
       // reached.
       Luban.Builder builder = Luban.with(this);
       builder.load(file);
       builder.ignoreBy(100);
       builder.setTargetDir(file.getParentFile().getAbsolutePath());
       builder.setCompressListener(new OnCompressListener() {
           @Override
           public void onStart() {

           }

           @Override
           public void onSuccess(File file) {

               callback.onFileSelected(file);
           }

           @Override
           public void onError(Throwable e) {
               BLog.e("AccountInfoActivity", "压缩图片失败:" + e);
               LoadingUtils.dismiss();
               ToastUtils.showToast(getApplicationContext(), R.string.upload_head_failed);
           }
       });
       builder.launch();
    }
    /**
     * 上传图片文件
     */
    private void uploadImageAvatar(File file) {
        // Uploads the compressed image. On success the loading dialog is closed, the server brief
        // is fetched again, and the bound user gets the returned URL as head photo. A failure is
        // logged and reported to Bugly.
        presenter.uploadFileBasic(file, new FileUploadCallback() {
            @Override
            public void onFailure(String error) {
                BLog.e("AccountInfoActivity", "上传图片失败:" + error);
                CrashReport.postCatchedException(new Throwable("上传头像图片到服务器失败:" + error));
            }

            @Override
            public void onSuccess(String url) {
                LoadingUtils.dismiss();
                presenter.fetchUserBrief();
                UserBean userBean = binding.getUserBean();
                userBean.setHeadPhotoUrl(url);
                binding.setUserBean(userBean);

            }
        });

    }
    /**
     * Re-runs the verification check whenever a change of verification state is posted; it runs on
     * the main thread so the binding can be updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVerifyStateChangedEvent(VerifyStateChangedEvent event) {
        presenter.checkVerify();
    }

    /**
     * 点击修改用户昵称
     */
    public void onClickNickname(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/update_nickname_activity");
    }


    /**
     * 修改用户头像
     */
    public void onSelfieClick(View view) {

        // Lets the user choose between recording with the camera and picking from the local album;
        // each choice first asks for the permissions its flow needs.
        new PhotoSourceDialog(this, new PhotoSourceDialog.Listener() {
            @Override
            public void onTakePicture() {
                startCameraRecord();
            }

            @Override
            public void onLocalAlbum() {
                requestStoragePermissionThenPick();
            }
        }).show();
    }

    @SuppressLint("CheckResult")
    private void startCameraRecord() {
        // Camera, microphone and storage are requested together. RxPermissions emits true only
        // when all three are granted, so refusing any one shows the permission toast instead of
        // opening CameraActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions
                    .request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted) {
                                Intent intent = new Intent(AccountInfoActivity.this, CameraActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_RECORD);
                            } else {
                                ToastUtils.showToast(getApplicationContext(), R.string.please_give_permissions);
                            }
                        }
                    });
        } else {
            Intent intent = new Intent(AccountInfoActivity.this, CameraActivity.class);
            startActivityForResult(intent, REQUEST_CODE_RECORD);
        }
    }

    /**
     * Request codes that onActivityResult uses to route each returning screen: album picker,
     * camera recording and crop.
     */
    private static final int REQUEST_CODE_PHOTO_SOURCE = 1000;
    private static final int REQUEST_CODE_RECORD = 1003;
    private static final int REQUEST_CODE_CROP = 1005;

    private void openPhotoPicker(int maxSelection) {
        // Opens Matisse for images only, with at most maxSelection picks, a GifSizeFilter of 320
        // by 320 and 5 * K * K bytes, portrait orientation, previews, and the original-size option
        // capped by maxOriginalSize(10). Both listeners are empty; the picked paths come back
        // through onActivityResult under REQUEST_CODE_PHOTO_SOURCE.
        Matisse.from(AccountInfoActivity.this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .maxSelectable(maxSelection)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideImageEngine())
                .setOnSelectedListener((uriList, pathList) -> {
                })
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .maxOriginalSize(10)
                .showPreview(true)
                .setOnCheckedListener(isChecked -> {
                })
                .forResult(REQUEST_CODE_PHOTO_SOURCE);

    }

    /**
     * 点击绑定支付宝
     */
    public void onClickAlipay(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/bind_alipay_activity");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserImageUpdateEvent(UserInfoUpdateEvent event) {
        UserBean bean = event.getUserBean();
        binding.setUserBean(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        binding.setUserBean(event.getUserBean());
    }

    /**
     * 绑定账号
     */
    public void bindAccount(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/bind_account_activity");
    }

    /**
     * 修改性别
     */
    public void onSexClick(View view) {
        // The dialog hands the chosen sex code straight to the presenter; this method does not
        // change the bound text itself.
        new UpdateSexDialog(this, new UpdateSexDialog.UpdateSexListener() {
            @Override
            public void onSexSelected(int sex) {
                presenter.updateSex(sex);
            }
        }).show();
    }

    /**
     * 修改登录密码
     */
    public void updateLoginPwd(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/update_login_pwd_activity");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed screen returns nothing to handle, and the cases below read data as
        // if it were present, so anything other than RESULT_OK stops here.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_PHOTO_SOURCE: {

                // Only the first picked path is used. A null or empty list ends handling, and an
                // empty path skips cropping.
                List<String> photoPath = Matisse.obtainPathResult(data);
                if (photoPath == null || photoPath.size() <= 0) {
                    return;
                }
                String path = photoPath.get(0);
                if (!TextUtils.isEmpty(path)) {
                    startCrop(path);
                }

                break;
            }
            case REQUEST_CODE_RECORD: {
                // CameraActivity returns the recorded file and its crop box as serializable extras
                // under these keys, and both go straight to the video upload.
                File recordFile = (File) data.getSerializableExtra("intentkey_record_file");
                CropVideoPostion cropVideoPostion = (CropVideoPostion) data.getSerializableExtra("intentkey_crop_video_postion_bean");
                uploadVideoAvatar(recordFile, cropVideoPostion);

                break;
            }
            case REQUEST_CODE_CROP: {
                // UCrop returns the URI of the cropped PNG. Its file path is what uploadHeadImage
                // compresses and uploads.
                Uri uri = UCrop.getOutput(data);
                if (uri != null && uri.getPath() != null) {
                    uploadHeadImage(uri.getPath());
                } else {
                    ToastUtils.showToast(this, R.string.photo_not_exists);
                }
                break;
            }
            default:
                break;
        }

    }

    private void startCrop(String path) {
        // An aspect ratio of 1:1 gives a square avatar crop.
        Intent intent = buildCropIntent(path, 1, 1);
        startActivityForResult(intent, REQUEST_CODE_CROP);
    }

    /**
     * Builds the UCrop intent with the bottom controls hidden, no circular dim layer and a dark
     * toolbar and status bar. The output goes to a new PNG with a random UUID name in the app
     * cache directory, so each crop gets its own file.
     */
    private Intent buildCropIntent(String path, float x, float y) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(false);
        options.setToolbarColor(getResources().getColor(R.color.color_333333));
        options.setStatusBarColor(getResources().getColor(R.color.color_333333));
        File destFile = new File(getCacheDir(), UuidUtils.randomUuid() + ".png");
        return UCrop.of(UriUtils.getUri(this, path), Uri.fromFile(destFile))
                .withAspectRatio(x, y)
                .withOptions(options)
                .getIntent(this);
    }

    /**
     * Maps the bound user's sex code to a label. Code 2 gives woman, and 1 or any other value
     * gives man, so a sex of 0 shows man. not_setup is returned only when no UserBean is bound.
     */
    private int getSexTextRes() {
        int sexTextRes = R.string.not_setup;
        if (binding.getUserBean() != null) {
            int sex = binding.getUserBean().getSex();
            switch (sex) {
                case 1:
                default:
                    sexTextRes = R.string.man;
                    break;
                case 2:
                    sexTextRes = R.string.woman;
                    break;
            }
        }
        return sexTextRes;
    }

    /**
     * 从本地读取用户信息，并展示
     */
    public void refreshUserInfo() {
        // Reloads the user from the local store rather than the network, then redraws the sex
        // label from the newly bound bean.
        binding.setUserBean(UserManager.selectCurrentUserInfo());
        binding.accountText.setText(getSexTextRes());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the user brief on every resume, including returns from the nickname, Alipay,
        // account-binding and password screens opened from here.
        presenter.fetchUserBrief();
    }
}
