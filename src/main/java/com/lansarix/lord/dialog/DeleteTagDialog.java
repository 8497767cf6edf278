/*
 * Asks the user to confirm deleting one tag. The TagBean is bound into the layout, the cancel
 * button only dismisses, and the confirm button passes the same tag back through
 * DeleteTagListener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogDeleteTagBinding;

public class DeleteTagDialog extends BindingDialog<DialogDeleteTagBinding> {

    private TagBean tag;
    private DeleteTagListener listener;

    public interface DeleteTagListener {
        void onDelete(TagBean tag);
    }

    public DeleteTagDialog(@NonNull Context context, TagBean tag, DeleteTagListener listener) {
        super(context);
        this.tag = tag;
        this.listener = listener;
    }

    @Override
    protected void initViews() {

        // The tag is bound before any click handler runs, so the layout can display it from the
        // start.
        mBinding.setTag(tag);

        mBinding.thinkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming never dismisses the dialog. The listener decides whether to close it,
                // and with a null listener the tap does nothing.
                if (listener != null) listener.onDelete(tag);
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_delete_tag;
    }
}
