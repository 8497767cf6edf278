/*
 * Full-screen overlay that shows a user's tags as an animated keyword cloud. initViews sorts the
 * tags by score, turns each into a TagInfo with a size level from scoreToLevel, hands them to
 * KeywordsFlowView and starts the animation. Tapping the cloud closes the dialog unless the tap
 * ended a drag. initWindow makes the window a full-screen application panel.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.netease.nim.uikit.common.util.log.LogUtils;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.TagInfo;
import com.lansarix.lord.customview.KeywordsFlowView;
import com.lansarix.lord.databinding.DialogShowTagBinding;

import java.util.Collections;
import java.util.List;

/**
 * 标签展示对话框
 */
public class ShowTagDialog extends BindingDialog<DialogShowTagBinding> {


    /**
     * This is the caller's own list, which fillTags reorders in place.
     */
    private List<TagBean> tags;

    public ShowTagDialog(@NonNull Context context,List<TagBean> tags) {
        super(context);
        this.tags = tags;
    }

    @Override
    protected void addListener() {
        mBinding.keywordsFlow.setOnClickListener(view -> {
            // getIsDrag lets a drag on the cloud finish without closing the dialog, and isShowing
            // keeps an already-closed dialog from being dismissed again.
            if (isShowing() && !mBinding.keywordsFlow.getIsDrag()) {
                dismiss();
            }
        });
    }


    @Override
    protected void initViews() {
        // Duration first, then keywords, then start, so the view has its settings and data before
        // it animates.
        mBinding.keywordsFlow.setDuration(800l);
        fillTags(mBinding.keywordsFlow);
        mBinding.keywordsFlow.startShow(2);
    }

    @Override
    protected void initWindow() {
        super.initWindow();

        if (getWindow() != null) {
            // TYPE_APPLICATION_PANEL shows the window as a panel on top of the application window
            // it is attached to.
            getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);//全屏
            // The window fills the screen in both directions.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }


    /**
     * 填充标签
     */
    private void fillTags(KeywordsFlowView keywordsFlow) {
        // Clears keywords left from an earlier fill so that filling again does not duplicate tags.
        keywordsFlow.getKeywords().clear();
        LogUtils.e("istags-->"+tags.size());
        // Sorts the caller's list in place, descending by numeric score. A tag with a null score
        // throws here.
        Collections.sort(tags, (o1, o2) -> Double.compare(Double.parseDouble(o2.getScore()), Double.parseDouble(o1.getScore())));

        for (int i = 0; i < tags.size(); i++) {
            TagInfo tagInfo = new TagInfo();
            // The score string is parsed again here; a non-numeric score would already have thrown
            // NumberFormatException during the sort.
            double score = Double.parseDouble(tags.get(i).getScore());
            tagInfo.setTitle(tags.get(i).getName());
            tagInfo.setScore(score);
            tagInfo.setLevel(scoreToLevel(tagInfo.getScore()));
            keywordsFlow.addKeyword(tagInfo);
        }
    }

    /**
     * Maps a score to a level from 1 to 5: scores from 0 up to 55 give 1, from 55 up to 60 give 2,
     * from 60 up to 80 give 3, from 80 up to 100 give 4, and everything else, including 100 and
     * above, gives 5. For example, 72.5 gives 3.
     */
    private static int scoreToLevel(double score) {
        if (score < 55 && score >= 0) {
            return 1;
        } else if (score >= 55 && score < 60) {
            return 2;
        } else if (score >= 60 && score < 80) {
            return 3;
        } else if (score >= 80 && score < 100) {
            return 4;
        } else {
            return 5;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_show_tag;
    }

    @Override
    protected float getWidthPercent() {
        // Full width, matching the MATCH_PARENT layout set in initWindow.
        return 1f;
    }
}
