package com.lansarix.lord.widget.recordlib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.FragmentPreviewExpertnoVideoBinding;
import com.lansarix.lord.presenter.ExpertVideoPresenter;

/**
 * 预览录好的专家号视频，填写标题后发布
 */
public class PreviewExpertnoVideoFragment extends BaseDataBindingFragment<ExpertVideoPresenter, FragmentPreviewExpertnoVideoBinding> {

    private VideoView videoView;
    private String videoPath;
    private long expertId;
    private Button publish;

    public static PreviewExpertnoVideoFragment newInstance(String videoPath, long expertId) {
        PreviewExpertnoVideoFragment fragment = new PreviewExpertnoVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_path", videoPath);
        bundle.putLong("experts_id", expertId);
        bundle.putBoolean("intent_boolean_lazyLoad", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preview_expertno_video;
    }

    @Override
    protected ExpertVideoPresenter createPresenter() {
        return new ExpertVideoPresenter(this);
    }

    @Override
    protected void initView(View view) {
        videoPath = getArguments() != null ? getArguments().getString("video_path") : null;
        expertId = getArguments() != null ? getArguments().getLong("experts_id") : 0;
        FrameLayout root = (FrameLayout) binding.getRoot();
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(getContext());
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.parseColor("#CC000000"));
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        panel.setPadding(pad, pad, pad, pad);
        final EditText titleEdit = new EditText(getContext());
        titleEdit.setHint("请输入标题");
        titleEdit.setTextColor(Color.WHITE);
        titleEdit.setHintTextColor(Color.GRAY);
        titleEdit.setSingleLine(true);
        panel.addView(titleEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final CheckBox syncBox = new CheckBox(getContext());
        syncBox.setText("同步到动态");
        syncBox.setTextColor(Color.WHITE);
        panel.addView(syncBox);
        publish = new Button(getContext());
        publish.setText("发布");
        panel.addView(publish, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        publish.setOnClickListener(v -> {
            String title = titleEdit.getText().toString().trim();
            if (TextUtils.isEmpty(title)) {
                showToast("请输入标题");
                return;
            }
            v.setEnabled(false);
            presenter.publishExpertVideo(videoPath, title, expertId, syncBox.isChecked() ? 1 : 0, null);
        });
    }

    @Override
    public void loadData() {
        if (TextUtils.isEmpty(videoPath)) return;
        videoView.setVideoPath(videoPath);
        videoView.setOnPreparedListener(mp -> {
            mp.setLooping(true);
            mp.start();
        });
    }

    /**
     * 视频发布成功
     */
    public void onVideoSaved() {
        Activity host = getActivity();
        if (host != null) {
            host.setResult(Activity.RESULT_OK);
            host.finish();
        }
    }

    /**
     * 视频发布失败，可再次发布
     */
    public void onVideoSaveFailed() {
        publish.setEnabled(true);
    }

    @Override
    protected void onPaused() {
        if (videoView != null) videoView.pause();
    }

    @Override
    protected void onResumed() {
        if (videoView != null) videoView.start();
    }
}
