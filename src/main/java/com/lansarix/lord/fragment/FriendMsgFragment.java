/*
 * Shows the messages tab as three lists: a five-column grid of close-friend ("crony") entries, a
 * five-column grid of lord entries, and a linear list that merges recent IM sessions with contact
 * users. Recent sessions are queried from NIMClient after an optional short delay, and
 * refreshMergedList then builds the merged list. applyFlashSnapResponse rebuilds the two grids,
 * and each of the three builders registers the SDK observers once recentContactsLoaded is true.
 * Live session changes pass through onRecentContactChanged, which either updates entries at once
 * or queues them for a two-second CountDownTimer batch. Messages of subtype 104 update the grids,
 * and all other messages update the merged list. A long press on a merged row opens a delete
 * popup, and a confirmed delete is handed to the presenter.
 */
package com.lansarix.lord.fragment;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.common.ui.drop.DropCover;
import com.netease.nim.uikit.common.ui.drop.DropManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.beans.common.ContactUserBaseBean;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.binder.LoadMoreBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.GridSpaceItemDecoration;
import com.lansarix.common.eventbus.MessageEvent;
import com.lansarix.common.eventbus.QuitTeamEvent;
import com.lansarix.common.eventbus.RefreshFriendsEvent;
import com.lansarix.common.fragment.BaseDataBindingFragment;
import com.lansarix.common.models.others.LoadMoreModel;
import com.lansarix.common.systemconfig.AndroidConfigBean;
import com.lansarix.common.systemconfig.AndroidConfigManager;
import com.lansarix.common.utils.DensityUtils;
import com.lansarix.common.utils.EnvironmentUtils;
import com.lansarix.common.utils.NavigationUtils;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.activity.MainActivity;
import com.lansarix.lord.bean.response.FlashSnapRecentResponse;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.binder.CloseFsMsgBinder;
import com.lansarix.lord.binder.FriendMsgBinder;
import com.lansarix.lord.binder.MoreUserBinder;
import com.lansarix.lord.cache.MergeBeanCache;
import com.lansarix.lord.databinding.FragmentFriendMsgBinding;
import com.lansarix.lord.databinding.ItemCloseFsMsgBinding;
import com.lansarix.lord.databinding.ItemFriendMsgBinding;
import com.lansarix.lord.databinding.ItemMoreUserBinding;
import com.lansarix.lord.dialog.DeleteConfirmDialog;
import com.lansarix.lord.presenter.FriendMsgPresenter;
import com.lansarix.lord.utils.MergeBeanUtils;
import com.lansarix.lord.utils.MessageUtils;
import com.lansarix.lord.utils.UserSessionHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendMsgFragment extends BaseDataBindingFragment<FriendMsgPresenter, FragmentFriendMsgBinding> implements SwipeRefreshLayout.OnRefreshListener {


    /**
     * Returns the single static handler. requestMessages posts its delayed session query through
     * it.
     */
    protected final Handler getHandler() {
        return mainHandler;
    }


    /**
     * The last value given to setUserVisibleHint. onAdChangeEvent refreshes only while this is
     * false.
     */
    boolean userVisibleHint;

    /**
     * Built with no Looper argument, so it binds to the looper of the thread that loads the class.
     * Because it is static, runnables posted to it are not tied to this fragment's lifetime, so
     * the posted query checks isAdded before it touches the views.
     */
    private static final Handler mainHandler = new Handler();

    private PowerAdapter friendAdapter;
    private PowerAdapter closeFriendAdapter;
    private PowerAdapter lordAdapter;
    /**
     * The session list from the last completed query. The message-status and delete observers edit
     * it in place, and getItemIndex searches it by recent message id.
     */
    private List<RecentContact> recentContacts;
    /**
     * Holds session changes that arrive while a drop gesture is running, keyed by contact id, so a
     * newer change for the same contact replaces the older one. dropCompletedListener replays it.
     */
    private Map<String, RecentContact> contactCache;
    /**
     * Session changes waiting for batchTimer to finish. onFinish drains it into
     * insertRecentContacts.
     */
    private List<RecentContact> pendingContacts;
    /**
     * Maps a session id to the @-messages received for it. onRecentContactChanged clears it after
     * each batch of changes.
     */
    private Map<String, Set<IMMessage>> aitMessages = new HashMap<>();

    private UserInfoObserver userInfoObserver;
    /**
     * Lets registerObservers skip repeated calls with the same value, so the three list builders
     * can each ask to register without adding duplicate observers.
     */
    private boolean observersRegistered;
    private MainActivity mainActivity;

    /**
     * Set to true when the session query finishes, whether it succeeds or fails, and reset by
     * onRefresh. The three refresh builders leave their lists untouched while it is false.
     */
    private boolean recentContactsLoaded;
    /**
     * Passes the query result from the SDK callback to onRecentContactsLoaded, which copies it and
     * sets this back to null.
     */
    private List<RecentContact> loadedContacts;

    /**
     * Set to true once a batch of exactly one change is flushed. From then on,
     * onRecentContactChanged updates entries straight away instead of queueing them. Nothing in
     * this class sets it back to false.
     */
    private boolean singleContactChange = false;


    /**
     * The full close-friend list. The grid adapter receives at most its first four entries plus an
     * Integer "more" cell.
     */
    private List<Object> closeFriendItems;
    /**
     * The full lord list, shown in the grid in the same truncated form as closeFriendItems.
     */
    private List<Object> lordItems;
    /**
     * Backing list of the linear merged list. It holds only MergeBean entries, and the lookups in
     * this class cast its items without checking them.
     */
    private List<Object> mergedItems;


    /**
     * Contact users joined with recentContacts by MergeBeanUtils.mergeList in refreshMergedList.
     */
    private List<ContactUserBaseBean> contactUsers;


    /**
     * Source lists from the most recent FlashSnapRecentResponse. The grids are built from these
     * only while recentContactsLoaded is true.
     */
    private List<ContactUserBaseBean> cronyList; //密友
    private List<ContactUserBaseBean> lordList;//领主

    private FriendMsgBinder friendMsgBinder;


    public static FriendMsgFragment newInstance() {
        return new FriendMsgFragment();
    }


    /**
     * A null response is ignored and the previous lists are kept. The new lists are always stored,
     * but both grid rebuilds do nothing until the session query has completed.
     */
    public void applyFlashSnapResponse(FlashSnapRecentResponse response) {
        if (response == null) {
            return;
        }

        cronyList = response.getCronyList();
        lordList = response.getLordList();

        refreshCloseFriendList();
        refreshLordList();
    }


    public void stopRefreshing() {
        // Unlike showRefreshing, this has no null check, so it expects binding to exist.
        binding.refreshLayout.setRefreshing(false);
    }


    /**
     * Asks the presenter to reload only when the fragment is not also hidden, because a hidden
     * fragment can still receive this callback.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (!isHidden()) {
            presenter.refreshList();
        }
    }


    public void showRefreshing() {
        // The null check lets this run before the binding exists.
        if (binding != null && null != binding.refreshLayout)
            binding.refreshLayout.setRefreshing(true);
    }



    /**
     * Public entry point used by other classes. It runs the same full reload as a pull-to-refresh.
     */
    public void refreshData() {
        onRefresh();
    }


    /**
     * All three adapters are created before the presenter load and the session query start,
     * because their callbacks put items straight into those adapters.
     */
    @Override
    public void loadData() {

        recentContacts = new ArrayList<>();
        pendingContacts = new ArrayList<>();
        initMergedAdapter();
        initCloseFriendAdapter();
        initLordAdapter();
        initRefreshLayout();
        // The initial capacity of 3 is only a sizing hint. The map grows with the number of
        // distinct contacts that change during a drag.
        contactCache = new HashMap<>(3);
        presenter.loadData(0);


        // The true argument delays the query by 250 ms. Observers are registered only after that
        // query's callback builds a list, so batchTimer already exists when onRecentContactChanged
        // first uses it.
        requestMessages(true);
        registerDropCompletedListener(true);
        // TIME_CHANGE is both the duration and the tick interval. onTick does nothing, so the
        // timer only signals onFinish two seconds after start.
        batchTimer = new CountDownTimer(TIME_CHANGE, TIME_CHANGE) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // This flag is cleared before the flush, so a change that arrives during insertion
                // starts a new timer instead of being left waiting.
                timerRunning = false;
                // The queue is copied into a snapshot and then cleared, so the insertion works on
                // a fixed batch and anything queued during it goes into the next batch.
                List<RecentContact> contacts = new ArrayList<>();
                contacts.addAll(pendingContacts);
                pendingContacts.clear();
                insertRecentContacts(contacts);
            }

        };


        loadAndroidConfig();
    }


    /**
     * Applies a batch of session changes without telling the adapters item by item. For each
     * contact it loads that session's latest message by uuid. Messages of subtype 104 move the
     * matching grid entries. Any other message updates the merged list, unless it comes from the
     * account id fixed for the current environment. Example: a batch of one contact also sets
     * singleContactChange, so later changes skip batching.
     */
    private void insertRecentContacts(List<RecentContact> contacts) {
        if (contacts != null && contacts.size() == 1) {
            singleContactChange = true;
        }


        // The lists are created here if the batch arrives before they are built, so the index
        // lookups below never see null.
        if (null == mergedItems) mergedItems = new ArrayList<>();
        if (null == closeFriendItems) closeFriendItems = new ArrayList<>();
        if (null == lordItems) lordItems = new ArrayList<>();

        if (null != contacts) {
            for (RecentContact recentContact : contacts) {

                String recentMessageId = recentContact.getRecentMessageId();

                List<String> uuids = new ArrayList<>();
                uuids.add(recentMessageId);

                // A blocking query on the calling thread that returns the messages whose uuids are
                // listed. Here that is just the contact's recent message.
                List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);


                for (IMMessage imMessage : imMessages) {

                    if (imMessage.getSubtype() == 104) {

                        String s = recentContact.getContactId();
                        // The full list holds only MergeBean entries, because the Integer "more"
                        // cell is added only to the adapter's copy.
                        for (MergeBean mergeBean : (List<MergeBean>) (List) closeFriendItems) {
                            if (mergeBean.getUserBean().getYunchat_id().equals(s)) {
                                // The contact is found by user id here, but updateCloseFriendEntry
                                // looks it up again by contact id and session type. If that second
                                // lookup misses, it reloads from the presenter.
                                updateCloseFriendEntry(recentContact, false);
                                break;
                            }
                        }

                        for (Object item : lordItems) {
                            MergeBean mergeBean = (MergeBean) item;
                            if (mergeBean.getUserBean().getYunchat_id().equals(s)) {
                                updateLordEntry(recentContact, false);
                                break;
                            }
                        }

                    } else {//非阅后即焚的消息

                        // A null sender skips the filter, and the message is still added to the
                        // merged list.
                        if (recentContact.getFromAccount()!=null) {
                            if (EnvironmentUtils.isDevEnv()) {
                                if (recentContact.getFromAccount().equals("218326c9e6355aef4e4a249f41472a47")) {
                                    // This continue skips only this message. Later contacts and
                                    // messages in the same batch are still processed.
                                    continue;
                                }
                            } else if (EnvironmentUtils.isTestEnv()) {
                                if (recentContact.getFromAccount().equals("92657a93e8aece05c2226445cfef264b")) {
                                    continue;
                                }
                            } else if (EnvironmentUtils.isPreEnv() || EnvironmentUtils.isReleaseEnv()) {
                                if (recentContact.getFromAccount().equals("4b5e2b624eaf0550ff8f5d63b7b2f530")) {
                                    continue;
                                }
                            }
                        }

                        // With notify false the entry is changed silently, and the full notify on
                        // the next line redraws the list once for each message.
                        updateMergedEntry(recentContact, false, imMessage);
                        friendAdapter.notifyDataSetChanged();
                    }
                    // Both grid adapters are told to redraw after every message that gets this
                    // far, including messages that only changed the merged list.
                    lordAdapter.notifyDataSetChanged();
                    closeFriendAdapter.notifyDataSetChanged();
                }
            }


        }
    }


    /**
     * True from batchTimer.start until onFinish. This keeps later changes from restarting the
     * timer, so each batch closes two seconds after its first change rather than after its last
     * one.
     */
    private boolean timerRunning;
    private static final int TIME_CHANGE = 2000;
    private CountDownTimer batchTimer;


    /**
     * Duplicates are kept. If the same contact changes twice in one window, both changes are
     * inserted. The first inserts or moves the entry, and the second finds it and replaces it,
     * leaving a single entry.
     */
    private void addPendingContact(RecentContact contact) {
        if (null == pendingContacts) {
            pendingContacts = new ArrayList<>();
        }
        pendingContacts.add(contact);
    }


    /**
     * The merged-list row under the delete popup. It is tinted while the popup shows and reset
     * when the popup is dismissed.
     */
    private View selectedItemView;

    /**
     * Nothing changes until the user confirms in the dialog. Only onDelete passes the bean, the
     * position and the type code to presenter.deleteRecent, and the long-press menu always passes
     * 2.
     */
    private void showDeleteConfirm(MergeBean bean, int postion, int type) {
        new DeleteConfirmDialog(mainActivity, ResourceUtils.getString(R.string.confirm_delete_conversation), ResourceUtils.getString(R.string.delete_conversation_will_clear_chat_msg), new DeleteConfirmDialog.OnDeleteListener() {
            @Override
            public void onDelete() {
                presenter.deleteRecent(bean, postion, type);
            }
        }).show();
    }


    /**
     * An empty grid hides both its header text and its RecyclerView, so the whole section
     * disappears.
     */
    private void updateCloseFriendEmptyState(boolean isEmpty) {
        binding.tvCloseFriend.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.recyclerClose.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    private void updateLordEmptyState(boolean isEmpty) {
        binding.recyclerCloseLord.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.tvCloseLord.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * The placeholder and the list are shown in turn, never both together.
     */
    private void updateMergedEmptyState(boolean isEmpty) {
        binding.noMsgLayout.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.normalRecycler.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates a new merged entry at index 0 or 1 from getMergedInsertIndex. With notify true it
     * goes in through the adapter's addItem. Otherwise it is added straight to the adapter's item
     * list and the caller must redraw later. The empty state is read from mergedItems.
     */
    private synchronized void insertMergedContact(RecentContact contact, boolean notify, IMMessage msg) {
        MergeBean bean = new MergeBean(contact);
        bean.setLastMessage(msg);
        int insertPosition = getMergedInsertIndex(contact, mergedItems);


        if (notify) {//获取到新通知
            friendAdapter.addItem(insertPosition, bean);
        } else {
            ((List) (friendAdapter.getItems())).add(insertPosition, bean);
        }
        updateMergedEmptyState(mergedItems.size() <= 0);
    }

    /**
     * Returns only 0 or 1, which keeps the environment's fixed contact at the top. That contact
     * itself goes to 0. Any other contact goes to 1 when the fixed contact already heads the list,
     * and to 0 otherwise. Example: items [F, B], updating C gives 1, so the list becomes [F, C,
     * B]. An environment matching none of the checks gives 0.
     */
    private int getCloseFriendInsertIndex(RecentContact contact, List<Object> items) {
        if (EnvironmentUtils.isDevEnv()) {
            if (contact.getContactId().equals("218326c9e6355aef4e4a249f41472a47")) {
                return 0;
            }
            if (items.size() <= 0) {
                return 0;
            } else {
                MergeBean bean = (MergeBean) items.get(0);
                if (bean.getYunchat_id().equals("218326c9e6355aef4e4a249f41472a47")) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else if (EnvironmentUtils.isTestEnv()) {
            if (contact.getContactId().equals("92657a93e8aece05c2226445cfef264b")) {
                return 0;
            }
            if (items.size() <= 0) {
                return 0;
            } else {
                MergeBean bean = (MergeBean) items.get(0);
                if (bean.getYunchat_id().equals("92657a93e8aece05c2226445cfef264b")) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else if (EnvironmentUtils.isPreEnv() || EnvironmentUtils.isReleaseEnv()) {
            if (contact.getContactId().equals("4b5e2b624eaf0550ff8f5d63b7b2f530")) {
                return 0;
            }
            if (items.size() <= 0) {
                return 0;
            } else {
                MergeBean bean = (MergeBean) items.get(0);
                if (bean.getYunchat_id().equals("4b5e2b624eaf0550ff8f5d63b7b2f530")) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }

    }


    /**
     * Linear search of recentContacts by recent message id. It returns -1 when no session has that
     * id.
     */
    private int getItemIndex(String uuid) {
        for (int i = 0; i < recentContacts.size(); i++) {
            RecentContact item = recentContacts.get(i);
            if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Uses the same 0-or-1 rule as getCloseFriendInsertIndex but checks a different fixed contact
     * id per environment, which is the id that refreshMergedList moves to the front.
     */
    private int getMergedInsertIndex(RecentContact contact, List<Object> items) {

        if (EnvironmentUtils.isDevEnv()) {
            if (contact.getContactId().equals("5113d635598cab9699b47d7d872b4235")) {
                return 0;
            }
            if (items.size() <= 0) {
                return 0;
            } else {
                MergeBean bean = (MergeBean) items.get(0);
                if (bean.getYunchat_id().equals("5113d635598cab9699b47d7d872b4235")) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else if (EnvironmentUtils.isTestEnv()) {
            if (contact.getContactId().equals("12131613119d4d0a44d70d1e2ab507be")) {
                return 0;
            }
            if (items.size() <= 0) {
                return 0;
            } else {
                MergeBean bean = (MergeBean) items.get(0);
                if (bean.getYunchat_id().equals("12131613119d4d0a44d70d1e2ab507be")) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else if (EnvironmentUtils.isPreEnv() || EnvironmentUtils.isReleaseEnv()) {
            if (contact.getContactId().equals("5c0c8b391399d947ab8e8fc8")) {
                return 0;
            }
            if (items.size() <= 0) {
                return 0;
            } else {
                MergeBean bean = (MergeBean) items.get(0);
                if (bean.getYunchat_id().equals("5c0c8b391399d947ab8e8fc8")) {
                    return 1;
                } else {
                    return 0;
                }
            }
        } else {
            return 0;
        }
    }


    /**
     * An entry matches only when both the contact id and the session type agree, so one id used
     * for a P2P session and a Team session counts as two entries. A null or empty list gives -1.
     */
    private int indexInLordList(RecentContact contact) {
        if (null != lordItems) {
            if (lordItems.size() <= 0) return -1;
            for (int i = 0; i < lordItems.size(); i++) {
                MergeBean item = (MergeBean) lordItems.get(i);
                if (contact.getContactId().equals(item.getYunchat_id()) && contact.getSessionType() == item.getSessionType()) {
                    return i;
                }
            }
        }

        return -1;
    }


    private int indexInCloseFriendList(RecentContact contact) {
        if (null != closeFriendItems) {
            if (closeFriendItems.size() <= 0) return -1;
            for (int i = 0; i < closeFriendItems.size(); i++) {
                MergeBean item = (MergeBean) closeFriendItems.get(i);
                if (contact.getContactId().equals(item.getYunchat_id()) && contact.getSessionType() == item.getSessionType()) {
                    return i;
                }
            }
        }

        return -1;
    }


    private int indexInMergedList(RecentContact contact) {
        if (null != mergedItems) {
            if (mergedItems.size() <= 0) return -1;
            for (int i = 0; i < mergedItems.size(); i++) {
                MergeBean item = (MergeBean) mergedItems.get(i);
                if (contact.getContactId().equals(item.getYunchat_id()) && contact.getSessionType() == item.getSessionType()) {
                    return i;
                }
            }
        }

        return -1;
    }


    /**
     * An entry with an empty session id does nothing. Only Team and P2P sessions are opened, and
     * other session types are ignored.
     */
    private void openSession(MergeBean bean) {
        String sessionId = bean.getYunchat_id();


        if (TextUtils.isEmpty(sessionId)) {
            return;
        }
        if (bean.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(getActivity(), sessionId);
        } else if (bean.getSessionType() == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(getActivity(), sessionId);
        }
    }

    /**
     * The lord grid has five columns and the spacing given in dp. A MergeBean cell opens a P2P
     * session with the extra arguments shown, and the Integer "more" cell opens the full list.
     */
    private void initLordAdapter() {

        binding.recyclerCloseLord.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerCloseLord.addItemDecoration(new GridSpaceItemDecoration(5, DensityUtils.dp2px(23), DensityUtils.dp2px(10)));

        lordAdapter = new PowerAdapter();
        binding.recyclerCloseLord.setAdapter(lordAdapter);


        ItemBinder<MergeBean, ItemCloseFsMsgBinding> lordItemBinder = new CloseFsMsgBinder();
        lordItemBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<MergeBean, ItemCloseFsMsgBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemCloseFsMsgBinding> holder, @NonNull MergeBean data) {
                NimUIKit.startP2PSession(getActivity(), data.getYunchat_id(), null, 1);
            }
        });

        ItemBinder<Integer, ItemMoreUserBinding> binder = new MoreUserBinder();
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<Integer, ItemMoreUserBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemMoreUserBinding> holder, @NonNull Integer data) {
                // Passes the full lordItems list, not the four-entry copy held by the adapter. The
                // final argument is 2 here and 1 for the close-friend grid.
                NavigationUtils.startMoreUserList(context, lordItems, 2);
            }
        });


        lordAdapter.register(MergeBean.class, lordItemBinder);
        lordAdapter.register(Integer.class, binder);


    }

    /**
     * Built the same way as the lord grid, but its "more" cell opens closeFriendItems.
     */
    private void initCloseFriendAdapter() {
        binding.recyclerClose.setLayoutManager(new GridLayoutManager(context, 5));
        binding.recyclerClose.addItemDecoration(new GridSpaceItemDecoration(5, DensityUtils.dp2px(23), DensityUtils.dp2px(10)));

        closeFriendAdapter = new PowerAdapter();
        binding.recyclerClose.setAdapter(closeFriendAdapter);


        ItemBinder<MergeBean, ItemCloseFsMsgBinding> closeFsMsgBinder = new CloseFsMsgBinder();
        closeFsMsgBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<MergeBean, ItemCloseFsMsgBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemCloseFsMsgBinding> holder, @NonNull MergeBean data) {
                NimUIKit.startP2PSession(getActivity(), data.getYunchat_id(), null, 1);
            }
        });

        ItemBinder<Integer, ItemMoreUserBinding> binder = new MoreUserBinder();
        binder.setOnItemClickListener(new ItemBinder.ItemClickListener<Integer, ItemMoreUserBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemMoreUserBinding> holder, @NonNull Integer data) {
                NavigationUtils.startMoreUserList(context, closeFriendItems, 1);
            }
        });


        closeFriendAdapter.register(MergeBean.class, closeFsMsgBinder);
        closeFriendAdapter.register(Integer.class, binder);

    }





    /**
     * Sets up the vertical merged list. Load-more paging is turned off, and a row tap either
     * closes an open delete popup or opens the session.
     */
    private void initMergedAdapter() {
        // 1. RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.normalRecycler.setLayoutManager(layoutManager); // 设置布局管理器
        // 2. ListAdapter
        friendAdapter = new PowerAdapter();
        friendAdapter.loadMoreEnabled = false;
        binding.normalRecycler.setAdapter(friendAdapter);

        // 3. ItemBinder
        friendMsgBinder = new FriendMsgBinder(getContext());
        friendAdapter.register(MergeBean.class, friendMsgBinder);
        LoadMoreBinder loadMoreBinder = new LoadMoreBinder();
        friendAdapter.register(LoadMoreModel.class, loadMoreBinder);


        // While the delete popup is open, a tap on any row only closes it, so the popup has to be
        // dismissed before a session can be opened.
        friendMsgBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<MergeBean, ItemFriendMsgBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFriendMsgBinding> holder, @NonNull MergeBean data) {
                // 进入会话
                if (null != popupWindow && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    return;
                }

                openSession(data);


            }
        });


        // Toggles a delete popup above the pressed row. A new content view is inflated on every
        // long press, but it is used only when no popup exists yet, because an existing popup is
        // dismissed instead.
        friendMsgBinder.setOnItemLongClickListener(new ItemBinder.ItemLongClickListener<MergeBean, ItemFriendMsgBinding>() {
            @Override
            public void onItemLongClick(BindingHolder<ItemFriendMsgBinding> holder, @NonNull MergeBean data) {
                // 显示弹窗

                RecyclerView.LayoutManager layoutManager = binding.normalRecycler.getLayoutManager();
                if (layoutManager != null) {
                    selectedItemView = layoutManager.findViewByPosition(holder.getLayoutPosition());
                }

                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_delete_popwindow, null);
                TextView textView = view.findViewById(R.id.tv_delete);

                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the delete text is tapped, not when the row
                        // was long-pressed. onDeleteConfirmed checks again that the bean is still
                        // at that position before removing it.
                        showDeleteConfirm(data, holder.getLayoutPosition(), 2);
                        popupWindow.dismiss();
                    }
                });

                if (popupWindow == null) {
                    popupWindow = new PopupWindow(view, ScreenUtils2.dp2px(getActivity(), 113), ScreenUtils2.dp2px(getActivity(), 54));
                    popupWindow.setOutsideTouchable(true);
                    // The dismiss listener sets the field back to null, so the next long press
                    // builds a new popup whose delete action is bound to that row's data. The
                    // pressed row also gets its normal color back.
                    popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            popupWindow = null;
                            if (selectedItemView != null) {
                                selectedItemView.setBackgroundColor(getContext().getResources().getColor(R.color.day_night_friend_msg_item_color2)); // 使用默认背景颜色
                            }
                        }
                    });
                }

                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                } else {
                    // Centers the popup over the pressed row using the width given to the
                    // popup.
                    int xoff = (selectedItemView.getWidth() - popupWindow.getWidth()) / 2;
                    // showAsDropDown places the popup below the anchor, so subtracting both the
                    // row height and the popup height moves it to sit just above the row. Example:
                    // a 72 px row and a 54 px popup give a y offset of -126.
                    popupWindow.showAsDropDown(selectedItemView, xoff, -selectedItemView.getHeight() - popupWindow.getHeight());
                    selectedItemView.setBackgroundColor(getContext().getResources().getColor(R.color.day_night_friend_msg_item_color1));
                }


            }
        });
    }


    /**
     * Null whenever no popup is showing, because the dismiss listener clears it.
     */
    PopupWindow popupWindow;


    /**
     * Forwards each changed session to MainActivity first. Once singleContactChange is set, each
     * change is applied at once with notify true. Before that, each change is queued and the batch
     * timer is started if it is idle. The @-message map is cleared after the whole list is
     * handled.
     */
    private void onRecentContactChanged(List<RecentContact> recents) {
        for (RecentContact recent : recents) {
            Log.e("FriendFragment", "onRecentContactChanged:" + recent.getUnreadCount());
            mainActivity.updateRecentContact(recent);
            if (singleContactChange) {
                String recentMessageId = recent.getRecentMessageId();

                List<String> uuids = new ArrayList<>();
                uuids.add(recentMessageId);

                List<IMMessage> imMessages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(uuids);


                for (IMMessage imMessage : imMessages) {

                    // Subtype 104 moves the matching grid entries. Every other message updates the
                    // merged list, using the same fixed-sender skip as insertRecentContacts.
                    if (imMessage.getSubtype() == 104) {

                        String s = recent.getContactId();
                        for (MergeBean mergeBean : (List<MergeBean>) (List) closeFriendItems) {
                            if (mergeBean.getUserBean().getYunchat_id().equals(s)) {
                                updateCloseFriendEntry(recent, true);
                                break;
                            }
                        }


                        for (Object item : lordItems) {
                            MergeBean mergeBean = (MergeBean) item;
                            if (mergeBean.getUserBean().getYunchat_id().equals(s)) {
                                updateLordEntry(recent, true);
                                break;
                            }
                        }

                    } else {//非阅后即焚的消息
                        if (recent.getFromAccount()!=null) {
                            if (EnvironmentUtils.isDevEnv()) {
                                if (recent.getFromAccount().equals("218326c9e6355aef4e4a249f41472a47")) {
                                    continue;
                                }
                            } else if (EnvironmentUtils.isTestEnv()) {
                                if (recent.getFromAccount().equals("92657a93e8aece05c2226445cfef264b")) {
                                    continue;
                                }
                            } else if (EnvironmentUtils.isPreEnv() || EnvironmentUtils.isReleaseEnv()) {
                                if (recent.getFromAccount().equals("4b5e2b624eaf0550ff8f5d63b7b2f530")) {
                                    continue;
                                }
                            }
                        }
                        // With notify true, updateMergedEntry redraws the list itself, so no
                        // separate notify follows here.
                        updateMergedEntry(recent, true, imMessage);
                    }
                }
            } else {

                if (!timerRunning) {
                    batchTimer.start();
                    timerRunning = true;
                }

                NimUIKit.getUserInfoProvider().getUserInfo(recent.getContactId());

                addPendingContact(recent);
            }
        }
        aitMessages.clear();
    }


    /**
     * Clears recentContacts before copying, so a reload replaces the old sessions instead of
     * adding to them. Then it rebuilds the merged list and stops the spinner.
     */
    private void onRecentContactsLoaded() {
        stopRefreshing();
        recentContacts.clear();

        if (loadedContacts != null) {
            recentContacts.addAll(loadedContacts);
            loadedContacts = null;
        }
        refreshMergedList();
    }

    // 初始化RefreshLayout
    private void initRefreshLayout() {
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary);
        binding.refreshLayout.setOnRefreshListener(this);
    }


    /**
     * A config bean already held by AndroidConfigManager is bound right away. Otherwise the
     * presenter is asked to fetch one.
     */
    private void loadAndroidConfig() {
        AndroidConfigBean androidConfigBean = AndroidConfigManager.getInstance().getBean();
        if (androidConfigBean == null) {
            presenter.requestConfig();
        } else {
            binding.setAndroidConfig(androidConfigBean);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_msg;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected FriendMsgPresenter createPresenter() {
        return new FriendMsgPresenter(this);
    }

    /**
     * Groups received @-messages into a set per session id. Messages that are not @-messages are
     * skipped.
     */
    private Observer<List<IMMessage>> aitMessageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null) {
                return;
            }
            for (IMMessage message : messages) {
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
    };


    /**
     * While DropManager reports the list as not touchable, changes are buffered in contactCache
     * and the list is not redrawn. dropCompletedListener replays them when the drag ends.
     */
    Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> messages) {
            if (!DropManager.getInstance().isTouchable()) {
                // 正在拖拽墓碑过程中，不刷新列表
                for (RecentContact r : messages) {
                    contactCache.put(r.getContactId(), r);
                }
                return;
            }
            onRecentContactChanged(messages);
        }
    };


    /**
     * Updates the status field on the matching session in recentContacts only. It does not ask any
     * adapter to redraw.
     */
    Observer<IMMessage> msgStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage message) {
            int index = getItemIndex(message.getUuid());
            if (index >= 0 && index < recentContacts.size()) {
                RecentContact item = recentContacts.get(index);
                item.setMsgStatus(message.getStatus());
            }
        }
    };

    /**
     * A null argument clears every session. Otherwise the first session with the same contact id
     * and session type is removed. The loop breaks right after removing because list.remove
     * changes the list under the running iterator, and another next() call would throw
     * ConcurrentModificationException.
     */
    Observer<RecentContact> recentDeletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact messages) {
            if (messages != null) {
                Iterator<RecentContact> iterator = recentContacts.iterator();
                while (iterator.hasNext()) {
                    RecentContact item = iterator.next();
                    if (TextUtils.equals(item.getContactId(), messages.getContactId())
                            && item.getSessionType() == (messages.getSessionType())) {
                        recentContacts.remove(item);
                        break;
                    }
                }
            } else {
                recentContacts.clear();
            }
        }
    };

    /**
     * Only writes the sender account to the log.
     */
    Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {

        @Override
        public void onEvent(CustomNotification msg) {
            if (msg != null) {
                Log.e("FriendFragment", "收到自定义消息:" + msg.getFromAccount());

            }

        }
    };

    /**
     * Returns early when the requested state matches the current one, so repeated register calls
     * from the list builders, and the unregister in both onReleaseData and onDestroy, run the
     * service calls only once. The same boolean is passed to every observe call, so one call adds
     * or removes all five observers together.
     */
    private void registerObservers(boolean register) {
        if (observersRegistered == register) {
            return;
        }
        observersRegistered = register;
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(aitMessageObserver, register);
        service.observeRecentContact(recentContactObserver, register);
        service.observeMsgStatus(msgStatusObserver, register);
        service.observeRecentContactDeleted(recentDeletedObserver, register);
        service.observeCustomNotification(customNotificationObserver, register);
        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    /**
     * Added in loadData and removed in onReleaseData.
     */
    private void registerDropCompletedListener(boolean register) {
        if (register) {
            DropManager.getInstance().addDropCompletedListener(dropCompletedListener);
        } else {
            DropManager.getInstance().removeDropCompletedListener(dropCompletedListener);
        }
    }

    /**
     * The observer is created once and reused, so the unregister call removes the same instance
     * that was registered.
     */
    private void registerUserInfoObserver() {
        if (userInfoObserver == null) {
            userInfoObserver = new UserInfoObserver() {
                @Override
                public void onUserInfoChanged(List<String> accounts) {
                }
            };
        }

        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, true);
    }

    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }

    /**
     * Runs when a drag ends. An exploded RecentContact drops only that contact's buffered change,
     * and an exploded String id equal to "0" drops all of them. Whatever is still buffered is then
     * replayed through onRecentContactChanged. Example: with A and B buffered and A exploded, only
     * B is replayed.
     */
    DropCover.IDropCompletedListener dropCompletedListener = new DropCover.IDropCompletedListener() {
        @Override
        public void onCompleted(Object id, boolean explosive) {
            // No drag buffered any change, so nothing is replayed.
            if (contactCache == null || contactCache.isEmpty()) {
                return;
            }

            if (explosive) {
                if (id instanceof RecentContact) {
                    RecentContact r = (RecentContact) id;
                    contactCache.remove(r.getContactId());
                } else if (id instanceof String) {
                    if (((String) id).contentEquals("0")) {
                        contactCache.clear();
                    }
                }
            }


            if (!contactCache.isEmpty()) {
                List<RecentContact> contacts = new ArrayList<>(contactCache.size());
                contacts.addAll(contactCache.values());
                // The map is cleared before the replay, so changes buffered during the replay are
                // kept for the next drag instead of being lost.
                contactCache.clear();
                onRecentContactChanged(contacts);
            }
        }
    };


    /**
     * Shows the spinner, then queries recent sessions once unless they are already loaded. The
     * flag is checked again inside the runnable because another request may finish during the 250
     * ms or 0 ms wait.
     */
    private void requestMessages(boolean delay) {
        showRefreshing();
        if (recentContactsLoaded) {
            stopRefreshing();
            return;
        }

        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recentContactsLoaded) {
                    stopRefreshing();
                    return;
                }

                // 更新聊天列表
                NIMClient.getService(MsgService.class).queryRecentContacts()
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int code, List<RecentContact> recents, Throwable e) {
                                // recents参数即为最近联系人列表（最近会话列表）
                                if (code == 200 && recents != null) {
                                    loadedContacts = recents;
                                    recentContactsLoaded = true;
                                    if (isAdded()) {
                                        onRecentContactsLoaded();
                                    }
                                    return;
                                }

                                // A failed query still marks the list as loaded. That stops the
                                // spinner, so the screen is never stuck refreshing. The lists are
                                // built empty only when none exist yet.
                                recentContactsLoaded = true;
                                if (isAdded()) {
                                    if (mergedItems == null) {
                                        onRecentContactsLoaded();
                                    } else {
                                        stopRefreshing();
                                    }
                                }
                            }
                        });
            }
        }, delay ? 250 : 0);
    }

    /**
     * Replaces an existing merged entry with a new bean that carries the new last message. The old
     * entry is removed before the insert index is computed, so the index comes from the shortened
     * list. Example: [P, A, B] with P pinned, B changes, the list becomes [P, A], the index is 1,
     * and the result is [P, B, A]. A contact not yet in the list is handled by
     * insertMergedContact.
     */
    private synchronized void updateMergedEntry(RecentContact contact, boolean notify, IMMessage lastMessage) {
        int index = indexInMergedList(contact);
        Log.e("FriendFragment", "insertSingleRecentContact: ======" + index);

        if (index != -1) {
            mergedItems.remove(index);
            int insertPositon = getMergedInsertIndex(contact, mergedItems);

            MergeBean bean = new MergeBean(contact);
            bean.setLastMessage(lastMessage);

            mergedItems.add(insertPositon, bean);

            if (notify) {
                friendAdapter.notifyDataSetChanged();
                updateMergedEmptyState(mergedItems.size() <= 0);
            }
        } else {
            insertMergedContact(contact, notify, lastMessage);
        }


    }


    /**
     * Moves an existing lord entry to the index from getCloseFriendInsertIndex, keeping its user
     * bean and attaching the new contact. It then republishes at most four entries plus the
     * Integer 0 "more" cell. Example: 6 lords give 4 entries plus the cell, which fills the five
     * columns, and 0 lords give an empty, hidden grid. A contact not in the list makes the
     * presenter reload the grid data.
     */
    private synchronized void updateLordEntry(RecentContact contact, boolean notify) {
        int index = indexInLordList(contact);
        Log.e("FriendFragment", "insertSingleRecentContact: ======" + index);

        if (index != -1) {
            MergeBean remove = (MergeBean) lordItems.remove(index);
            int insertPosition = getCloseFriendInsertIndex(contact, lordItems);
            lordItems.add(insertPosition, new MergeBean(remove.getUserBean(), contact));


            ArrayList objects = new ArrayList();

            if (lordItems.size() > 4) {
                objects.add(lordItems.get(0));
                objects.add(lordItems.get(1));
                objects.add(lordItems.get(2));
                objects.add(lordItems.get(3));
            } else {
                objects.addAll(lordItems);
            }

            if (lordItems.size() > 0) {
                // The Integer 0 is rendered by MoreUserBinder as the "more" cell and is added
                // whenever the list has any entries.
                objects.add(0);
            }
            lordAdapter.setItems(objects);
            updateLordEmptyState(lordItems.size() <= 0);
        } else {
            presenter.loadData(0);
        }
    }


    /**
     * Same steps as updateLordEntry, applied to closeFriendItems and the close-friend grid.
     */
    private synchronized void updateCloseFriendEntry(RecentContact contact, boolean notify) {
        int index = indexInCloseFriendList(contact);
        Log.e("FriendFragment", "insertSingleFsCloseFriendRecentContact: ======" + index);


        if (index != -1) {
            MergeBean remove = (MergeBean) closeFriendItems.remove(index);
            int insertPosition = getCloseFriendInsertIndex(contact, closeFriendItems);
            closeFriendItems.add(insertPosition, new MergeBean(remove.getUserBean(), contact));


            ArrayList objects = new ArrayList();
            if (closeFriendItems.size() > 4) {
                objects.add(closeFriendItems.get(0));
                objects.add(closeFriendItems.get(1));
                objects.add(closeFriendItems.get(2));
                objects.add(closeFriendItems.get(3));
            } else {
                objects.addAll(closeFriendItems);
            }
            if (closeFriendItems.size() > 0) {
                objects.add(0);
            }
            closeFriendAdapter.setItems(objects);
            updateCloseFriendEmptyState(closeFriendItems.size() <= 0);
        } else {
            presenter.loadData(0);
        }
    }


    /**
     * Rebuilds the full close-friend list from cronyList, saves it in MergeBeanCache, and shows at
     * most four entries plus the "more" cell. Observers are registered only after this list
     * exists, which is why nothing runs before the sessions are loaded.
     */
    private void refreshCloseFriendList() {


        if (recentContactsLoaded) {
            closeFriendItems = MergeBeanUtils.buildList(cronyList);

            MergeBeanCache.getInstance().saveCloseFriends(closeFriendItems);


            ArrayList objects = new ArrayList();
            if (closeFriendItems.size() > 4) {
                objects.add(closeFriendItems.get(0));
                objects.add(closeFriendItems.get(1));
                objects.add(closeFriendItems.get(2));
                objects.add(closeFriendItems.get(3));
            } else {
                objects.addAll(closeFriendItems);
            }

            if (closeFriendItems.size() > 0) {
                objects.add(0);
            }
            closeFriendAdapter.setItems(objects);


            updateCloseFriendEmptyState(closeFriendItems.size() <= 0);
            registerObservers(true);
        }


    }


    /**
     * Rebuilds the lord list from lordList the same way and registers the observers.
     */
    private void refreshLordList() {
        if (recentContactsLoaded) {
            lordItems = MergeBeanUtils.buildList(lordList);
            MergeBeanCache.getInstance().saveCloseFriends(lordItems);


            ArrayList objects = new ArrayList();

            if (lordItems.size() > 4) {
                objects.add(lordItems.get(0));
                objects.add(lordItems.get(1));
                objects.add(lordItems.get(2));
                objects.add(lordItems.get(3));
            } else {
                objects.addAll(lordItems);
            }
            if (lordItems.size() > 0) {
                objects.add(0);
            }
            lordAdapter.setItems(objects);
            updateLordEmptyState(lordItems.size() <= 0);
            registerObservers(true);
        }
    }


    /**
     * After loading, rebuilds the merged list from recentContacts and contactUsers and moves the
     * entry matching the environment's pinned id to index 0. In every case it then drops the
     * environment's fixed account and attaches each session's latest local message, and it removes
     * sessions with no local messages. Finally it caches and shows the list and registers the
     * observers.
     */
    private void refreshMergedList() {

        if (recentContactsLoaded) {

            mergedItems = MergeBeanUtils.mergeList(recentContacts, contactUsers);

            for (int i = 0; i < mergedItems.size(); i++) {
                if (EnvironmentUtils.isDevEnv()) {
                    if (((MergeBean) mergedItems.get(i)).getYunchat_id().equals("5113d635598cab9699b47d7d872b4235")) {
                        mergedItems.add(0, mergedItems.remove(i));
                    }
                } else if (EnvironmentUtils.isTestEnv()) {
                    if (((MergeBean) mergedItems.get(i)).getYunchat_id().equals("12131613119d4d0a44d70d1e2ab507be")) {
                        mergedItems.add(0, mergedItems.remove(i));
                    }
                } else if (EnvironmentUtils.isPreEnv() || EnvironmentUtils.isReleaseEnv()) {
                    if (((MergeBean) mergedItems.get(i)).getYunchat_id().equals("5c0c8b391399d947ab8e8fc8")) {
                        mergedItems.add(0, mergedItems.remove(i));
                    }
                }
            }
        }


        // This filter runs even when recentContactsLoaded is false, in which case it works on the
        // list left from the previous build.
        Iterator<Object> iterator = mergedItems.iterator();
        while (iterator.hasNext()) {
            MergeBean mergeBean = (MergeBean) iterator.next();
            if (EnvironmentUtils.isDevEnv()) {
                if (mergeBean.getYunchat_id().equals("218326c9e6355aef4e4a249f41472a47")) {
                    iterator.remove();
                }
            } else if (EnvironmentUtils.isTestEnv()) {
                if (mergeBean.getYunchat_id().equals("92657a93e8aece05c2226445cfef264b")) {
                    iterator.remove();
                }
            } else if (EnvironmentUtils.isPreEnv() || EnvironmentUtils.isReleaseEnv()) {
                if (mergeBean.getYunchat_id().equals("4b5e2b624eaf0550ff8f5d63b7b2f530")) {
                    iterator.remove();
                }
            }
        }


        //获取最后一条消息
        Iterator<Object> iterator2 = mergedItems.iterator();
        while (iterator2.hasNext()) {
            MergeBean bean = (MergeBean) iterator2.next();


            // Builds an empty message only to read the session id the SDK gives to this contact
            // and session type.
            String p2p = MessageBuilder.createEmptyMessage(bean.getContactBean().getContactId(), bean.getContactBean().getSessionType(), 0).getSessionId();
            List<IMMessage> iMMessages = MessageUtils.queryMessages(p2p, false);

            // The first message returned becomes the entry's last message. A session with no
            // stored messages is removed, so the list shows only sessions that have history on the
            // device.
            if (iMMessages != null && iMMessages.size() > 0) {
                bean.setLastMessage(iMMessages.get(0));
            } else {
                iterator2.remove();
            }
        }


        MergeBeanCache.getInstance().saveMerged(mergedItems);
        friendAdapter.setItems(mergedItems);
        updateMergedEmptyState(mergedItems.size() <= 0);
        registerObservers(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        userVisibleHint = isVisibleToUser;
        Log.e("sssss", "setUserVisibleHint: ===" + isVisibleToUser);
    }


    /**
     * Reloads only while the user-visible hint is false. When this fragment posts
     * RefreshFriendsEvent from onDeleteConfirmed while it is visible, it does not reload because
     * of its own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdChangeEvent(RefreshFriendsEvent event) {


        if (!userVisibleHint) {
            onRefresh();
        }

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be a MainActivity. Any other host throws ClassCastException here.
        mainActivity = (MainActivity) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops a pending batch from being flushed into adapters that belong
        // to a destroyed fragment.
        registerObservers(false);
        if (batchTimer != null) {
            batchTimer.cancel();
        }
    }

    @Override
    protected void onReleaseData() {
        registerDropCompletedListener(false);
        // A second call from onDestroy does nothing, because registerObservers returns early when
        // the state is unchanged.
        registerObservers(false);
        super.onReleaseData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when the fragment is being shown and is resumed. Changes to the hidden
        // state that happen before onResume are ignored.
        if (hidden || !isResumed()) {
            return;
        }
        presenter.refreshList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageRec(MessageEvent callReceive) {
        presenter.refreshList();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuitTeamEvent(QuitTeamEvent event) {
        // A null event is ignored. Any exception thrown while removing the team session is caught
        // and ignored.
        if (event == null) {
            return;
        }
        try {
            removeTeamRecent(event.getTeamId());
        } catch (Exception e) {

        }
    }

    @Override
    public void onRefresh() {
        // When the IM client is logged out or the network is down, the stored current user is
        // applied again through UserSessionHelper before the reload.
        StatusCode status = NIMClient.getStatus();
        if (status == StatusCode.UNLOGIN || status == StatusCode.NET_BROKEN) {
            UserBean userBean = UserManager.selectCurrentUserInfo();
            if (null != userBean) {
                UserSessionHelper.getInstance().updateUser(userBean);
            }
        }
        // Clearing the flag makes requestMessages run a new query, with no delay, instead of
        // returning early.
        recentContactsLoaded = false;
        requestMessages(false);

        presenter.loadData(0);
    }


    /**
     * The Android config is reloaded only on the first entry to the tab.
     */
    public void onTabSelected(boolean firstEnter) {
        if (firstEnter) {
            loadAndroidConfig();
        }
    }

    public void onVisibilityChanged(boolean visible) {
    }


    private void removeTeamRecent(final String teamId) {
    }


    /**
     * Only type 2 (the merged list) is handled. The row is removed only if the same bean is still
     * at that position, so a list that shifted after the long press is left alone.
     * RefreshFriendsEvent is then posted for other subscribers.
     */
    public void onDeleteConfirmed(MergeBean bean, int position, int type) {
        if (type == 2) {
            if (bean.equals(friendAdapter.getItem(position))) {
                friendAdapter.removeItem(position);     // 更新UI
            }
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            updateMergedEmptyState(mergedItems.size() <= 0);
            EventBus.getDefault().post(new RefreshFriendsEvent());
        }
    }
}
