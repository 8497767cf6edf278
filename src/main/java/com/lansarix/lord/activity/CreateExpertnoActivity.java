/*
 * Collects a card tag, three keywords and a cover image for an expert profile and sends them to
 * the presenter. It either creates a new profile or updates the one passed in the intent. With no
 * intent bean, the screen loads a single-choice tag list and submits with the chosen tag; with a
 * bean, its icon and three keys fill the form and submission uses its expert id. The cover comes
 * from the gallery (request 1000) or the camera (1001), is cropped (1003), compressed and
 * uploaded, and the uploaded path becomes the binding's background image that submission reads.
 * Keywords are edited on another screen opened with request 1002, which returns the whole list.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.FileNameUtils;
import com.lansarix.common.utils.FileUtils;
import com.lansarix.common.utils.LoadingUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.RxUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.common.utils.UriUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertNoTagBean;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.binder.ExpertnoTagBinder;
import com.lansarix.lord.databinding.ActivityCreateExpertnoBinding;
import com.lansarix.lord.databinding.ItemExpertnoTagBinding;
import com.lansarix.lord.dialog.PhotoSourceDialog;
import com.lansarix.lord.presenter.CreateExpertnoPresenter;
import com.lansarix.lord.utils.photo.FileCallback;
import com.lansarix.lord.utils.photo.GifSizeFilter;
import com.lansarix.lord.utils.photo.GlideImageEngine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;

import io.reactivex.ObservableEmitter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 编辑专家号页面
 */
@Route(path = "/app/create_expertno_activity", name = "新版本创建/编辑专家号页面")
public class CreateExpertnoActivity extends BaseDataBindingActivity<CreateExpertnoPresenter, ActivityCreateExpertnoBinding> {
    /**
     * Keyword list. Submission passes entries 0, 1 and 2 to the presenter, and a 1002 result
     * replaces the whole list, which can leave it null.
     */
    private ArrayList<String> tags;
    private ExpertnoBean expertnoBean;
    private PowerAdapter adapter;
    private ExpertnoTagBinder tagBinder;
    /**
     * Set only by setTagList and shared with the adapter, so adapter positions index straight into
     * it.
     */
    private List<ExpertNoTagBean> tagList;
    /**
     * The three keyword views, in the same order as the entries of tags, so result entry i is
     * written to view i.
     */
    private List<TextView> tagViews;
    /**
     * Adapter position of the one selected tag, or -1 while none is selected; at most one row is
     * marked at a time.
     */
    private int selectedTagPosition = -1;
    /**
     * Camera capture target. It is kept in the saved instance state so the 1001 result can still
     * find it after the activity is recreated.
     */
    private File cameraFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_expertno;
    }

    @Override
    protected CreateExpertnoPresenter createPresenter() {
        return new CreateExpertnoPresenter(this);
    }

    /**
     * Entry setup. A serializable "intentkey_expertno_bean" extra chooses edit mode, and its
     * absence chooses create mode.
     */
    @Override
    public void initViews() {
        tags = new ArrayList<>();
        expertnoBean = (ExpertnoBean) getIntent().getSerializableExtra("intentkey_expertno_bean");
        binding.setExpertno(expertnoBean);
        // Must run before any 1002 result arrives, because onActivityResult writes into tagViews.
        setupTagViews();
        // The adapter and tagList are built only in create mode; in edit mode the card tag comes
        // from the existing bean.
        if (expertnoBean == null) {
            setupTagList();
            presenter.loadTagList();
        } else {
            // In edit mode the existing icon already counts as an uploaded cover, so submitting
            // without picking a new image passes the picture check.
            binding.setBackgroundImage(expertnoBean.getIcon());
            // First, second and third key go to indices 0, 1 and 2, matching tagViews and the
            // presenter arguments.
            tags.add(expertnoBean.getFirstKey());
            tags.add(expertnoBean.getSecondKey());
            tags.add(expertnoBean.getThirdKey());
        }
    }

    /**
     * Builds the single-choice tag list. Clicks move the selection and redraw only the rows that
     * changed.
     */
    private void setupTagList() {
        binding.tagList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PowerAdapter();
        binding.tagList.setAdapter(adapter);

        tagBinder = new ExpertnoTagBinder();
        adapter.register(ExpertNoTagBean.class, tagBinder);
        tagBinder.setClickListener(new BindingItemBinder.ItemClickListener<ExpertNoTagBean, ItemExpertnoTagBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpertnoTagBinding> holder, @NonNull ExpertNoTagBean bean) {
                int position = holder.getLayoutPosition();
                // First pick: mark the clicked row and refresh just that row.
                if (selectedTagPosition == -1) {
                    selectedTagPosition = position;
                    tagList.get(selectedTagPosition).setSelected(true);
                    adapter.notifyItemChanged(selectedTagPosition);
                } else if (selectedTagPosition != position) {
                    tagList.get(selectedTagPosition).setSelected(false);
                    adapter.notifyItemChanged(selectedTagPosition);

                    selectedTagPosition = position;
                    tagList.get(selectedTagPosition).setSelected(true);
                    adapter.notifyItemChanged(selectedTagPosition);
                }
            }
        });
    }

    /**
     * The list order is first, second, third key, which editTag's positions 0 to 2 and the 1002
     * result loop rely on.
     */
    private void setupTagViews() {
        tagViews = new ArrayList<>();
        tagViews.add(binding.firstKeyView);
        tagViews.add(binding.secondKeyView);
        tagViews.add(binding.thirdKeyView);
    }

    /**
     * Click handler that takes a View. It overloads the lifecycle onCreate rather than overriding
     * it, and sends the form to create or update depending on whether an intent bean exists.
     */
    public void onCreate(View view) {
        if (expertnoBean == null) {
            submitWithTag();
        } else {
            submitWithExpertId();
        }
    }

    /**
     * Create path. The checks run in order (tag selected, keywords present, cover present), and
     * the first failure shows its toast and returns before anything is sent.
     */
    private void submitWithTag() {
        if (selectedTagPosition == -1 ) {
            showToastRes(R.string.sel_card_tag);
            return;
        }

        // The null check covers a 1002 result that came back without the tags extra.
        if (tags == null || tags.size() == 0) {
            showToastRes(R.string.input_expertno_tag);
            return;
        }
        // Holds the path stored by uploadAvatar after a successful upload.
        String picUrl = binding.getBackgroundImage();
        if (TextUtils.isEmpty(picUrl)) {
            showToastRes(R.string.please_upload_cover_image);
            return;
        }
        // The selected tag supplies both the name and the tid sent to createExpertNo.
        ExpertNoTagBean bean = tagList.get(selectedTagPosition);
        presenter.createExpertNo(bean.getName(), picUrl, bean.getTid(), tags.get(0),
                tags.get(1), tags.get(2));
    }

    /**
     * Update path. It uses the same keyword and cover checks but needs no tag selection, and it
     * identifies the profile by the bean's expert id.
     */
    private void submitWithExpertId() {
        if (tags == null || tags.size() == 0) {
            showToastRes(R.string.input_expertno_tag);
            return;
        }
        String picUrl = binding.getBackgroundImage();
        if (TextUtils.isEmpty(picUrl)) {
            showToastRes(R.string.please_upload_cover_image);
            return;
        }
        presenter.submitSimpleDescribe(expertnoBean.getExpertId(),
                picUrl,
                tags.get(0), tags.get(1), tags.get(2));
    }

    /**
     * Lets the user choose a cover source. Both choices end in onActivityResult and then
     * startCrop.
     */
    public void uploadBackgroundImage(View view) {
        new PhotoSourceDialog(this, new PhotoSourceDialog.Listener() {
            @Override
            public void onTakePicture() {
                requestCameraPermission();
            }

            @Override
            public void onLocalAlbum() {
                pickFromGallery();
            }
        }).show();
    }

    /**
     * On Android M and later, storage access needs a runtime grant, and the picker opens only
     * after the asynchronous grant arrives; denial shows a toast. Older versions grant it at
     * install, so the picker opens directly.
     */
    @SuppressLint("CheckResult")
    public void pickFromGallery() {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            startGalleryPicker(1);
                        } else {
                            showToastRes(R.string.store_permissions);
                        }
                    });
        } else {
            startGalleryPicker(1);
        }
    }

    /**
     * Despite its name, selectionMode is passed as the maximum count; callers pass 1, so only one
     * image can be chosen. The chosen paths come back through request code 1000.
     */
    private void startGalleryPicker(int selectionMode) {
        SelectionCreator creator = Matisse.from(CreateExpertnoActivity.this)
                .choose(MimeType.ofImage(), false);
        creator.countable(true);
        creator.maxSelectable(selectionMode);
        // 过滤Gif文件
        creator.addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024));
        creator.gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size));
        creator.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        creator.thumbnailScale(0.85f);
        creator.imageEngine(new GlideImageEngine());
        // The selection and original-image listeners only log; the picked path is read from the
        // activity result instead.
        creator.setOnSelectedListener((uriList, pathList) -> {
            // 接受选中的图片列表
            Log.e("onSelected", "onSelected: pathList=" + pathList);
        });
        creator.originalEnable(true);
        creator.autoHideToolbarOnSingleTap(true);
        creator.maxOriginalSize(10);
        creator.showPreview(true);
        creator.setOnCheckedListener(isChecked -> {
            // 选中原图的监听
            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
        });
        creator.forResult(1000);
    }

    @SuppressLint("CheckResult")
    public void requestCameraPermission() {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            RxPermissions rxPermissions = new RxPermissions(this);
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            openCamera();
                        } else {
                            showToastRes(R.string.camera_permissions);
                        }
                    });
        } else {
            openCamera();
        }
    }

    /**
     * Capture always writes to the fixed name avatar.png in the external cache, so each capture
     * overwrites the previous one. If getExternalCacheDir returns null because external storage is
     * unavailable, the resulting exception reaches the outer catch, which shows the
     * camera_not_exists toast.
     */
    public void openCamera() {
        try {
            cameraFile = new File(getApplicationContext().getExternalCacheDir().getAbsoluteFile(), "avatar.png");
            if (!cameraFile.getParentFile().exists()) {
                cameraFile.getParentFile().mkdirs();
            }
            // A failure to create the file is only logged; the capture intent is still sent.
            try {
                cameraFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra("return-data", true);
            // EXTRA_OUTPUT makes the camera app write the full image into cameraFile, which the
            // 1001 branch then reads.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, UriUtils.getUri(getApplicationContext(), cameraFile.getPath()));
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(getApplicationContext(), ResourceUtils.getString(R.string.camera_not_exists));
        }
    }

    /**
     * The camera app may run while this activity is destroyed, so the capture path is saved here
     * and restored in onRestoreInstanceState.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file_path", cameraFile.getAbsolutePath());
        }
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String cameraPath = savedInstanceState.getString("camera_file_path");
        if (cameraPath != null) {
            cameraFile = new File(cameraPath);
        }
    }

    /**
     * Dispatches the whole image pipeline by request code. Any result other than RESULT_OK is
     * ignored for every code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1000) {
            List<String> pathList = Matisse.obtainPathResult(data);
            // Only the first picked path is cropped.
            if (pathList != null && pathList.size() != 0) {
                startCrop(pathList.get(0));
            }
        } else if (requestCode == 1001) {
            // A non-empty capture file is cropped in place.
            if (cameraFile.length() > 0) {
                startCrop(cameraFile.getAbsolutePath());
            } else {
                // An empty capture file is moved to a new, uniquely named .png in FileUtils' cache
                // directory through RxUtils, and the moved file is cropped when onNext delivers
                // it.
                RxUtils.execute(new RxUtils.SimpleCallback<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        File cache = new File(FileUtils.getCacheDir(getApplicationContext()), FileNameUtils.generateName() + ".png");
                        FileUtils.moveFile(cameraFile, cache);
                        emitter.onNext(cache);
                    }

                    @Override
                    public void onNext(File file) {
                        startCrop(file.getAbsolutePath());
                    }
                });
            }
        } else if (requestCode == 1003) {
            // The cropped image's path goes on to compression and then upload.
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null && resultUri.getPath() != null) {
                compressImage(resultUri.getPath());
            }
        } else if (requestCode == 1002) {
            // The edit screen returns the full keyword list. Only non-empty entries update their
            // view, so a keyword cleared there keeps its old text on screen.
            tags = (ArrayList<String>) data.getSerializableExtra("intentkey_tags");
            if (tags != null && tags.size() > 0) {
                for (int i = 0; i < tags.size(); i++) {
                    String tag = tags.get(i);
                    if (!TextUtils.isEmpty(tag)) {
                        tagViews.get(i).setText(tag);
                    }
                }
            }
        }
    }

    /**
     * Links the last steps of the chain: the compressed file is handed to uploadAvatar.
     */
    public void compressImage(String path) {
        File file = new File(path);
        compressFile(file, new FileCallback() {
            @Override
            public void onFileSelected(File file) {
                uploadAvatar(file);
            }
        });
    }

    /**
     * The compressed output is written next to the source file. A failed compression ends with
     * no upload and a toast asking for the cover image.
     */
    public void compressFile(File file, FileCallback callback) {
        Luban.Builder builder = Luban.with(this);
        builder.load(file);
        // Luban's size threshold in kilobytes; files below it are not compressed.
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
                showToastRes(R.string.please_upload_cover_image);
            }
        });
        // Compression runs asynchronously, and its result arrives through the listener above.
        builder.launch();
    }

    /**
     * The loading indicator stays until either callback. On success the returned path becomes the
     * background image that the submit methods read; on failure the previous image stays.
     */
    private void uploadAvatar(File file) {
        LoadingUtils.show(this);
        presenter.uploadFileMode2(file, new FileUploadCallback() {
            @Override
            public void onFailure(String path) {
                LoadingUtils.dismiss();
            }

            @Override
            public void onSuccess(String path) {
                LoadingUtils.dismiss();
                binding.setBackgroundImage(path);
            }
        });
    }

    /**
     * The crop is fixed at 1 wide by 2 tall, and its result returns through request 1003.
     */
    private void startCrop(String path) {
        Intent intent = buildCropIntent(path, 1, 2);
        startActivityForResult(intent, 1003);
    }

    /**
     * The cropped output goes to a new, uniquely named .png in the app's internal cache directory,
     * so earlier crops are not overwritten. UCrop's bottom controls are hidden.
     */
    private Intent buildCropIntent(String path, float aspectX, float aspectY) {
        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(false);// 圆
        options.setToolbarColor(getResources().getColor(R.color.color_333333));
        options.setStatusBarColor(getResources().getColor(R.color.color_333333));

        File media = new File(getCacheDir(), FileNameUtils.generateName() + ".png");
        return UCrop.of(UriUtils.getUri(this, path), Uri.fromFile(media))
                .withAspectRatio(aspectX, aspectY)
                .withOptions(options)
                .getIntent(this);
    }

    public void close() {
        finish();
    }

    /**
     * A null or empty list is ignored and the current list stays. The assignment inside the call
     * makes tagList and the adapter's items the same list.
     */
    public void setTagList(List<ExpertNoTagBean> tagList) {
        if (tagList != null && tagList.size() > 0) {
            this.adapter.setItems(this.tagList = tagList);
        }
    }

    /**
     * Maps the clicked view to a keyword index: tv_tag_l2 gives 1, tv_tag_l3 gives 2, and any
     * other view gives 0. The screen opens with the current list under request 1002, titled with
     * the expert name in edit mode or a default string otherwise.
     */
    public void editTag(View view) {
        int position = 0;
        switch (view.getId()) {
            case R.id.tv_tag_l2:
                position = 1;
                break;
            case R.id.tv_tag_l3:
                position = 2;
                break;
            default:
                break;
        }
        ArrayList<String> tags = this.tags;
        ActivityRouter.openEditExpertnoTag(this, 1002, position, tags, expertnoBean != null ? expertnoBean.getExpertName() :
                ResourceUtils.getString(R.string.expertno_tag));
    }
}
