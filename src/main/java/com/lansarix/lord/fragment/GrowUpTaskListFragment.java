/*
 * Shows the user's growth tasks as one unpaged request to "excitation/task/list" with type 3.
 * fetchData parses the JSON array into task beans and appends a closing text string. The two
 * TypeBinding entries render the beans with TaskListBinder and the string with EndTextBinder.
 * Tapping a task routes by its id to a screen, and several routes use the map tile computed from
 * the current location in initView. A task event triggers a refresh only while the page is visible
 * to the user.
 */
package com.lansarix.lord.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.location.LocationManager2;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.MyTaskListBean;
import com.lansarix.lord.binder.EndTextBinder;
import com.lansarix.lord.binder.TaskListBinder;
import com.lansarix.lord.utils.TileMath;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.beans.TaskErrorMsgBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GrowUpTaskListFragment extends BaseListFragment {
    /**
     * Stores the index in the arguments under "intentkey_index".
     */
    public static GrowUpTaskListFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt("intentkey_index", index);
        GrowUpTaskListFragment fragment = new GrowUpTaskListFragment();
        fragment.setArguments(args);
        return fragment;
    }
    /**
     * Holds the latest parsed tasks. fetchData replaces it on every load and appends the end text
     * to it, so after a fetch its last element is a String.
     */
    private List<MyTaskListBean> taskList = new ArrayList<>();

    // 列表末尾追加结束提示文字
    private List appendEndText(List<MyTaskListBean> taskList) {
        ((List) taskList).add(getString(R.string.task_end_text));
        // Returns the same list object, now mixing task beans with one trailing string, which is
        // why raw List types are used here.
        return taskList;
    }

    @Override
    public Param[] getParams() {
        return new Param[]{
                new Param("type", 3)
        };
    }

    /**
     * Adds 20 pixels below every item, including the end text row.
     */
    public RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = 20;
        }
    };

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return itemDecoration;
    }



    @Override
    public TypeBinding[] getBinderPairs() {

        TaskListBinder mTaskListBinder = new TaskListBinder();
        mTaskListBinder.setClickListener(new TaskListBinder.TaskClickListener() {
            @Override
            public void onTaskClick(MyTaskListBean data) {
                // The task id picks the destination. Ids 1 to 3 open tile detail at tabs 0 to 2, 4
                // opens the map at the tile, 9 and 10 open the personal page with the topic title,
                // 11, 17 and 18 navigate by route path, 15 and 16 open the user homepage, and 19
                // opens real person authentication. The other listed ids do nothing.
                switch (data.getId()) {
                    case 1:
                        ActivityRouter.toTileDetail(getUIContext(), tileX, tileY, 0);
                        break;
                    case 2:
                        ActivityRouter.toTileDetail(getUIContext(), tileX, tileY, 1);
                        break;
                    case 3:
                        ActivityRouter.toTileDetail(getUIContext(), tileX, tileY, 2);
                        break;
                    case 4:
                        ActivityRouter.openMapAtTile(getUIContext(), 1, tileX, tileY);

                        break;
                    case 5:
                        break;
                    case 6:
                        break;
                    case 7:
                        break;
                    case 8:
                        break;
                    case 9:
                        ActivityRouter.openPersonalExpertno(getUIContext(), currentUser.getUid(), getString(R.string.my_topic));
                        break;
                    case 10:
                        ActivityRouter.openPersonalExpertno(getUIContext(), currentUser.getUid(), getString(R.string.my_topic));
                        break;
                    case 11:
                        NavigationUtils.navigateToPath(getUIContext(), "/app/account_info_activity");
                        break;
                    case 12:
                        break;
                    case 13:
                        break;
                    case 14:
                        break;
                    case 15:
                    case 16:
                        NavigationUtils.toUserHomepage(getUIContext(), currentUser.getUid());
                        break;
                    case 17:

                        NavigationUtils.navigateToPath(getUIContext(), "/app/update_nickname_activity");
                        break;
                    case 18:
                        NavigationUtils.navigateToPath(getUIContext(), "/app/my_tags_activity");
                        break;
                    case 19:
                        ActivityRouter.openRealPersonAuthentication(getUIContext());
                        break;
                }
            }
        });
        // The String binding renders the appended end text and the bean binding renders the tasks.
        return new TypeBinding[]{
                new TypeBinding<String>(String.class, new EndTextBinder()),
                new TypeBinding<MyTaskListBean>(MyTaskListBean.class, mTaskListBinder),
        };
    }

    @Override
    public boolean isPaged() {
        return false;
    }

    /**
     * Signed-in user, loaded in initView; task ids 9, 10, 15 and 16 use its uid.
     */
    UserBean currentUser;

    @Override
    public String getRequestKey() {
        return "excitation/task/list";
    }

    @Override
    public List fetchData(String data) {
        taskList.clear();
        // A null parse result becomes an empty list, so the end text is still shown on its own.
        taskList = JSON.parseArray(data, MyTaskListBean.class);
        if (taskList == null)
            taskList = new ArrayList<>();
        return appendEndText(taskList);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setListModel(2);
        currentUser = UserManager.selectCurrentUserInfo();
        getRecyclerView().addItemDecoration(getItemDecoration());
        // The tile is computed at zoom 16, and only when the location manager is initialized and
        // has a fix; otherwise tileX and tileY stay 0.
        if (LocationManager2.getInstance().isInitialized() && LocationManager2.getInstance().isLocated()) {
            int[] tileXY = TileMath.latLngToTile(LocationManager2.getInstance().getLatitude(), LocationManager2.getInstance().getLongitude(), 16);
            tileX = tileXY[0];
            tileY = tileXY[1];
        }
    }

    /**
     * Tile of the user's location at the time the view was built, or 0 and 0 if there was no fix
     * then.
     */
    private int tileX, tileY;
    /**
     * Mirrors the last setUserVisibleHint value; it is false until that method is first called.
     */
    private boolean isUserVisible;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTaskEvent(TaskErrorMsgBean event) {
        // Events that arrive while the page is hidden are dropped, not queued.
        if (!isUserVisible)
            return;
        onRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.ic_no_data;
    }

    @Override
    protected int getEmptyTextRes() {
        return R.string.my_not_task;
    }
}
