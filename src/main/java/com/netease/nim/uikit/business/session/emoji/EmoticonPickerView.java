/*
 * Builds an emoji picker in code: a horizontally scrolling row of recent stickers above a
 * seven-column grid of emoji tags, with a delete cell at the end. show installs the selection
 * listener and rebuilds the grid from EmojiManager, while listData replaces the sticker list and
 * rebuilds only the row. Taps go to two optional receivers. The IEmoticonSelectedListener gets the
 * tag or the sticker identity, and the onClickListener gets an image path or URL with its group.
 */
package com.netease.nim.uikit.business.session.emoji;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 表情选择面板：上方为最近使用的表情（listData），下方为表情表与删除键
 */
public class EmoticonPickerView extends LinearLayout {
    public interface onClickListener {
        void onItemClick(String path, String group);
    }

    /**
     * Sentinel key for the delete cell. InputPanel checks the same literal to delete text instead
     * of inserting it.
     */
    private static final String DEL = "/DEL";
    private IEmoticonSelectedListener listener;
    private onClickListener clickListener;
    private final LinearLayout recentRow;
    private final GridLayout grid;
    private List<StickerItem> stickers = new ArrayList<>();

    public EmoticonPickerView(Context context) {
        this(context, null);
    }

    public EmoticonPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        HorizontalScrollView recent = new HorizontalScrollView(context);
        recentRow = new LinearLayout(context);
        recent.addView(recentRow);
        addView(recent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scroll = new ScrollView(context);
        grid = new GridLayout(context);
        grid.setColumnCount(7);
        scroll.addView(grid);
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setClickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * May be called repeatedly; the grid is cleared first, so cells are not duplicated.
     */
    public void show(IEmoticonSelectedListener listener) {
        this.listener = listener;
        grid.removeAllViews();
        List<String> keys = EmojiManager.getTags(getContext());
        // Appending does not alter EmojiManager's list because getTags returns a copy, so the
        // delete cell always comes last.
        keys.add(DEL);
        for (final String key : keys) {
            TextView cell = cell(key.equals(DEL) ? "⌫" : key);
            cell.setOnClickListener(v -> {
                // Reads the field at click time, so the listener from the latest show call is
                // used. The delete key reaches it as well.
                if (this.listener != null) this.listener.onEmojiSelected(key);
                // The path receiver gets the asset path, or an empty string for an unknown tag,
                // and is skipped for the delete cell.
                if (clickListener != null && !key.equals(DEL)) clickListener.onItemClick(EmojiManager.getFilePass(key), "default");
            });
            cell.setOnLongClickListener(v -> {
                if (this.listener != null) this.listener.onLong(key, "default");
                // Returning true consumes the long press, so no click follows it.
                return true;
            });
            grid.addView(cell);
        }
        bindStickers();
        setVisibility(VISIBLE);
    }

    public void listData(List<StickerItem> list) {
        // Keeps the given list itself, not a copy, and treats null as empty.
        stickers = list == null ? new ArrayList<>() : list;
        bindStickers();
    }

    private void bindStickers() {
        // Clears and re-adds one 40dp image per sticker, so this may run before show. Until show
        // runs, listener is null and only clickListener fires.
        recentRow.removeAllViews();
        for (final StickerItem item : stickers) {
            android.widget.ImageView image = new android.widget.ImageView(getContext());
            int size = ScreenUtil.dip2px(40);
            recentRow.addView(image, new LayoutParams(size, size));
            // With no URL the image stays blank but remains clickable.
            if (item.getUrl() != null) Glide.with(getContext()).load(item.getUrl()).into(image);
            image.setContentDescription(item.getName());
            image.setOnClickListener(v -> {
                if (listener != null) listener.onStickerSelected(item.getCategory(), item.getName());
                if (clickListener != null) clickListener.onItemClick(item.getUrl(), item.getCategory());
            });
        }
    }

    private TextView cell(String text) {
        TextView t = new TextView(getContext());
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        int size = ScreenUtil.dip2px(44);
        t.setMinWidth(size);
        t.setMinHeight(size);
        return t;
    }
}
