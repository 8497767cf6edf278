/*
 * Bottom comment input with a text field, a send button and a horizontal sticker strip. The send
 * button is enabled only while the trimmed input is non-empty. Every text change is also passed to
 * the SendListener, and a send delivers the trimmed text. The dialog owns the sticker list:
 * setStickers replaces its contents and refreshes the adapter built in initViews, and each sticker
 * passes its category and name to the optional CommentInputListener.
 */
package com.lansarix.lord.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lansarix.common.dialog.BindingDialog;
import com.lansarix.lord.R;
import com.lansarix.lord.databinding.DialogBaseBottomBinding;
import com.netease.nim.uikit.business.session.emoji.StickerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom comment input. Send hands the typed text to the SendListener and locks the button until
 * setSending(false); tapping a sticker hands its category and name to the CommentInputListener.
 */
public class BaseBottomDialog extends BindingDialog<DialogBaseBottomBinding> {
    private final SendListener sendListener;
    private CommentInputListener inputListener;
    /**
     * Shared by setStickers and the adapter. Its contents are replaced in place rather than the
     * field being reassigned, so the adapter always reads the current items.
     */
    private final List<StickerItem> stickers = new ArrayList<>();

    public BaseBottomDialog(@NonNull Context context, SendListener sendListener) {
        super(context);
        this.sendListener = sendListener;
    }

    public void setCommentInputListener(CommentInputListener inputListener) {
        this.inputListener = inputListener;
    }

    /**
     * A null argument empties the strip. The refresh is skipped when no adapter has been set yet.
     */
    public void setStickers(List<StickerItem> items) {
        stickers.clear();
        if (items != null) stickers.addAll(items);
        if (mBinding.rvStickers.getAdapter() != null) mBinding.rvStickers.getAdapter().notifyDataSetChanged();
    }

    /**
     * true disables send. false enables it again even when the field is empty, until the next text
     * change recomputes the state.
     */
    public void setSending(boolean sending) {
        mBinding.tvSend.setEnabled(!sending);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_base_bottom;
    }

    @Override
    protected void initViews() {
        if (getWindow() != null) {
            // Shows the keyboard when the dialog opens and resizes the window so the bottom input
            // stays above the keyboard.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        mBinding.rvStickers.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mBinding.rvStickers.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // 48 dp converted to pixels, for example 96 px at density 2.0. Each sticker is a
                // square of that size.
                int size = (int) (48 * parent.getResources().getDisplayMetrics().density);
                ImageView iv = new ImageView(parent.getContext());
                iv.setLayoutParams(new RecyclerView.LayoutParams(size, size));
                return new RecyclerView.ViewHolder(iv) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                StickerItem item = stickers.get(position);
                Glide.with(holder.itemView).load(item.getUrl()).into((ImageView) holder.itemView);
                // The handler captures the item bound at this position; a recycled view gets a new
                // handler when it is bound again.
                holder.itemView.setOnClickListener(v -> {
                    if (inputListener != null) inputListener.onInput(item.getCategory(), item.getName());
                });
            }

            @Override
            public int getItemCount() {
                return stickers.size();
            }
        });
        // Starts disabled because the field starts empty; afterTextChanged manages the state from
        // the first edit onward.
        mBinding.tvSend.setEnabled(false);
    }

    @Override
    protected void addListener() {
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so three spaces leave send disabled.
                mBinding.tvSend.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
                if (sendListener != null) sendListener.onInputChanged(s.toString());
            }
        });
        mBinding.tvSend.setOnClickListener(v -> {
            // The empty check is repeated here because setSending(false) can enable the button
            // while the field is empty.
            String msg = mBinding.etContent.getText().toString().trim();
            if (!TextUtils.isEmpty(msg) && sendListener != null) sendListener.onSendComment(msg);
        });
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    @Override
    protected int getContentGravity() {
        return Gravity.BOTTOM;
    }

    public interface SendListener {
        void onSendComment(String msg);

        void onInputChanged(String msg);
    }

    public interface CommentInputListener {
        void onInput(String type, String content);
    }
}
