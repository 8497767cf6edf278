/*
 * Shows a paged list of StoryBean entries for one tile, picked by the tile x and y read from the
 * fragment arguments, and narrowed to one user when a uid argument is present. Whether getUid
 * returns a non-empty value decides the request key, the uid param and whether items are operable.
 * Event bus messages handled on the main thread either refresh the list or drop one story found by
 * its id. Long-pressing an item opens a popup near the touch point, and its copy action puts the
 * story text on the clipboard.
 */
package com.lansarix.lord.fragment;

import android.app.ActionBar;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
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
import com.lansarix.lord.bean.response.StoryBean;
import com.lansarix.lord.binder.StoryBinder;
import com.lansarix.lord.databinding.ItemExpBinding;
import com.lansarix.lord.event.ExpRefreshEvent;
import com.lansarix.lord.presenter.ExpListFragmentPresenter;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExpListFragment extends BaseListFragment {

    /**
     * Cached argument values; each getter below fills its field from the fragment arguments on
     * first use.
     */
    private String uid;
    private int tileX;
    private int tileY;
    private PopupWindow popupWindow;
    private View popupView;

    /**
     * A stored 0 counts as not yet read, so a tile x of 0 is looked up in the arguments again on
     * every call, with the same result.
     */
    public int getTileX() {
        if (tileX == 0) {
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

    /**
     * Returns null when the arguments carry no uid; an empty stored value is also treated as
     * unread and fetched again.
     */
    public String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }

        return uid;
    }

    @Override
    public boolean isPaged() {
        return true;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_box;
    }

    @Override
    protected int getModelType() {
        return R.string.have_no_territory_exp;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Marks the presenter as refreshing once the base class has built the views.
        presenter.setRefreshing(true);
    }

    @Override
    public List fetchData(String content) {
        // The response is an object whose contentList field holds the JSON array of stories; only
        // that array becomes the list items.
        JSONObject object = JSON.parseObject(content);
        return JSON.parseArray(object.getString("contentList"), StoryBean.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExpRefreshEvent(ExpRefreshEvent event) {
        // Events that arrive before the list has loaded are dropped, and an action code other than
        // the two handled ones does nothing.
        if (event != null && isLoaded()) {
            switch (event.getAction()) {
                case 111:
                    // 刷新列表
                    presenter.refresh();
                    break;
                case 222:
                    // 移除对应的条目
                    int position = findStoryPosition(event.getExpId());
                    if (position >= 0) {
                        removeItem(position);
                    }
                    break;
            }
        }
    }

    /**
     * Linear scan returning the adapter index of the first StoryBean whose id equals the given id.
     * It returns -1 for an empty id, an unloaded or empty list, or no match. Non-story items are
     * skipped but still count toward the index.
     */
    private int findStoryPosition(String id) {
        if (TextUtils.isEmpty(id) || !isLoaded() || adapter == null || adapter.getItems().size() == 0) {
            return -1;
        }
        List list = adapter.getItems();
        int size = list.size();

        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            if (item instanceof StoryBean && TextUtils.equals(((StoryBean) item).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public String getRequestKey() {
        // With a uid the user-specific endpoint is used, otherwise the general tile endpoint.
        // createPresenter reads this when it builds the presenter, so the choice is made at that
        // point.
        if (!TextUtils.isEmpty(getUid())) {
            return "territory/listUserExperiences";
        }
        return "territory/listExperiences";
    }

    @Override
    public Param[] getParams() {
        Param[] params = new Param[3];
        // A missing uid is sent as an empty string, so all three params are always filled.
        params[0] = new Param("uid", getUid() == null ? "" : getUid());
        params[1] = new Param("tilex", getTileX());
        params[2] = new Param("tiley", getTileY());
        return params;
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        TypeBinding binding = new TypeBinding<>(StoryBean.class, createStoryBinder());
        return new TypeBinding[]{binding};
    }

    private ItemViewBinder createStoryBinder() {
        StoryBinder binder = new StoryBinder(getActivity(), new StoryBinder.StoryListener() {
            @Override
            public void onStoryClick(StoryBean bean) {
                ActivityRouter.openExpDetail(getActivity(), bean.getId());
            }

            @Override
            public void onStoryLongClick(View view, MotionEvent event,final StoryBean bean) {
                float x = event.getRawX();
                float y = event.getRawY();
                showStoryMenu(x, y, view, bean);
            }
        });

        // Items are operable only in the per-user list, that is, when a uid is present.
        binder.setOperable(!TextUtils.isEmpty(getUid()));
        // The story listener and this item listener both open the same detail screen for the
        // clicked id.
        binder.setClickListener(new BindingItemBinder.ItemClickListener<StoryBean, ItemExpBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemExpBinding> holder, @NonNull StoryBean data) {
                ActivityRouter.openExpDetail(getActivity(), data.getId());
            }
        });

        return binder;
    }


    public static ExpListFragment newInstance(int tile_x, int tile_y) {
        Bundle args = new Bundle();
        args.putInt("intentkey_tilex", tile_x);
        args.putInt("intentkey_tiley", tile_y);
        ExpListFragment fragment = new ExpListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ListPresenter createPresenter() {
        return new ExpListFragmentPresenter(getRequestKey(), this, 2);
    }


    private void showStoryMenu(float x, float y, View itemView, StoryBean storyBean) {
        // The menu view is inflated once and reused for every long press; only the listeners and
        // the position change per call.
        if (popupView == null){
            popupView = View.inflate(getContext(), R.layout.pop_item_menu, null);
        }

        TextView tv_copy = popupView.findViewById(R.id.tv_copy);

        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);// 这是一种完全自由适应的模式，一般用于系统内部，表示一种测量的状态。
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // 测量宽高
        popupView.measure(widthSpec, heightSpec);
        // Measuring with unspecified specs gives the popup's natural size, which is needed to
        // shift it left or up near the touch point.
        int popWidth = popupView.getMeasuredWidth();
        int popHeight = popupView.getMeasuredHeight();
        int screenWidth = DensityUtils.getScreenWidth();  // 屏幕宽度
        int screenHeight = DensityUtils.getScreenHeight(); // 屏幕高度
        //初始化PopupWindow
        if (popupWindow == null) {
            // The width comes from the first measurement and stays fixed for later shows; the
            // final true makes the window focusable.
            popupWindow = new PopupWindow(popupView, popWidth, ActionBar.LayoutParams.WRAP_CONTENT, true);
        }
        popupWindow.setOutsideTouchable(true);// 设置可触摸弹出框以外区域
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        float mx = x;
        float my = y;
        int padding = 20;
        // A tap in the left half puts the popup 20px right of the touch, and a tap in the lower
        // two thirds lifts it above the touch. With a 1080x1920 screen and a 300x200 popup, a tap
        // at (200, 1000) gives (220, 780). A tap at (900, 300) gives (580, 300), because the right
        // branch shifts x by the width plus padding and leaves y alone in the top third.
        if (x <= screenWidth / 2) {
            //...点击坐标x在屏幕宽度一半的左侧，则把弹窗放在点击坐标x的右侧。
            mx += padding;
            if (y < screenHeight / 3) {
                //...如果事件点纵坐标小于屏幕高度的三分之一，则弹窗显示在事件点下方
            } else {
                my -= popHeight;
                my -= padding;
            }
        } else {
            mx -= popWidth;
            mx -= padding;
            if (y < screenHeight / 3) {

            } else {
                // In the right half the upward shift is the popup height only, without the padding
                // used on the left.
                my -= popHeight;
            }
        }
        // Set again on each show, so the copy action uses the story that was just long-pressed,
        // not one from an earlier popup.
        tv_copy.setOnClickListener(v -> {
            popupWindow.dismiss();
            ClipboardManager cmb = (ClipboardManager) Objects.requireNonNull(getContext()).getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", storyBean.getText());
            cmb.setPrimaryClip(mClipData);
            showToast(R.string.copy_to_paste_board);
        });

        // The item stays highlighted while the popup is open; any dismissal clears the selection
        // of this call's item view.
        popupWindow.setOnDismissListener(() -> itemView.setSelected(false));

        itemView.setSelected(true);
        // Raw screen coordinates are used with NO_GRAVITY against the decor view, so mx and my
        // place the popup's top-left corner on screen.
        popupWindow.showAtLocation(Objects.requireNonNull(getActivity()).getWindow().getDecorView(), Gravity.NO_GRAVITY, (int)mx, (int)my);

    }

}
