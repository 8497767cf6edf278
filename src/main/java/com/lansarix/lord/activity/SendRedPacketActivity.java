/*
 * Lets the user send a red packet: an amount field and a count field are clamped to fixed ranges
 * while typing, and the send button is enabled only when both hold text. Tapping send checks the
 * amount against the balance cached by UserManager. It then opens a share dialog, and choosing an
 * item there passes amount, count, title and the item to the presenter's saveLuckyMoney.
 * onSendSuccess closes that dialog, clears the form and shares the returned links to the item's
 * platform, while onBalanceLoaded refreshes the displayed balance. Both text watchers share the
 * hasAmount and hasCount flags to decide the button state.
 */
package com.lansarix.lord.activity;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.AccountInfo;
import com.lansarix.lord.bean.response.SendUrlBean;
import com.lansarix.lord.databinding.ActivitySendRedPacketBinding;
import com.lansarix.lord.dialog.ShareDialog3;
import com.lansarix.lord.presenter.SendRedPacketPresenter;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.ShareItem;
import com.lansarix.lord.utils.DoubleUtil;
import com.lansarix.lord.utils.SimpleTextWatcher;

/**
 * <p>Title:发红包页面 </p>
 */
@Route(path = "/app/send_red_packet_activity", name = "发红包")
public class SendRedPacketActivity extends BaseDataBindingActivity<SendRedPacketPresenter, ActivitySendRedPacketBinding> {

    /**
     * Most digits allowed after the decimal point in the amount field, enforced by filterDecimal.
     */
    private int maxDecimals = 3;
    /**
     * Whether each field currently holds text; set in initData and by the watchers, and both must
     * be true for the send button to be enabled.
     */
    private boolean hasAmount;
    private boolean hasCount;
    /**
     * Upper bounds the watchers clamp to: an amount above 1000000 is rewritten as "1000000.000", a
     * count above 1000 as "1000".
     */
    private int maxAmount = 1000000;
    private int maxCount = 1000;
    /**
     * Kept so onSendSuccess can dismiss the dialog that was open when the send finished; replaced
     * on each send click.
     */
    private ShareDialog3 sendDialog;

    private void openMineRedPacket() {
        ActivityRouter.navigateToPath(context, "/app/mine_red_packet_activity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_red_packet;
    }

    @Override
    protected void initData() {
        super.initData();
        // Seeds the flags from text already in the fields, since the watchers only update them on
        // a change.
        hasAmount = !TextUtils.isEmpty(binding.balanceInput.getText());
        hasCount = !TextUtils.isEmpty(binding.redPacketNoInput.getText());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.topBar.setOnClickTopbarRightListener(this::openMineRedPacket);
        binding.sendButton.setOnClickListener(this::onSendClick);
        // Replaces any filters already set on the field with the decimal limit.
        binding.balanceInput.setFilters(new InputFilter[]{this::filterDecimal});
        binding.balanceInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String edit = editable.toString();
                int editLen = editable.toString().length();
                // Drops one leading zero, e.g. "05" becomes "5"; editLen is taken before the
                // removal, so the flag below uses the length as typed.
                if (editLen > 1 && edit.startsWith("0")) {
                    editable.replace(0, 1, "");
                }
                hasAmount = editLen > 0;
                binding.sendButton.setEnabled(hasCount && hasAmount);
            }

            @SuppressLint({"DefaultLocale", "SetTextI18n"})
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    String minAmount = "1.";
                    // Values below 1 become "1.000", e.g. "0.5"; a lone "." is excluded first
                    // because Double.parseDouble(".") throws. The rewrite fires this watcher again
                    // with an in-range value, so it changes nothing more.
                    if (!s.toString().trim().equals(".") && !s.toString().equals("") && Double.parseDouble(s.toString()) < 1) {
                        binding.balanceInput.setText(minAmount + "000");
                    } else if (s.toString().startsWith(".") || s.toString().equals(".")) {
                        binding.balanceInput.setText(minAmount);
                    } else if (!s.toString().trim().substring(0).equals(".") && !s.toString().trim().equals("")) {
                        if (Double.parseDouble(s.toString()) > maxAmount) {
                            binding.balanceInput.setText(String.format("%d.000", maxAmount));
                        }
                    }
                    // Keeps the caret at the end of the text, including after a clamp rewrote it.
                    int selection = binding.balanceInput.getText().length();
                    binding.balanceInput.setSelection(selection);
                }
            }
        });

        binding.redPacketNoInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                String edit = editable.toString();
                int editLen = editable.toString().length();
                // Same leading-zero trim as the amount field, e.g. "012" becomes "12".
                if (editLen > 1 && edit.startsWith("0")) {
                    editable.replace(0, 1, "");
                }
                hasCount = editLen > 0;
                binding.sendButton.setEnabled(hasCount && hasAmount);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s != null && !TextUtils.isEmpty(s.toString())) {
                    // Counts below 1 become "1" and counts above maxCount become maxCount; the
                    // rewritten text is in range, so the nested watcher call leaves it alone.
                    if (Double.parseDouble(s.toString()) < 1) {
                        binding.redPacketNoInput.setText("1");
                    } else if (Double.parseDouble(s.toString()) > maxCount) {
                        binding.redPacketNoInput.setText(String.valueOf(maxCount));
                    }
                    int selection = binding.redPacketNoInput.getText().length();
                    binding.redPacketNoInput.setSelection(selection);
                }
            }
        });
    }

    @Override
    public void initViews() {
        String balance = UserManager.selectBalance();
        // Shows the cached balance at startup; onBalanceLoaded later replaces it with a fetched
        // value.
        balance = DoubleUtil.formatGrouped(balance, 3);

        binding.totalBeansText.setText(balance);
    }

    @Override
    protected SendRedPacketPresenter createPresenter() {
        return new SendRedPacketPresenter(this);
    }

    private void onSendClick(View view) {
        String balance = UserManager.selectBalance();
        // Compares against the balance cached in UserManager, not a fresh value; a shortfall
        // triggers a refresh in checkBalance.
        double balanceValue = Double.parseDouble(balance);
        double amount = Double.parseDouble(binding.balanceInput.getText().toString());
        if (checkBalance(balanceValue, amount)) {
            String userInputTitle = binding.titleInput.getText().toString().trim();
            String inputHint = binding.titleInput.getHint().toString().trim();
            int count = Integer.parseInt(binding.redPacketNoInput.getText().toString().trim());
            // An empty title falls back to the field's hint text, so a title is sent even when
            // none was typed.
            String title = TextUtils.isEmpty(userInputTitle) ? inputHint : userInputTitle;
            showSendDialog(amount, count, title);
        }

    }

    private void showSendDialog(double amount, int count, String title) {
        // A new dialog is built per click; choosing a share item submits the packet with the
        // values captured here, and the item is passed along to saveLuckyMoney.
        sendDialog = new ShareDialog3(this, new ShareDialog3.ShareItemListener() {

            @Override
            public void onShareItemClick(ShareItem item) {
                presenter.saveLuckyMoney(amount, count, title, item);
            }
        });
        sendDialog.show();
    }

    private boolean checkBalance(double balance, double amount) {
        // On a shortfall, asks the presenter to refresh the balance and shows an
        // insufficient-balance toast, returning false so no dialog opens.
        if (amount > balance) {
            presenter.fetchBalance();
            ToastUtils.showToast(this, "福豆余额不足");
            return false;
        }
        return true;
    }

    /**
     * InputFilter callback: returning "" rejects the inserted text, and null accepts it unchanged.
     * It counts characters from the dot to the edit end: for dest "12.345" with the caret at the
     * end, dend 6 minus dot index 2 is 4, which is at least maxDecimals + 1, so a fourth decimal
     * is refused.
     */
    private CharSequence filterDecimal(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String text = dest.toString();
        if (text.contains(".")) {
            if ((dend - text.indexOf(".")) >= (maxDecimals + 1)) {
                return "";//超过3位数则不能输入
            }
        }
        return null;
    }

    public void onSendSuccess(SendUrlBean response,ShareItem item) {
        // The dialog is dismissed before the null check, so it closes even when no response came
        // back.
        if (sendDialog != null && sendDialog.isShowing()) {
            sendDialog.dismiss();
        }

        if (response == null) return;

        // Builds a "url" share from the response's title, remark, poster and H5 link, plus the
        // square app logo.
        ShareContent shareContent = new ShareContent("url", response.getTitle(),
                response.getRemark(), R.drawable.logo_square, response.getPosterUrl(),
                response.getH5Url(), "");
        // Clearing the fields fires the watchers, which reset hasAmount and hasCount and disable
        // the send button.
        binding.balanceInput.setText("");
        binding.redPacketNoInput.setText("");
        binding.titleInput.setText("");
        ShareHelper.share(this, item.getPlatform(), shareContent, null);
    }

    public void onBalanceLoaded(AccountInfo response) {
        if (response == null) return;

        // Formats the fetched balance the same way initViews does.
        String balance = String.valueOf(response.getBalance());
        balance = DoubleUtil.formatGrouped(balance, 3);

        binding.totalBeansText.setText(balance);
    }
}
