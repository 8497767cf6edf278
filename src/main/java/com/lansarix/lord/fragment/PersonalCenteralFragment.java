/*
 * Personal center screen inside MainActivity: shows the current user, lets the user change the
 * avatar, and opens follow lists, assets, content, settings, tags and a share dialog. loadData
 * first binds the user stored locally by UserManager. presenter.fetchUserBrief is then called on
 * resume, when the tab is shown again, on pull-to-refresh and after an avatar upload.
 * onUserInfoUpdateEvent, on the main thread, stops the refresh spinner, binds the new user and
 * updates the main tag label. The avatar flow is the same camera/album flow with request codes
 * 1003 and 1000. mainActivity is set in onAttach and cleared in onDetach, so the code that uses it
 * assumes the fragment is attached.
 */
package com.lansarix.lord.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.CameraActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.bean.response.UserShareInfoResponse;
import com.lansarix.lord.camera.CropVideoPostion;
import com.lansarix.lord.databinding.FragmentPersonalCenteralBinding;
import com.lansarix.lord.dialog.PersonalShareDialog;
import com.lansarix.lord.dialog.PhotoSourceDialog;
import com.lansarix.lord.dialog.ShowTagDialog;
import com.lansarix.lord.presenter.PersonalCenterPresenter;
import com.lansarix.lord.utils.ImageEngineUtils;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * One onClick switch, keyed by view id, handles every view that loadData registers with this
 * listener.
 */
public class PersonalCenteralFragment extends BaseDataBindingFragment<PersonalCenterPresenter, FragmentPersonalCenteralBinding>
        implements View.OnClickListener {

    /**
     * The host cast in onAttach; this fragment can only be attached to a MainActivity.
     */
    private MainActivity mainActivity;

    @Override
    protected PersonalCenterPresenter createPresenter() {
        return new PersonalCenterPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_centeral;
    }

    @Override
    protected void initView(View root) {

    }

    private void loadPersonalGif() {
        // Decodes the resource as an animated GIF; if that throws an IOException or the resource
        // is missing, it falls back to setting it as a still image.
        try {
            GifDrawable drawable = new GifDrawable(getContext().getResources(), R.drawable.personal);
            binding.ivPersonalGif.setImageDrawable(drawable);
        } catch (IOException | android.content.res.Resources.NotFoundException e) {
            binding.ivPersonalGif.setImageResource(R.drawable.personal);
        }
    }

    private void setupRefresh() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays on until onUserInfoUpdateEvent turns it off.
                binding.refreshLayout.setRefreshing(true);
                presenter.fetchUserBrief();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void openCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Needs mainActivity to be non-null, meaning the fragment is attached; the request
            // emits true only if all three permissions are granted.
            RxPermissions rxPermissions = new RxPermissions(mainActivity);
            rxPermissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Intent intent = new Intent(mainActivity, CameraActivity.class);
                            // Request code 1003 is handled in onActivityResult by
                            // uploadCroppedAvatar.
                            startActivityForResult(intent, 1003);
                        } else {
                            ToastUtils.showToast(getAppContext(), R.string.please_give_permissions);
                        }
                    });
        } else {
            Intent intent = new Intent(mainActivity, CameraActivity.class);
            startActivityForResult(intent, 1003);
        }
    }

    private void openGallery() {
        // Same picker setup as the selfie screen: one image, cropped at 1:1, uncompressed,
        // returned to this fragment with code 1000.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineUtils.getImageEngine())
                .imageSpanCount(3)
                .isCamera(true)
                .selectionMode(PictureConfig.SINGLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)
                .isZoomAnim(true)
                .isEnableCrop(true)
                .withAspectRatio(1,1)
                .isCompress(false)
                .forResult(1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before any extras are read.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // picked from the gallery
            case 1000: {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    LocalMedia media = list.get(0);
                    if (media != null) {
                        // Takes the cropped path if there is one, otherwise the original path; an
                        // empty path skips the upload.
                        String path = getPathFromMedia(media);
                        if (!TextUtils.isEmpty(path)) {
                            // This loading is dismissed in uploadAvatar's callbacks.
                            LoadingUtils.show(mainActivity, ResourceUtils.getString(R.string.img_uploading));
                            uploadAvatar(new File(path));
                        }
                    }
                }
                break;
            }
            // recorded with CameraActivity
            case 1003: {
                // The recorded file and crop rectangle come back under the keys CameraActivity
                // uses for them.
                File file = (File) data.getSerializableExtra("intentkey_record_file");
                CropVideoPostion crop = (CropVideoPostion) data.getSerializableExtra("intentkey_crop_video_postion_bean");
                uploadCroppedAvatar(file, crop);
                break;
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a MainActivity.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_selfie: {
                PhotoSourceDialog dialog = new PhotoSourceDialog(mainActivity, new PhotoSourceDialog.Listener() {
                    @Override
                    public void onTakePicture() {
                        openCamera();
                    }

                    @Override
                    public void onLocalAlbum() {
                        openGalleryWithPermission();
                    }
                });
                dialog.show();
                break;
            }
            case R.id.tv_follow_me: {
                ActivityRouter.openFollow(mainActivity, 1, UserManager.selectUid(), UserManager.selectSex());
                break;
            }
            case R.id.tv_i_follow: {
                ActivityRouter.openFollow(mainActivity, 0, UserManager.selectUid(), UserManager.selectSex());
                break;
            }
            case R.id.tv_assets: {
                ActivityRouter.navigateToPath((Context) mainActivity, "/app/my_assets_activity");
                break;
            }
            case R.id.tv_content: {
                ActivityRouter.navigateToPath((Context) mainActivity, "/app/my_content_activity");
                break;
            }
            case R.id.tv_set: {
                ActivityRouter.navigateToPath((Context) mainActivity, "/app/set_activity");
                break;
            }
            case R.id.layout_maintag: {
                ActivityRouter.navigateToPath((Context) mainActivity, "/app/my_tags_activity");
                break;
            }
            case R.id.iv_personal_gif:
                // The tag dialog opens only when the bound user has at least one tag; a null user
                // or an empty list does nothing.
                UserBean user = binding.getUser();
                if (user != null && user.getTags() != null && user.getTags().size() > 0) {
                    ShowTagDialog dialog = new ShowTagDialog(mainActivity, user.getTags());
                    dialog.show();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the activity reference once detached, so code running after this point sees null.
        mainActivity = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show/hide transactions do not resume the fragment again, so the refresh happens here
        // when it is shown while resumed; onResumed covers the resume case and skips it while
        // hidden.
        if (!hidden && isResumed()) {
            presenter.fetchUserBrief();
            mainActivity.refreshRecentMessage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // Any update ends a pull-to-refresh, whatever started the fetch.
        binding.refreshLayout.setRefreshing(false);
        UserBean user = event.getUserBean();
        binding.setUser(user);
        // Tags are passed as they arrive; showMainTag falls back to the stored user's tags only
        // when this value is null.
        showMainTag(user.getTags());
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        // The same refresh as in onHiddenChanged, skipped while the tab is hidden behind another
        // fragment.
        if (!isHidden()) {
            presenter.fetchUserBrief();
            mainActivity.refreshRecentMessage();
        }
    }

    @Override
    public void loadData() {
        // Shows the locally stored profile at once, before any server data comes back.
        UserBean user = UserManager.selectCurrentUserInfo();
        binding.setUser(user);
        binding.topbar.setOnClickTopbarRightListener(() -> {
            // Asks the presenter for share data for the current user's uid.
            presenter.fetchShareInfo(UserManager.selectUid());
        });
        binding.layoutFollow.setOnClickListener(this);
        binding.ivAvatar.setOnClickListener(this);
        binding.tvFollow.setOnClickListener(this);
        binding.tvFans.setOnClickListener(this);
        binding.ivPersonalGif.setOnClickListener(this);
        binding.tvAssets.setOnClickListener(this);
        binding.tvContent.setOnClickListener(this);
        binding.tvSet.setOnClickListener(this);
        binding.layoutMaintag.setOnClickListener(this);
        setupRefresh();
        loadPersonalGif();
        // Needs the stored user to be non-null, since its tags are read here.
        showMainTag(user.getTags());
    }

    @SuppressLint("CheckResult")
    public void openGalleryWithPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Built from the fragment; a single true is emitted only when storage permission is
            // granted.
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            openGallery();
                        } else {
                            showToast(R.string.store_permissions);
                        }
                    });
        } else {
            openGallery();
        }
    }

    private void showMainTag(List<TagBean> tagBeans) {
        // Only null falls back to the stored user; an empty list is kept as it is, so no tag is
        // found.
        if (tagBeans == null) {
            UserBean user = UserManager.selectCurrentUserInfo();
            if (user != null) {
                tagBeans = user.getTags();
            }
        }

        TagBean mainTag = null;
        // The first tag whose main_tag is 1 wins: for [A(0), B(1), C(1)] the label shows B.
        if (tagBeans != null && tagBeans.size() > 0) {
            for (int i = 0; i < tagBeans.size(); i++) {
                TagBean tagBean = tagBeans.get(i);
                if (tagBean.getMain_tag() == 1) {
                    mainTag = tagBean;
                    break;
                }
            }
        }
        // With no main tag the label keeps its previous text instead of being cleared.
        if (mainTag != null) {
            binding.tvMainTag.setText(mainTag.getName());
        }
    }

    private String getPathFromMedia(LocalMedia media) {
        String path = media.getCutPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getRealPath();
        }
        return path;
    }

    private void uploadAvatar(File file) {
        // On success the URL itself is not shown; fetchUserBrief reloads the profile, so the new
        // avatar arrives through onUserInfoUpdateEvent.
        presenter.uploadFileBasic(file, new FileUploadCallback() {
            @Override
            public void onFailure(String serverLogMsg) {
                BLog.e("PersonalCenteralFragmen", "上传图片失败:" + serverLogMsg);
                LoadingUtils.dismiss();
                CrashReport.postCatchedException(new Throwable("上传头像图片到服务器失败:" + serverLogMsg));
            }

            @Override
            public void onSuccess(String serverUrl) {
                LoadingUtils.dismiss();
                // An empty URL is treated as a failed upload and does not trigger a refresh.
                if (TextUtils.isEmpty(serverUrl)) {
                    ToastUtils.showToast(getAppContext(), R.string.upload_head_failed);
                    return;
                }
                presenter.fetchUserBrief();
            }
        });
    }

    private void uploadCroppedAvatar(File cropedIconFile, CropVideoPostion cropVideoPostion) {
        // Loading starts here and is dismissed in both callbacks below.
        LoadingUtils.show(mainActivity, ResourceUtils.getString(R.string.uploading), false);
        presenter.uploadFileDecoded(cropedIconFile, new FileUploadCallback() {
            @Override
            public void onFailure(String serverLogMsg) {
                ToastUtils.showToast(getAppContext(), R.string.upload_head_failed);
                LoadingUtils.dismiss();
                CrashReport.postCatchedException(new Throwable("生成动态头像url失败:" + serverLogMsg));
            }

            @Override
            public void onSuccess(String serverUrl) {
                LoadingUtils.dismiss();
                if (TextUtils.isEmpty(serverUrl)) {
                    ToastUtils.showToast(getAppContext(), R.string.upload_head_failed);
                    return;
                }
                presenter.fetchUserBrief();
            }
        }, new int[]{cropVideoPostion.left, cropVideoPostion.top, cropVideoPostion.right, cropVideoPostion.bootom});
    }

    public void showShareDialog(UserShareInfoResponse response) {
        // A null response does nothing, so no dialog is shown.
        if (response == null) {
            return;
        }
        PersonalShareDialog dialog = new PersonalShareDialog(mainActivity, response);
        dialog.show();
    }

}
