/*
 * Keeps a vertical list of text boxes and image blocks, with a text box first and last and each
 * image between two text boxes. Gaining focus records a box as the insertion target. addText
 * splits that box at the cursor around a new image. removeImage joins the two boxes again and is
 * reached from an image's delete label or from a delete key at the start of the box below. Cursor
 * and text changes from every box go to one listener, and getSegments reads the children back in
 * order.
 */
package com.lansarix.lord.widget.xrichtext;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 图文混排编辑器：纵向排列的文字输入框与图片，图片插入在光标处
 */
public class RichTextEditor extends LinearLayout {

    /**
     * 一段内容：text 与 imagePath 只有一个不为空
     */
    public static class Segment {
        public String text;
        public String imagePath;
    }

    public interface OnEditChangeListener {
        void onSelectionChanged(int selStart);

        void afterTextChanged(Editable editable);
    }

    /**
     * Shared by every box and may be null, in which case nothing is forwarded.
     */
    private OnEditChangeListener onEditChangeListener;
    /**
     * Insertion target for addText, updated on focus gain, in addText and in removeImage.
     */
    private EditText lastFocusEdit;

    public RichTextEditor(Context context) {
        this(context, null);
    }

    public RichTextEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Starts with one empty box, so there is always a text box to type in and to split.
        lastFocusEdit = createEditText("");
        addView(lastFocusEdit);
    }

    public void setOnEditChangeListener(OnEditChangeListener onEditChangeListener) {
        this.onEditChangeListener = onEditChangeListener;
    }

    private EditText createEditText(CharSequence text) {
        // Overrides the protected selection hook so that cursor moves reach the listener.
        EditText editText = new AppCompatEditText(getContext()) {
            @Override
            protected void onSelectionChanged(int selStart, int selEnd) {
                super.onSelectionChanged(selStart, selEnd);
                if (onEditChangeListener != null) onEditChangeListener.onSelectionChanged(selStart);
            }
        };
        editText.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        editText.setBackgroundColor(Color.TRANSPARENT);
        editText.setTextSize(16);
        // The text is set before the watcher is attached, so the initial text does not reach
        // afterTextChanged.
        editText.setText(text);
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) lastFocusEdit = (EditText) v;
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (onEditChangeListener != null) onEditChangeListener.afterTextChanged(s);
            }
        });
        // 光标在输入框开头按删除键：删除前面的图片
        editText.setOnKeyListener((v, keyCode, event) -> {
            // Only a key-down delete with an empty selection at position 0 counts. For example,
            // with boxes "ab", an image and "cd", and the cursor before "c", the image is removed
            // and "abcd" remains with the cursor at 2.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                    && ((EditText) v).getSelectionStart() == 0 && ((EditText) v).getSelectionEnd() == 0) {
                int index = indexOfChild(v);
                // In the first box, or below another text box, false is returned and normal
                // deletion runs.
                if (index > 0 && getChildAt(index - 1) instanceof RelativeLayout) {
                    removeImage(getChildAt(index - 1));
                    return true;
                }
            }
            return false;
        });
        return editText;
    }

    private View createImageView(String imagePath) {
        RelativeLayout layout = new RelativeLayout(getContext());
        layout.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The tag carries the image path that getSegments reads back.
        layout.setTag(imagePath);
        ImageView imageView = new ImageView(getContext());
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        layout.addView(imageView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView delete = new TextView(getContext());
        delete.setText("×");
        delete.setTextSize(18);
        delete.setTextColor(Color.WHITE);
        delete.setBackgroundColor(Color.parseColor("#88000000"));
        // Six density-independent pixels converted to pixels. At density 2.0 this is 12, giving 24
        // px side padding and 12 px margins.
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        delete.setPadding(pad * 2, 0, pad * 2, 0);
        RelativeLayout.LayoutParams dp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        dp.setMargins(pad, pad, pad, pad);
        layout.addView(delete, dp);
        delete.setOnClickListener(v -> removeImage(layout));
        // The loader is read on each call, so one set later applies only to later images. With no
        // loader, the image view stays empty.
        RichTextImageLoader loader = RichTextConfig.getInstance().getImageLoader();
        if (loader != null) loader.loadImage(imagePath, imageView, 0);
        return layout;
    }

    /**
     * 在光标处插入图片（图片地址），光标后的文字移到图片下方的新输入框
     */
    public void addText(String imagePath) {
        if (imagePath == null) return;
        // Falls back to the last child when the remembered box is missing or detached. Under the
        // layout order kept here, that child is a text box.
        EditText edit = lastFocusEdit != null && indexOfChild(lastFocusEdit) >= 0 ? lastFocusEdit : (EditText) getChildAt(getChildCount() - 1);
        int index = indexOfChild(edit);
        String text = edit.getText().toString();
        // getSelectionStart can be -1, which is clamped to 0. For example, "hello" with the cursor
        // at 2 leaves "he" above the image and moves "llo" into the new box below.
        int cursor = Math.max(0, edit.getSelectionStart());
        String after = text.substring(cursor);
        edit.setText(text.substring(0, cursor));
        // The image goes right after the split box and the new box right after the image, which
        // keeps every image between two text boxes.
        addView(createImageView(imagePath), index + 1);
        EditText next = createEditText(after);
        addView(next, index + 2);
        next.requestFocus();
        next.setSelection(0);
        lastFocusEdit = next;
        if (onEditChangeListener != null) onEditChangeListener.onSelectionChanged(0);
    }

    /**
     * 删除图片并把图片上下两个输入框的文字合并
     */
    private void removeImage(View imageLayout) {
        int index = indexOfChild(imageLayout);
        if (index < 0) return;
        View prev = getChildAt(index - 1), next = getChildAt(index + 1);
        removeView(imageLayout);
        // The lower box's text is appended to the upper box, and the cursor lands at the old end
        // of the upper box, where the joined text starts.
        if (prev instanceof EditText && next instanceof EditText) {
            EditText prevEdit = (EditText) prev;
            int cursor = prevEdit.length();
            prevEdit.append(((EditText) next).getText());
            removeView(next);
            prevEdit.requestFocus();
            prevEdit.setSelection(cursor);
            lastFocusEdit = prevEdit;
        }
        if (onEditChangeListener != null) onEditChangeListener.onSelectionChanged(0);
    }

    /**
     * Each text box yields a text segment, empty ones included, and each image block yields its
     * tagged path. As a result, text and image segments alternate, starting and ending with text.
     * Children of any other type are skipped.
     */
    public List<Segment> getSegments() {
        List<Segment> segments = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Segment segment = new Segment();
            if (child instanceof EditText) {
                segment.text = ((EditText) child).getText().toString();
            } else if (child instanceof RelativeLayout) {
                segment.imagePath = (String) child.getTag();
            } else {
                continue;
            }
            segments.add(segment);
        }
        return segments;
    }
}
