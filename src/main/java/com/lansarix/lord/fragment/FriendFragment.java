/*
 * Shows the social screen: a grid of frequent contacts and a grid of recent chats to invite from,
 * both built by merging backend contact lists with the IM SDK's recent sessions. loadData wires
 * the views and starts two loads in parallel, the presenter's contact list and the SDK's
 * recent-contact query. Each load sets its own loaded flag, and bindContactData merges only once
 * both flags are set; it then registers the SDK observers. From then on, live session updates are
 * parked during an unread-badge drop gesture, debounced in two-second batches, or applied at once
 * in single-contact mode. The ObservableInt editMode switches the grids between opening chats,
 * choosing frequent contacts (saved through a confirm dialog) and deleting entries. Drag-and-drop
 * in the frequent grid and QR scanning are passed to the presenter.
 */
package com.lansarix.lord.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.ContactUserBaseBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.eventbus.MessageEvent;
import com.lansarix.common.eventbus.MoveToTerritoryEvent;
import com.lansarix.common.eventbus.QuitTeamEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.CollectionUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.ExpressHtmlActivity;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.bean.ScanInfoBean;
import com.lansarix.lord.bean.response.ContactListResponse;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.bean.response.RadarListBean;
import com.lansarix.lord.binder.InviteBinder;
import com.lansarix.lord.binder.MergeBinder;
import com.lansarix.lord.cache.MergeBeanListCache;
import com.lansarix.lord.cache.MergeInfoCache;
import com.lansarix.lord.databinding.FragmentFriendBinding;
import com.lansarix.lord.dialog.ConfirmDeleteContactDialog;
import com.lansarix.lord.dialog.ConfirmSettopDialog;
import com.lansarix.lord.dialog.MostTopContactsDialog;
import com.lansarix.lord.popup.RadarPopup;
import com.lansarix.lord.presenter.FriendPresenter;
import com.lansarix.lord.utils.ContactMerger;
import com.lansarix.lord.utils.NimLoginHelper;
import com.lansarix.zxing.activity.CaptureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.functions.Consumer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社交列表
 */
public class FriendFragment extends BaseDataBindingFragment<FriendPresenter, FragmentFriendBinding>
        implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Takes no arguments; every list and listener is created later in loadData.
     */
    public static FriendFragment newInstance() {
        return new FriendFragment();
    }

    /**
     * Mode values held in editMode. The click listeners switch on the literals 1 and 2, which must
     * stay equal to MODEL_SORT and MODEL_EDIT.
     */
    private static final int MODEL_DEFAULT = 0;
    private static final int MODEL_SORT = 1;
    private static final int MODEL_EDIT = 2;

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * first initializes this class; requestMessages posts its recent-contact query through it.
     */
    private static final Handler mainHandler = new Handler();

    /**
     * Set in onAttach; used to forward recent contacts and to read the bottom bar height for the
     * radar popup.
     */
    MainActivity mainActivity;

    /**
     * Adapter and binder for the frequent-contacts grid, whose items are the MergeBeans in
     * mergeList.
     */
    private PowerAdapter topAdapter;
    private MergeBinder topBinder;
    /**
     * Adapter and binder for the invite grid; its items are MergeBeans followed by one String
     * sentinel.
     */
    private PowerAdapter inviteAdapter;
    private MergeBinder inviteBinder;

    /**
     * Bound into the layout in loadData, so views that depend on the mode update when it is set.
     */
    ObservableInt editMode = new ObservableInt(0);

    private UserInfoObserver userInfoObserver;

    private RadarPopup menuPopup;

    private ItemTouchHelper itemTouchHelper;

    /**
     * Debounce state: the timer runs for two seconds, the flag stops it from being restarted while
     * it runs, and pendingContacts gathers updates until it fires.
     */
    private CountDownTimer batchTimer;
    private boolean batchTimerRunning;
    private List<RecentContact> pendingContacts;

    /**
     * Raw text from the last QR scan, kept so handleScanResult can pass it on for link results.
     */
    private String scanResult = "";

    private List<RadarListBean> radarList;

    /**
     * Drag state for the frequent grid: dragging blocks pull-to-refresh, and dragBean is the item
     * picked up when the drag started.
     */
    private boolean dragging;
    private MergeBean dragBean;
    private boolean dragMoved;

    private List<UserBean> topList;             // 原始常用联系人列表缓存
    private List<RecentContact> recentContacts; // 原始会话列表（添加新会话、更新会话内容&未读数 使用）
    private List<MergeBean> mergeList; // 常用联系人最终显示的数据列表
    private List<UserBean> recentList; // 邀请列表缓存
    private List<Object> inviteList; // 邀请列表最终显示的数据
    /**
     * Ids chosen as frequent contacts while in sort mode; the backup is a snapshot taken on entry
     * and compared on save.
     */
    private ArrayList<String> topContactIds;
    private ArrayList<String> topContactIdsBackup;
    private List<RecentContact> loadedContacts;
    /**
     * Both flags must be true before bindContactData merges; onRefresh clears both.
     */
    private boolean topListLoaded;
    private boolean recentLoaded;
    /**
     * Nothing in this class clears this flag, so once a batch of exactly one contact arrives,
     * every later update skips the debounce.
     */
    private boolean singleContactMode = false; // 标记进入单个联系人模式

    @Override
    protected void initView(View view) {
    }

    /**
     * Pull-to-refresh is allowed only at the very top. The title changes once the scroll passes
     * the grid height plus twice the title bar height; for example, a 600px grid and a 100px bar
     * switch it after 800px.
     */
    private void setupRefreshAndScroll() {
        binding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefresh.setOnRefreshListener(this);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, newScrollY, oldScrollX, oldScrollY) -> {
            updateRefreshEnabled(newScrollY);
            if (binding.scrollView.getScrollY() > binding.rvTopContacts.getHeight() + binding.layoutTitle.getHeight() * 2) {
                binding.tvTitle.setText(getString(R.string.recent_connect));
            } else {
                binding.tvTitle.setText(getString(R.string.top_contacts));
            }
        });
    }

    /**
     * When no user info is cached yet, this asks the presenter for system config and binds
     * nothing; refreshUserInfo(true) can call it again later.
     */
    private void initUserInfo() {
        UserInfo2 userInfo = UserInfoManager.getInstance().getUserInfo();
        if (userInfo == null) {
            presenter.fetchSystemConfig();
            return;
        }
        binding.setUserInfo(userInfo);
        binding.layoutRadar.setOnClickListener(v -> {
            // Reads the info back from the binding at click time, so a later rebind changes the
            // radar URL that opens.
            UserInfo2 info = binding.getUserInfo();
            ActivityRouter.openMainRadarWeb(getActivity(), info.getRadarUrl());
        });
    }

    private void setupTopGrid() {
        // Five columns with vertical scrolling turned off, so the outer NestedScrollView scrolls
        // the whole page as one.
        binding.rvTopContacts.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        topAdapter = new PowerAdapter();
        topAdapter.loadMoreEnabled = false;
        binding.rvTopContacts.setAdapter(topAdapter);
        topBinder = new MergeBinder(getContext());
        // The mode picks the action: sort toggles the frequent flag, edit asks to delete with flag
        // 1 (frequent list), and default opens the chat.
        topBinder.setClickListener((holder, item) -> {
            int mode = editMode.get();
            switch (mode) {
                case 1:
                    toggleTopFlag(item);
                    break;
                case 2:
                    showDeleteDialog(item, holder.getLayoutPosition(), 1);
                    break;
                default:
                    openSession(item);
                    break;
            }
        });

        // A long press on any cell switches both grids into delete mode.
        topBinder.setLongClickListener((holder, bean) -> {
            switchModel(MODEL_EDIT);
        });

        topAdapter.register(MergeBean.class, topBinder);

        // Drag reordering is attached to the frequent grid only; the invite grid cannot be
        // dragged.
        setupDragHelper();
        binding.rvTopContacts.setNestedScrollingEnabled(false);
        binding.rvTopContacts.setHasFixedSize(true);
    }

    private void setupInviteGrid() {
        binding.rvInvite.setLayoutManager(new GridLayoutManager(getContext(), 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        inviteAdapter = new PowerAdapter();
        inviteAdapter.loadMoreEnabled = false;
        binding.rvInvite.setAdapter(inviteAdapter);

        inviteBinder = new MergeBinder(getContext());
        // Same dispatch as the frequent grid, but deletes pass flag 2 so removeItem targets the
        // invite adapter.
        inviteBinder.setClickListener((holder, item) -> {
            int mode = editMode.get();
            switch (mode) {
                case 1:
                    toggleTopFlag(item);
                    break;
                case 2:
                    showDeleteDialog(item, holder.getLayoutPosition(), 2);
                    break;
                default:
                    openSession(item);
                    break;
            }
        });
        inviteBinder.setLongClickListener((holder, bean) -> {
            switchModel(MODEL_EDIT);
        });

        // This local InviteBinder hides the field of the same name. It renders the String sentinel
        // added in bindContactData, and its click asks the activity to reload home data.
        InviteBinder inviteBinder = new InviteBinder(getContext());
        inviteBinder.setClickListener((holder, item) -> mainActivity.loadHomeData());

        // Types are registered by class: MergeBean cells use the field's MergeBinder and the
        // String sentinel uses the local InviteBinder.
        inviteAdapter.register(MergeBean.class, this.inviteBinder);
        inviteAdapter.register(String.class, inviteBinder);

        binding.rvInvite.setNestedScrollingEnabled(false);
        binding.rvInvite.setHasFixedSize(true);
    }

    private void setupDragHelper() {
        itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
                // Moves the item by adjacent swaps so mergeList stays in the order shown. Moving
                // from 1 to 3 does swap(1,2) then swap(2,3): the dragged item lands at 3 and the
                // old items at 2 and 3 shift up to 1 and 2.
                int fromPos = source.getAdapterPosition();
                int toPos = target.getAdapterPosition();
                if (fromPos < toPos) {
                    for (int i = fromPos; i < toPos; i++) {
                        Collections.swap(mergeList, i, i + 1);
                    }
                } else {
                    for (int i = fromPos; i > toPos; i--) {
                        Collections.swap(mergeList, i, i - 1);
                    }
                }
                topAdapter.notifyItemMoved(fromPos, toPos);
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder holder, int direction) {

            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Runs when a drag begins; the start position is recorded only once per drag,
                // because dragFromPosition stays set until clearView resets it to -1.
                recordDragPosition(viewHolder);
                // Grid cells may move in all four directions; a linear list would only allow up
                // and down.
                int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ?
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT :
                        ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                // Dragging by long press is allowed only in default mode, so cells stay fixed
                // while selecting or deleting.
                return editMode.get() == MODEL_DEFAULT;
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                // The drag is over, so the refresh state is worked out again from the current
                // scroll position.
                dragging = false;
                syncRefreshWithScroll();
                viewHolder.itemView.setPressed(false);

                // If the drop position differs from the start, the new order is reported to the
                // presenter. If it matches, the press counts as a plain long press and opens
                // delete mode.
                dragToPosition = viewHolder.getAdapterPosition();
                if (dragToPosition != dragFromPosition) {
                    dragMoved = true;
                    dragFromPosition = -1;
                    moveToNextContact();
                } else {
                    dragFromPosition = -1;
                    Log.e("FriendFragment", "clearView: switchModel(MODEL_EDIT)");
                    switchModel(MODEL_EDIT);
                }

                // Redraws the whole grid so every cell rebinds after the swaps made during onMove.
                topAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // On pick-up, refresh is turned off so the drag cannot start a pull-to-refresh,
                // and the device vibrates for 70 ms.
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    dragging = true;
                    binding.swipeRefresh.setEnabled(false);
                    Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                    vibrator.vibrate(70);

                    viewHolder.itemView.setPressed(true);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }
        });
        itemTouchHelper.attachToRecyclerView(binding.rvTopContacts);
    }

    private void setupTopbar() {
        binding.topbar.setOnClickTopbarLeftListener(new Topbar.OnClickTopbarLeftListener() {
            @Override
            public void onTopbarLeftClick() {
                // The menu opens only after setRadarList has delivered a list.
                if (radarList != null) {
                    showMenuPopup();
                }
            }
        });

        // 扫一扫
        binding.topbar.setOnClickTopbarRightListener(() -> requestCameraAndScan(getActivity()));
    }

    private int dragFromPosition = -1;
    private int dragToPosition = -1;

    /**
     * Also fixes dragBean at the start, because positions in mergeList change while the drag swaps
     * items.
     */
    private void recordDragPosition(@NonNull RecyclerView.ViewHolder holder) {
        if (dragFromPosition == -1) {
            dragFromPosition = holder.getLayoutPosition();
            dragBean = mergeList.get(dragFromPosition);
        }
    }

    /**
     * Sends the dragged uid and the uid now just after it, or "" when it was dropped last. With
     * five items, dropping at 4 sends "", while dropping at 2 sends the uid at 3.
     */
    private void moveToNextContact() {
        if (dragBean == null) return;
        String nextUid = dragToPosition == mergeList.size() - 1 ? "" : mergeList.get(dragToPosition + 1).getUserBean().getUid();
        presenter.moveContactTop(dragBean.getUserBean().getUid(), nextUid);
    }

    // 接口列表与会话列表都加载完成后合并展示
    private void bindContactData() {
        // Both grids are rebuilt from the current lists. The "invite" sentinel is appended last,
        // so it shows at the end, and findMergeIndex stops before it. Observers are registered
        // only here because their handlers index into mergeList and inviteList.
        if (topListLoaded && recentLoaded) {
            mergeList = ContactMerger.mergeUsers(topList, recentContacts);
            MergeInfoCache.getInstance().setMergeBeans(mergeList);
            topAdapter.setItems(mergeList);
            binding.setTopCount(mergeList.size());
            inviteList = ContactMerger.mergeContacts(recentContacts, recentList);
            MergeInfoCache.getInstance().setObjects(inviteList);
            inviteList.add("invite");
            inviteAdapter.setItems(inviteList);
            MergeBeanListCache.getInstance().setMergeBeans(mergeList);
            registerObservers(true);
        }
    }

    /**
     * The popup is built once with the radar list available at that time, so later setRadarList
     * calls do not reach an existing popup. The left icon shows close while the popup is open and
     * goes back to menu when it is dismissed.
     */
    private void showMenuPopup() {
        if (menuPopup == null) {
            menuPopup = new RadarPopup(getActivity(), radarList, mainActivity.getBottomBarHeight(), null);

            menuPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    binding.topbar.getIv_left().setImageResource(R.drawable.icon_panel_menu);
                }
            });
        }

        menuPopup.showAsDropDown(binding.topbar);

        binding.topbar.getIv_left().setImageResource(R.drawable.icon_panel_close);
    }

    /**
     * Clears any selection from an earlier sort and tells both binders to draw delete state (2);
     * refresh stays off while in this mode.
     */
    private void enterEditMode() {
        binding.swipeRefresh.setEnabled(false);
        editMode.set(MODEL_EDIT);

        topContactIds.clear();
        topContactIdsBackup.clear();

        topBinder.setSelectedPosition(2);
        topAdapter.notifyDataSetChanged();

        inviteBinder.setSelectedPosition(2);
        inviteAdapter.notifyDataSetChanged();
    }

    /**
     * Marks every current frequent contact as chosen and copies its id into topContactIds, then
     * snapshots that list. With items a, b, c the ids and backup are both [a,b,c]; unchecking b
     * leaves [a,c], so Save shows the confirm dialog.
     */
    private void enterSortMode() {
        binding.swipeRefresh.setEnabled(false);
        editMode.set(MODEL_SORT);

        topContactIds.clear();
        topContactIdsBackup.clear();

        topBinder.setSelectedPosition(1);
        topAdapter.notifyDataSetChanged();

        if (mergeList != null && mergeList.size() > 0) {
            for (int i = 0; i < mergeList.size(); i++) {
                MergeBean bean = mergeList.get(i);
                bean.setTopFlag(true);
                topContactIds.add(bean.getYunchat_id());
            }
        }

        topContactIdsBackup = (ArrayList<String>) topContactIds.clone();

        inviteBinder.setSelectedPosition(1);
        inviteAdapter.notifyDataSetChanged();
    }

    /**
     * Puts both binders back to normal state (0) but leaves topFlag values and ids as they are;
     * the next enterSortMode seeds them again.
     */
    private void exitSelectMode() {
        editMode.set(MODEL_DEFAULT);
        topBinder.setSelectedPosition(0);
        topAdapter.notifyDataSetChanged();

        inviteBinder.setSelectedPosition(0);
        inviteAdapter.notifyDataSetChanged();

        syncRefreshWithScroll();
    }

    /**
     * @param status 1-设置常用联系人，2-删除
     */
    void switchModel(int status) {
        // Only sort and edit are handled; leaving a mode goes through exitSelectMode, not through
        // this method.
        switch (status) {
            case MODEL_SORT:
                enterSortMode();
                break;
            case MODEL_EDIT:
                enterEditMode();
                break;
        }
    }

    public void refreshUserInfo(boolean isShow) {
        if (isShow) {
            initUserInfo();
        }
    }

    private void addRecentContacts(List<RecentContact> messageList) {
        // A batch of exactly one contact turns on single-contact mode, after which
        // onRecentContactChanged applies updates at once.
        if (messageList != null && messageList.size() == 1) {
            singleContactMode = true;
        }
        if (mergeList == null) {
            mergeList = new ArrayList<>();
        }
        if (inviteList == null) {
            inviteList = new ArrayList<>();
        }

        // Each contact is applied without its own notify, then one full redraw of the invite grid
        // covers the whole batch.
        for (RecentContact contact : messageList) {
            updateRecentContact(contact, false);
        }
        inviteAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the invite-list position of the contact's MergeBean, matched by contact id and
     * session type. The last entry is skipped because it is the sentinel, and a list holding only
     * the sentinel gives -1.
     */
    private int findMergeIndex(RecentContact contact) {
        if (inviteList == null || inviteList.size() <= 1) {
            return -1;
        }
        int index = -1;
        for (int i = 0; i < inviteList.size() - 1; i++) {
            MergeBean mergeBean = (MergeBean) inviteList.get(i);
            if (contact.getContactId().equals(mergeBean.getYunchat_id()) &&
                    contact.getSessionType() == mergeBean.getSessionType()) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * Finds the recent contact whose latest message has this uuid, or -1; msgStatusObserver uses
     * it to reach the session that a message belongs to.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < recentContacts.size(); i++) {
            RecentContact recent = recentContacts.get(i);
            String recentMessageId = recent.getRecentMessageId();
            if (TextUtils.equals(recentMessageId, uuid)) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Position of the contact in the frequent list, matched by both contact id and session type,
     * so a P2P chat and a team with the same id stay apart.
     */
    private int indexOfContact(RecentContact contact) {
        if (mergeList != null && mergeList.size() > 0) {
            int index = -1;
            for (int i = 0; i < mergeList.size(); i++) {
                if (contact.getContactId().equals(mergeList.get(i).getYunchat_id()) &&
                        contact.getSessionType() == mergeList.get(i).getSessionType()) {
                    index = i;
                    break;
                }
            }
            return index;
        } else {
            return -1;
        }
    }

    private void addPendingContact(RecentContact contact) {
        if (pendingContacts == null) {
            pendingContacts = new ArrayList<>();
        }
        pendingContacts.add(contact);
    }

    /**
     * There are three cases. A frequent contact gets its session data replaced in place without
     * moving, an existing invite entry moves to the front as a new MergeBean, and an unknown
     * session is inserted at the front. sort=true redraws now; false leaves the redraw to the
     * caller.
     */
    private synchronized void updateRecentContact(RecentContact contact, boolean sort) {
        int index = indexOfContact(contact);
        if (index != -1) {
            MergeBean mergeBean = mergeList.get(index);
            mergeBean.setContactBean(contact);
            return;
        }

        index = findMergeIndex(contact);
        if (index != -1) {
            inviteList.remove(index);
            inviteList.add(0, new MergeBean(contact));
            if (sort) {
                inviteAdapter.notifyDataSetChanged();
            }
            return;
        }

        addContact(contact, sort);
    }

    /**
     * With sort=true the bean goes through the adapter's addItem. Otherwise it goes straight into
     * the adapter's item list, and addRecentContacts' later notifyDataSetChanged makes it visible.
     */
    private synchronized void addContact(RecentContact contact, boolean sort) {
        MergeBean bean = new MergeBean(contact);
        if (sort) {
            inviteAdapter.addItem(0, bean);
        } else {
            List items = inviteAdapter.getItems();
            items.add(0, bean);
        }
    }

    /**
     * @-mention messages grouped by session id; onRecentContactChanged clears the map after every
     * pass.
     */
    private Map<String, Set<IMMessage>> aitMessages = new HashMap<>();

    private Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> imMessages) {
            if (imMessages != null) {
                for (IMMessage message : imMessages) {
                    // Only messages that TeamMemberAitHelper treats as @-mentions are kept.
                    if (!TeamMemberAitHelper.isAitMessage(message)) {
                        continue;
                    }

                    Set<IMMessage> set = aitMessages.get(message.getSessionId());
                    if (set == null) {
                        set = new HashSet<>();
                        aitMessages.put(message.getSessionId(), set);
                    }

                    set.add(message);
                }
            }
        }
    };

    /**
     * During the drop gesture that clears unread badges, DropManager is not touchable, so updates
     * are parked by contact id; a later update for the same contact replaces the earlier one.
     * dropCompletedListener replays them.
     */
    Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContact) {
            if (!DropManager.getInstance().isTouchable()) {
                for (RecentContact contact : recentContact) {
                    unreadContacts.put(contact.getContactId(), contact);
                }
            } else {
                onRecentContactChanged(recentContact);
            }
        }
    };

    /**
     * Each contact is forwarded to the activity first. After that it is either applied at once in
     * single-contact mode, or queued, with the two-second timer started only if it is not already
     * running.
     */
    private void onRecentContactChanged(List<RecentContact> recentContacts) {
        for (RecentContact recentContact : recentContacts) {
            Log.e("FriendFragment", "onRecentContactChanged:"+recentContact.getUnreadCount());
            mainActivity.updateRecentContact(recentContact);
            if (singleContactMode) {
                updateRecentContact(recentContact, true);
            } else {
                // 启动防抖，结束后批量处理
                if (!batchTimerRunning) {
                    batchTimer.start();
                    batchTimerRunning = true;
                }
                NimUIKit.getUserInfoProvider().getUserInfo(recentContact.getContactId());
                addPendingContact(recentContact);
            }
        }

        aitMessages.clear();
    }

    /**
     * The interval equals the total time, so nothing happens on ticks and only onFinish matters.
     * Updates at 0 s, 0.5 s and 1.8 s are handled as one batch of three at 2 s; an update at 2.1 s
     * starts a new timer.
     */
    private CountDownTimer createBatchTimer() {
        return new CountDownTimer(2000, 2000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                batchTimerRunning = false;
                // pendingContacts is copied and cleared before the batch is applied, so contacts
                // queued while it runs wait for the next batch.
                List<RecentContact> recentContacts = new ArrayList<>();
                recentContacts.addAll(pendingContacts);
                pendingContacts.clear();
                addRecentContacts(recentContacts);
            }
        };
    }

    Observer<IMMessage> msgStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            // Finds the session whose latest message this is, stores the new send status on it,
            // and redraws just that cell if the session is in the frequent grid.
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < recentContacts.size()) {
                RecentContact item = recentContacts.get(index);
                item.setMsgStatus(message.getStatus());
                int topIndex = indexOfContact(item);
                if (topIndex != -1) {
                    refreshViewHolderByIndex(topIndex);
                }
            }
        }
    };

    /**
     * Does nothing when no activity is attached; otherwise the redraw is posted to the UI thread
     * through the activity.
     */
    protected void refreshViewHolderByIndex(final int index) {
        if (mainActivity == null) {
            return;
        }
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                topAdapter.notifyItemChanged(index);
            }
        });
    }

    Observer<RecentContact> recentDeletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            if (recentContact != null) {
                // Only the first matching session is removed. The break right after remove also
                // stops the for-each loop before it would step on the changed list.
                for (RecentContact item : recentContacts) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && (item.getSessionType() == recentContact.getSessionType())) {
                        // 更新界面
                        recentContacts.remove(item);
                        refreshMessages(true);
                        break;
                    }
                }
            } else {
                // clear all
                recentContacts.clear();
                refreshMessages(true);
            }
        }
    };

    /**
     * The observer is created once and reused, so registering it again passes the same instance.
     */
    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                    refreshMessages(false);
                }
            };
        }
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            // Unregistering uses the same registerObserver call with false.
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    Observer<CustomNotification> customNotifyObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification customNotification) {
            if (customNotification != null) {
                Log.e("FriendFragment", "收到自定义消息:"+customNotification.getFromAccount());
            }
        }
    };

    ContactChangedObserver contactObserver = new ContactChangedObserver() {

        // Every friend or blacklist change, whichever accounts it names, leads to the same
        // refreshMessages(false).
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            refreshMessages(false);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
            refreshMessages(false);
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {
            refreshMessages(false);
        }
    };

    TeamDataChangedObserver teamObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            // Any team or team member update redraws the whole frequent grid.
            topAdapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeam(Team team) {

        }
    };

    TeamMemberDataChangedObserver teamMemberObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> m) {
            topAdapter.notifyDataSetChanged();
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> m) {

        }
    };


    DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            // Returns early when nothing was parked during the drag, which includes the case where
            // loadData has not yet created the map.
            if (unreadContacts == null || unreadContacts.isEmpty()) {
                return;
            }

            // An exploded drop of one contact removes it from the parked updates, and the String
            // id "0" removes them all. The rest are replayed; for example, with a and b parked and
            // a exploded, only b is replayed.
            if (explosive) {
                // 爆炸
                if (id instanceof RecentContact) {
                    RecentContact r = (RecentContact) id;
                    unreadContacts.remove(r.getContactId());
                } else if (id instanceof String) { // 清空私聊或群聊消息
                    if (((String) id).contentEquals("0")) {
                        unreadContacts.clear();
                    }
                }
            }
            // hash map to array list
            if (!unreadContacts.isEmpty()) {
                List<RecentContact> recentList = new ArrayList<>(unreadContacts.size());
                recentList.addAll(unreadContacts.values());
                unreadContacts.clear();
                onRecentContactChanged(recentList);
            }
        }
    };

    /**
     * Created in loadData with room for three entries; it stays null until then.
     */
    private Map<String, RecentContact> unreadContacts;

    private void registerDropCompletedListener(boolean isEnable) {
        if (isEnable) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    private void registerTeamUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamObserver, register);
    }

    private void registerTeamMemberUpdateObserver(boolean register) {
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(teamMemberObserver, register);
    }

    /**
     * Turns every subscription on or off with the same flag. It is called with true from
     * bindContactData and with false from onDestroy.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register);
        service.observeRecentContact(recentContactObserver, register);
        service.observeMsgStatus(msgStatusObserver, register);
        service.observeRecentContactDeleted(recentDeletedObserver, register);
        service.observeCustomNotification(customNotifyObserver, register);
        registerTeamUpdateObserver(register);
        registerTeamMemberUpdateObserver(register);

        NimUIKit.getContactChangedObservable().registerObserver(contactObserver, register);

        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    private void refreshMessages(boolean force) {
    }

    /**
     * Uses the live scroll offset, for cases that change refresh state without a scroll event,
     * such as a drag ending or leaving a mode.
     */
    private void syncRefreshWithScroll() {
        updateRefreshEnabled(binding.scrollView.getScrollY());
    }

    @Override
    public void onRefresh() {
        // If the SDK is logged out or its network is broken, logs in again with the locally stored
        // user, if there is one.
        StatusCode status = NIMClient.getStatus();
        if (status == StatusCode.UNLOGIN || status == StatusCode.NET_BROKEN) {
            UserBean bean = UserManager.selectCurrentUserInfo();
            if (bean != null) {
                NimLoginHelper.getInstance().login(bean);
            }
        }
        presenter.loadRadarList();
        // Goes back to default mode and clears both loaded flags, so requestMessages really
        // queries again and bindContactData waits for both fresh loads.
        editMode.set(MODEL_DEFAULT);
        topBinder.setSelectedPosition(0);
        inviteBinder.setSelectedPosition(0);
        topListLoaded = false;
        recentLoaded = false;
        syncRefreshWithScroll();
        presenter.loadContactList();
        requestMessages(false);
    }

    protected final Handler getHandler() {
        return mainHandler;
    }

    public void onDataRefreshed(boolean success) {
    }

    // 仅在顶部且非拖拽、非编辑状态时允许下拉刷新
    private void updateRefreshEnabled(int scrollY) {
        // When not at the top, a refresh already running is left as it is, and only an idle
        // control is turned off.
        if (scrollY == 0) {
            if (dragging || editMode.get() == MODEL_SORT || editMode.get() == MODEL_EDIT) {
                binding.swipeRefresh.setEnabled(false);
            } else {
                binding.swipeRefresh.setEnabled(true);
            }
        } else {
            if (!binding.swipeRefresh.isRefreshing()) {
                binding.swipeRefresh.setEnabled(false);
            }
        }
    }

    private void requestMessages(boolean delay) {
        // Returns early when sessions are already loaded. The posted task checks the flag again in
        // case it was set during the 250 ms delay.
        if (recentLoaded) return;
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recentLoaded) return;
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                                // On success the result is applied only while the fragment is
                                // attached. On failure recentLoaded is still set and the load is
                                // applied with nothing to copy, so the merge goes ahead with an
                                // empty session list instead of waiting.
                                if (code == ResponseCode.RES_SUCCESS && recents != null) {
                                    loadedContacts = recents;
                                    recentLoaded = true;
                                    if (isAdded()) onRecentContactsLoaded();
                                } else {
                                    recentLoaded = true;
                                    onRecentContactsLoaded();
                                }
                            }
                        });
            }
        }, delay ? 250 : 0);
    }

    private void onRecentContactsLoaded() {
        // Clears and refills the same list object instead of replacing it, so code holding
        // recentContacts keeps seeing current data.
        recentContacts.clear();
        if (loadedContacts != null) {
            recentContacts.addAll(loadedContacts);
            loadedContacts = null;
        }

        notifyActivityContacts();
        bindContactData();
    }

    private void notifyActivityContacts() {
        if (mainActivity != null) {
            mainActivity.onRecentContacts(recentContacts);
        }
    }

    public void stopRefreshing() {
        binding.swipeRefresh.setRefreshing(false);
    }

    public void startRefreshing() {
        binding.swipeRefresh.setRefreshing(true);
    }

    @Override
    protected FriendPresenter createPresenter() {
        return new FriendPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the host to be MainActivity; any other host throws ClassCastException
        // here.
        mainActivity = (MainActivity) context;
    }

    @Override
    protected void onResumed() {
        super.onResumed();
        // Message status and the activity's recent messages are reloaded only while this tab is
        // visible.
        if (!isHidden()) {
            presenter.loadMessageStatus();
            ((MainActivity) Objects.requireNonNull(getActivity())).refreshRecentMessage();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes every listener added by this fragment and stops a pending batch, so none of them
        // can run after the fragment is destroyed.
        registerObservers(false);
        registerDropCompletedListener(false);
        if (batchTimer != null) {
            batchTimer.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads in the same way as onResumed when the tab becomes visible again while resumed.
        if (!hidden && isResumed()) {
            presenter.loadMessageStatus();
            ((MainActivity) Objects.requireNonNull(getActivity())).refreshRecentMessage();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRec(MessageEvent event) {
        presenter.loadMessageStatus();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitTeamEvent(QuitTeamEvent event) {
        if (event == null) {
            return;
        }
        try {
            // Any failure while removing the team's chat is sent to the crash reporter instead of
            // being thrown from the event handler.
            deleteTeamConversation(event.getTeamId());
        } catch (Exception e) {
            CrashReport.postCatchedException(new Throwable(e.getMessage()));
        }
    }

    @Override
    public void loadData() {
        // 初始化recentContacts、topContactIds
        recentContacts = new ArrayList<>();
        pendingContacts = new ArrayList<>();
        topContactIds = new ArrayList<>();
        topContactIdsBackup = new ArrayList<>();
        binding.setEditMode(editMode);

        // 进入编排模式
        binding.btnSort.setOnClickListener(v -> switchModel(MODEL_SORT));
        // 退出编排模式
        binding.btnCancel.setOnClickListener(v -> exitSelectMode());
        // 退出编排模式（保存）
        binding.btnSave.setOnClickListener(v -> {
            // 常用联系人列表有变化时提交接口，否则直接退出
            if (!CollectionUtils2.collectionsEqualIgnoringOrder(topContactIdsBackup, topContactIds)) {
                // The dialog shows how many contacts are chosen and, once confirmed, sends the
                // full id list to the presenter.
                new ConfirmSettopDialog(Objects.requireNonNull(getActivity()), topContactIds.size(),
                        () -> presenter.setContactsTop(topContactIds)).show();
            } else {
                exitSelectMode();
            }
        });
        // 退出选择模式
        binding.btnFinish.setOnClickListener(v -> exitSelectMode());
        setupTopbar();
        setupTopGrid();
        setupInviteGrid();
        setupRefreshAndScroll();

        // Both loads start here, and whichever finishes second triggers the merge in
        // bindContactData.
        unreadContacts = new HashMap<>(3);
        presenter.loadRadarList();
        presenter.loadContactList(); // 从后端获取 topList & recentList
        requestMessages(true);
        registerDropCompletedListener(true);
        batchTimer = createBatchTimer();
        initUserInfo();
    }

    public void setRadarList(List<RadarListBean> list) {
        radarList = list;
    }

    /**
     * A null response leaves topListLoaded false, so the merge keeps waiting for a later
     * successful load.
     */
    public void onContactListLoaded(ContactListResponse response) {
        if (response == null) {
            return;
        }
        topListLoaded = true;
        topList = response.getTopList();
        recentList = response.getRecentList();
        bindContactData();
    }

    @SuppressLint("CheckResult")
    public void requestCameraAndScan(FragmentActivity activity) {
        // Asks for camera permission, then opens the scanner with request code 1009, which
        // onActivityResult matches; if permission is refused, a toast explains that the camera is
        // needed.
        new RxPermissions(activity).request(new String[]{"android.permission.CAMERA"})
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent(getUIContext(), CaptureActivity.class);
                            startActivityForResult(intent, 1009);
                        } else {
                            Toast.makeText(getUIContext(), "使用此功能需要相机权限", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Routes a resolved scan by type: a person opens by owner uid, land needs both tile
     * coordinates nonzero, goods needs a URL, links pass on the raw scan text, and express opens
     * its URL. Other types do nothing, and a null info opens the raw text as a link.
     */
    public void handleScanResult(ScanInfoBean info) {

        if (info != null) {
            // 展示结果
            switch (info.getScanType()) {
                case 1: // 个人
                    // 打开个人详情页面
                    if (info.getOwner() != null) {
                        ActivityRouter.openPersonalDetailsByUid(getAppContext(), String.valueOf(info.getOwner()));
                    }
                    break;
                case 2: // 土地
                    if (info.getTileX() != 0 && info.getTileY() != 0) {
                        // Moves the map to the scanned tile by posting an event that carries both
                        // coordinates and the value 17.
                        EventBus.getDefault().post(new MoveToTerritoryEvent(info.getTileX(), info.getTileY(), 17));
                    }
                    break;
                case 3: // 商品
                    // 跳转商品
                    if (info.getGoodsUrl() != null) {
                        ActivityRouter.openProductDetailH5(getActivity(), info.getGoodsUrl());
                    }
                    break;
                case 4: // 外链
                    ActivityRouter.openScanResult(getUIContext(), scanResult, info);
                    break;
                case 5: // 快递单
                    Intent intent = new Intent(getUIContext(), ExpressHtmlActivity.class);
                    intent.putExtra("url", info.getExpressUrl());
                    startActivity(intent);
                    break;
            }
        } else {
            // 打开外链
            ActivityRouter.openScanResult(getUIContext(), scanResult, (Serializable) null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("FriendFragment", "onActivityResult: ");
        // Cancelled or failed results are ignored; only the scanner's 1009 request with data is
        // handled.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 1009 && data != null) {
            // 处理二维码扫描结果
            scanResult = data.getStringExtra("zxingResult");
            // 请求后端展示扫描结果
            presenter.loadInsideInfo(scanResult);
        }
    }

    /**
     * @param flag 区分常用联系人（1）/邀请列表（2）
     */
    void showDeleteDialog(MergeBean bean, int position, int flag) {
        // The presenter deletes once the user confirms; position and flag are passed through so
        // the matching grid can drop the cell afterwards.
        new ConfirmDeleteContactDialog(mainActivity, () -> presenter.deleteContact(bean, position, flag)).show();
    }

    /**
     * 删除常用好友/邀请好友
     *
     * @param flag 区分删除常用好友（1）/邀请好友（2）
     */
    public void removeItem(MergeBean bean, int position, int flag) {
        // Removes the cell only if the same bean is still at that position, so a list that changed
        // while the dialog was open keeps its cells.
        if (flag == 1) { // 删除 常用联系人
            if (bean.equals(topAdapter.getItem(position))) {
                topAdapter.removeItem(position);
            }
        } else if (flag == 2) { // 删除 邀请列表中的联系人
            if (bean.equals(inviteAdapter.getItem(position))) {
                inviteAdapter.removeItem(position);
            }
        }
    }

    /**
     * Ignores beans without a chat id, and session types other than team and P2P do nothing.
     */
    void openSession(MergeBean bean) {
        String yunchatId = bean.getYunchat_id();
        if (TextUtils.isEmpty(yunchatId)) return;

        if (bean.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(getActivity(), yunchatId);
        } else if (bean.getSessionType() == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(getActivity(), yunchatId);
        }
    }

    // 删除对应群聊会话及聊天记录
    private void deleteTeamConversation(String teamId) {
        // Searches the frequent grid for the team session. When found, deletes the session and its
        // chat history through the SDK, then removes the cell.
        List<?> beans = topAdapter.getItems();
        for (int i = 0; i < beans.size(); i++) {
            Object obj = beans.get(i);
            if (obj instanceof MergeBean) {
                MergeBean bean = (MergeBean) obj;
                if (!TextUtils.isEmpty(bean.getYunchat_id())
                        && bean.getYunchat_id().equals(teamId)
                        && bean.getSessionType() == SessionTypeEnum.Team) {
                    RecentContact contact = bean.getContactBean();
                    if (contact != null) {
                        NIMClient.getService(MsgService.class).deleteRecentContact(contact);
                        NIMClient.getService(MsgService.class).clearChattingHistory(contact.getContactId(), contact.getSessionType());
                        topAdapter.removeItem(i);
                    }
                }
            }
        }
    }

    // 设置/取消常用联系人
    // 打开与该联系人的单聊
    void openContact(ContactUserBaseBean bean) {
        // Contacts with no chat id are ignored.
        if (TextUtils.isEmpty(bean.getYunxinId())) return;
        NimUIKit.startP2PSession(getActivity(), bean.getYunxinId());
    }

    // 排序模式下切换联系人的置顶选中状态，规则同 toggleTopFlag
    synchronized void selectContact(ContactUserBaseBean bean) {
        // Uses the same 30-contact limit as toggleTopFlag. The id is removed before it is added,
        // so it appears only once, at the end.
        if (bean.isTopFlag()) {
            topContactIds.remove(bean.getYunxinId());
        } else {
            if (topContactIds.size() == 30) {
                new MostTopContactsDialog(Objects.requireNonNull(getActivity())).show();
                return;
            }
            topContactIds.remove(bean.getYunxinId());
            topContactIds.add(bean.getYunxinId());
        }
        bean.setTopFlag(!bean.isTopFlag());
    }

    /**
     * Unchecking removes the id. Checking is refused with a dialog once 30 ids are chosen, and the
     * flag stays as it was. Otherwise any existing copy is dropped before adding, so each id
     * appears once, at the end. For example, with 30 chosen, a 31st tap only shows the dialog.
     */
    synchronized void toggleTopFlag(MergeBean bean) {
        if (bean.isTopFlag()) {
            topContactIds.remove(bean.getYunchat_id());
        } else {
            if (topContactIds.size() == 30) {
                new MostTopContactsDialog(Objects.requireNonNull(getActivity())).show();
                return;
            }
            if (topContactIds.contains(bean.getYunchat_id())) {
                topContactIds.remove(bean.getYunchat_id());
            }
            topContactIds.add(bean.getYunchat_id());
        }
        bean.setTopFlag(!bean.isTopFlag());
    }
}
