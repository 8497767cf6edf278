/*
 * Shows a paged list of stories, either for one map tile (newInstance with tile x and y) or for
 * one user (newInstanceForUser), and search can add a keyword filter. The request key and
 * parameters come from the fragment arguments: a non-empty uid selects
 * territory/searchUserStories, otherwise territory/listStories is used. Each parsed first page
 * flags its first story. StoryBinder2 binds StoryBean rows and StoryGroupBinder binds
 * StoryGroupBean rows; their callbacks open details, show a copy popup or send reward requests
 * through StoryListPresenter. StoryRefreshEvent posts handled on the main thread patch, remove or
 * reload rows.
 */
package com.lansarix.lord.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.presenter.ListPresenter;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.RewardValueBean;
import com.lansarix.lord.bean.StoryGroupBean;
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.binder.StoryBinder2;
import com.lansarix.lord.binder.StoryGroupBinder;
import com.lansarix.lord.databinding.ItemStoryBinding;
import com.lansarix.lord.event.StoryRefreshEvent;
import com.lansarix.lord.popup.RewardPopup;
import com.lansarix.lord.presenter.StoryListPresenter;
import com.lansarix.rx.beans.Param;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 根据TILE X Y 取些列关联的STORY
 */
public class StoryListFragment extends BaseListFragment {

    /**
     * Read lazily from the arguments, and left empty or null for tile instances.
     */
    private String uid;
    /**
     * A value of 0 counts as unread, so a tile coordinate of 0 is read again from the arguments on
     * every call.
     */
    private int tileX;
    private int tileY;
    /**
     * Inflated once by showCopyMenu and reused for every copy popup.
     */
    private View menuView;
    //根据KEY进行查询
    private String keyword;
    /**
     * Created on the first showCopyMenu call and reused after that. Its width comes from the first
     * measurement of menuView.
     */
    private PopupWindow menuPopup;
    /**
     * The same object createPresenter returns, kept with its own type for reward calls.
     */
    private StoryListPresenter storyListPresenter;

    /**
     * No tile values are stored here, so the tile getters return 0 for user lists.
     */
    public static StoryListFragment newInstanceForUser(String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("intentkey_uid", uid);
        StoryListFragment f = new StoryListFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    public String getRequestKey() {
        // The choice depends only on the uid argument, so a user instance always uses the
        // user-search key.
        return (!TextUtils.isEmpty(getUid()) ? "territory/searchUserStories" : "territory/listStories");
    }

    public int getTileX() {
        if (tileX == 0) {
            // getInt returns 0 when the key is missing, as it is in user instances.
            tileX = getArguments().getInt("intentkey_tilex");
        }
        return tileX;
    }

    public int getTileY() {
        if (tileY == 0) {
            tileY = getArguments().getInt("intentkey_tiley");
        }
        return tileY;
    }

    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            // getString returns null when the key is missing; getParams sends "" in that case.
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setBackgroundColorRes(R.color.white);
        getAdapter().loadMoreEnabled = true;
    }


    @Override
    public List fetchData(String reply) {
        JSONObject response = JSON.parseObject(reply);
        // The reply has the same shape as in the comment list: a JSON object whose contentList
        // value holds the story array.
        List results = JSON.parseArray(response.getString("contentList"), StoryBean.class);

        //第一条特殊处理
        if (presenter.isFirstPage() && results != null && results.size() > 0) {
            StoryBean bean = (StoryBean) results.get(0);
            bean.setFirstItem(true);
        }
        return results;
    }


    //根据关键字查询
    public void search(String kw) {
        // Before the first load, the keyword is only stored and is picked up when getParams builds
        // the first request. After that, the parameters are rebuilt and a refresh starts.
        this.keyword = kw;

        if (isLoaded()) {
            presenter.setParams(getParams());
            startRefreshing();
        }
    }

    /**
     * 找到指定STORY记录
     */
    private int findStoryPosition(String storyId) {
        // Unlike the comment list, this search doesn't check isLoaded; onStoryRefreshEvent does
        // that check before calling it.
        if (TextUtils.isEmpty(storyId))
            return -1;
        //先判空
        if (adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }

        //匹配所在位置并返回
        List list = adapter.getItems();
        for (int i = 0; i < list.size(); i++) {
            Object entity = list.get(i);
            if (!(entity instanceof StoryBean))
                continue;

            StoryBean story = (StoryBean) entity;
            if (TextUtils.equals(story.getId(), storyId)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * 更新Story
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStoryRefreshEvent(StoryRefreshEvent event) {
        if (event == null || !isLoaded()) {
            return;
        }

        //找到Story在列表中的位置
        int findPos = findStoryPosition(event.getStoryId());

        //取得操作的事件并进行处理
        int action = event.getAction();
        // Action 3 copies the event's reward flags and totals into the matching story, and action
        // 2 removes that story's row. Action 1 reloads through the presenter even when the story
        // isn't listed. Other actions are ignored.
        switch (action) {
            case 3://更新STORY列表数据
                if (findPos >= 0) {
                    StoryBean entity = (StoryBean) adapter.getItem(findPos);

                    entity.setIsRewardFudou(event.getIsRewardFudou());
                    entity.setTotalFudouNum(event.getFudouNumber());

                    entity.setIsRewardDiamond(event.getIsRewardDiamond());
                    entity.setTotalDiamondsNum(event.getDiamondNumber());

                }
                break;

            case 2://删除STORY
                if (findPos >= 0) {
                    removeItem(findPos);
                }
                break;

            case 1://刷新列表
                presenter.refresh();
                break;
        }
    }


    @Override
    public void loadData() {
        super.loadData();

        List<StoryBean> stories = new ArrayList<>();

        List<StoryGroupBean> collections = new ArrayList<>();
    }


    @Override
    public Param[] getParams() {
        // Every field is always sent: "" replaces a missing uid or keyword, tile values default to
        // 0, and year and day are fixed at 0 and "".
        return new Param[]{
                new Param("uid", getUid() == null ? "" : getUid()),
                new Param("tilex", getTileX()),
                new Param("tiley", getTileY()),
                new Param("year", 0),
                new Param("day", ""),
                new Param("keyword", (null != keyword) ? keyword : ""),//用关键字查剧情
        };
    }

    private ItemViewBinder createStoryBinder() {
        // Row buttons either send a one-unit reward, open the story detail, load reward values for
        // the popup, or show the copy menu at the touch point.
        BindingItemBinder binder = new StoryBinder2(getActivity(), new StoryBinder2.StoryActionListener() {
            @Override
            public void onFudouClick(StoryBean story) {
                // saveReward takes the story, the fudou amount, the diamond amount and the action,
                // in the same order the confirm handler in showRewardDialog uses.
                storyListPresenter.saveReward(story, 1, 0, 1);
            }

            @Override
            public void onDiamondClick(StoryBean story) {
                storyListPresenter.saveReward(story, 0, 1, 2);
            }

            @Override
            public void onTextClick(StoryBean entity) {
                ActivityRouter.openStoryDetail(getActivity(), entity.getId());
            }

            @Override
            public void onTextLongClick(View v, MotionEvent event, StoryBean Entity) {
                // Raw screen coordinates are needed because the menu is placed in the window's
                // decor view, not inside the row.
                float x = event.getRawX();//获取触摸事件触摸位置的原始X坐标
                float y = event.getRawY();//获取触摸事件触摸位置的原始Y坐标
                showCopyMenu(x, y, v, Entity);
            }

            @Override
            public void onStoryLongClick(StoryBean entity) {
                storyListPresenter.loadRewardValues(entity);
            }
        });

        binder.setClickListener(new BindingItemBinder.ItemClickListener<StoryBean, ItemStoryBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemStoryBinding> holder, @NonNull StoryBean entity) {
                ActivityRouter.openStoryDetail(getActivity(), entity.getId());

            }
        });
        return binder;
    }

    private ItemViewBinder createGroupBinder() {
        // In this binder, the action button sends one fudou (action 1), a click loads reward
        // values, a long click sends one diamond (action 2), and a touch opens the copy menu.
        return new StoryGroupBinder(getActivity(), new StoryGroupBinder.StoryGroupListener() {

            @Override
            public void onActionClick(StoryBean entity) {
                storyListPresenter.saveReward(entity, 1, 0, 1);
            }

            @Override
            public void onDetailClick(StoryBean entity) {
                ActivityRouter.openStoryDetail(getActivity(), entity.getId());
            }

            @Override
            public void onTouch(View v, MotionEvent event, StoryBean entity) {
                float x = event.getRawX();//获取触摸事件触摸位置的原始X坐标
                float y = event.getRawY();//获取触摸事件触摸位置的原始Y坐标
                showCopyMenu(x, y, v, entity);
            }

            @Override
            public void onClick(StoryBean Entity) {
                storyListPresenter.loadRewardValues(Entity);
            }

            @Override
            public void onLongClick(StoryBean Entity) {
                storyListPresenter.saveReward(Entity, 0, 1, 2);
            }
        });
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        // Two item types share the list: group rows and single story rows.
        return new TypeBinding[]{
                new TypeBinding<>(StoryGroupBean.class, createGroupBinder()),
                new TypeBinding<>(StoryBean.class, createStoryBinder()),
        };
    }


    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected ListPresenter createPresenter() {
        return storyListPresenter = new StoryListPresenter(getRequestKey(), this, 2);
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_box;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_territory_story;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    public static StoryListFragment newInstance(int tilex, int tiley) {
        Bundle args = new Bundle();
        args.putInt("intentkey_tilex", tilex);
        args.putInt("intentkey_tiley", tiley);
        StoryListFragment fragment = new StoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    private void showCopyMenu(float x, float y, View v, StoryBean entity) {
        if (menuView == null) {
            menuView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }
        TextView tv_copy = menuView.findViewById(R.id.tv_copy);

        int screenWidth = DensityUtils.getScreenWidth();
        int screenHeight = DensityUtils.getScreenHeight();
        int popupWidth;
        int popupHeight;


        // Measures the menu with unspecified specs to learn its natural size before placing it.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);


        menuView.measure(w, h);
        popupWidth = menuView.getMeasuredWidth();
        popupHeight = menuView.getMeasuredHeight();

        // Built once, so the width taken here stays even if later measurements differ.
        if (menuPopup == null)
            menuPopup = new PopupWindow(menuView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        //点击外部的时候弹窗消失
        menuPopup.setOutsideTouchable(true);
        // A background drawable is set along with outside-touchable, so taps outside the popup
        // dismiss it.
        menuPopup.setBackgroundDrawable(new BitmapDrawable());


        float left = 0;
        float top = 0;
        // On the left half of the screen the popup starts 20 px right of the finger, and on the
        // right half it ends 20 px left of it. In the top third it opens at the finger's y; lower
        // down it sits above the finger. On a 1080x1920 screen, a touch at (300, 1200) with a 100
        // px tall menu gives left 320 and top 1080.
        if (x <= screenWidth / 2) {//左边显示
            left = x + 20;

            if (y < screenHeight / 3) {//下方显示
                top = y;
            } else {
                top = y - popupHeight - 20;
            }
        } else {//右边显示
            left = x - popupWidth - 20;
            if (y < screenHeight / 3) {//下方显示
                top = y;
            } else {
                top = y - popupHeight;
            }
        }

        // Dismisses the menu first, then copies the story text as plain text and confirms with a
        // toast.
        tv_copy.setOnClickListener(v1 -> {
            menuPopup.dismiss();
            //copy
            ClipboardManager cm = (ClipboardManager) Objects.requireNonNull(getContext())
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setPrimaryClip(ClipData.newPlainText("Label", entity.getText()));
            showToast(R.string.copy_to_paste_board);
        });

        // The anchor row shows as selected while the menu is open, and the dismiss listener clears
        // that state.
        menuPopup.setOnDismissListener(() -> v.setSelected(false));
        v.setSelected(true);
        menuPopup.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int) left, (int) top);


    }


    public void showRewardDialog(RewardValueBean bean, StoryBean story) {

        // Dims the window to alpha 0.8 with FLAG_DIM_BEHIND while the popup is shown, and restores
        // both on dismiss.
        final RewardPopup popup = new RewardPopup(getActivity(), bean);

        if (getActivity() != null) {
            android.view.WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
            params.alpha = 0.8f;
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getActivity().getWindow().setAttributes(params);
        }
        popup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, DensityUtils.dp2px(getUIContext(), -20f));

        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (getActivity() != null) {
                    android.view.WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                    params.alpha = 1;
                    getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getActivity().getWindow().setAttributes(params);
                }
            }
        });
        popup.setConfirmListener(new RewardPopup.RewardConfirmListener() {
            @Override
            public void onConfirm(String fudou, String diamond) {

                // Both amounts non-zero sends action 3, only fudou sends action 1, only diamond
                // sends action 2, and "0" for both sends nothing; ("0", "2") calls
                // saveReward(story, 0, 2, 2).
                if (!"0".equals(fudou) && !"0".equals(diamond)) {
                    storyListPresenter.saveReward(story, Integer.parseInt(fudou), Integer.parseInt(diamond), 3);
                } else if (!"0".equals(fudou)) {
                    storyListPresenter.saveReward(story, Integer.parseInt(fudou), 0, 1);
                } else if (!"0".equals(diamond)) {
                    storyListPresenter.saveReward(story, 0, Integer.parseInt(diamond), 2);
                }
            }
        });
    }

    /**
     * 打赏成功后回调,刷新STORY记录
     */
    public void applyReward(StoryBean entity, int reaward_fudou, int reward_diamond, int action) {

        // Totals are parsed as int here. With totals "10" and "4", rewards 0 and 2 and action 2,
        // diamonds become "6" and fudou stays "10".
        int fudou = Integer.parseInt(entity.getTotalFudouNum()) + reaward_fudou;
        int num = Integer.parseInt(entity.getTotalDiamondsNum()) + reward_diamond;

        // Any action other than 1, 2 or 3 leaves the story unchanged, and the bean is edited in
        // place without notifying the adapter here.
        switch (action) {
            case 1:
                entity.setIsRewardFudou(1);
                entity.setTotalFudouNum(String.valueOf(fudou));
                break;

            case 2:
                entity.setIsRewardDiamond(1);
                entity.setTotalDiamondsNum(String.valueOf(num));
                break;

            case 3:
                entity.setIsRewardFudou(1);
                entity.setTotalFudouNum(String.valueOf(fudou));
                entity.setIsRewardDiamond(1);
                entity.setTotalDiamondsNum(String.valueOf(num));
                break;
        }
    }
}
