/*
 * Lets the user report a recommendation or evaluation by picking a reason from a grid and
 * submitting. Submitting first makes sure storage write permission is granted. SaveImageTask then
 * writes the bitmap held by ImageCacheManager to a file in the background. That file is uploaded
 * through the presenter, and once the upload returns a URL the report is submitted with the
 * contract id, the chosen reason and the report type. The cached bitmap is cleared when the screen
 * is destroyed.
 */
package com.lansarix.lord.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.lord.dialog.ConfirmDialog;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.LogUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.common.utils.SettingsUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.FeedReportBinder;
import com.lansarix.lord.databinding.ActivityRecommendDetailsReportBinding;
import com.lansarix.lord.databinding.ItemFeedReportBinding;
import com.lansarix.lord.presenter.RecommendDetailsReportPresenter;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.rx.utils.BLog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@Route(path = "/app/recommend_details_report_activity", name = "推荐详情的推荐和评价举报")
public class RecommendDetailsReportActivity extends BaseDataBindingActivity<RecommendDetailsReportPresenter, ActivityRecommendDetailsReportBinding> {

    private String nickname;

    private int reportType;

    private String contractId;

    private List<String> reportTypes;

    /**
     * Bound to the layout as reply and turned on only by enableSubmit.
     */
    private ObservableBoolean canSubmit = new ObservableBoolean(false);

    /**
     * Index into reportTypes of the chosen reason. It is -1 until a grid item is tapped, which
     * keeps tvSubmit disabled.
     */
    private int selectedPosition = -1;

    private PowerAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_recommend_details_report;
    }

    @Override
    protected RecommendDetailsReportPresenter createPresenter() {
        return new RecommendDetailsReportPresenter(this);
    }

    @Override
    public void initViews() {
        nickname = getIntent().getStringExtra("intentkey_nickname");
        // The value must be numeric, since uploadPicture parses it with Long.parseLong before
        // submitting.
        contractId = getIntent().getStringExtra("contractID");
        reportType = getIntent().getIntExtra("intentkey_type", 0);
        binding.setNickname(nickname);
        binding.setReply(canSubmit);
        binding.setType(reportType);

        initRecyclerView();
    }

    private void updateSubmitState() {
        // tvSubmit is enabled exactly when some reason has been chosen.
        binding.tvSubmit.setEnabled(selectedPosition == -1 ? false : true);
    }

    private void saveScreenshot() {
        // The file name is the user's nickname followed by the current time in milliseconds, so
        // saves made at different times get different names.
        new SaveImageTask(this, UserManager.selectNickname() + System.currentTimeMillis() + ".png").execute();
    }

    private void initRecyclerView() {
        binding.rvType.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PowerAdapter();
        binding.rvType.setAdapter(adapter);
        FeedReportBinder binder = new FeedReportBinder();
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<String, ItemFeedReportBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFeedReportBinding> holder, @NonNull String s) {
                // The layout position indexes reportTypes, because the adapter holds exactly that
                // list.
                int pos = holder.getLayoutPosition();
                selectedPosition = pos;
                binder.setSelectedPosition(selectedPosition);
                // Rebinds every item so each one is drawn against the new selected position.
                adapter.notifyDataSetChanged();
                updateSubmitState();
            }
        });
        adapter.register(String.class, binder);
        int dividerWidth = ScreenUtils2.dp2px(this, 10);
        NormalVerGLRVDecoration2 dividerD = new NormalVerGLRVDecoration2(this, dividerWidth, dividerWidth, R.drawable.transparent_divider);
        binding.rvType.addItemDecoration(dividerD);

        // Reasons come from the feed_report_type string array, and the chosen string itself is
        // what gets sent in the report.
        reportTypes = Arrays.asList(getResources().getStringArray(R.array.feed_report_type));
        adapter.setItems(reportTypes);
    }

    public void continueBrowsing(View view) {
        //Continue browsing
        finish();
    }

    private void uploadPicture(File file) {
        presenter.uploadImage(file, new FileUploadCallback() {
            @Override
            public void onFailure(String errorMsg) {
                // A failed upload is only logged; no report is submitted and the user sees no
                // message.
                BLog.e(RecommendDetailsReportActivity.class.getSimpleName(), "上传图片失败:" + errorMsg);
            }

            @Override
            public void onSuccess(String fileUrl) {
                // Uses selectedPosition as it is when the upload finishes.
                presenter.submitReport(Long.parseLong(contractId), reportTypes.get(selectedPosition), reportType, fileUrl);
            }
        });
    }

    public void enableSubmit() {
        canSubmit.set(true);
    }

    @Override
    protected void onDestroy() {
        // Drops the cached screenshot bitmap that SaveImageTask would save.
        ImageCacheManager.getInstance().clear();
        super.onDestroy();
    }

    public void submit(View view) {
        //Submit
        savePicture();
    }

    /**
     * Shows a progress dialog, saves the cached bitmap off the main thread, and then, back on the
     * main thread, uploads the saved file or shows a failure toast.
     */
    private class SaveImageTask extends AsyncTask<View, Void, String> {

        private ProgressDialog progressDialog;
        private String picName;

        public SaveImageTask(Context context, String picName) {
            this.progressDialog = new ProgressDialog(context);
            this.progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));
            this.picName = picName;
        }

        @Override
        protected String doInBackground(View... params) {
            // Stays null when saving throws. onPostExecute then skips the upload and tells the
            // user that the picture could not be saved.
            String filePath = null;
            try {
                filePath = ScreenUtils2.saveImage(RecommendDetailsReportActivity.this, picName, ImageCacheManager.getInstance().getBitmap());
            } catch (Exception e) {
                LogUtils.logError(e.getMessage());
            }
            return filePath;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // The dialog is dismissed before either branch, so it closes whether the save
            // succeeded or not.
            progressDialog.dismiss();
            if (!TextUtils.isEmpty(result)) {
                uploadPicture(new File(result));
            } else {
                Toast.makeText(RecommendDetailsReportActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }

        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }
    }

    /**
     * Ensures write access to external storage exists before the screenshot is saved.
     */
    private void savePicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//Android 6.0动态请求读写存储器权限
            if (XXPermissions.isGranted(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {//是否已经允许
                saveScreenshot();
            } else {
                XXPermissions.with(this).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean never) {
                        ConfirmDialog confirmDialog = new ConfirmDialog(RecommendDetailsReportActivity.this.context, "开启读写权限", "您的文件读写权限未开启，部分功能将受限", new ConfirmDialog.ConfirmListener() {

                            @Override
                            public void onConfirm() {
                                SettingsUtils.openAppSettings(RecommendDetailsReportActivity.this);
                            }
                        });
                        confirmDialog.show();
                    }

                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // Saves only when the permission request reports every requested
                        // permission as granted.
                        if (all) {
                            //授权成功，保存图片
                            saveScreenshot();
                        }
                    }
                });
            }
        } else {//小于6.0版本的手机直接保存图片
            saveScreenshot();
        }
    }

    public void goPersonalDetailActivity(View view) {
    }
}
