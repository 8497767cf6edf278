/*
 * Edit dialog: the text field starts with the given default text, the cover loads the media's
 * poster through Glide, and submit hands the edited text to the listener. Cancel discards the
 * edit.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogFsUpdateBinding;

/**
 * Lets the user edit the text of a flash snap update (prefilled with the default content) under
 * its cover, then submit it.
 */
public class FsUpdateDialog extends BindingDialog<DialogFsUpdateBinding> {
    private final String defaultContent;
    private final MediaInfo mediaInfo;
    private final FsUpdateListener listener;

    /**
     * defaultContent and mediaInfo are read once in initViews, and either may be null.
     */
    public FsUpdateDialog(@NonNull Context context, String defaultContent, MediaInfo mediaInfo, FsUpdateListener listener) {
        super(context);
        this.defaultContent = defaultContent;
        this.mediaInfo = mediaInfo;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_fs_update;
    }

    @Override
    protected void initViews() {
        mBinding.etContent.setText(defaultContent);
        // Without media, the cover view is set to GONE instead of being left blank.
        if (mediaInfo != null) {
            Glide.with(getContext()).load(mediaInfo.getPoster()).into(mBinding.ivCover);
        } else {
            mBinding.ivCover.setVisibility(View.GONE);
        }
    }

    @Override
    protected void addListener() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvSubmit.setOnClickListener(v -> {
            // The text is read and passed on before dismiss runs, the reverse of the order in the
            // other dialogs. A field the user has emptied still submits, as an empty string.
            if (listener != null) listener.onSubmit(mBinding.etContent.getText().toString());
            dismiss();
        });
    }

    public interface FsUpdateListener {
        void onSubmit(String content);
    }
}
