/*
 * Screen where the user enters up to three keywords and submits them through the presenter to
 * create an invite; the second and third fields are revealed one after the other by add buttons.
 * One input filter is shared by all fields and rejects any insertion that contains a character
 * other than a letter, digit, CJK ideograph or underscore. A text watcher keeps the invite button
 * enabled only while at least one trimmed field is non-empty. showShareDialog turns a
 * create-invite response into a share dialog for WeChat chat and Moments, and onSuccess fills up
 * to two tip lines with guide text.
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
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.beans.common.DynamicTxtBean;
import com.lansarix.common.interfaces.DynamicTextCallback;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.CreateNewInviteResponse;
import com.lansarix.lord.databinding.ActivityDirectInviteBinding;
import com.lansarix.lord.presenter.InvitePresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.sharesdk.dialog.ShareDialog;
import com.lansarix.lord.utils.EditTextCoverHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/app/direct_invite_activity", name = "邀请页面")
public class DirectInviteActivity extends BaseDataBindingActivity<InvitePresenter, ActivityDirectInviteBinding>
        implements View.OnClickListener, TextWatcher, DynamicTextCallback {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_direct_invite;
    }

    @Override
    protected InvitePresenter createPresenter() {
        return new InvitePresenter(this);
    }


    /**
     * Rejects the whole inserted chunk, not just the bad characters. If any disallowed character
     * appears anywhere in source, it shows a toast and returns an empty string, so pasting "ab!"
     * inserts nothing. Returning null keeps the input as typed. The whole source is scanned, not
     * only start..end.
     */
    private InputFilter textFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]");

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            if (!matcher.find()) {
                return null;
            } else {
                showToast(getResources().getString(R.string.only_support_text_number));
                return "";
            }
        }
    };

    // 变为红色
    private SpannableString applyHighlight(SpannableString ss, int begin, int end) {
        // Spans are added to the object passed in, which is returned for chaining. The 1.0f size
        // span keeps the size unchanged, and the exclusive-exclusive flags leave text typed at
        // either edge uncoloured.
        ss.setSpan(new ForegroundColorSpan(Color.RED), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.0f), begin, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Sends all three trimmed fields, including empty ones from hidden or blank fields. The text
     * watcher keeps the button disabled while all of them are empty.
     */
    private void submitInvite() {
        String keyWord1 = binding.etTag1.getText().toString().trim();
        String keyWord2 = binding.etTag2.getText().toString().trim();
        String keyWord3 = binding.etTag3.getText().toString().trim();

        presenter.createInvite(keyWord1, keyWord2, keyWord3);
    }

    private boolean hasInputText() {
        String keyWord1 = binding.etTag1.getText().toString().trim();
        String keyWord2 = binding.etTag2.getText().toString().trim();
        String keyWord3 = binding.etTag3.getText().toString().trim();

        // Adds up the trimmed lengths, so "  ", "", "" gives 0 and whitespace alone does not
        // enable the button.
        return (keyWord1.length() + keyWord2.length() + keyWord3.length() > 0);
    }

    private void fillDefaultText() {
        binding.etTag1.setText(ResourceUtils.getString(R.string.lord));
        // Places the cursor after the prefilled text.
        binding.etTag1.setSelection(binding.etTag1.getText().length());
    }

    /**
     * Colours every occurrence of each keyword red in all three fields, then replaces each field's
     * text with the spanned, trimmed version and moves the cursor to the end. A null or empty list
     * changes nothing.
     */
    public void highlightKeywords(List<String> keyWords) {
        if (keyWords != null && keyWords.size() > 0) {
            String keyWord1 = binding.etTag1.getText().toString().trim();
            SpannableString ss1 = new SpannableString(keyWord1);
            String keyWord2 = binding.etTag2.getText().toString().trim();
            SpannableString ss2 = new SpannableString(keyWord2);
            String keyWord3 = binding.etTag3.getText().toString().trim();
            SpannableString ss3 = new SpannableString(keyWord3);
            for (int i = 0; i < keyWords.size(); i++) {
                int begin1 = keyWord1.indexOf(keyWords.get(i));
                int begin2 = keyWord2.indexOf(keyWords.get(i));
                int begin3 = keyWord3.indexOf(keyWords.get(i));
                while (begin1 != -1) {
                    applyHighlight(ss1, begin1, begin1 + keyWords.get(i).length());
                    // Stepping forward by one before searching again also finds overlapping
                    // matches: keyword "aa" in "aaa" is highlighted at 0 and at 1.
                    begin1++;
                    begin1 = keyWord1.indexOf(keyWords.get(i), begin1);
                }
                while (begin2 != -1) {
                    applyHighlight(ss2, begin2, begin2 + keyWords.get(i).length());
                    begin2++;
                    begin2 = keyWord2.indexOf(keyWords.get(i), begin2);
                }
                while (begin3 != -1) {
                    applyHighlight(ss3, begin3, begin3 + keyWords.get(i).length());
                    begin3++;
                    begin3 = keyWord3.indexOf(keyWords.get(i), begin3);
                }
            }

            // Each setText runs the text through textFilter again and fires the text watcher for
            // that field.
            binding.etTag1.setText(ss1);
            binding.etTag1.setSelection(binding.etTag1.getText().length());
            binding.etTag2.setText(ss2);
            binding.etTag2.setSelection(binding.etTag2.getText().length());
            binding.etTag3.setText(ss3);
            binding.etTag3.setSelection(binding.etTag3.getText().length());

        }
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // Runs after a change to any of the three fields, because this activity is registered as
        // the watcher on all of them.
        binding.tvInvite.setEnabled(hasInputText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void initData() {
        super.initData();

        binding.ivTag1Add.setOnClickListener(this);
        binding.ivTag2Add.setOnClickListener(this);
        binding.tvInvite.setOnClickListener(this);

        binding.etTag1.addTextChangedListener(this);
        binding.etTag2.addTextChangedListener(this);
        binding.etTag3.addTextChangedListener(this);

        // setFilters replaces any filters already set on a field, so only textFilter applies from
        // here on.
        binding.etTag1.setFilters(new InputFilter[]{textFilter});
        binding.etTag2.setFilters(new InputFilter[]{textFilter});
        binding.etTag3.setFilters(new InputFilter[]{textFilter});
        // Runs after the listeners and filters are attached, so the prefill passes through the
        // filter and sets the invite button's enabled state.
        fillDefaultText();

        // This activity is passed as the DynamicTextCallback, and the text comes back through
        // onSuccess or onFailure.
        presenter.fetchGuideInfo(this, "lztj12");
    }

    @Override
    public void onClick(View v) {
        // Each add button hides itself and reveals the next field, so the third field can only
        // appear after the second.
        switch (v.getId()) {
            case R.id.iv_tag1_add:
                binding.ivTag1Add.setVisibility(View.GONE);
                binding.layoutTag2.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_tag2_add:
                binding.ivTag2Add.setVisibility(View.GONE);
                binding.layoutTag3.setVisibility(View.VISIBLE);
                break;
            //点击邀请
            case R.id.tv_invite: {
                submitInvite();
                break;
            }

        }
    }

    @Override
    public void initViews() {
        // The helper gets the container, the invite button, the three fields and a top offset
        // equal to the status bar height; the instance is not kept.
        new EditTextCoverHelper(this, binding.llInvite, binding.tvInvite, new EditTextCoverHelper.ViewTopProvider() {
            @Override
            public int getTopOffset() {
                return ScreenUtils.getStatusBarHeight(getApplicationContext());
            }
        }, binding.etTag1, binding.etTag2, binding.etTag3);
    }

    /**
     * A null response returns before anything is built. A missing title or description falls back
     * to an empty string. Share results are only logged.
     */
    public void showShareDialog(CreateNewInviteResponse response) {
        getUi();
        if (response == null) {
            return;
        }
        ShareContent mShareContent;
        mShareContent = new ShareContent("url",
                !TextUtils.isEmpty(response.getTitle())
                        ? response.getTitle()
                        : "",
                !TextUtils.isEmpty(response.getDes())
                        ? response.getDes()
                        : "",
                R.drawable.logo_square,
                response.getImage_url(),
                response.getSkip_url(), "");

        List<ShareItem> mItems = new ArrayList<>();
        mItems.add(new ShareItem(R.drawable.ic_wechat, ResourceUtils.getString(R.string.wechat), Wechat.NAME));
        mItems.add(new ShareItem(R.drawable.ic_wechat_favorite, ResourceUtils.getString(R.string.weixin) + ResourceUtils.getString(R.string.peng_you_quan), WechatMoments.NAME));

        ShareDialog.Builder mBuilder = new ShareDialog.Builder();
        mBuilder.setShareContent(mShareContent);
        mBuilder.setShareItems(mItems);
        mBuilder.setCancelable(true);
        mBuilder.setDismissListener(() -> {
        });
        mBuilder.setPlatformListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.e(getClass().getName(), "分享成功");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.e(getClass().getName(), "分享失败");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.e(getClass().getName(), "分享取消");
            }
        });
        ShareDialog mDialog = mBuilder.build();
        // The dialog is shown through the fragment manager under the tag "shareDialog".
        mDialog.show(getSupportFragmentManager(), "shareDialog");
    }

    @Override
    public void onSuccess(String text, String gameTimeStr) {
        // Parses the JSON text as a list. One item fills only the first tip and two items fill
        // both; any other count, three or more included, leaves both tips unchanged. gameTimeStr
        // is not used.
        List<DynamicTxtBean> txtBeans = JSON.parseArray(text, DynamicTxtBean.class);
        if (txtBeans != null && txtBeans.size() > 0) {
            if (txtBeans.size() == 1) {
                binding.textTipOne.setText(txtBeans.get(0).getContent());
            } else if (txtBeans.size() == 2) {
                binding.textTipOne.setText(txtBeans.get(0).getContent());
                binding.textTipTwo.setText(txtBeans.get(1).getContent());
            }
        }
    }
}
