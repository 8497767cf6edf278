/*
 * Shows a child fragment and lets the user pick one of their expert accounts, either to record a
 * video for it or to open an H5 article editor for it. A tap on the top bar's right button asks
 * the presenter to load the list for the current user's uid, and showExpertList receives that
 * list. A null or empty list only shows a "none" dialog. Otherwise a selection dialog sends a
 * chosen entry through a permission check to the recorder, and a confirmed entry to the editor
 * URL.
 */
package com.lansarix.lord.activity;

import android.Manifest;
import android.content.Intent;
import android.annotation.SuppressLint;
import android.os.Environment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.databinding.ActivityExpertnoListBinding;
import com.lansarix.lord.dialog.ExpertnoSelectDialog;
import com.lansarix.lord.dialog.WithoutExpertnoDialog;
import com.lansarix.lord.presenter.ExpertnoListPresenter;
import com.lansarix.lord.fragment.ExpertnoChildFragment;
import com.lansarix.lord.widget.recordlib.RecordExpertnoVideoActivity;
import com.lansarix.rx.interfaces.ApiPath;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * 专家号列表
 */
@Route(path = "/app/expertno_list_activity", name = "专家号列表页")
public class ExpertnoListActivity extends BaseDataBindingActivity<ExpertnoListPresenter, ActivityExpertnoListBinding> {

    /**
     * Created once. The null check in initFragment keeps a second call from replacing the fragment
     * that is already shown.
     */
    private ExpertnoChildFragment childFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expertno_list;
    }

    @Override
    public void initViews() {
        // The expert list is fetched only when this button is tapped, using the uid from
        // UserManager; nothing is loaded when the screen opens.
        binding.topbar.setOnClickTopbarRightListener(() -> presenter.loadExpertNoList(UserManager.selectUid()));
        initFragment();
    }

    private void initFragment() {
        if (childFragment == null) {
            childFragment = ExpertnoChildFragment.newInstance();
            replaceFragment(R.id.layout_fragment, childFragment);
        }
    }

    public void showExpertList(List<ExpertnoBean> data) {
        // Null and empty are treated alike: the "no expert account" dialog replaces the picker,
        // and no listener is built.
        if (data == null || data.size() == 0){
            new WithoutExpertnoDialog(this).show();
            return;
        }
        ExpertnoSelectDialog.OnExpertnoSelectListener listener = new ExpertnoSelectDialog.OnExpertnoSelectListener() {

            @Override
            public void onExpertnoChosen(ExpertnoBean expertnoBean) {
                checkPermissionAndRecord(expertnoBean);
            }

            @Override
            public void onExpertnoConfirmed(ExpertnoBean expertnoBean) {
                // The expert id is appended as a query parameter, so an id of 42 gives the editor
                // base URL followed by "?expertId=42".
                String url = ApiPath.URL_EDIT_EXPERTNO_ARTICLE_H5
                        + "?expertId="
                        + expertnoBean.getExpertId();
                ActivityRouter.openEditExpertnoArticleH5(ExpertnoListActivity.this, url);
            }
        };
        new ExpertnoSelectDialog(this, data, listener).show();
    }

    @SuppressLint("CheckResult")
    private void checkPermissionAndRecord(ExpertnoBean expertnoBean) {
        // The Disposable returned by subscribe is not kept, so the CheckResult lint warning is
        // suppressed.
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole group, and it is true only when all three
        // permissions are granted. A denial of any one of them shows the camera toast.
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS
        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    startRecordVideo(expertnoBean);
                } else {
                    showToast("请在设置中开启摄像头权限");
                }
            }
        });
    }

    @Override
    protected ExpertnoListPresenter createPresenter() {
        return new ExpertnoListPresenter(this);
    }


    //开始录制
    public void startRecordVideo(ExpertnoBean expertnoBean) {
        // Recordings go into a folder at the external storage root, created on demand; the result
        // of mkdirs is not checked.
        File file = new File(Environment.getExternalStorageDirectory(), "Lingzhu");
        //如果文件夹不存在，创建文件夹
        if (!file.exists()) {
            file.mkdirs();
        }
        // The file name is the current time in milliseconds, so each recording started at a
        // different millisecond gets its own file.
        String videoPath = file.getAbsolutePath() + File.separator + System.currentTimeMillis() + ".mp4";
        Intent intent = new Intent(ExpertnoListActivity.this, RecordExpertnoVideoActivity.class);
        intent.putExtra("video_path", videoPath);
        intent.putExtra("experts_id", expertnoBean.getExpertId());
        // The recorder is started for a result under request code 200, with the target path and
        // the expert id passed as extras.
        startActivityForResult(intent, 200);
    }
}
