/*
 * Lets the user pick one report reason from a three-column grid and then report the feed with a
 * picture attached. Submitting first asks for storage permission on API 23 and above. It then
 * saves the bitmap held by ImageCacheManager to a PNG on a worker thread, uploads that file
 * through the presenter, and only after a successful upload calls reportFeed with the feed id, the
 * chosen reason and the returned URL. The shared selectedPosition ties the grid, the submit button
 * and the final report together, and initViews must read the intent extras before the list is
 * built.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalVerGLRVDecoration2;
import com.lansarix.common.interfaces.FileUploadCallback;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.LogUtils2;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.FeedReportBinder;
import com.lansarix.lord.databinding.ActivityFeedReportBinding;
import com.lansarix.lord.presenter.FeedReportPresenter;
import com.lansarix.lord.utils.ImageCacheManager;
import com.lansarix.rx.utils.BLog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@Route(path = "/app/feed_report_activity", name = "帖子举报页面")
public class FeedReportActivity extends BaseDataBindingActivity<FeedReportPresenter, ActivityFeedReportBinding> {

    private PowerAdapter adapter;
    private List<String> reportTypes;
    private ObservableBoolean canSubmit = new ObservableBoolean(false);
    /**
     * -1 means no reason chosen; updateSubmitState keeps the submit button disabled while it is
     * -1, and the upload success path uses it to index reportTypes.
     */
    private int selectedPosition = -1;
    private String uid, nickname;
    private long feedId;

    private void setupTypeList() {
        binding.typeList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PowerAdapter();
        binding.typeList.setAdapter(adapter);
        FeedReportBinder binder = new FeedReportBinder();
        // The tapped row is stored both here and in the binder, and every item is redrawn so the
        // old highlight clears before the submit button is re-evaluated.
        binder.setClickListener((holder, bean) -> {
            int currentPosition = holder.getLayoutPosition();
            selectedPosition = currentPosition;
            binder.setSelectedPosition(currentPosition);
            adapter.notifyDataSetChanged();
            updateSubmitState();
        });

        adapter.register(String.class, binder);

        // 10dp is converted to pixels for the screen density and used for both spacing arguments
        // of the decoration.
        int interval = DensityUtils.dp2px(this, 10.0F);
        NormalVerGLRVDecoration2 decoration = new NormalVerGLRVDecoration2(this, interval, interval, R.drawable.transparent_divider);
        binding.typeList.addItemDecoration(decoration);
        // The same list is handed to the adapter, so a layout position from the click listener
        // maps directly to its reason string.
        reportTypes = Arrays.asList(getResources().getStringArray(R.array.feed_report_type));
        adapter.setItems(reportTypes);
    }

    private void savePicture() {
        // Runtime permission requests exist only from API 23 (M); below that the permission is
        // granted at install time, so the save and upload start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            RxPermissions permissions = new RxPermissions(this);
            permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    //授权
                    uploadPicture();
                } else {
                    showToast(ResourceUtils.getString(R.string.store_permissions));
                }
            });
        } else {
            uploadPicture();
        }
    }

    private void updateSubmitState() {
        binding.submitButton.setEnabled(selectedPosition != -1);
    }

    private void uploadPicture() {
        // The file name joins the nickname, the current time in milliseconds and ".png"; for
        // example, nickname "abc" at 1234 ms gives "abc1234.png".
        PictureSaveTask saveTask = new PictureSaveTask(this, UserManager.selectNickname() + System.currentTimeMillis() + ".png");
        saveTask.execute();
    }

    public void continueBrowsing(View view) {
        finish();
    }

    public void goPersonalDetailActivity(View view) {
        ActivityRouter.openPersonalDetailsByUid(this, uid);
    }

    @Override
    protected void onDestroy() {
        // This releases the bitmap held by ImageCacheManager before the base class tears down.
        ImageCacheManager.getInstance().clear();
        super.onDestroy();
    }

    public void submit(View view) {
        savePicture();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_report;
    }

    @Override
    protected FeedReportPresenter createPresenter() {
        return new FeedReportPresenter(this);
    }

    @Override
    public void initViews() {
        uid = getIntent().getStringExtra("intentkey_uid");
        nickname = getIntent().getStringExtra("intentkey_nickname");
        // The id falls back to 0 when the extra is absent.
        feedId = getIntent().getLongExtra("intentkey_feedid", 0);

        binding.setNickname(nickname);
        binding.setAnonymous(canSubmit);

        setupTypeList();
    }

    public void enableSubmit() {
        canSubmit.set(true);
    }

    private void uploadImage(File file) {
        presenter.uploadFileNoDialog(file, new FileUploadCallback() {
            @Override
            public void onFailure(String msg) {
                // On failure the error goes only to crash reporting and the log, and no report
                // request is sent.
                CrashReport.postCatchedException(new Throwable("上传举报帖子图片到服务器失败:" + msg));
                BLog.e("FeedReportActivity", "上传图片失败:" + msg);
            }

            @Override
            public void onSuccess(String url) {
                // The reason is read by selectedPosition when the upload finishes, so it reflects
                // the selection at that moment.
                presenter.reportFeed(feedId, reportTypes.get(selectedPosition), url);
            }
        });
    }

    // Writes the held bitmap to a file in the background, then uploads it
    private class PictureSaveTask extends AsyncTask<View, Void, String> {

        /**
         * The dialog is shown in onPreExecute and dismissed in onPostExecute, and both run on the
         * main thread.
         */
        private ProgressDialog progressDialog;
        private String filePath;

        public PictureSaveTask(Context context, String filePath) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(ResourceUtils.getString(R.string.processing_picture));
            this.filePath = filePath;
        }

        @Override
        protected String doInBackground(View... views) {
            String result = null;
            try {
                // This runs on the worker thread; any exception is logged and leaves result null.
                result = DensityUtils.saveBitmap(FeedReportActivity.this, filePath, ImageCacheManager.getInstance().getBitmap());
            } catch (Exception e) {
                LogUtils2.logError(e.getMessage());
            }
            return result;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(String filePath) {
            super.onPostExecute(filePath);
            progressDialog.dismiss();
            // A null or empty path means saving failed; nothing is uploaded and the user is told
            // with a toast.
            if (!TextUtils.isEmpty(filePath)) {
                uploadImage(new File(filePath));
            } else {
                showToast(ResourceUtils.getString(R.string.picture_saved_failed));
            }
        }
    }
}
