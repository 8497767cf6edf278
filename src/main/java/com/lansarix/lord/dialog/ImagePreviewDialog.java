/*
 * Loads one image URL into an image view with Glide and closes when that image is tapped; the
 * width fraction is overridden to 1.0.
 */
package com.lansarix.lord.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogImagePreviewBinding;

/**
 * Shows one image over the whole width; a tap closes it.
 */
public class ImagePreviewDialog extends BindingDialog<DialogImagePreviewBinding> {
    private final String url;

    /**
     * url is stored here and used only in initViews.
     */
    public ImagePreviewDialog(@NonNull Context context, String url) {
        super(context);
        this.url = url;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_image_preview;
    }

    @Override
    protected void initViews() {
        Glide.with(getContext()).load(url).into(mBinding.ivImage);
    }

    @Override
    protected void addListener() {
        // Only a tap on the image closes the dialog; no other button is wired.
        mBinding.ivImage.setOnClickListener(v -> dismiss());
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }
}
