/*
 * Drives a tag-entry widget: an EditText with a three-column grid of hot tags and a list of
 * suggestions (linkage). The host feeds hot tags through setBeans, suggestions through
 * setLinkedBeans and the keyboard state through setKeyBoardShow. The view reports focus changes,
 * text changes and suggestion taps to TagInputListener. The selectedByClick flag marks a text
 * change caused by tapping a hot tag, so the watcher doesn't pop up suggestions for it. The flag
 * is cleared after every text change.
 */
package com.lansarix.lord.customview;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.TagBean;
import com.lansarix.lord.binder.HotTagBinder;
import com.lansarix.lord.binder.LinkageBinder;
import com.lansarix.lord.databinding.ItemHotTagBinding;
import com.lansarix.lord.databinding.ItemLinkageBinding;
import com.lansarix.lord.databinding.LayoutTagChooseBinding;

import java.util.ArrayList;
import java.util.List;

public class TagChooseView extends LinearLayout {

    /**
     * Still null when initViews runs from the constructor, so the initial icon lookup returns 0.
     */
    String iconState;
    Context context;
    /**
     * Last focus state of the EditText, combined with keyboardShown to decide which panel shows.
     */
    private boolean focused;
    private ObservableBoolean selected = new ObservableBoolean(false);
    private final LayoutTagChooseBinding binding;
    private PowerAdapter tagAdapter;
    private PowerAdapter linkageAdapter;
    /**
     * Same object as the adapter's list after setBeans, so the click and focus handlers below
     * change the list the caller passed in.
     */
    ArrayList<TagBean> tagBeans = new ArrayList<>();
    /**
     * setLinkedBeans casts its argument to ArrayList, so callers must pass an ArrayList or the
     * cast throws.
     */
    ArrayList<String> linkedBeans = new ArrayList<>();
    /**
     * Set just before a hot-tag tap writes the text and cleared at the end of afterTextChanged, so
     * it covers exactly one text change.
     */
    boolean selectedByClick;
    boolean keyboardShown;

    public TagChooseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_tag_choose, this, true);
        initViews();
    }

    /**
     * Maps an amount string to a yellow drawable when checked and a black one otherwise, for 50,
     * 100, 150, 200 and 300 to 900 in steps of 100. For example ("300", true) gives the yellow 300
     * icon. "250", null or empty give 0.
     */
    private int iconResource(String tag, boolean checked) {
        if (!TextUtils.isEmpty(tag)) {
            switch (tag) {
                case "50":
                    return checked ? R.drawable.regist_reward_yellow_50 : R.drawable.regist_reward_black_50;
                case "100":
                    return checked ? R.drawable.regist_reward_yellow_100 : R.drawable.regist_reward_black_100;
                case "150":
                    return checked ? R.drawable.regist_reward_yellow_150 : R.drawable.regist_reward_black_150;
                case "200":
                    return checked ? R.drawable.regist_reward_yellow_200 : R.drawable.regist_reward_black_200;
                case "300":
                    return checked ? R.drawable.regist_reward_yellow_300 : R.drawable.regist_reward_black_300;
                case "400":
                    return checked ? R.drawable.regist_reward_yellow_400 : R.drawable.regist_reward_black_400;
                case "500":
                    return checked ? R.drawable.regist_reward_yellow_500 : R.drawable.regist_reward_black_500;
                case "600":
                    return checked ? R.drawable.regist_reward_yellow_600 : R.drawable.regist_reward_black_600;
                case "700":
                    return checked ? R.drawable.regist_reward_yellow_700 : R.drawable.regist_reward_black_700;
                case "800":
                    return checked ? R.drawable.regist_reward_yellow_800 : R.drawable.regist_reward_black_800;
                case "900":
                    return checked ? R.drawable.regist_reward_yellow_900 : R.drawable.regist_reward_black_900;
            }
        }
        return 0;
    }

    private void initRecyclers() {
        //tag
        binding.recyclerHotTags.setLayoutManager(new GridLayoutManager(context, 3));
        tagAdapter = new PowerAdapter();
        binding.recyclerHotTags.setAdapter(tagAdapter);
        HotTagBinder hotTagBinder = new HotTagBinder();
        tagAdapter.register(TagBean.class, hotTagBinder);
        hotTagBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<TagBean, ItemHotTagBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemHotTagBinding> holder, @NonNull TagBean item) {
                // Must be set before setText, because setText calls afterTextChanged synchronously
                // and that is where the flag is read.
                selectedByClick = true;
                binding.etTag1.setText(item.getContent());
                // Keeps a single selection, using the holder's layout position as the index into
                // tagBeans. This relies on the adapter showing tagBeans in the same order.
                for (int i = 0; i < tagBeans.size(); i++) {
                    if (i == holder.getLayoutPosition()) {
                        tagBeans.get(i).setSelected(true);
                    } else {
                        tagBeans.get(i).setSelected(false);
                    }
                }
                tagAdapter.setItems(tagBeans);
            }
        });
        //link
        binding.recyclerLinkage.setLayoutManager(new LinearLayoutManager(context));
        linkageAdapter = new PowerAdapter();
        binding.recyclerLinkage.setAdapter(linkageAdapter);
        LinkageBinder linkageBinder = new LinkageBinder();
        linkageAdapter.register(String.class, linkageBinder);
        linkageBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<String, ItemLinkageBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemLinkageBinding> holder, @NonNull String item) {
                // setText runs the watcher with selectedByClick false, which shows the suggestion
                // list. That is why the list is hidden again only after setText.
                binding.etTag1.setText(item);
                binding.llBg.setVisibility(GONE);
                linkedBeans.clear();
                linkageAdapter.setItems(linkedBeans);
                binding.recyclerLinkage.setVisibility(GONE);
                if (listener != null) {
                    listener.onLinkageClick();
                }
            }
        });
    }

    private void initViews() {
        binding.setSelected(selected);
        binding.ivAnimation1.setImageResource(iconResource(iconState, selected.get()));
        initRecyclers();
        binding.etTag1.addTextChangedListener(textWatcher);
        binding.etTag1.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Any focus change, gained or lost, empties the hot-tag list, which is also the
                // caller's list from setBeans.
                tagBeans.clear();
                tagAdapter.setItems(tagBeans);
                focused = hasFocus;
                // The background panel shows only while the field has focus and the keyboard is
                // up.
                binding.llBg.setVisibility(hasFocus && keyboardShown ? VISIBLE : GONE);
                binding.recyclerLinkage.setVisibility(GONE);
                if (listener != null) {
                    listener.onFocusChange(v, focused);
                }
            }
        });
    }

    public interface TagInputListener {
        void onFocusChange(View v, boolean hasFocus);

        void onTextChanged(Editable s, boolean flag);

        void onLinkageClick();
    }

    TagInputListener listener;

    public void setTagInputListener(TagInputListener listener) {
        this.listener = listener;
    }

    public String getEditText() {
        // Trimmed, so whitespace-only input reads as empty.
        return binding.etTag1.getText().toString().trim();
    }

    public ImageView getIvAnimationView() {
        return binding.ivAnimation1;
    }

    /**
     * Changes only the image. The checked argument doesn't update the selected flag, which is just
     * re-bound as is.
     */
    public void updateIcon(String iconState, boolean checked) {
        binding.ivAnimation1.setImageResource(iconResource(iconState, checked));
        binding.setSelected(selected);
    }

    public void setBeans(ArrayList<TagBean> beans) {
        tagAdapter.setItems(beans);
        tagBeans = beans;
    }

    /**
     * 输入框内容
     */
    public void setEditText(CharSequence text) {
        if (binding.etTag1 != null) {
            binding.etTag1.setText(text);
        }
    }

    /**
     * 错误提示内容
     */
    public void setErrorText(CharSequence text) {
        binding.tvError1.setText(text);
    }

    public void setErrorTextColor(int color) {
        binding.tvError1.setTextColor(color);
    }

    public void setIsSelected(ObservableBoolean selected) {
        this.selected = selected;
        binding.setSelected(selected);
    }

    /**
     * The panel and the suggestion list are shown in opposite states. Focused with the keyboard up
     * shows the panel and hides the suggestions. Any other combination, e.g. not focused, hides
     * the panel and shows the suggestions.
     */
    public void setKeyBoardShow(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
        binding.llBg.setVisibility(focused && keyboardShown ? VISIBLE : GONE);
        binding.recyclerLinkage.setVisibility(focused && keyboardShown ? GONE : VISIBLE);
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text hides the suggestions. Non-empty text shows them unless a hot-tag tap
            // caused the change, and moves the cursor to the end.
            if (TextUtils.isEmpty(s.toString())) {
                binding.recyclerLinkage.setVisibility(GONE);
            } else {
                if (!selectedByClick) {
                    binding.recyclerLinkage.setVisibility(VISIBLE);
                }
                binding.etTag1.setSelection(s.length());
            }
            if (listener != null) {
                listener.onTextChanged(s, selectedByClick);
            }
            selectedByClick = false;
        }
    };

    public void setLinkedBeans(List<String> beans) {
        linkageAdapter.setItems(beans);
        linkedBeans = (ArrayList<String>) beans;
        // The list is shown on every call, even for an empty list.
        binding.recyclerLinkage.setVisibility(VISIBLE);
    }

    public void setTextSelection(int selection) {
        binding.etTag1.setSelection(selection);
    }

    /**
     * Overload that takes a string resource id instead of text.
     */
    public void setErrorText(int resId) {
        binding.tvError1.setText(resId);
    }

}
