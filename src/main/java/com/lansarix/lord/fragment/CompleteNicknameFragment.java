/*
 * Runs the nickname step of profile completion. It pre-fills an existing nickname or asks the
 * presenter for a default, caps the input length, checks the nickname on the server when the box
 * loses focus, and shows the outcome through tip text, highlighting and a reward badge.
 * nicknameValid is shared state: the text watcher resets it, the focus listener fails it locally,
 * and onNicknameChecked sets it from the server result. updateSubmitState then enables submit. The
 * two guide texts requested in loadData come back through onSuccess. Outcomes reach
 * NicknameListener as status 0 (pass) or 1 (fail) and on submit.
 */
package com.lansarix.lord.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CheckTextBean;
import com.lansarix.lord.databinding.FragmentCompleteNicknameBinding;
import com.lansarix.lord.presenter.CompleteNicknameRequest;
import com.lansarix.lord.utils.KeywordHighlighter;

import java.util.List;

/**
 * 昵称
 */
public class CompleteNicknameFragment extends BaseDataBindingFragment<CompleteNicknameRequest, FragmentCompleteNicknameBinding> implements DynamicTextCallback {

    /**
     * Passed to the layout binding in loadData, so the layout can react when it changes.
     */
    private ObservableBoolean nicknameValid = new ObservableBoolean(false); //昵称合法性。true为合法；false为非法
    /**
     * One of "100" to "900", mapped to a badge by getRewardDrawable. It stays null until the
     * reward guide text arrives, and until then the badge resource is 0.
     */
    private String rewardLevel; //注册奖励档次
    private String title;
    private String originalNickname;
    /**
     * Holds the last text this fragment wrote into the box. The watcher and the focus listener
     * compare against it to tell their own setText calls and already-checked text apart from real
     * edits.
     */
    private SpannableStringBuilder highlightedText; //高亮文字
    /**
     * Lets onNicknameChecked ignore a late success for text the user has since changed.
     */
    private String checkingText; //正在检测的昵称

    private NicknameListener listener;

    /**
     * 更新"完成"按钮状态
     */
    private void updateSubmitState() {
        // Submit is allowed without a check when the text equals the original nickname.
        binding.submitButton.setEnabled(isUnchanged() || nicknameValid.get());
    }

    /***设置用户昵称 填充至昵称输入框，没有则加载默认昵称
     * */
    private void loadNickname() {
        // Both factory methods set arguments, so getArguments() is non-null here. Only newInstance
        // supplies this key.
        originalNickname = getArguments().getString("intentkey_nickname");
        if (!TextUtils.isEmpty(originalNickname)) {
            binding.nicknameEdit.setText(originalNickname);
            binding.nicknameEdit.setSelection(binding.nicknameEdit.getText().length());
            updateSubmitState();
        } else {
            presenter.loadDefaultNickname();
        }
    }

    private void setupListeners2() {
        // 限制输入长度（12个英文字符）
        binding.nicknameEdit.setFilters(new InputFilter[]{lengthFilter});

        // 内容变化后，之前的检测结果不再适用
        binding.nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // onNicknameChecked calls setText with highlightedText, which fires this watcher.
                // The equality check keeps that result from being wiped straight away.
                if (highlightedText != null && TextUtils.equals(highlightedText.toString(), s.toString().trim())) {
                    return;
                }
                highlightedText = null;
                nicknameValid.set(false);
                updateSubmitState();
            }
        });

        // 监听EditText失去焦点时，调用昵称检测接口
        binding.nicknameEdit.setOnFocusChangeListener((v, hasFocus) -> {
            // Checks run only when focus leaves the box, not on every keystroke.
            if (hasFocus) return;
            String inputContent = binding.nicknameEdit.getText().toString().trim();
            // Empty text and unchanged text are both settled locally with no server call.
            // Unchanged text stays submittable through isUnchanged.
            if (TextUtils.isEmpty(inputContent)) {
                nicknameValid.set(false);
                binding.tipText.setText("");
                binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, nicknameValid.get()));
                updateSubmitState();
            } else if (isUnchanged()) {
                nicknameValid.set(false);
                binding.tipText.setText("");
                binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, nicknameValid.get()));
                updateSubmitState();
            } else {
                // A single Han character counts 2 and passes, while a single Latin letter counts 1
                // and is rejected.
                if (countNicknameLength(inputContent) < 2) {
                    nicknameValid.set(false);
                    binding.tipText.setText(R.string.nickname_length_rule);
                    binding.tipText.setTextColor(Color.RED);
                    notifyStatus(1);
                    binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, nicknameValid.get()));
                    updateSubmitState();
                    return;
                }

                //已经检测过的名称，不再重复检测
                if (highlightedText != null && highlightedText.toString().equals(inputContent)) {
                    return;
                }
                //检测文字
                checkingText = inputContent;
                presenter.checkText(inputContent, 2);
            }
        });
    }

    /**
     * 判断是否未改变名字
     */
    private boolean isUnchanged() {
        return TextUtils.equals(binding.nicknameEdit.getText().toString().trim(), originalNickname);
    }

    /**
     * Caps the box at 12 units. An ASCII char counts 1 and any other char counts 2, which is wider
     * than countNicknameLength, where only the Han range counts 2.
     */
    private InputFilter lengthFilter = new InputFilter() {

        private static final int LIMIT = 12;

        @Override
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {

            //计算现有输入的长度
            int count = 0;
            int i = 0;
            // Counts the text that will remain, skipping the range [dstart, dend) that the input
            // replaces. The loop stops as soon as the count passes 12.
            while (count <= LIMIT && i < dest.length()) {
                char temp = dest.charAt(i++);
                if (i - 1 >= dstart && i - 1 < dend) continue; //被替换的字符不计入长度
                if (temp < 128) {  //ASCII码中的字符
                    count++;
                } else {  //非ASCII码中的字符
                    count += 2;
                }
            }
            if (count > LIMIT) { // 现有输入的长度已经超过了限制长度，则不允许继续输入（删除）
                return dest.subSequence(0, i - 1);
            }

            //计算即将输入字符的长度
            int j = 0;
            // Adds incoming chars until the count passes 12 and keeps only those before the
            // overflowing one. For example, with 10 units present, pasting "xyz" counts 11, 12 and
            // 13, so j ends at 3 and "xy" is inserted. With 11 units present, one Han char makes
            // 13 and nothing is inserted.
            while (count <= LIMIT && j < source.length()) {
                char temp = source.charAt(j++);
                if (temp < 128) {  //ASCII码中的字符
                    count++;
                } else {  //非ASCII码中的字符
                    count += 2;
                }
            }
            if (count > LIMIT) { // 即将输入字符的长度已经超过了限制长度，则截取部分字符输入（复制）
                return source.subSequence(0, j - 1);
            }

            // 总长度满足要求，允许输入
            return source.subSequence(0, source.length());
        }
    };


    @Override
    public void loadData() {
        binding.titleText.setText(getTitle());
        binding.setNicknameValid(nicknameValid);
        setupListeners2();

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // nickChangeStatus is 0 only when no nickname came in the arguments and the
                    // text still equals originalNickname, for example an untouched default.
                    // Otherwise it is 1.
                    listener.onNicknameSubmit(binding.nicknameEdit.getText().toString().trim(), TextUtils.isEmpty(getArguments().getString("intentkey_nickname"))?(isUnchanged() ? 0 : 1):1);
                }
            }
        });
        binding.backIcon.setOnClickListener(v -> activity.onBackPressed());
        // Both requests answer through onSuccess, which tells them apart by this type key.
        presenter.fetchGuideInfo(this, "complete_user_info_nickname_reward");
        presenter.fetchGuideInfo(this, "complete_add_nickname_rule");

        loadNickname();
    }


    public String getTitle() {
        // The title is read from the arguments once and then cached.
        if (TextUtils.isEmpty(title)) {
            title = getArguments().getString("intentkey_title");
        }
        return title;
    }

    public static CompleteNicknameFragment newInstance(String title, String nick) {
        Bundle args = new Bundle();
        args.putString("intentkey_title", title);
        args.putString("intentkey_nickname", nick);
        CompleteNicknameFragment fragment = new CompleteNicknameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 计算字符串长度, 汉字算两个字符
     */
    public static int countNicknameLength(String nickname) {
        int charCount = 0;

        // For example, one Han character followed by "a" gives 2 + 1 = 3.
        for (int i = 0; i < nickname.length(); i++) {

            if (nickname.substring(i, i + 1).matches("[\u4E00-\u9FA5]")) {
                charCount += 2;
            } else {
                charCount++;
            }
        }
        return charCount;
    }

    public static CompleteNicknameFragment newInstanceWithTitle(String title) {
        Bundle args = new Bundle();
        args.putString("intentkey_title", title);
        CompleteNicknameFragment fragment = new CompleteNicknameFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_complete_nickname;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected CompleteNicknameRequest createPresenter() {
        return new CompleteNicknameRequest(this);
    }

    /**
     * 设置昵称 String userNick
     */
    public void setNickname(String userNick) {
        // Stored even when empty, so isUnchanged compares against the latest value.
        originalNickname = userNick;
        if (TextUtils.isEmpty(userNick)) {
            return;
        }
        binding.nicknameEdit.setText(userNick);
        binding.nicknameEdit.setSelection(binding.nicknameEdit.getText().length());
        updateSubmitState();
    }

    public interface NicknameListener {
        void onStatusChanged(int status);

        void onNicknameSubmit(String nick, int nickChangeStatus);
    }

    public void setListener(NicknameListener listener) {
        this.listener = listener;
    }

    /***
     * 动态文字加载响应
     */
    @Override
    public void onSuccess(String result, String type) {
        // A body that parses to null is ignored.
        DynamicTxtBean bean = JSON.parseObject(result, DynamicTxtBean.class);
        if (bean == null) {
            return;
        }
        if (TextUtils.equals(type, "complete_user_info_nickname_reward")) {
            rewardLevel = bean.getContent();
            // The badge first appears in its not-yet-valid variant.
            binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, false));
        } else if (TextUtils.equals(type, "complete_add_nickname_rule")) {
            binding.ruleText.setText(bean.getContent());
        }
    }

    @Override
    public void onFailure(String type) {

    }

    private void notifyStatus(int code) {
        if (listener != null) {
            listener.onStatusChanged(code);
        }
    }

    /***
     * 根据档次加载注册奖励
     */
    private int getRewardDrawable(String rewardLevel, boolean isValid) {
        // A null level, or any value outside "100" to "900", gives resource 0.
        if (rewardLevel == null) {
            return 0;
        }
        switch (rewardLevel) {
            case "100":
                return isValid ? R.drawable.regist_reward_yellow_100 : R.drawable.regist_reward_black_100;
            case "200":
                return isValid ? R.drawable.regist_reward_yellow_200 : R.drawable.regist_reward_black_200;
            case "300":
                return isValid ? R.drawable.regist_reward_yellow_300 : R.drawable.regist_reward_black_300;
            case "400":
                return isValid ? R.drawable.regist_reward_yellow_400 : R.drawable.regist_reward_black_400;
            case "500":
                return isValid ? R.drawable.regist_reward_yellow_500 : R.drawable.regist_reward_black_500;
            case "600":
                return isValid ? R.drawable.regist_reward_yellow_600 : R.drawable.regist_reward_black_600;
            case "700":
                return isValid ? R.drawable.regist_reward_yellow_700 : R.drawable.regist_reward_black_700;
            case "800":
                return isValid ? R.drawable.regist_reward_yellow_800 : R.drawable.regist_reward_black_800;
            case "900":
                return isValid ? R.drawable.regist_reward_yellow_900 : R.drawable.regist_reward_black_900;
        }
        return 0;
    }

    public void onNicknameChecked(CheckTextBean data) {
        // Cleared first so that branches which do not highlight leave no stale match for the
        // watcher.
        highlightedText = null;
        // The code must be numeric text, because parseInt throws on anything else.
        int code = Integer.parseInt(data.getCode());
        nicknameValid.set(code == 0);
        switch (code) {
            case 0: //合法,展示昵称审核通过样式
                // The box may have been emptied or edited while the request was in flight. An empty
                // box, or text other than the one sent, is never marked valid.
                String currentText = binding.nicknameEdit.getText().toString().trim();
                if (TextUtils.isEmpty(currentText) || !TextUtils.equals(currentText, checkingText)) {
                    binding.tipText.setText("");
                    nicknameValid.set(false);
                    binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, nicknameValid.get()));
                } else {
                    binding.tipText.setText(getString(R.string.nickname_valid));
                    binding.tipText.setTextColor(getResources().getColor(R.color.base_green));
                    // highlightedText is assigned before setText so the watcher sees a match and
                    // does not reset nicknameValid.
                    highlightedText = new KeywordHighlighter(activity, binding.nicknameEdit.getText().toString().trim(), binding.nicknameEdit.getText().toString().trim(), R.color.color_333333).getSpannable();
                    binding.nicknameEdit.setText(highlightedText);
                    binding.nicknameEdit.setSelection(highlightedText.length());
                    nicknameValid.set(true);
                    binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, nicknameValid.get()));
                    notifyStatus(0);
                    playRewardAnimation(binding.rewardImage);
                }
                break;
            case 1://包含屏蔽词，需要输入框中展示红色高亮屏蔽词
                nicknameValid.set(false);
                binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, nicknameValid.get()));
                notifyStatus(1);
                List<String> blockedWords = data.getData();
                binding.tipText.setText(data.getMessage());
                binding.tipText.setTextColor(Color.RED);
                if (blockedWords != null && blockedWords.size() > 0) {
                    // Only the first blocked word found in the text is highlighted.
                    for (int i = 0; i < blockedWords.size(); i++) {
                        //判断输入框内是否包含该屏蔽词
                        if (binding.nicknameEdit.getText().toString().trim().contains(blockedWords.get(i))) {
                            //高亮数据
                            highlightedText = new KeywordHighlighter(activity, binding.nicknameEdit.getText().toString().trim(), blockedWords.get(i), R.color.red).getSpannable();
                            binding.nicknameEdit.setText(highlightedText);
                            binding.nicknameEdit.setSelection(highlightedText.length());
                            break;
                        }
                    }
                }
                break;
            // Any code other than 0 or 1 is handled the same way as 2, showing the server message
            // in red.
            default://判断失败
            case 2:    //其他：显示返回的提示信息
                nicknameValid.set(false);
                binding.rewardImage.setImageResource(getRewardDrawable(rewardLevel, nicknameValid.get()));
                notifyStatus(1);
                binding.tipText.setText(data.getMessage());
                binding.tipText.setTextColor(Color.RED);
                break;
        }
        // Runs after every branch, so the submit button reflects the final validity.
        updateSubmitState();
    }

    /**
     * Shows the badge, then scales it from 1.0 to 1.5 about its bottom-right corner while moving
     * it up 32 dp. Each 500 ms pass restarts, with no end.
     */
    private void playRewardAnimation(ImageView iv) {
        iv.setVisibility(View.VISIBLE);
        AnimationSet as = new AnimationSet(true);
        int offset = ScreenUtils2.dp2px(32.0f);
        TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -offset);
        AlphaAnimation alpha = new AlphaAnimation(1, 0.5f);
        translate.setRepeatCount(0);
        alpha.setRepeatCount(0);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 1.0f);

        as.addAnimation(scaleAnimation);
        as.addAnimation(translate);

        as.setDuration(500);

        as.setRepeatMode(Animation.RESTART);
        as.setRepeatCount(Animation.INFINITE);

        as.setAnimationListener(new Animation.AnimationListener() {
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
        iv.startAnimation(as);
    }

}
