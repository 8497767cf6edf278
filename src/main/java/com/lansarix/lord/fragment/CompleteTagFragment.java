/*
 * Collects up to three tags, checks each one when its field loses focus, and reports the accepted
 * tags to a TagCallback. loadData wires everything together: it binds the three ObservableBoolean
 * flags to the layout, installs the listeners, hooks up the buttons, requests four guide entries
 * and restores tags passed in the arguments. A field that passes the local checks goes to
 * presenter.checkText, and onCheckResult then accepts it or shows an error. Focus handlers, check
 * results and text watchers all write the shared flags, which updateSubmitEnabled and the submit
 * handler read.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.lord.databinding.FragmentCompleteTagBinding;
import com.lansarix.lord.presenter.CompleteTagPresenter;
import com.lansarix.lord.utils.KeywordHighlighter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Tag filling fragment, including tag input + submit + reward images
 */
public class CompleteTagFragment extends BaseDataBindingFragment<CompleteTagPresenter, FragmentCompleteTagBinding> implements DynamicTextCallback {
    /**
     * Reward values for fields 1 to 3, filled by onSuccess. They stay null until a response
     * arrives, and getRewardImage then yields resource 0.
     */
    private String tag1Image;
    private String tag2Image;
    private String tag3Image;
    /**
     * Holds the spannable most recently built by showErrorWithHighlight, for whichever field was
     * highlighted last.
     */
    private SpannableStringBuilder highlightedText;

    // Require the first input box to be non-empty and valid before allowing submission
    private void updateSubmitEnabled() {
        // Example: text "  a " trims to "a", which is non-empty, so the button follows tag1Valid_
        // alone; fields 2 and 3 never affect it.
        boolean tag1Valid = !TextUtils.isEmpty(binding.etTag1.getText().toString().trim()) && tag1Valid_.get();
        binding.btnSubmit.setEnabled(tag1Valid);
    }

    // Listen for focus changes to trigger validation
    private void bindFocusListeners() {
        binding.etTag1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Validation runs only when the field loses focus. Typing clears the valid flag
                // and updates the submit button until the field is checked again.
                if (hasFocus) return;
                String tag1 = binding.etTag1.getText().toString().trim();
                // Empty text is not an error: the hint is cleared and the reward reverts to its
                // unchecked image. A single-character text fails here without a server check and
                // reports 1 through notifyTagCount.
                if (TextUtils.isEmpty(tag1)) {
                    tag1Valid_.set(false);
                    binding.tvTag1Hint.setText("");
                    updateSubmitEnabled();
                    binding.ivTag1Reward.setImageResource(getRewardImage(tag1Image, tag1Valid_.get()));
                    return;
                } else if (tag1.length() < 2) {
                    tag1Valid_.set(false);
                    binding.tvTag1Hint.setText(R.string.tag_length_too_short);
                    binding.tvTag1Hint.setTextColor(0xFFFF0000);
                    updateSubmitEnabled();
                    notifyTagCount(1);
                    binding.ivTag1Reward.setImageResource(getRewardImage(tag1Image, tag1Valid_.get()));
                    return;
                }
                // Only trimmed texts of two or more characters reach the presenter. The last
                // argument is 1, the same field numbering that the pos parameter of onCheckResult
                // uses.
                presenter.checkText(tag1, 3, 1);
            }
        });

        binding.etTag2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) return;
                String tag2 = binding.etTag2.getText().toString().trim();
                if (TextUtils.isEmpty(tag2)) {
                    tag2Valid_.set(false);
                    binding.tvTag2Hint.setText("");
                    updateSubmitEnabled();
                    binding.ivTag2Reward.setImageResource(getRewardImage(tag2Image, tag2Valid_.get()));
                    return;
                } else if (!tag1Valid_.get()) {
                    showToast(R.string.please_enter_the_previous_label_first);
                    binding.etTag2.setText("");
                    return;
                }
                if (tag2.length() < 2) {
                    tag2Valid_.set(false);
                    binding.tvTag2Hint.setText(R.string.tag_length_too_short);
                    binding.tvTag2Hint.setTextColor(0xFFFF0000);
                    updateSubmitEnabled();
                    notifyTagCount(1);
                    binding.ivTag2Reward.setImageResource(getRewardImage(tag2Image, tag2Valid_.get()));
                    return;
                }
                presenter.checkText(tag2, 3, 2);
            }
        });

        binding.etTag3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) return;
                String tag3 = binding.etTag3.getText().toString().trim();
                if (TextUtils.isEmpty(tag3)) {
                    tag3Valid_.set(false);
                    binding.tvTag3Hint.setText("");
                    updateSubmitEnabled();
                    binding.ivTag3Reward.setImageResource(getRewardImage(tag3Image, tag3Valid_.get()));
                    return;
                } else if (!tag1Valid_.get() || !tag2Valid_.get()){
                    showToast(R.string.please_enter_the_previous_label_first);
                    binding.etTag3.setText("");
                    return;
                }
                if (tag3.length() < 2) {
                    tag3Valid_.set(false);
                    binding.tvTag3Hint.setText(R.string.tag_length_too_short);
                    binding.tvTag3Hint.setTextColor(0xFFFF0000);
                    updateSubmitEnabled();
                    notifyTagCount(1);
                    binding.ivTag3Reward.setImageResource(getRewardImage(tag3Image, tag3Valid_.get()));
                    return;
                }
                presenter.checkText(tag3, 3, 3);
            }
        });

        binding.etTag3.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's Done action, or an Enter key-down from a hardware key, removes
                // focus from field 3 so that its focus listener runs the check. Returning false
                // keeps the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_DONE || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                    binding.etTag3.clearFocus();
                }
                return false;
            }
        });

        // These watchers are installed before loadData calls restoreTags, so restored text already
        // passes through them.
        invalidateOnEdit(binding.etTag1, tag1Valid_);
        invalidateOnEdit(binding.etTag2, tag2Valid_);
        invalidateOnEdit(binding.etTag3, tag3Valid_);
    }

    // Any edit after a check marks the field unchecked until it loses focus again
    private void invalidateOnEdit(final EditText editText, final ObservableBoolean valid) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Returning early while the flag is already false makes later programmatic setText
                // calls harmless, such as the clearing in the focus handlers or the highlight in
                // showErrorWithHighlight.
                if (!valid.get()) return;
                valid.set(false);
                updateSubmitEnabled();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_tag;
    }

    @Override
    protected void initView(View view) {}

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onSuccess(String code, String s) {
        // The first argument is parsed as JSON into DynamicTxtBean, and the second is matched
        // against the four keys that loadData requests; an unknown key, or a response that parses
        // to null, changes nothing.
        DynamicTxtBean bean = JSON.parseObject(code, DynamicTxtBean.class);
        if (bean == null) return;
        String image = bean.getContent();
        switch (s) {
            case "lztj09":
                // The tips text uses an empty string when the content is null.
                binding.tvTips.setText(image == null ? "" : image);
                break;
            case "complete_user_info_tag_reward":
                // The reward image is refreshed with false, so it shows the black unchecked
                // variant.
                tag1Image =  image;
                binding.ivTag1Reward.setImageResource(getRewardImage(tag1Image, false));
                break;
            case "complete_user_info_tag_reward_01":
                tag2Image =  image;
                binding.ivTag2Reward.setImageResource(getRewardImage(tag2Image, false));
                break;
            case "complete_user_info_tag_reward_02":
                tag3Image =  image;
                binding.ivTag3Reward.setImageResource(getRewardImage(tag3Image, false));
                break;
        }
    }

    @Override
    public void onFailure(String code) {}

    public void onCheckResult(CheckTextBean bean, int pos) {
        // The code must be a numeric string; otherwise Integer.parseInt throws
        // NumberFormatException, and it does so for null as well. A code of 0 accepts the field, 1
        // rejects it with keyword highlighting, and any other number rejects it with the message
        // only.
        int code = Integer.parseInt(bean.getCode());
        switch (code) {
            case 1:
                showErrorWithHighlight(bean, pos);
                break;
            case 0:
                resetTagField(pos);
                break;
            default:
                showErrorMessage(bean, pos);
                break;
        }
    }

    @Override
    protected CompleteTagPresenter createPresenter() {
        return new CompleteTagPresenter(this);
    }

    /**
     * Maps a reward value from "100" to "900" to a drawable, yellow when b is true and black
     * otherwise; for example, ("300", true) gives regist_reward_yellow_300. Null or any other
     * value returns 0, which names no drawable.
     */
    private int getRewardImage(String tag, boolean b) {
        if (tag == null) return 0;
        switch (tag) {
            case "100": return b ? R.drawable.regist_reward_yellow_100 : R.drawable.regist_reward_black_100;
            case "200": return b ? R.drawable.regist_reward_yellow_200 : R.drawable.regist_reward_black_200;
            case "300": return b ? R.drawable.regist_reward_yellow_300 : R.drawable.regist_reward_black_300;
            case "400": return b ? R.drawable.regist_reward_yellow_400 : R.drawable.regist_reward_black_400;
            case "500": return b ? R.drawable.regist_reward_yellow_500 : R.drawable.regist_reward_black_500;
            case "600": return b ? R.drawable.regist_reward_yellow_600 : R.drawable.regist_reward_black_600;
            case "700": return b ? R.drawable.regist_reward_yellow_700 : R.drawable.regist_reward_black_700;
            case "800": return b ? R.drawable.regist_reward_yellow_800 : R.drawable.regist_reward_black_800;
            case "900": return b ? R.drawable.regist_reward_yellow_900 : R.drawable.regist_reward_black_900;
            default: return 0;
        }
    }

    @Override
    public void loadData() {
        binding.tvTitle.setText(getTitle());
        // The flags are handed to the data binding before any listener can change them, so the
        // layout reflects every later set call.
        binding.setTag1Valid(tag1Valid_);
        binding.setTag2Valid(tag2Valid_);
        binding.setTag3Valid(tag3Valid_);
        bindFocusListeners();
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects, in field order, only the fields whose trimmed text is non-empty and
                // whose flag is set. A field that became unchecked through a later edit is
                // skipped, which shortens the list.
                ArrayList<String> tags = new ArrayList<>();
                if (!TextUtils.isEmpty(binding.etTag1.getText().toString().trim()) && tag1Valid_.get()) tags.add(binding.etTag1.getText().toString().trim());
                if (!TextUtils.isEmpty(binding.etTag2.getText().toString().trim()) && tag2Valid_.get()) tags.add(binding.etTag2.getText().toString().trim());
                if (!TextUtils.isEmpty(binding.etTag3.getText().toString().trim()) && tag3Valid_.get()) tags.add(binding.etTag3.getText().toString().trim());
                if (listener != null) listener.onTagsSubmitted(tags);
            }
        });
        binding.ivBack.setOnClickListener(v -> activity.onBackPressed());
        // onSuccess switches on these same four keys to decide which view each response updates.
        presenter.fetchGuideInfo(this, "lztj09");
        presenter.fetchGuideInfo(this, "complete_user_info_tag_reward");
        presenter.fetchGuideInfo(this, "complete_user_info_tag_reward_01");
        presenter.fetchGuideInfo(this, "complete_user_info_tag_reward_02");
        // Restore multiple tags passed externally
        restoreTags();
    }

    /**
     * Host callback. onTagsSubmitted receives the accepted trimmed tags on submit, and
     * onStatusChanged receives 0 after a field is accepted and 1 after a local or server-side
     * rejection.
     */
    public interface TagCallback {
        void onTagsSubmitted(ArrayList<String> tags);
        void onStatusChanged(int count);
    }

    /**
     * Optional: every call site checks for null, so events are dropped while no listener is set.
     */
    private TagCallback listener;

    public void setListener(TagCallback listener) {
        this.listener = listener;
    }

    /**
     * Handles an accepting result for pos. If the field was emptied in the meantime, it stays
     * invalid rather than accepting blank text. Otherwise the flag is set, the reward turns yellow
     * and starts pulsing. Setting the flag does not change the text, so the watcher leaves it
     * alone. An unknown pos only refreshes the button.
     */
    private void resetTagField(int pos) {
        switch (pos) {
            case 1:
                binding.tvTag1Hint.setText("");
                if (TextUtils.isEmpty(binding.etTag1.getText().toString().trim())){
                    tag1Valid_.set(false);
                    binding.ivTag1Reward.setImageResource(getRewardImage(tag1Image, tag1Valid_.get()));
                } else {
                    tag1Valid_.set(true);
                    notifyTagCount(0);
                    binding.ivTag1Reward.setImageResource(getRewardImage(tag1Image, tag1Valid_.get()));
                    startPulseAnimation(binding.ivTag1Reward);
                }
                break;
            case 2:
                binding.tvTag2Hint.setText("");
                if (TextUtils.isEmpty(binding.etTag2.getText().toString().trim())) {
                    tag2Valid_.set(false);
                    binding.ivTag2Reward.setImageResource(getRewardImage(tag2Image, tag2Valid_.get()));
                } else {
                    tag2Valid_.set(true);
                    notifyTagCount(0);
                    binding.ivTag2Reward.setImageResource(getRewardImage(tag2Image, tag2Valid_.get()));
                    startPulseAnimation(binding.ivTag2Reward);
                }
                break;
            case 3:
                binding.tvTag3Hint.setText("");
                if (TextUtils.isEmpty(binding.etTag3.getText().toString().trim())) {
                    tag3Valid_.set(false);
                    binding.ivTag3Reward.setImageResource(getRewardImage(tag3Image, tag3Valid_.get()));
                } else {
                    tag3Valid_.set(true);
                    notifyTagCount(0);
                    binding.ivTag3Reward.setImageResource(getRewardImage(tag3Image, tag3Valid_.get()));
                    startPulseAnimation(binding.ivTag3Reward);
                }
                break;
            default: break;
        }
        updateSubmitEnabled();
    }

    /**
     * Rejection without highlighting: shows the result message in red in the field's hint, clears
     * the flag and returns the reward to black. It then refreshes the button and reports 1; for an
     * unknown pos, only those last two steps run.
     */
    private void showErrorMessage(CheckTextBean bean, int pos) {
        String message = bean.getMessage();
        switch (pos) {
            case 1:
                binding.tvTag1Hint.setText(message);
                binding.tvTag1Hint.setTextColor(0xFFFF0000);
                tag1Valid_.set(false);
                binding.ivTag1Reward.setImageResource(getRewardImage(tag1Image, tag1Valid_.get()));
                break;
            case 2:
                binding.tvTag2Hint.setText(message);
                binding.tvTag2Hint.setTextColor(0xFFFF0000);
                tag2Valid_.set(false);
                binding.ivTag2Reward.setImageResource(getRewardImage(tag2Image, tag2Valid_.get()));
                break;
            case 3:
                binding.tvTag3Hint.setText(message);
                binding.tvTag3Hint.setTextColor(0xFFFF0000);
                tag3Valid_.set(false);
                binding.ivTag3Reward.setImageResource(getRewardImage(tag3Image, tag3Valid_.get()));
                break;
            default: break;
        }
        updateSubmitEnabled();
        notifyTagCount(1);
    }

    /**
     * Works like showErrorMessage but also marks a returned keyword inside the field. The flag is
     * cleared before setText, so the text watcher returns early instead of running the button
     * update a second time.
     */
    private void showErrorWithHighlight(CheckTextBean bean, int pos) {
        List<String> keywords = bean.getData();
        String message = bean.getMessage();
        switch (pos) {
            case 1:
                binding.tvTag1Hint.setText(message);
                binding.tvTag1Hint.setTextColor(0xFFFF0000);
                tag1Valid_.set(false);
                binding.ivTag1Reward.setImageResource(getRewardImage(tag1Image, tag1Valid_.get()));
                // Only the first keyword found in the trimmed text is highlighted, then the loop
                // stops. For example, keywords ["ab","cd"] with the text "xcdab" highlight "ab",
                // because it comes first in the list. The field text is replaced by its trimmed
                // form, and the cursor moves to the end.
                if (keywords != null && keywords.size() > 0) {
                    for (int i = 0; i < keywords.size(); i++) {
                        String text = binding.etTag1.getText().toString().trim();
                        String keyword = keywords.get(i);
                        if (text.contains(keyword)) {
                            KeywordHighlighter highlighter = new KeywordHighlighter(activity, binding.etTag1.getText().toString().trim(), keywords.get(i), R.color.red);
                            highlightedText = highlighter.getSpannable();
                            binding.etTag1.setText(highlightedText);
                            binding.etTag1.setSelection(highlightedText.length());
                            break;
                        }
                    }
                }
                break;
            case 2:
                binding.tvTag2Hint.setText(message);
                binding.tvTag2Hint.setTextColor(0xFFFF0000);
                tag2Valid_.set(false);
                binding.ivTag2Reward.setImageResource(getRewardImage(tag2Image, tag2Valid_.get()));
                if (keywords != null && keywords.size() > 0) {
                    for (int i = 0; i < keywords.size(); i++) {
                        String text = binding.etTag2.getText().toString().trim();
                        String keyword = keywords.get(i);
                        if (text.contains(keyword)) {
                            KeywordHighlighter highlighter = new KeywordHighlighter(activity, binding.etTag2.getText().toString().trim(), keywords.get(i), R.color.red);
                            highlightedText = highlighter.getSpannable();
                            binding.etTag2.setText(highlightedText);
                            binding.etTag2.setSelection(highlightedText.length());
                            break;
                        }
                    }
                }
                break;
            case 3:
                binding.tvTag3Hint.setText(message);
                binding.tvTag3Hint.setTextColor(0xFFFF0000);
                tag3Valid_.set(false);
                binding.ivTag3Reward.setImageResource(getRewardImage(tag3Image, tag3Valid_.get()));
                if (keywords != null && keywords.size() > 0) {
                    for (int i = 0; i < keywords.size(); i++) {
                        String text = binding.etTag3.getText().toString().trim();
                        String keyword = keywords.get(i);
                        if (text.contains(keyword)) {
                            KeywordHighlighter highlighter = new KeywordHighlighter(activity, binding.etTag3.getText().toString().trim(), keywords.get(i), R.color.red);
                            highlightedText = highlighter.getSpannable();
                            binding.etTag3.setText(highlightedText);
                            binding.etTag3.setSelection(highlightedText.length());
                            break;
                        }
                    }
                }
                break;
            default: break;
        }
        updateSubmitEnabled();
        notifyTagCount(1);
    }

    /**
     * Per-field validity flags. A flag becomes true only through an accepting check or
     * restoreTags. It turns false on any edit, on a rejection, or when the field is empty at focus
     * loss.
     */
    private ObservableBoolean tag1Valid_ = new ObservableBoolean(false);
    private ObservableBoolean tag2Valid_ = new ObservableBoolean(false);
    private ObservableBoolean tag3Valid_ = new ObservableBoolean(false);

    private String title;
    public String getTitle() {
        // Read from the arguments whenever the cache is empty; both factory methods store the
        // title under "intentkey_title".
        if (TextUtils.isEmpty(title)) title = getArguments().getString("intentkey_title");
        return title;
    }

    /**
     * Callers pass 0 after an acceptance and 1 after a rejection.
     */
    private void notifyTagCount(int count) {
        if (listener != null) listener.onStatusChanged(count);
    }

    public static CompleteTagFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString("intentkey_title", title);
        CompleteTagFragment fragment = new CompleteTagFragment();
        // The title travels in the arguments bundle, where getTitle reads it back later.
        fragment.setArguments(args);
        return fragment;
    }

    public static CompleteTagFragment newInstanceWithTags(String title, List<String> tags) {
        Bundle args = new Bundle();
        args.putString("intentkey_title", title);
        // The list must implement Serializable, as ArrayList does, or this cast throws
        // ClassCastException. restoreTags reads it back under "intentkey_tags".
        args.putSerializable("intentkey_tags", (Serializable) tags);
        CompleteTagFragment fragment = new CompleteTagFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Fill externally passed tags into the input boxes (up to three)
    @SuppressWarnings("unchecked")
    public void restoreTags() {
        List<String> tags = (List<String>) getArguments().getSerializable("intentkey_tags");
        if (tags == null || tags.size() == 0) return;
        // Only case 1 ends in a break, so three tags fill fields 3, 2 and 1 in turn, and two tags
        // fill fields 2 and 1. A list of four or more tags takes the default branch, and nothing
        // is filled.
        switch (tags.size()) {
            case 3:
                // The text is set before the flag, so the watcher still sees false and does
                // nothing. The flag is set even when the tag string is empty and the field stays
                // blank; the empty-text checks in updateSubmitEnabled and submit then exclude that
                // field.
                fillTextIfPresent(tags.get(2), binding.etTag3);
                tag3Valid_.set(true);
            case 2:
                fillTextIfPresent(tags.get(1), binding.etTag2);
                tag2Valid_.set(true);
            case 1:
                fillTextIfPresent(tags.get(0), binding.etTag1);
                tag1Valid_.set(true);
                break;
            default:
                break;
        }
        updateSubmitEnabled();
    }

    private void fillTextIfPresent(String text, EditText editText) {
        // A null or empty text, or a null view, leaves the field unchanged.
        if (!TextUtils.isEmpty(text) && editText != null) {
            editText.setText(text);
        }
    }

    private void startPulseAnimation(final ImageView imageView) {
        // Makes the reward visible and keeps it pulsing. Each 500 ms cycle scales it to 1.5 times
        // its size around its bottom-right corner while moving it up by 32 dp. The set holds only
        // the scale and the translation, and with INFINITE and RESTART it starts over with no
        // limit.
        imageView.setVisibility(View.VISIBLE);
        AnimationSet set = new AnimationSet(true);
        int distance = ScreenUtils2.dp2px(32.0F);
        TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -distance);
        AlphaAnimation alpha = new AlphaAnimation(1f, 0.5f);
        translate.setRepeatCount(0);
        alpha.setRepeatCount(0);
        set.addAnimation(new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 1f));
        set.addAnimation(translate);
        set.setDuration(500);
        set.setRepeatMode(Animation.RESTART);
        set.setRepeatCount(Animation.INFINITE);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Starting the set replaces any animation already running on this view, so a repeated
        // acceptance restarts the pulse instead of stacking a second one.
        imageView.startAnimation(set);
    }
}
