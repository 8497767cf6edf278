/*
 * Picker sheet asking whether a photo should come from the local album or the camera. Either
 * choice calls the listener if one is set and then closes the dialog, while cancel only closes it.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogPhotographBinding;

public class PhotoSourceDialog extends BindingDialog<DialogPhotographBinding> {

    private Listener listener;

    public PhotoSourceDialog(@NonNull Context context, Listener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_photograph;
    }

    @Override
    protected void initViews() {
        mBinding.tvCancel.setOnClickListener(v -> dismiss());
        mBinding.tvLocalAlbum.setOnClickListener(v -> {
            if (listener != null) {
                listener.onLocalAlbum();
            }
            // Dismisses even without a listener, so a tap always closes the sheet.
            dismiss();
        });

        mBinding.tvTakePicture.setOnClickListener(v -> {
            if (listener != null) {
                listener.onTakePicture();
            }
            dismiss();
        });
    }

    @Override
    protected void addListener() {

    }
    /**
     * Both callbacks are required; there are no defaults.
     */
    public interface Listener {
        void onLocalAlbum();
        void onTakePicture();
    }
}
