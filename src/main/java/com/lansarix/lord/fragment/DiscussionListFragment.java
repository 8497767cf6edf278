/*
 * Shows a paged list of discussion entries for one story. newInstance stores the story in the
 * arguments, its id becomes the request's "id" parameter, and each page's "contentList" JSON array
 * is parsed into StoryBean rows. Row callbacks go to a DiscussionListPresenter kept alongside the
 * base presenter: a long press asks it for reward values, the fudou and diamond callbacks send
 * fixed one-unit rewards, and showRewardDialog lets the user pick amounts. applyReward adds
 * granted amounts into a row's totals. ExpRefreshEvent posts, handled on the main thread, can
 * reload the list, drop a row or overwrite a row's reward fields. The host must be an
 * ExpDetailActivity, whose app bar the root touch listener expands.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ExpDetailActivity;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.binder.DiscussionBinder;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.presenter.DiscussionListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscussionListFragment extends BaseListFragment {

    /**
     * Cached copy of the argument bean, filled on the first getStoryBean call and reused
     * afterwards.
     */
    private StoryBean storyBean;
    /**
     * Same object that createPresenter hands to the base class, held with its concrete type so
     * callbacks can call loadRewardValues and saveReward.
     */
    private DiscussionListPresenter discussionPresenter;
    /**
     * Host activity, set in onAttach and null after onDetach, so code using it must run only
     * between those two callbacks.
     */
    private ExpDetailActivity expDetailActivity;

    public StoryBean getStoryBean() {
        if (storyBean == null) {
            // The key matches the one newInstance writes. A fragment built without newInstance has
            // null arguments, and this line throws.
            storyBean = (StoryBean) getArguments().getSerializable("intentkey_story_bean");
        }
        return storyBean;
    }

    @Override
    public List fetchData(String jsonData) {
        JSONObject jsonObject = JSON.parseObject(jsonData);
        // Only the "contentList" array of the response is read; other fields of the page object
        // are ignored.
        return JSON.parseArray(jsonObject.getString("contentList"), StoryBean.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.expDetailActivity = (ExpDetailActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        this.expDetailActivity = null;
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpRefreshEvent(ExpRefreshEvent event) {
        // Events arriving before the list has loaded are dropped, since there are no rows yet to
        // match.
        if (event == null || !isLoaded()) {
            return;
        }
        // Action 1 asks the presenter to refresh, action 2 removes the row with the event's story
        // id, and action 3 copies the reward flags and totals from the event onto that row. Any
        // other action, or an id not in the list, changes nothing.
        switch (event.getAction()) {
            case 1:
                presenter.refresh();
                break;
            case 2:
                int position = findStoryPosition(event.getStoryId());
                if (position >= 0) {
                    removeItem(position);
                }
                break;
            case 3:
                position = findStoryPosition(event.getStoryId());
                if (position >= 0) {
                    StoryBean storyBean = (StoryBean) adapter.getItem(position);
                    storyBean.setIsRewardFudou(event.getIsRewardFudou());
                    storyBean.setTotalFudouNum(event.getFudouNumber());
                    storyBean.setIsRewardDiamond(event.getIsRewardDiamond());
                    storyBean.setTotalDiamondsNum(event.getDiamondNumber());
                }
                break;
        }
    }

    /**
     * Returns -1 for an empty id, an unloaded list, a missing adapter or no rows. Otherwise it
     * scans in order and returns the index of the first StoryBean whose id equals storyId,
     * skipping items of other types. Example: items [StoryBean "a", StoryBean "b"] with id "b"
     * give 1.
     */
    private int findStoryPosition(String storyId) {
        if (TextUtils.isEmpty(storyId) || !isLoaded() || adapter == null || adapter.getItems().size() == 0) return -1;
        List list = adapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            Object object = list.get(i);
            if (object instanceof  StoryBean) {
                if (TextUtils.equals(((StoryBean) object).getId(), storyId)) {
                    return i;
                }
            }
        }

        return -1;
    }

    @Override
    public void setupListeners() {
        super.setupListeners();

        // Tracks the vertical distance between the press and the last move; on release, a drag of
        // more than 25 pixels in either direction expands the host's app bar. Example: down at y
        // 100 and moved to 140 gives 40 and expands, while moving only to 110 gives 10 and does
        // nothing. Returning true consumes every touch on the root layout.
        binding.frameRootLayout.setOnTouchListener(new View.OnTouchListener() {
            private float downY;
            private float moveY;
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        event.getX();
                        downY = event.getY();
                        // Starting moveY at downY makes a tap with no move measure a distance of
                        // zero.
                        moveY = downY;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        event.getX();
                        moveY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        if (moveY - downY > 0 && Math.abs(moveY - downY) > 25) {
                            expDetailActivity.setAppBarExpanded(true);
                        } else if (moveY - downY < 0 && Math.abs(moveY - downY) > 25){
                            expDetailActivity.setAppBarExpanded(true);
                        }
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public String getRequestKey() {
        return "territory/listExperienceDiscusses";
    }

    @Override
    public Param[] getParams() {
        // getStoryBean must succeed whenever a page is requested, since its id is the only
        // parameter.
        return new Param[] {
                new Param("id", getStoryBean().getId())
        };
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    public boolean isRefreshEnabled() {
        return false;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // A long press asks the presenter for reward values. The fudou callback sends saveReward
        // with amounts 1 and 0 and action 1, and the diamond callback sends amounts 0 and 1 and
        // action 2, matching the action codes applyReward handles.
        BindingItemBinder binder = new DiscussionBinder(getActivity(), new DiscussionBinder.DiscussionActionListener() {
            @Override
            public void onLongClick(StoryBean storyBean) {
                discussionPresenter.loadRewardValues(storyBean);
            }

            @Override
            public void onFudouClick(StoryBean storyBean) {
                discussionPresenter.saveReward(storyBean, 1, 0, 1);
            }

            @Override
            public void onDiamondClick(StoryBean storyBean) {
                discussionPresenter.saveReward(storyBean, 0, 1, 2);
            }
        });
        // Tapping a row opens the discussion detail screen for that row's id.
        binder.setClickListener((BindingItemBinder.ItemClickListener<StoryBean, ViewDataBinding>) (holder, dataItem) -> ActivityRouter.openDiscussionDetail(getActivity(), dataItem.getId()));
        return new TypeBinding[] {
                new TypeBinding<>(StoryBean.class, binder)
        };
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.make_you_comment;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected boolean showRetryButton() {
        return false;
    }

    public static DiscussionListFragment newInstance(StoryBean bean) {
        DiscussionListFragment fragment = new DiscussionListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentkey_story_bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        presenter.setRefreshing(true);
    }

    @Override
    protected ListPresenter createPresenter() {
        // Saved before returning, so the typed field and the base presenter point to the same
        // instance.
        discussionPresenter = new DiscussionListPresenter(getRequestKey(), this, 2);
        return discussionPresenter;
    }

    public void showRewardDialog(RewardValueBean bean, StoryBean storyBean) {
        RewardPopup popup = new RewardPopup(getActivity(), bean);
        if (getActivity() != null) {
            // While the popup is up, the window gets FLAG_DIM_BEHIND and alpha 0.8. The dismiss
            // listener restores alpha 1 and clears the flag. Both steps check getActivity, so they
            // are skipped once the fragment is detached.
            WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
            //0.0-1.0
            lp.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(lp);
        }

        // Centered over the fragment root and raised by 20 dp, because the y offset is negative.
        popup.showAtLocation(binding.getRoot(),
                Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20));
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                    //0.0-1.0
                    lp.alpha = 1.f;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(lp);
                }
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudouAmount, String diamond) {
                // Amounts arrive as strings. If exactly one is "0", the other is sent alone with
                // action 1 or 2; if both are "0", nothing is sent; otherwise both go with action
                // 3. Example: ("5","0") sends saveReward(storyBean, 5, 0, 1), and ("5","3") sends
                // (5, 3, 3). A non-numeric value makes parseInt throw.
                if ("0".equals(fudouAmount) || "0".equals(diamond)) {
                    if (!"0".equals(fudouAmount)) {
                        discussionPresenter.saveReward(storyBean, Integer.parseInt(fudouAmount), 0, 1);
                    } else if (!"0".equals(diamond)) {
                        discussionPresenter.saveReward(storyBean, 0, Integer.parseInt(diamond), 2);
                    }
                } else {
                    discussionPresenter.saveReward(storyBean, Integer.parseInt(fudouAmount), Integer.parseInt(diamond), 3);
                }
            }
        });
    }

    /**
     * Adds a granted reward to a row's stored totals: action 1 raises fudou, action 2 raises
     * diamonds and action 3 raises both, each also setting its reward flag to 1; other actions
     * change nothing. Totals are strings, so they are parsed, summed and written back; for
     * example, "12" plus 1 becomes "13". parseInt throws if either total is null or not numeric,
     * even the one the action leaves alone.
     */
    public void applyReward(StoryBean setting, int fudouAmount, int diamond, int action) {
        int currentFudou = Integer.parseInt(setting.getTotalFudouNum());
        int currentDiamond = Integer.parseInt(setting.getTotalDiamondsNum());

        switch (action) {
            case 1:
                setting.setIsRewardFudou(1);
                setting.setTotalFudouNum(String.valueOf(currentFudou + fudouAmount));
                break;
            case 2:
                setting.setIsRewardDiamond(1);
                setting.setTotalDiamondsNum(String.valueOf(currentDiamond + diamond));
                break;
            case 3:
                setting.setIsRewardFudou(1);
                setting.setTotalFudouNum(String.valueOf(currentFudou + fudouAmount));
                setting.setIsRewardDiamond(1);
                setting.setTotalDiamondsNum(String.valueOf(currentDiamond + diamond));
                break;
        }
    }
}
