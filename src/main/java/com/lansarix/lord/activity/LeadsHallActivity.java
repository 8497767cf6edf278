/*
 * Lets the user type a keyword, see its price and buy it with diamonds or balance. Input first
 * passes an emoji filter and a weighted length filter. Each change then restarts a 500 ms debounce
 * on WeakHandler message 1, which asks the presenter for a price. showPrice accepts only a reply
 * for the word still in the box and works out affordability from the stored balance and diamonds.
 * Message 2 reloads the recommended list; onResume schedules it 10 s ahead, restartTimer
 * reschedules it, and onPause cancels it. showHallData fills the occupied and recommended grids,
 * and showSensitiveWords highlights rejected parts of the keyword.
 */
package com.lansarix.lord.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.UserInfoUpdateEvent;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.ErrorWordsBean;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.lord.bean.response.KeywordsParamBean;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.lord.binder.RecommendLeadsBinder;
import com.lansarix.lord.binder.OccupyLeadsBinder;
import com.lansarix.lord.databinding.ActivityLeadsHallBinding;
import com.lansarix.lord.databinding.ItemOccupyLeadsBinding;
import com.lansarix.lord.databinding.ItemRecommendLeadsBinding;
import com.lansarix.lord.dialog.KeywordsDialog;
import com.lansarix.lord.presenter.LeadsHallPresenter;
import com.lansarix.rx.interfaces.ApiPath;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:领大厅
 */
@Route(name = "领大厅页面", path = "/app/leads_hall_activity")
public class LeadsHallActivity extends BaseDataBindingActivity<LeadsHallPresenter, ActivityLeadsHallBinding> {
    /**
     * Grid of occupied leads; recommendAdapter holds the recommended keyword strings.
     */
    private PowerAdapter adapter;
    private PowerAdapter recommendAdapter;
    /**
     * Created in initViews, so the watcher and timer methods need initViews to have run first.
     */
    private WeakHandler handler;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_leads_hall;
    }


    /**
     * Static, and holding only a weak reference, so pending delayed messages don't keep a finished
     * activity alive; once it is collected, messages are dropped.
     */
    private static class WeakHandler extends Handler {

        private final WeakReference<LeadsHallActivity> activityRef;

        public WeakHandler(LeadsHallActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LeadsHallActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // what 1 carries the word to price in obj; what 2 triggers a recommendation reload.
            if (msg.what == 1) {
                activity.queryPrice((String) msg.obj);
            } else if (msg.what == 2) {
                activity.refreshLeads();
            }
        }
    }

    private void refreshLeads() {
        if (presenter != null) {
            presenter.loadHallRecommendList(false);
        }
    }

    private void queryPrice(String content) {
        presenter.fetchWordsPrice(content);
    }

    /**
     * 输入框文本改变监听
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Removing the pending query first is the debounce: typing "a" then "ab" within 500 ms
            // leaves only the query for "ab".
            handler.removeMessages(1);
            String word = binding.etWord.getText().toString();
            // Empty text clears the tip and the bound price, and no query is sent.
            if (TextUtils.isEmpty(word)) {
                binding.errorText.setText("");
                binding.setLeadsPrice( null);
                return;
            }
            Message msg = Message.obtain();
            msg.what = 1;
            msg.obj = word;
            handler.sendMessageDelayed(msg, 500);
        }
    };


    /**
     * emoji过滤器
     */
    private InputFilter emojiFilter = new InputFilter() {
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            Matcher matcher = pattern.matcher(source);
            // One match rejects the whole inserted chunk; returning null instead accepts the input
            // unchanged.
            if (matcher.find()) {
                showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };


    /**
     * 字数长度过滤器
     */
    private InputFilter lengthFilter = new InputFilter() {
        // Weighted limit: each UTF-16 unit below 128 counts 1 and every other unit counts 2.
        int maxLength = 255;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            //每输入一个字母和数字都按1个字符算，每输入一个汉字都按2个字符算
            int counts = 0;
            int i;
            //先算出已有文本里的字符数
            for (i = 0; counts <= maxLength && i < dest.length(); i++) {
                // Characters in the range being replaced are skipped, since they are about to
                // disappear.
                if (i >= dstart && i < dend) {
                    continue;
                }
                char temp = dest.charAt(i);
                if (temp < 128) {
                    counts++;
                } else {
                    counts += 2;
                }
            }
            //如果已有文本的字符数已经大于设置的最大长度了，则返回其未超出的部分
            if (counts > maxLength) {
                return dest.subSequence(0, i - 1);
            }
            //如果前面的字符数没有超过最大长度,则继续判断source的字符数
            //下面的方法同理上面
            for (i = 0; counts <= maxLength && i < source.length(); i++) {
                char temp = source.charAt(i);
                if (temp < 128) {
                    counts++;
                } else {
                    counts += 2;
                }
            }
            //如果source也超过了最大值，则只截取前面i长度没有超过最大值的字符
            return source.subSequence(0, counts > maxLength ? i - 1 : i);
        }
    };

    private void setupInputFilters() {
        //输入过滤器
        binding.etWord.setFilters(new InputFilter[]{emojiFilter, lengthFilter});
        binding.etWord.addTextChangedListener(inputWatcher);
    }

    private void setupRecyclerViews() {
        // Both lists use 3-column grids; tapping an occupied lead opens its detail with level 1.
        binding.occupyList.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new PowerAdapter();
        binding.occupyList.setAdapter(adapter);
        BindingItemBinder itemBinder = new OccupyLeadsBinder();
        itemBinder.setClickListener(new BindingItemBinder.ItemClickListener<LeadsBean, ItemOccupyLeadsBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemOccupyLeadsBinding> holder, @NonNull LeadsBean data) {
                ActivityRouter.openLeadsDetail((Context) LeadsHallActivity.this, data.getId(), 1);
            }
        });
        adapter.register(LeadsBean.class, itemBinder);

        binding.recommendList.setLayoutManager(new GridLayoutManager(this, 3));
        recommendAdapter = new PowerAdapter();
        binding.recommendList.setAdapter(recommendAdapter);
        BindingItemBinder binder = new RecommendLeadsBinder();

        binder.setClickListener(new BindingItemBinder.ItemClickListener<String, ItemRecommendLeadsBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemRecommendLeadsBinding> holder, @NonNull String data) {
                // Filling the box fires the watcher, so a price query follows 500 ms later.
                binding.etWord.setText(data);
                binding.etWord.setSelection(binding.etWord.getText().length());
            }
        });

        recommendAdapter.register(String.class, binder);
    }

    public void clueDesc(View v) {
        ActivityRouter.openNormalWeb(this, ApiPath.URL_LEADS_DETAIL_H5);
    }

    /**
     * Trimmed keyword; diamonds buy with type 2 and balance with type 1, and if neither button is
     * checked nothing is sent.
     */
    public void confirmBuy(View v) {
        String keyword = binding.etWord.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            showToastRes(R.string.input_the_clue_you_want_buy);
            return;
        }

        if (binding.diamondButton.isChecked()) {
            presenter.buyWords(keyword, 2);
        } else if (binding.balanceButton.isChecked()) {
            presenter.buyWords(keyword, 1);
        }
    }

    public void onBuySuccess(String keyword) {
        getUi();
        // Clearing the box fires the watcher, which also clears the tip and the bound price.
        binding.etWord.setText("");
    }

    public void showTip(String tip) {
        // A null or empty tip clears the error line.
        binding.errorText.setText(TextUtils.isEmpty(tip) ? "" : tip);
    }

    public void onDiamondClick(View v) {
        // The two buttons are kept mutually exclusive by hand.
        binding.balanceButton.setChecked(false);
        binding.diamondButton.setChecked(true);
    }

    public void onFudouClick(View v) {
        binding.balanceButton.setChecked(true);
        binding.diamondButton.setChecked(false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the periodic reload while paused; onResume schedules it again.
        handler.removeMessages(2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (handler != null) {
            handler.removeMessages(2);
            // Any earlier pending reload is removed first, so at most one is queued.
            handler.sendEmptyMessageDelayed(2, 10 * 1000);

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInfoUpdateEvent(UserInfoUpdateEvent event) {
        // A balance or diamond change re-prices the current word so the affordability flags are
        // recalculated.
        String word = binding.etWord.getText().toString().trim();
        if (!TextUtils.isEmpty(word)) {
            presenter.fetchWordsPrice(word);
        }
    }


    public void recharge(View view) {
        ActivityRouter.navigateToPath((Context) this, "/app/diamond_activity");
    }

    @Override
    public void initViews() {
        handler = new WeakHandler(this);
        setupRecyclerViews();
        setupInputFilters();
        presenter.loadHallRecommendList(true);
    }

    public void restartTimer() {
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 10 * 1000);
    }

    @Override
    protected LeadsHallPresenter createPresenter() {
        return new LeadsHallPresenter(this);
    }

    public void showPrice(LeadsPriceBean bean) {
        if (bean == null) {
            return;
        }

        String word = binding.etWord.getText().toString().trim();

        // A reply for a word that is no longer in the box is ignored, and the tip text is kept.
        if (!TextUtils.equals(word, bean.getWords())) {
            return;
        }
        binding.errorText.setText("");
        // Balance and price are strings parsed as doubles, so a null or non-numeric value throws.
        // A balance of "12.5" against an fdPrice of "10" marks the balance as enough.
        String price = UserManager.selectBalance();
        bean.setMine_balance(price);
        bean.setBalance_enough(Double.parseDouble(price) >= Double.parseDouble(bean.getFdPrice()));

        // Whole diamonds are compared against the parsed diamond price.
        long mine_diamond = UserManager.selectDiamond();
        bean.setMine_diamond(mine_diamond);
        bean.setDiamond_enough(mine_diamond >= Double.parseDouble(bean.getDiamondPrice()));
        binding.setLeadsPrice( bean);
    }

    public void showSensitiveWords(ErrorWordsBean data) {
        if (data == null) {
            return;
        }

        List<String> sensitive = data.getSensitive_words();
        if (sensitive != null && sensitive.size() > 0) {

            String keyword = binding.etWord.getText().toString().trim();
            SpannableString spanned = new SpannableString(keyword);

            // Every occurrence of each word is highlighted. The next search starts at index+1, so
            // overlaps count: "aa" in "aaa" marks 0–2 and 1–3.
            for (int i = 0; i < sensitive.size(); i++) {
                int index = keyword.indexOf(sensitive.get(i));

                while (index != -1) {
                    spanned = highlight(spanned, index, index + sensitive.get(i).length());
                    index = keyword.indexOf(sensitive.get(i), index + 1);
                }
            }
            //去掉watcher监听
            binding.etWord.removeTextChangedListener(inputWatcher);
            // Without the watcher removed, this setText would schedule another price query and
            // discard the highlighted state.
            binding.etWord.setText(spanned);
            // The cursor goes to the end of the first match of the first sensitive word. For
            // "abcbad" with ["ba"], index 3 + length 2 puts it at 5. Without a match it goes to the end.
            int first = keyword.indexOf(sensitive.get(0));
            int count = first == -1 ? keyword.length() : first + sensitive.get(0).length();
            binding.etWord.setSelection(count);
            binding.etWord.addTextChangedListener(inputWatcher);
        }

        // The tip is shown even when there are no sensitive words.
        showTip(data.getTip_msg());
    }

    //这里加了红色
    private SpannableString highlight(SpannableString spanned, int start, int end) {
        // Exclusive-exclusive spans keep text typed at the edges uncolored; the 1f relative size
        // leaves the size unchanged.
        spanned.setSpan(new ForegroundColorSpan(0xFFFF0000), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanned.setSpan(new RelativeSizeSpan(1f), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanned;
    }

    public void showHallData(HallRecommendListBean data) {
        // The binding receives the data even when it is null. A list that is null or empty leaves
        // the adapter's previous items in place.
        binding.setHallRecommendList( data);
        if (data == null) {
            return;
        }
        List<LeadsBean> occupy = data.getOccupyList();
        if (occupy != null && occupy.size() > 0) {
            adapter.setItems(occupy);
        }

        List<String> recommend = data.getRecommendList();
        if (recommend != null && recommend.size() > 0) {
            recommendAdapter.setItems(recommend);
        }
    }

    public void showKeywordsDialog(KeywordsParamBean data) {
        // The dialog shows the keyword parameters as received, with no checks here.
        new KeywordsDialog(this, data).show();
    }
}
