/*
 * Edits the user's nickname. A weighted character filter caps the input, and a text watcher keeps
 * the save and clear views and the tip text in step with the current value. Saving passes the
 * trimmed text to the presenter. Rule text fetched through the presenter arrives in onSuccess as
 * JSON and fills the rule view. When the server rejects words, showSensitiveWords marks each
 * occurrence in red inside the input and shows the returned tip.
 */
package com.lansarix.lord.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ErrorWordsBean;
import com.lansarix.lord.databinding.ActivityUpdateNicknameBinding;
import com.lansarix.lord.presenter.NicknamePresenter;
import com.lansarix.lord.utils.InputUtils;

import java.util.List;
import java.util.Objects;

@Route(name = "修改昵称页面", path = "/app/update_nickname_activity")
public class UpdateNicknameActivity extends BaseDataBindingActivity<NicknamePresenter, ActivityUpdateNicknameBinding>
        implements DynamicTextCallback {
    @Override
    protected NicknamePresenter createPresenter() {
        return new NicknamePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_nickname;
    }

    // Caps the input length: ASCII characters count as one, all others as two
    private InputFilter nicknameLengthFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            final int MAX_CHAR = 12;//最大多少个字符
            int charLength = 0;
            int destIndex;
            for (destIndex = 0; charLength <= MAX_CHAR && destIndex < dest.length(); destIndex++) {
                if (destIndex >= dstart && destIndex < dend) {
                    continue;
                }
                char c = dest.charAt(destIndex);
                if (c < 128) {
                    charLength++;
                } else {
                    charLength += 2;
                }
            }
            if (charLength > MAX_CHAR) {
                return dest.subSequence(0, destIndex - 1);
            }
            int sourceIndex;
            for (sourceIndex = 0; charLength <= MAX_CHAR && sourceIndex < source.length(); sourceIndex++) {
                char c = source.charAt(sourceIndex);
                if (c < 128) {
                    charLength++;
                } else {
                    charLength += 2;
                }
            }
            return source.subSequence(0, charLength > MAX_CHAR ? sourceIndex - 1 : sourceIndex);
        }
    };

    /**
     * Weights characters in the CJK ideograph range U+4E00–U+9FA5 as two and everything else as
     * one, including other non-ASCII characters; for example "ab中" gives 4. The watcher uses it
     * for the minimum-length check.
     */
    public static int getNicknameLength(String nickname) {
        int length = 0;
        for (int i = 0; i < nickname.length(); i++) {
            String temp = nickname.substring(i, i + 1);
            if (temp.matches("[\u4e00-\u9fa5]")) {
                length += 2;
            } else {
                length++;
            }
        }
        return length;
    }

    private void initNicknameInput() {
        binding.etNickname.setFilters(new InputFilter[]{nicknameLengthFilter});
        // Returning false leaves the default editor action handling in place after getUi runs.
        binding.etNickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null
                        && KeyEvent.KEYCODE_ENTER == event.getKeyCode()
                        && KeyEvent.ACTION_DOWN == event.getAction())) {
                    getUi();
                }
                return false;
            }
        });
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String nickname = binding.etNickname.getText().toString().trim();
                // Text equal to the saved nickname keeps save disabled, since nothing would
                // change, while still offering the clear icon. The comparison uses trimmed text.
                if (TextUtils.equals(originalNickname, nickname)) {
                    binding.tvSave.setEnabled(false);
                    binding.ivClear.setVisibility(View.VISIBLE);
                    binding.tvTip.setText("");
                    return;
                }
                if (TextUtils.isEmpty(nickname)) {
                    binding.tvSave.setEnabled(false);
                    binding.ivClear.setVisibility(View.GONE);
                    binding.tvTip.setText("");
                } else {
                    binding.ivClear.setVisibility(View.VISIBLE);
                    // A weight under 2 means a single non-CJK character such as "a" is too short.
                    // A single CJK character weighs 2 and is accepted.
                    if (getNicknameLength(nickname) < 2) {
                        binding.tvSave.setEnabled(false);
                        binding.tvTip.setText(R.string.nickname_length_too_short);
                    } else {
                        binding.tvTip.setText("");
                        binding.tvSave.setEnabled(true);
                    }
                }
            }
        });
    }

    public void clearTxt(View view) {
        binding.etNickname.setText("");
    }

    private String originalNickname;

    public void setTipText(String txt) {
        binding.tvTip.setText(TextUtils.isEmpty(txt) ? "" : txt);
    }

    @Override
    public void initViews() {
        initNicknameInput();
        InputUtils.bindInputValidator(new InputUtils.InputValidListener() {
            @Override
            public void onValidChanged(boolean isValid) {
            }
        }, binding.etNickname);

        // The original value is stored before setText, so the watcher firing on that setText sees
        // an unchanged nickname and leaves save disabled. The filter installed earlier also
        // applies to this text.
        originalNickname = UserManager.selectNickname();
        if (!TextUtils.isEmpty(originalNickname)) {
            binding.etNickname.setText(originalNickname);
            InputUtils.moveCursorToEnd(binding.etNickname);
        }
        presenter.fetchGuideInfo(this, "complete_edit_nickname_rule");
    }

    public void updateNickname(View view) {
        String nickname = binding.etNickname.getText().toString().trim();
        presenter.updateNickname(nickname);
    }

    public void onNicknameUpdated() {
        finish();
    }

    @Override
    public void onSuccess(String txt, String tag) {
        // The tag is ignored. A null parse result leaves the rule view untouched, and missing
        // content shows as empty text.
        DynamicTxtBean dynamicTxtBean = JSON.parseObject(txt, DynamicTxtBean.class);
        if (dynamicTxtBean == null) {
            return;
        }
        binding.tvRule.setText(dynamicTxtBean.getContent() == null ? "" : dynamicTxtBean.getContent());
    }

    @Override
    public void onFailure(String e) {

    }

    public void showSensitiveWords(ErrorWordsBean bean) {
        if(null == bean){
            return;
        }
        // Occurrences are searched in the trimmed text, and each search restarts one character
        // after the last hit, so overlapping matches are also marked. The RelativeSizeSpan of 1.0
        // leaves the size unchanged.
        List<String> sensitiveWords = bean.getSensitive_words();
        if (null != sensitiveWords && sensitiveWords.size() > 0) {
            String html = Objects.requireNonNull(binding.etNickname.getText()).toString().trim();
            SpannableString spannableString = new SpannableString(html);
            for (int i = 0; i < sensitiveWords.size(); i++) {
                int indexOf = html.indexOf(sensitiveWords.get(i));
                while (indexOf != -1) {
                    highlightSensitiveWord(spannableString, indexOf, indexOf + sensitiveWords.get(i).length());
                    indexOf = html.indexOf(sensitiveWords.get(i), indexOf + 1);
                }
            }
            // Replacing the text fires the nickname watcher again. The cursor then goes just after
            // the first occurrence of the first listed word, or to the end when that word is not
            // found.
            binding.etNickname.setText(spannableString);
            int firstIndex = html.indexOf(sensitiveWords.get(0));
            int selectionStart = firstIndex == -1 ? html.length() : firstIndex + sensitiveWords.get(0).length();
            binding.etNickname.setSelection(selectionStart);
        }
        // The tip is set even when no words came back; setTipText turns a null or empty message
        // into empty text.
        setTipText(bean.getTip_msg());
    }

    private SpannableString highlightSensitiveWord(SpannableString spannableString, int start, int end){
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1.0f), start, end, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
