/*
 * Screen where the user searches for a keyword domain to preempt, combining recommended domains,
 * hot searches and live suggestions for typed text. initData binds the layout, builds three
 * RecyclerView adapters and asks the presenter for the recommended and hot lists; results arrive
 * through the public onRecommendList, onHotSearch, onLeadsPrice and onSensitiveWords methods.
 * Typing is debounced through SearchHandler, which asks for suggestions 500 ms after the text
 * stops changing. The hasWordsLike flag links the suggestion and tip results to the keyboard
 * search action. userGuideType, read from the intent, picks the guided navigation variant and
 * makes a back press post CancelBuyLordEvent.
 */
package com.lansarix.lord.activity;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.glide.ImageLoader;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.application.DefaultApplication;
import com.lansarix.lord.bean.response.ErrorWordsBean;
import com.lansarix.lord.bean.response.HallRecommendListBean;
import com.lansarix.lord.bean.response.LeadsPriceBean;
import com.lansarix.lord.bean.response.SearchHotBean;
import com.lansarix.lord.binder.CorrelationBinder;
import com.lansarix.lord.binder.SearchHotBinder;
import com.lansarix.lord.binder.WordsLikeBinder;
import com.lansarix.lord.databinding.ActivityLeadsPreemptBinding;
import com.lansarix.lord.databinding.LayoutLeadsCorrelationBinderBinding;
import com.lansarix.lord.databinding.ItemRecHotSearchsBinding;
import com.lansarix.lord.event.BuyLeadsSuccessEvent;
import com.lansarix.lord.event.CancelBuyLordEvent;
import com.lansarix.lord.presenter.LeadsPreemptPresenter;
import com.lansarix.lord.widget.AlbumPicker;
import com.lansarix.rx.interfaces.ApiPath;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * Description:抢占领域的页面
 **/
@Route(path = "/app/leads_preempt_activity", name = "抢占领域页面")
public class LeadsPreemptActivity extends BaseDataBindingActivity<LeadsPreemptPresenter, ActivityLeadsPreemptBinding> implements AlbumPicker.AlbumListener {

    // 分辨用户是否为引导跳转
    private int userGuideType = 0;

    /**
     * Bound into the layout in initRecyclerViews and flipped only by onSoftKeyboardChanged, so
     * views can react to the soft keyboard appearing or hiding.
     */
    private ObservableBoolean keyboardShowing = new ObservableBoolean();

    private PowerAdapter correlationAdapter;
    private PowerAdapter hotAdapter;
    private PowerAdapter wordsLikeAdapter;
    /**
     * Attached in initRecyclerViews with this activity as its listener, so it feeds
     * onSoftKeyboardChanged; it must be released in onDestroy.
     */
    private AlbumPicker keyboardHelper;

    /**
     * Created during field initialisation, so the handler uses the looper of the thread that
     * constructs the activity; debounced search messages are queued here with what == 1.
     */
    private Handler searchHandler = new SearchHandler(this);

    /**
     * Becomes true when a suggestion result arrives in onLeadsPrice and false when a new debounced
     * search fires or a tip is shown; the keyboard search action only navigates while it is true.
     */
    private boolean hasWordsLike;

    /**
     * 改变字体颜色和大小
     */
    private SpannableString highlightRange(SpannableString spannableString, int start, int end) {
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the red colour from spreading to characters typed right
        // before or after the highlighted range.
        spannableString.setSpan(new ForegroundColorSpan(Color.RED), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A relative size of 1f leaves the text size unchanged, so only the colour visibly
        // changes.
        spannableString.setSpan(new RelativeSizeSpan(1f), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leads_preempt;
    }

    @Override
    protected LeadsPreemptPresenter createPresenter() {
        return new LeadsPreemptPresenter(this);
    }


    @Override
    public void initData() {
        DefaultApplication.getInstance().addActivity(this);
        // Defaults to 0 when the extra is missing; every branch in this class treats only the
        // value 1 as the guided flow.
        userGuideType = getIntent().getIntExtra("intentkey_user_guide_type", 0);
        binding.setUserGuideType(userGuideType);
        initRecyclerViews();
        presenter.loadRecommendList(true);
        presenter.loadHotSearch();
        initViewListeners();
    }


    /**
     * 初始化建议，相关领域，热搜，列表控件
     */
    private void initRecyclerViews() {

        ImageLoader.load(this, R.drawable.icon_leads_banner, binding.ivBanner);

        binding.setKeyboardShowing(keyboardShowing);
        keyboardHelper = AlbumPicker.attach(this);
        keyboardHelper.setListener(this);
        // Three-column grid, so recommended domains show three per row.
        binding.rvCorrelation.setLayoutManager(new GridLayoutManager(this, 3));
        correlationAdapter = new PowerAdapter();
        binding.rvCorrelation.setAdapter(correlationAdapter);
        CorrelationBinder correlationBinder = new CorrelationBinder();
        correlationBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<String, LayoutLeadsCorrelationBinderBinding>() {
            @Override
            public void onItemClick(BindingHolder<LayoutLeadsCorrelationBinderBinding> holder, @NonNull String data) {
                // In the guided flow the guide type is passed along to the detail page; otherwise
                // the plain detail route is used.
                if(userGuideType == 1) {
                    NavigationUtils.toLeadsDetailWithGuide(LeadsPreemptActivity.this, data, userGuideType);
                } else {
                    NavigationUtils.toLeadsDetail(LeadsPreemptActivity.this, data);
                }
            }
        });
        correlationAdapter.register(String.class, correlationBinder);

        binding.rvHot.setLayoutManager(new GridLayoutManager(this, 3));
        hotAdapter = new PowerAdapter();
        binding.rvHot.setAdapter(hotAdapter);
        SearchHotBinder hotBinder = new SearchHotBinder();
        hotBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<SearchHotBean, ItemRecHotSearchsBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemRecHotSearchsBinding> holder, @NonNull SearchHotBean data) {
                // The keyboard is hidden first so it does not stay open over the detail page.
                hideKeyboard();
                if(userGuideType == 1) {
                    NavigationUtils.toLeadsDetailWithGuide(LeadsPreemptActivity.this, data.getKeyword(), userGuideType);
                } else {
                    NavigationUtils.toLeadsDetail(LeadsPreemptActivity.this, data.getKeyword());
                }
            }
        });
        hotAdapter.register(SearchHotBean.class, hotBinder);

        binding.rvWordsLike.setLayoutManager(new LinearLayoutManager(this));
        wordsLikeAdapter = new PowerAdapter();
        binding.rvWordsLike.setAdapter(wordsLikeAdapter);
        WordsLikeBinder wordsLikeBinder = new WordsLikeBinder();
        wordsLikeBinder.setOnWordSelectListener(new WordsLikeBinder.OnWordSelectListener() {
            @Override
            public void onWordSelect(LeadsPriceBean.WordsLikeList wordsLike) {
                // Putting the chosen word in the box fires searchTextWatcher, so a new debounced
                // suggestion request starts for that word.
                binding.etSearch.setText(wordsLike.getWords());
                // Moves the caret to the end of the new text.
                binding.etSearch.setSelection(binding.etSearch.getText().length());
            }
        });
        wordsLikeBinder.setOnWordConfirmListener(new WordsLikeBinder.OnWordConfirmListener() {
            @Override
            public void onWordConfirm(LeadsPriceBean.WordsLikeList wordsLike) {
                // Only suggestions with status 0 fill the box and navigate; a tap on any other
                // status does nothing.
                if (wordsLike.getStatus() == 0) {
                    binding.etSearch.setText(wordsLike.getWords());
                    binding.etSearch.setSelection(binding.etSearch.getText().length());
                    if(userGuideType == 1) {
                        NavigationUtils.toLeadsDetailWithGuide(LeadsPreemptActivity.this, wordsLike.getWords(), userGuideType);
                    } else {
                        NavigationUtils.toLeadsDetail(LeadsPreemptActivity.this, wordsLike.getWords());
                    }
                }
            }
        });
        wordsLikeAdapter.register(LeadsPriceBean.WordsLikeList.class, wordsLikeBinder);

    }

    private void clearInput(View view) {
        binding.etSearch.setText("");
    }

    private void initViewListeners() {
        binding.topBar.setOnClickTopbarLeftListener(this::onBackPressed);
        binding.tvRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadRecommendList(true);
            }
        });
        binding.ivClear.setOnClickListener(this::clearInput);

        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Every editor action returns true, so the IME event is always consumed, but only
                // the search action does any work.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Whitespace-only input counts as empty and shows a toast instead of
                    // searching.
                    if(TextUtils.isEmpty(binding.etSearch.getText().toString().trim())) {
                        showToastRes(R.string.input_search_content);
                        return true;
                    }
                    // The untrimmed text is what gets sent to the detail page.
                    String input = binding.etSearch.getText().toString();
                    // Navigation happens only after a suggestion result has arrived and no tip has
                    // cleared the flag since; otherwise the action just hides the keyboard and
                    // drops focus.
                    if (hasWordsLike) {
                        if(userGuideType == 1) {
                            NavigationUtils.toLeadsDetailWithGuide(LeadsPreemptActivity.this, input, userGuideType);
                        } else {
                            NavigationUtils.toLeadsDetail(LeadsPreemptActivity.this, input);
                        }
                    }
                    hideKeyboard();
                    binding.etSearch.clearFocus();
                }
                return true;
            }
        });
        binding.etSearch.addTextChangedListener(searchTextWatcher);
    }

    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // INVISIBLE rather than GONE keeps the clear icon's space, so the layout does not
            // shift while typing.
            binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.INVISIBLE);
        }

        @Override
        public void afterTextChanged(Editable s) {
            String input = s.toString().trim();
            // Empty input clears the tip and suggestions at once. A message already queued is not
            // removed here, but SearchHandler drops it because its text no longer matches the box.
            if (TextUtils.isEmpty(input)) {
                binding.tvTip.setText("");
                wordsLikeAdapter.setItems(null);
                binding.rvWordsLike.setVisibility(View.GONE);
                return;
            }
            // 输入停止500ms后再搜索
            if (searchHandler.hasMessages(1)) {
                // Removing the queued message restarts the 500 ms wait; for example, typing "ab"
                // and then "abc" within 500 ms sends only "abc".
                searchHandler.removeMessages(1);
            }
            if (!TextUtils.isEmpty(input)) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = input;
                // The trimmed text travels in msg.obj so the handler can check it against the box
                // when the delay ends.
                searchHandler.sendMessageDelayed(msg, 500L);
            }
        }
    };

    private void search(String input) {
        presenter.loadLeadsPrice(input);
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
    }

    // 敏感词回调
    public void onSensitiveWords(ErrorWordsBean errorWordsBean) {
        if(null == errorWordsBean) {
            return;
        }
        // Any matched sensitive words are coloured in place; tip handling below runs even when the
        // list is null or empty.
        List<String> sensitive_words = errorWordsBean.getSensitive_words();
        if(sensitive_words!= null && sensitive_words.size() > 0) {
            // The trimmed text is used, so after the rewrite below the box loses any leading or
            // trailing spaces.
            String searchText = binding.etSearch.getText().toString().trim();
            SpannableString spannableString = new SpannableString(searchText);
            int selectTextIndex = 0;
            for (int i = 0; i < sensitive_words.size(); i++) {
                // Each word is searched again from one past the last match, so repeated and
                // overlapping hits are all marked; for example, "ab" in "abab" marks 0 to 2 and 2
                // to 4, then indexOf returns -1.
                int indexOf = searchText.indexOf(sensitive_words.get(i));
                while(indexOf != -1) {
                    if(selectTextIndex == 0) {
                        selectTextIndex = indexOf + sensitive_words.get(i).length();
                    }
                    highlightRange(spannableString, indexOf, indexOf + sensitive_words.get(i).length());
                    indexOf = searchText.indexOf(sensitive_words.get(i), indexOf + 1);
                }
            }

            // The watcher is detached while the spanned text is set, so the rewrite does not
            // schedule another suggestion request; it is reattached afterwards for normal typing.
            binding.etSearch.removeTextChangedListener(searchTextWatcher);
            binding.etSearch.setText(spannableString);
            binding.etSearch.setSelection(binding.etSearch.getText().length());
            binding.etSearch.addTextChangedListener(searchTextWatcher);
        }

        // Going through showTipMsg also clears hasWordsLike, so after a sensitive-word response
        // the search action will not navigate until a new suggestion result arrives.
        showTipMsg(errorWordsBean.getTip_msg() != null ? errorWordsBean.getTip_msg(): "");
    }

    // 关联领域回调
    public void onRecommendList(HallRecommendListBean hallRecommendListBean) {
        // The bean is bound even when null, before the null check, so the layout always reflects
        // the latest response.
        binding.setRecommendBean(hallRecommendListBean);
        if(hallRecommendListBean == null) {
            return;
        }
        List<String> list = hallRecommendListBean.getRecommendList();
        // A null or empty list leaves the previously shown recommendations in place.
        if(null != list && list.size() > 0) {
            correlationAdapter.setItems(list);
        }
    }

    //词相似回调
    public void onLeadsPrice(LeadsPriceBean leadsPriceBean) {
        if(leadsPriceBean == null) {
            return;
        }
        binding.tvTip.setText("");
        // The flag becomes true even if the response carries no similar words.
        hasWordsLike = true;
        // When the list is null or empty, the adapter and visibility are left as they were.
        if (leadsPriceBean.getWordsLikeList() != null && leadsPriceBean.getWordsLikeList().size() > 0) {
            wordsLikeAdapter.setItems(leadsPriceBean.getWordsLikeList());
            binding.rvWordsLike.setVisibility(View.VISIBLE);
        }
    }

    //热门领域回调
    public void onHotSearch(List<SearchHotBean> list) {
        // The list is passed to the adapter unchecked, including null.
        hotAdapter.setItems(list);
    }

    @Override
    public void onSoftKeyboardChanged(boolean visible, int height) {
        keyboardShowing.set(visible);
    }

    public void showTipMsg(String tipMsg) {
        binding.tvTip.setText(TextUtils.isEmpty(tipMsg) ? "" : tipMsg);
        hasWordsLike = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel event is posted after the superclass handles the back press, and only in the
        // guided flow.
        if(userGuideType == 1) {
            EventBus.getDefault().post(new CancelBuyLordEvent());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyLeadsSuccessEvent(BuyLeadsSuccessEvent buyLeadsSuccessEvent) {
        // Delivered on the main thread after a successful purchase, refreshing recommendations
        // with false rather than the true used by initData and the refresh button.
        presenter.loadRecommendList(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping every queued message stops a pending search from reaching handleMessage after
        // the activity is gone.
        searchHandler.removeCallbacksAndMessages(null);
        keyboardHelper.release();
        DefaultApplication.getInstance().removeActivity(this);
    }

    private static class SearchHandler extends Handler {
        /**
         * A weak reference means a queued message does not keep the activity in memory.
         */
        private WeakReference<LeadsPreemptActivity> activityRef;

        public SearchHandler(LeadsPreemptActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            LeadsPreemptActivity activity = activityRef.get();
            switch (msg.what) {
                case 1:
                    // The current box text is trimmed the same way afterTextChanged trimmed
                    // msg.obj, so the two can be compared directly.
                    String input = activity.binding.etSearch.getText().toString().trim();
                    // A message is stale if the text changed during the delay; for example, "abc"
                    // is queued, then the box is cleared, so "abc" differs from "" and no request
                    // is made.
                    if (!msg.obj.toString().equals(input)) {
                        return;
                    }
                    // The flag is cleared before the request, so the search action stays inactive
                    // until onLeadsPrice answers.
                    activity.hasWordsLike = false;
                    activity.search((String) msg.obj);
                    break;
                default:
                    break;

            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the box fires the watcher with empty input, which also clears the suggestions
        // when returning to this screen.
        binding.etSearch.setText("");
        binding.tvTip.setText("");
    }

    public void toLeadsExplain(View view) {
        // Opens the help web page at the URL held in ApiPath.
        NavigationUtils.toWebPage(this, ApiPath.URL_LEADS_DETAIL_H5);
    }

}
