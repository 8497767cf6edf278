/*
 * Shows one page of search results as a paged, mixed-type list and handles every tap, long press
 * and popup on those rows. The search type, keyword, request URL and uid travel in the arguments
 * bundle built by newInstance, and the getters read them lazily. The URL is also the request key:
 * fetchData uses it to pick a parser, and getListModel uses it to pick a list mode. Parsed items
 * are StatusBean rows, ComprehensiveBean rows routed to a binder by their type, or an Integer
 * placeholder. Comment posting, rewards and status actions go through the typed presenter, and
 * EventBus status events patch or reload the list.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.api.NimUIKit;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.ShareInfoBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.interfaces.ShareInfoCallback;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.DeviceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.StatusBean;
import com.lansarix.lord.bean.response.CommentBean;
import com.lansarix.lord.bean.response.ComprehensiveBean;
import com.lansarix.lord.bean.response.ExpertnoBean;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.bean.response.RecommendRankBean;
import com.lansarix.lord.bean.response.SearchResponse;
import com.lansarix.lord.bean.response.SearchUserBean;
import com.lansarix.lord.binder.QaBinder;
import com.lansarix.lord.binder.SearchEmptyBinder;
import com.lansarix.lord.binder.SearchExpertnoBinder;
import com.lansarix.lord.binder.SearchLeadsBinder;
import com.lansarix.lord.binder.SearchRecommendBinder;
import com.lansarix.lord.binder.SearchUserBinder;
import com.lansarix.lord.binder.StatusBinder;
import com.lansarix.lord.databinding.ItemSearchLeadsBinding;
import com.lansarix.lord.databinding.ItemSearchRecommendBinding;
import com.lansarix.lord.databinding.ItemSearchStatusBinding;
import com.lansarix.lord.dialog.CommentDialog3;
import com.lansarix.lord.dialog.ForwardDialog;
import com.lansarix.lord.dialog.StatusMoreDialog;
import com.lansarix.lord.event.StatusRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.SearchResultPresenter;
import com.lansarix.lord.share.ShareContent;
import com.lansarix.lord.share.helper.ShareHelper;
import com.lansarix.lord.utils.DialogManager;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 搜索结果fragment
 */

public class SearchResultFragment extends BaseListFragment {

    /**
     * Typed handle on the presenter, assigned in createPresenter. The status callbacks need its
     * search-specific calls (comments, rewards, delete), which the base presenter field does not
     * expose.
     */
    private SearchResultPresenter searchResultPresenter;

    /**
     * Each of these four is filled lazily from the arguments bundle by its getter. setKeyword can
     * later overwrite the keyword.
     */
    private String url;
    private String uid;
    private int searchType;
    private String keyword;
    /**
     * Adapter position of the last status row opened by a tap. It is passed to the status detail
     * screen so that screen knows which row it came from.
     */
    private int clickPosition; //点击位置

    /**
     * Related words from the last search response. They are joined with commas into the tag
     * parameter of the question-editing H5 page.
     */
    private List<String> words;

    /**
     * The single comment dialog. isDialogShowing checks it, and showCommentDialog refuses to open
     * a second one while it is up.
     */
    private CommentDialog3 dialog;

    /**
     * The copy popup and its view are created on first use and reused for every later long press.
     */
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * QA分享
     */
    private ItemViewBinder createShareBinder() {
        // The first option opens related experts for the current keyword. The second option opens
        // the question-editing H5 page, prefilled with the keyword and the related words.
        return new QaBinder(new QaBinder.QaClickListener() {
            @Override
            public void onFirstClick() {
                ActivityRouter.openRelevantExperts(getActivity(), keyword);
            }

            @Override
            public void onSecondClick() {
                // Joins words with commas and no trailing separator, so ["a","b","c"] becomes
                // "a,b,c". A null or empty list leaves an empty tag.
                StringBuilder tag = new StringBuilder();
                if (words != null && words.size() > 0) {
                    for (int i = 0; i < words.size(); i++) {
                        tag.append(words.get(i));
                        if (i < words.size() - 1) {
                            tag.append(",");
                        }
                    }
                }
                // Title and tag are URI-encoded, so spaces and the comma separators stay inside
                // one query parameter each. For example, the tag "a,b" is sent as "a%2Cb".
                String url = ApiPath.URL_REQUIRE_H5 + "?from=1&title=" + Uri.encode(keyword) + "&tag=" + Uri.encode(tag.toString());
                ActivityRouter.openEditExpertnoArticleH5(getActivity(), url);
            }
        });
    }

    /**
     * 空分享
     */
    private ItemViewBinder createTopicBinder() {
        // The retry action on the empty-result row builds the same H5 URL as the QA row's second
        // option and opens the same page.
        return new SearchEmptyBinder(new SearchEmptyBinder.EmptyRetryListener() {
            @Override
            public void onRetry() {
                StringBuilder tag = new StringBuilder();
                if (words != null && words.size() > 0) {
                    for (int i = 0; i < words.size(); i++) {
                        tag.append(words.get(i));
                        if (i < words.size() - 1) {
                            tag.append(",");
                        }
                    }
                }
                String url = ApiPath.URL_REQUIRE_H5 + "?from=1&title=" + Uri.encode(keyword) + "&tag=" + Uri.encode(tag.toString());
                ActivityRouter.openEditExpertnoArticleH5(getActivity(), url);
            }
        });
    }

    /**
     * 创建专家号绑定器
     */
    private ItemViewBinder createExpertBinder() {
        BindingItemBinder binder = new SearchExpertnoBinder();

        // The row's object field holds JSON for an expert account. A row with an empty object is
        // ignored instead of being parsed.
        binder.setClickListener((BindingItemBinder.ItemClickListener<ComprehensiveBean, ViewDataBinding>) (holder, bean) -> {

            String object = bean.getObject();
            if (!TextUtils.isEmpty(object)) {
                ExpertnoBean expertnoBean = JSON.parseObject(object, ExpertnoBean.class);
                ActivityRouter.openExpertnoDetail(getActivity(), expertnoBean.getExpertId());
            }
        });
        return binder;
    }

    private ItemViewBinder createLeadsBinder() {
        // Handles the lead row's inner actions (lead tap, long press to copy, content link). A
        // separate click listener below handles taps on the whole row.
        BindingItemBinder<ComprehensiveBean, ItemSearchLeadsBinding> binder = new SearchLeadsBinder(getActivity(), new SearchLeadsBinder.SearchLeadsListener() {
            @Override
            public void onLeadClick(String leadId, int position, int leadType) {
                ActivityRouter.openLeadsDetail(getActivity(), leadId, position);
            }

            @Override
            public void onItemLongPress(View view, MotionEvent event, int position, LeadsBean leadsBean) {
                // Raw coordinates are absolute screen positions. They match showCopyPopup, which
                // places the popup on the activity's decor view.
                float x = event.getRawX();
                float y = event.getRawY();
                showCopyPopup(x, y, view, position, leadsBean.getContent());
            }

            @Override
            public void onContentClick(LeadsBean leads) {
                // linkType 1 navigates to an in-app path. linkType 2 opens an external URL, but
                // only after the user allows it in a confirm dialog. Any other value does nothing.
                int linkType = leads.getLinkType();
                if (linkType == 1) {
                    ActivityRouter.navigateToPath(getActivity(), leads.getParamId());
                } else if (linkType == 2) {
                    DialogManager.getInstance().showConfirmDialog(getActivity(), null, getString(R.string.open_new_link_soon), getResources().getColor(R.color.color_999999),
                            getString(R.string.cancel), getResources().getColor(R.color.base_green), getString(R.string.allow), new DialogManager.OnConfirmListener() {
                                @Override
                                public void getConfirm(View v) {
                                    // An implicit VIEW intent hands the lead's URL to whatever app
                                    // the system resolves for it, usually a browser.
                                    Intent intent = new Intent();
                                    intent.setAction("android.intent.action.VIEW");
                                    Uri content_url = Uri.parse(leads.getUrl());
                                    intent.setData(content_url);
                                    startActivity(intent);
                                }
                            });
                }
            }
        });

        // A tap on the whole row parses the object JSON as a lead and opens its detail. The third
        // argument here is the lead's level, while onLeadClick passes the row position.
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ComprehensiveBean, ItemSearchLeadsBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemSearchLeadsBinding> holder, @NonNull ComprehensiveBean bean) {

                String object = bean.getObject();
                LeadsBean leadsBean = JSON.parseObject(object, LeadsBean.class);

                ActivityRouter.openLeadsDetail(getActivity(), leadsBean.getId(), leadsBean.getLevel());
            }
        });
        return binder;
    }

    /**
     * 创建推荐绑定器
     */
    private ItemViewBinder createRecommendBinder() {
        BindingItemBinder<ComprehensiveBean, ItemSearchRecommendBinding> binder = new SearchRecommendBinder();
        // Opens the ranking detail H5 page only when the parsed recommendation carries a non-empty
        // skip URL.
        binder.setClickListener(new BindingItemBinder.ItemClickListener<ComprehensiveBean, ItemSearchRecommendBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemSearchRecommendBinding> holder, @NonNull ComprehensiveBean bean) {
                String object = bean.getObject();
                RecommendRankBean recommendRankBean = JSON.parseObject(object, RecommendRankBean.class);
                String skipUrl = recommendRankBean.getSkipUrl();
                if (!TextUtils.isEmpty(skipUrl)) {
                    ActivityRouter.openRecommendDetailH5(getActivity(), skipUrl);
                }
            }
        });
        return binder;
    }

    /**
     * 创建好友绑定器
     */
    private ItemViewBinder createContactBinder() {
        // The first listener starts a chat with the user's chat account id and skips the call when
        // that id is empty. The row click below opens the user's profile by uid instead.
        BindingItemBinder binder = new SearchUserBinder((position, accid) -> {
            if (!TextUtils.isEmpty(accid)) {
                NimUIKit.startP2PSession(getActivity(), accid);
            }
        });
        binder.setClickListener((BindingItemBinder.ItemClickListener<ComprehensiveBean, ViewDataBinding>) (holder, bean) -> {

            String object = bean.getObject();
            if (!TextUtils.isEmpty(object)) {
                SearchUserBean searchUserBean = JSON.parseObject(object, SearchUserBean.class);
                ActivityRouter.openPersonalDetailsByUid(getActivity(), String.valueOf(searchUserBean.getUid()));
            }
        });
        return binder;
    }

    /**
     * 创建状态绑定器
     */
    private ItemViewBinder createStatusBinder() {
        // Wires every status-row action. Rewards, comments, deletion and hiding go through
        // searchResultPresenter; the other actions navigate or open dialogs in this fragment.
        BindingItemBinder<StatusBean, ItemSearchStatusBinding> binder = new StatusBinder(getUIContext(), new StatusBinder.StatusListener() {


            @Override
            public void onItemLongClick(View view, MotionEvent event, int position, StatusBean data) {
                float x = event.getRawX();
                float y = event.getRawY();
                // The copied text is the status feed text. It is captured now, so a later change
                // to the bean does not alter what the popup copies.
                showCopyPopup(x, y, view, position, data.getStatusFeedContent().getText());
            }

            @Override
            public void onLongClick(StatusBean data) {
                // A long press asks the presenter for the available reward values for this status.
                searchResultPresenter.loadRewardValues(data);
            }

            @Override
            public void onCommentClick(StatusBean bean, int position) {
                // Builds the product detail URL from the status's recommended product id.
                String url = ApiPath.URL_PRODUCT_DETAIL_H5 + "?pid=" + bean.getRecProduct().getProduct_id();
                ActivityRouter.openProductDetailH5(getContext(), url);
            }

            @Override
            public void onShareClick(StatusBean bean, int position) {
                // The count arrives as a string. "3" opens the status detail with its comment flag
                // set to true. "0" or an empty value opens the inline comment dialog instead.
                String totalCommentNum = bean.getTotalCommentNum(); // 0:直接评论  !=0: 三级评论列表
                if (!TextUtils.isEmpty(totalCommentNum) && Integer.parseInt(totalCommentNum) != 0) {
                    ActivityRouter.openStatusDetail(context, bean.getId(), position, true);
                } else {
                    showCommentDialog(bean, position);
                }
            }


            @Override
            public void onCardClick(StatusBean statusBean, int position) {
                showConfirmDialog(statusBean, position);
            }

            @Override
            public void onDiamondClick(StatusBean data) {
                // A one-diamond reward: fudou amount 0, diamond amount 1, reward type 2. Type 2 is
                // the diamond-only branch of updateRewardCount.
                searchResultPresenter.saveReward(data, 0, 1, data.getUid(), 2);
            }


            @Override
            public void onTextClick(String statusId, int position) {
                clickPosition = position;
                ActivityRouter.openStatusDetail(context, statusId, position, false);
            }

            @Override
            public void onRewardClick(StatusBean data) {
                // A one-fudou reward: fudou amount 1, diamond amount 0, reward type 1. Type 1 is
                // the fudou-only branch of updateRewardCount.
                searchResultPresenter.saveReward(data, 1, 0, data.getUid(), 1);
            }

            @Override
            public void onItemClick(StatusBean bean, int position) {
                showStatusMenu(bean, position);
            }
        });

        binder.setClickListener(new BindingItemBinder.ItemClickListener<StatusBean, ItemSearchStatusBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemSearchStatusBinding> holder, @NonNull StatusBean statusBean) {
                // The holder's layout position is used as the row index, so it reflects earlier
                // removals such as a deleted status.
                clickPosition = holder.getLayoutPosition();
                if (!TextUtils.isEmpty(statusBean.getId())) {
                    ActivityRouter.openStatusDetail(context, statusBean.getId(), clickPosition, false);
                }
            }
        });
        return binder;
    }

    /**
     * 创建adapter
     */
    @Override
    public void initAdapter() {
        // The base setup runs first and creates the adapter. ComprehensiveBean is then registered
        // one-to-many, so its five binders share that class and the linker below picks one per
        // item.
        super.initAdapter();
        adapter.register(ComprehensiveBean.class)
                .to(createExpertBinder(),
                        createContactBinder(),
                        createRecommendBinder(),
                        createLeadsBinder(),
                        createShareBinder()
                )
                .withClassLinker(new ClassLinker<ComprehensiveBean>() {
                    @NonNull
                    @Override
                    public Class<? extends ItemViewBinder<ComprehensiveBean, ?>> index(@NonNull ComprehensiveBean comprehensiveBean) {
                        // Maps the server type to a binder: 2 is recommendation, 3 is expert, 4 is
                        // user, 10 is lead and 99 is QA. Any other type falls back to the user
                        // binder. Type 7 never reaches here, because both parsers turn it into a
                        // StatusBean or drop it.
                        int type = comprehensiveBean.getType();
                        switch (type) {
                            case 2:
                                return SearchRecommendBinder.class;
                            case 3:
                                return SearchExpertnoBinder.class;
                            case 4:
                                return SearchUserBinder.class;
                            case 10:
                                return SearchLeadsBinder.class;
                            case 99:
                                return QaBinder.class;
                            default:
                                return SearchUserBinder.class;
                        }
                    }
                });
    }

    /**
     * Keeps the list in step with status changes made on other screens. It runs on the main thread
     * and is ignored until the list has loaded. findStatusPosition returns -1 when the status is
     * not in this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStatusRefreshEvent(StatusRefreshEvent event) {
        if (event != null && isLoaded()) {
            int index = findStatusPosition(event.getStatusId());
            switch (event.getAction()) {
                // Action 2 removes a deleted status, actions 1 and 10 reload the whole list,
                // action 3 copies the reward state, and actions 6 to 9 adjust the comment count.
                case 2://删除状态
                    if (index >= 0) {
                        removeItem(index);
                    }
                    break;
                case 1:
                case 10:
                    onRefresh();
                    break;
                case 3:
                    if (index >= 0) {
                        // The cast holds because findStatusPosition only returns indices of
                        // StatusBean items.
                        StatusBean bean = (StatusBean) adapter.getItem(index);
                        bean.setIsRewardFudou(event.getIsRewardFudou());
                        bean.setTotalFudouNum(event.getFudouNumber());
                        bean.setIsRewardDiamonds(event.getIsRewardDiamond());
                        bean.setTotalDiamondsNum(event.getDiamondNumber());
                    }
                    break;
                case 6:
                case 7:
                case 8:
                case 9:
                    if (index >= 0) {
                        StatusBean bean = (StatusBean) adapter.getItem(index);
                        // Adds the signed change to the string count. For example, "5" with a
                        // change of -1 becomes "4", and "5" with +2 becomes "7".
                        bean.setTotalCommentNum(String.valueOf(Integer.parseInt(bean.getTotalCommentNum()) + event.getChangeCommentNumber()));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public int getListModel() {
        // The personal-center endpoint uses list mode 1 and the comprehensive search endpoint uses
        // mode 3. Any other key falls back to mode 1.
        if (TextUtils.equals(getRequestKey(), "search/personalCenter/comprehensive")) {
            return 1;
        } else if (TextUtils.equals(getRequestKey(), "search/comprehensive/v1/search")) {
            return 3;
        }
        return 1;
    }

    @Override
    public String getRequestKey() {
        // The request URL from the arguments doubles as the request key. fetchData, getListModel
        // and the presenter all switch on it.
        return getUrl();
    }

    @Override
    public int getPageSize() {
        return 20;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public Param[] getParams() {
        // Built from the lazy getters each time it is called. setKeyword relies on that to push
        // the new keyword into the presenter.
        return new Param[]{
                new Param("device_id", DeviceUtils.getUuid()),
                new Param("keyword", getKeyword()),
                new Param("search_type", getSearchType()),
                new Param("type", 1),
                new Param("uid", getUid())
        };
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Registers StatusBean rows and the Integer placeholder. parseSearchResponse adds that
        // placeholder as the value 0 when it wants the empty-result row.
        return new TypeBinding[]{
                new TypeBinding<StatusBean>(StatusBean.class, createStatusBinder()),
                new TypeBinding<Integer>(Integer.class, createTopicBinder())
        };
    }

    @Override
    protected int getModelType() {
        return R.string.no_search_result;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    /**
     * Parses the comprehensive search response into list items. An empty string gives an empty
     * list before anything is parsed. The response also fills words and the has-more flag.
     */
    private List parseSearchResponse(String data) {
        List list = new ArrayList();
        if (TextUtils.isEmpty(data)) {
            return list;
        }
        SearchResponse searchResponse = com.alibaba.fastjson.JSON.parseObject(data, SearchResponse.class);
        // The first page of "all" has recorded the search, so the records page reloads its recent
        // searches.
        if (getSearchType() == 1 && presenter.isFirstPage()) {
            EventBus.getDefault().post("refresh_recent_list");
        }
        // Passes the response's isContinue flag straight to the paging state.
        setNoMoreData(searchResponse.isContinue());
        words = searchResponse.getListOfWords();
        List<ComprehensiveBean> beans = searchResponse.getListComprehensiveRespVO();
        UserInfo2 userInfo = UserInfoManager.getInstance().getUserInfo();
        boolean isVip = false;
        if (userInfo != null && userInfo.getVipStatus() == 1) {
            isVip = true;
        }
        //首页显示分享页面
        if (getSearchType() == 1 && presenter.isFirstPage() && isVip && (beans == null || beans.size() == 0)) {
            list.add(Integer.valueOf(0));
            return list;
        }
        if (beans != null && beans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                ComprehensiveBean bean = beans.get(i);
                // Type 7 rows carry a status as JSON in their object field. They are unwrapped to
                // StatusBean so the status binder renders them. Type 7 rows with an empty object
                // are dropped.
                if (bean.getType() == 7) {
                    String object = bean.getObject();
                    if (!TextUtils.isEmpty(object)) {
                        StatusBean statusBean = com.alibaba.fastjson.JSON.parseObject(object, StatusBean.class);
                        list.add(statusBean);
                    }
                } else {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * The personal-center endpoint returns a bare JSON array of rows, not a wrapper object. It
     * gets the same type-7 unwrapping but no related words, paging flag or placeholder.
     */
    private List parseComprehensiveList(String data) {
        List list = new ArrayList();
        if (TextUtils.isEmpty(data)) {
            return list;
        }
        List<ComprehensiveBean> comprehensiveBeans = com.alibaba.fastjson.JSON.parseArray(data, ComprehensiveBean.class);
        if (comprehensiveBeans != null && comprehensiveBeans.size() > 0) {
            for (int i = 0; i < comprehensiveBeans.size(); i++) {
                ComprehensiveBean bean = comprehensiveBeans.get(i);
                if (bean.getType() == 7) {
                    String object = bean.getObject();
                    if (!TextUtils.isEmpty(object)) {
                        StatusBean statusBean = com.alibaba.fastjson.JSON.parseObject(object, StatusBean.class);
                        list.add(statusBean);
                    }
                } else {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * A linear scan for the first StatusBean with this id. It returns -1 for an empty id, a
     * missing adapter, an empty list or no match.
     */
    private int findStatusPosition(String statueId) {
        if (!TextUtils.isEmpty(statueId) && adapter != null && adapter.getItems().size() != 0) {
            List<?> items = adapter.getItems();
            for (int i = 0; i < items.size(); i++) {
                Object item = items.get(i);
                if (item instanceof StatusBean && TextUtils.equals(((StatusBean) item).getId(), statueId)) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public List fetchData(String data) {
        List list = null;
        if (TextUtils.equals(getRequestKey(), "search/personalCenter/comprehensive")) {
            list = parseComprehensiveList(data);
        } else if (TextUtils.equals(getRequestKey(), "search/comprehensive/v1/search")) {
            list = parseSearchResponse(data);
        }
        return list;
    }

    public String getKeyword() {
        // An empty cached keyword falls back to the argument, so setKeyword with an empty string
        // brings back the original keyword.
        if (TextUtils.isEmpty(keyword))
            keyword = getArguments().getString("intentkey_keyword");
        return keyword;
    }

    /**
     * Before the first load, the keyword is only stored, and getParams picks it up. After loading,
     * the params are rebuilt and a refresh starts, so results follow the new keyword at once.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        if (isLoaded()) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    public String getUrl() {
        if (TextUtils.isEmpty(url))
            url = getArguments().getString("intentkey_url");
        return url;
    }

    public int getSearchType() {
        // Zero doubles as "not read yet", so an argument of 0 is read from the bundle again on
        // every call.
        if (searchType == 0)
            searchType = getArguments().getInt("intentkey_search_type");
        return searchType;
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid))
            uid = getArguments().getString("intentkey_uid");
        return uid;
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        // Only clears the sending state so the user can retry; the dialog stays open.
        if (isDialogShowing())
            dialog.setSending(false);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
        adjustContentMargin();
    }

    /**
     * 调整contentview的外边距
     */
    private void adjustContentMargin() {
        // The cast needs the recycler view's parent to be a FrameLayout. The margins are 12dp on
        // the left and right and none on the top and bottom.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) getRecyclerView().getLayoutParams();
        int padding = DensityUtils.dp2px(getAppContext(), 12);
        layoutParams.setMargins(padding, 0, padding, 0);

        getRecyclerView().setLayoutParams(layoutParams);
    }


    /**
     * 展示评论对话框
     */
    private void showCommentDialog(final StatusBean statusBean, final int position) {
        // While a comment dialog is showing, another open request is ignored, so the dialog field
        // never loses track of a visible dialog.
        if (isDialogShowing()) {
            return;
        }
        dialog = new CommentDialog3(activity, new CommentDialog3.CommentSubmitListener() {
            @Override
            public void onCommentSubmit(String comment) {
                if (statusBean == null)
                    return;
                // Marks the dialog as sending before the request. onCommentAdded dismisses it on
                // success, and dismissDialog clears the flag otherwise.
                dialog.setSending(true);
                searchResultPresenter.postComment(statusBean, comment, position);
            }

            @Override
            public void onReplySubmit(String comment) {

            }
        });
        dialog.show();
    }


    @Override
    protected SearchResultPresenter createPresenter() {
        // searchResultPresenter keeps a typed reference to the same object that the base class
        // holds as presenter.
        searchResultPresenter = new SearchResultPresenter(getRequestKey(), this, 2);
        return searchResultPresenter;
    }

    /**
     * The bundle keys must match those read by getSearchType, getKeyword, getUrl and getUid.
     */
    public static SearchResultFragment newInstance(int searchType, String keyword, String url, String uid) {
        Bundle bundle = new Bundle();
        SearchResultFragment fragment = new SearchResultFragment();
        bundle.putInt("intentkey_search_type", searchType);
        bundle.putString("intentkey_keyword", keyword);
        bundle.putString("intentkey_url", url);
        bundle.putString("intentkey_uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the per-status menu. Collect and forward share the status to WeChat friends and
     * WeChat moments after fetching share info. The other options delete, report or hide the
     * status.
     */
    private void showStatusMenu(StatusBean bean, int position) {
        StatusMoreDialog dialog = new StatusMoreDialog(context, bean);
        dialog.setListener(new StatusMoreDialog.StatusMoreListener() {
            @Override
            public void onCollect() {
                // Both share options fetch share info for the status. The third argument, 1 here
                // and 2 for forward, pairs with the platform chosen on success. A failure is
                // ignored silently.
                presenter.fetchShareInfo(bean.getId(), 1, 1, new ShareInfoCallback() {
                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onSuccess(ShareInfoBean data) {
                        shareContent(Wechat.NAME, data);
                    }
                });

            }

            @Override
            public void onForward() {
                presenter.fetchShareInfo(bean.getId(), 1, 2, new ShareInfoCallback() {
                    @Override
                    public void onFailure(String error) {

                    }

                    @Override
                    public void onSuccess(ShareInfoBean data) {
                        shareContent(WechatMoments.NAME, data);
                    }
                });
            }

            @Override
            public void onComplain() {
                // The complain option asks the presenter to delete this status by id.
                searchResultPresenter.deleteStatus(bean.getId());
            }

            @Override
            public void onBlock() {
                // The report screen gets the status id, author nickname and feed text.
                ActivityRouter.openReportState(getUIContext(),bean.getId(),bean.getNickname(),bean.getStatusFeedContent().getText(),1);
            }

            @Override
            public void onHide() {
                // The hide option passes the status id to the presenter's parsePageToken.
                searchResultPresenter.parsePageToken(bean.getId());
            }
        });
        dialog.show();
    }

    private void showCopyPopup(float x, float y, View view, int position, final String content) {
        if (popupView == null) {
            popupView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView copy = popupView.findViewById(R.id.tv_copy);
        // Measuring with UNSPECIFIED specs gives the view's natural size before it is attached, so
        // the window width and position offsets can be computed.
        int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        popupView.measure(width, height);
        width = popupView.getMeasuredWidth();
        height = popupView.getMeasuredHeight();

        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();
        if (popupWindow == null)
            popupWindow = new PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches dismiss the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // On the left half, the popup sits 20px to the right of the touch; on the right half, it
        // ends 20px to the left of the touch. Below the top third of the screen, it is lifted by
        // its own height, plus 20px on the left side. On a 1080x1920 screen, a touch at (300,
        // 1000) with a 150px-tall popup places it at (320, 830).
        if (x <= screenWidth / 2) {
            x += 20;
            if (y < screenHeight / 3) {

            } else {
                y -= height;
                y -= 20;
            }
        } else {
            x = x - width - 20;
            if (y < screenHeight / 3) {

            } else {
                y -= height;
            }
        }
        // The click listener is set again on every show, so it copies the content of the row
        // pressed last, not the first one.
        copy.setOnClickListener((v) -> {
            popupWindow.dismiss();
            final ClipboardManager clipboard = (ClipboardManager) Objects.requireNonNull(getContext())
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData
                    .newPlainText("Label", content);
            clipboard.setPrimaryClip(clipData);
            showToast(R.string.copy_to_paste_board);
        });
        //view显示状态
        popupWindow.setOnDismissListener(() -> {
            view.setSelected(false);
        });

        // The row stays selected while the popup is up, and the dismiss listener clears it.
        view.setSelected(true);
        popupWindow.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) x, (int) y);
    }

    // 转发
    private void showConfirmDialog(StatusBean bean, int p) {
        // Confirming opens the forward-status screen for this status. The confirm button is hidden
        // once the dialog shows, so this callback needs another way to fire.
        ForwardDialog dialog = new ForwardDialog(activity, new ForwardDialog.ForwardListener() {
            @Override
            public void onConfirm() {
                ActivityRouter.openForwardStatus(activity, bean, 1);
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.setOnShowListener(dialog2 -> dialog.hideConfirmButton());
        dialog.show();
    }

    private void shareContent(String type, ShareInfoBean data) {
        ShareContent shareContent;
        // A missing title or description becomes an empty string. The square logo resource and the
        // image URL both go to the share content.
        shareContent = new ShareContent("url",
                !TextUtils.isEmpty(data.getShare_title()) ? data.getShare_title() : "",
                !TextUtils.isEmpty(data.getShare_desc()) ? data.getShare_desc() : "",
                R.drawable.logo_square,
                data.getShare_image(), data.getShare_url(), "");

        ShareHelper.share(getContext(), type, shareContent, new ShareListener());
    }

    /**
     * Only logs the outcome of the share; nothing is shown to the user.
     */
    private class ShareListener implements PlatformActionListener {

        @Override
        public void onCancel(Platform platform, int i) {
            Log.e(ShareListener.class.getName(), "分享取消");
        }

        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            Log.e(ShareListener.class.getName(), "分享成功");
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
            Log.e(ShareListener.class.getName(), "分享失败");
        }
    }

    //更新赞赏数据
    public void updateRewardCount(StatusBean bean, int fudou, int diamond, int rewardType) {
        int fudouNum = Integer.parseInt(bean.getTotalFudouNum()) + fudou;
        int diamondNum = Integer.parseInt(bean.getTotalDiamondsNum()) + diamond;
        switch (rewardType) {
            case 1://赠送腹豆
                bean.setIsRewardFudou(1);
                bean.setTotalFudouNum(String.valueOf(fudouNum));
                break;
            case 2://赠送钻石
                bean.setIsRewardDiamonds(1);
                bean.setTotalDiamondsNum(String.valueOf(diamondNum));
                break;
            case 3:
                bean.setIsRewardFudou(1);
                bean.setTotalFudouNum(String.valueOf(fudouNum));
                bean.setIsRewardDiamonds(1);
                bean.setTotalDiamondsNum(String.valueOf(diamondNum));
                break;
        }
    }

    /**
     * 展示赞赏对话框(腹豆+钻石)
     */
    public void showRewardDialog(RewardValueBean rewardValueBean, StatusBean statusBean) {
        // The activity window is dimmed to alpha 0.8 while the popup shows. The dismiss listener
        // restores alpha 1.0 and clears the dim flag.
        RewardPopup rewardPopup = new RewardPopup(getActivity(), rewardValueBean);
        if (getActivity() != null) {
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            lp.alpha = 0.8F;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }
        // Shown centred on the fragment's root view, 20dp above the centre.
        rewardPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));
        rewardPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    lp.alpha = 1.0F;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });

        rewardPopup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouValue, String diamondValue) {
                // Picks the reward type from which amounts differ from "0". For example, fudou "5"
                // with diamond "0" saves type 1, and "5" with "2" saves type 3. When both are "0",
                // nothing is sent.
                if (!"0".equals(fudouValue) && !"0".equals(diamondValue)) {
                    searchResultPresenter.saveReward(statusBean, Integer.parseInt(fudouValue), Integer.parseInt(diamondValue), statusBean.getUid(), 3);
                } else if (!"0".equals(fudouValue)) {
                    searchResultPresenter.saveReward(statusBean, Integer.parseInt(fudouValue), 0, statusBean.getUid(), 1);
                } else if (!"0".equals(diamondValue)) {
                    searchResultPresenter.saveReward(statusBean, 0, Integer.parseInt(diamondValue), statusBean.getUid(), 2);
                }
            }
        });
    }

    /**
     * 添加评论成功
     */
    public void onCommentAdded(StatusBean statusBean, CommentBean commentBean, int position) {
        // On success, the comment dialog closes and the status's comment count goes up by one. For
        // example, "4" becomes "5".
        if (isDialogShowing()) {
            dialog.dismiss();
        }
        statusBean.setTotalCommentNum(String.valueOf(Integer.parseInt(statusBean.getTotalCommentNum()) + 1));
    }

}
