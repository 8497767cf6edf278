/*
 * Shows a server announcement with a scrollable body, and setCancelable(false) stops back or
 * outside taps from closing it. Its confirm button closes the dialog. When the announcement's
 * button type is "1", confirm first hands the announcement URL to the caller's listener. Showing
 * the dialog also stores the announcement id in preferences.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.common.utils.PrefsHelper;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AnnouncementResponse;
import com.lansarix.lord.databinding.DialogAnnBinding;

public class AnnouncementDialog extends BindingDialog<DialogAnnBinding> {

    private final AnnouncementResponse announcement;
    private UrlClickListener listener;

    public AnnouncementDialog(@NonNull Context context, AnnouncementResponse announcement, UrlClickListener listener) {
        super(context);
        this.announcement = announcement;
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ann;
    }

    @Override
    protected void initViews() {
        setCancelable(false);
        mBinding.setAnnouncement(announcement);
        mBinding.confirmView.setOnClickListener(v -> {
            // Comparing from the literal side means a null button type skips the URL callback
            // instead of throwing.
            if ("1".equals(announcement.getButton_type())) {
                if (listener != null) listener.onUrlClick(announcement.getUrl());
            }
            dismiss();
        });
        // Lets the content text scroll inside its view instead of being cut off.
        mBinding.contentView.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void show() {
        super.show();
        // remember which announcement has been shown
        PrefsHelper.getInstance().putValue("ann_aid", announcement.getAid());
    }

    @Override
    protected void addListener() {

    }

    public interface UrlClickListener {
        void onUrlClick(String url);
    }
}
