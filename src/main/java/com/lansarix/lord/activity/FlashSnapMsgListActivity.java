/*
 * Shows a list of merged conversation entries passed in by intent, fills each with its latest
 * message, and reorders the list as NetEase IM recent-contact updates arrive. Observers for
 * received messages, recent contacts and user info are registered in initViews and removed in
 * onDestroy. Recent-contact updates are first buffered in pendingContacts and flushed when a
 * two-second CountDownTimer ends; the flush moves each listed contact whose latest message has
 * subtype 104 to the top. Once a flush holds exactly one contact, singleContactMode turns on and
 * later updates are applied at once. Tapping an entry opens its team or one-to-one chat.
 */
package com.lansarix.lord.activity;

import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nim.uikit.business.recent.TeamMemberAitHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.ItemBinder;
import com.lansarix.common.binder.LoadMoreBinder;
import com.lansarix.common.models.others.LoadMoreModel;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.common.utils.EnvironmentUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.MergeBean;
import com.lansarix.lord.binder.MergeBeanBinder;
import com.lansarix.lord.databinding.ActivityFlashSnapListBinding;
import com.lansarix.lord.databinding.ItemFriendMsgBinding;
import com.lansarix.lord.cache.MergeBeanCache;
import com.lansarix.lord.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 闪频消息列表Activity
 *
 */
@Route(path = "/app/FLASH_SNAP_MSG_LIST_ACTIVITY", name = "闪频消息列表")
public class FlashSnapMsgListActivity extends BaseDataBindingActivity<BasePresenter2, ActivityFlashSnapListBinding>
{
    /**
     * Read from the intent with a default of 1 and only bound to the layout.
     */
    private int sourceFrom;
    /**
     * Once flushPendingContacts sets this, nothing here clears it, so every later update skips the
     * timer.
     */
    private boolean singleContactMode = false;
    /**
     * @-mention messages grouped by session id; messageObserver fills this and each recent-contact
     * update empties it.
     */
    private Map<String, Set<IMMessage>> aitMessagesBySession = new HashMap<>();

    private MergeBeanBinder mergeBinder;
    /**
     * The list the adapter shows, taken from the intent; updateContact edits it in place and the
     * adapter is then notified.
     */
    private List<Object> mergeBeans;
    private PowerAdapter adapter;
    private CountDownTimer countDownTimer;
    /**
     * Keeps the timer from restarting while a batch is still collecting; onFinish resets it.
     */
    private boolean timerRunning;
    private List<RecentContact> pendingContacts;
    private UserInfoObserver userInfoObserver;

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_flash_snap_list;
    }

    @Override
    public void initViews()
    {
        // Unchecked cast: the extra must hold a serializable list of MergeBean.
        mergeBeans = (List<Object>) getIntent().getSerializableExtra("intentkey_bean");
        sourceFrom = getIntent().getIntExtra("intentkey_from", 1);
        binding.setFrom(sourceFrom);

        registerObservers(true);
        pendingContacts = new ArrayList<>();
        initRecyclerView();

        // A single two-second window: the interval equals the total length, so onTick has nothing
        // to do and onFinish does the flush.
        countDownTimer = new CountDownTimer(2 * 1000, 2 * 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                timerRunning = false;
                // The buffer is copied and cleared before flushing, so contacts added during the
                // flush land in the next batch.
                List<RecentContact> tempPendingContacts = new ArrayList<>();
                tempPendingContacts.addAll(pendingContacts);
                pendingContacts.clear();
                flushPendingContacts(tempPendingContacts);
            }
        };

        loadLastMessages();
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        registerObservers(false);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void loadLastMessages()
    {
        // Raw cast so the Object list can be iterated as MergeBean.
        for (MergeBean bean : (List<MergeBean>) (List) mergeBeans)
        {
            if (bean.getContactBean() != null)
            {
                // The empty message is built only to get the session id for the contact id and
                // session type.
                IMMessage emptyMessage = MessageBuilder.createEmptyMessage(bean.getContactBean().getContactId(), bean.getContactBean().getSessionType(), 0);
                // Only the first returned message becomes the entry's last message; entries with
                // no contact bean or no messages keep their current value.
                List<IMMessage> imMessages = MessageUtils.queryLatestMessages(emptyMessage.getSessionId(), true);
                if (imMessages != null && imMessages.size() > 0)
                {
                    bean.setLastMessage(imMessages.get(0));
                }
            }
        }

        // The filled list is stored in MergeBeanCache before the adapter shows it.
        MergeBeanCache.getInstance().setMergeBeans(mergeBeans);
        adapter.setItems(mergeBeans);
    }

    private void initRecyclerView()
    {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.recyclerView.setLayoutManager(layoutManager);
        adapter = new PowerAdapter();
        adapter.loadMoreEnabled = false;
        binding.recyclerView.setAdapter(adapter);

        mergeBinder = new MergeBeanBinder(this);
        adapter.register(MergeBean.class, mergeBinder);
        mergeBinder.setOnItemClickListener(new ItemBinder.ItemClickListener<MergeBean, ItemFriendMsgBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemFriendMsgBinding> viewHoder, @NonNull MergeBean bean) {
                openSession(bean);
            }
        });

        LoadMoreBinder loadMoreBinder = new LoadMoreBinder();
        adapter.register(LoadMoreModel.class, loadMoreBinder);

        adapter.setItems(mergeBeans);
    }

    /**
     * Does nothing when the yunchat id is empty or the session type is neither Team nor P2P.
     */
    private void openSession(MergeBean bean)
    {
        String yunchat_id = bean.getYunchat_id();
        if (TextUtils.isEmpty(yunchat_id)) return;

        if (bean.getSessionType() == SessionTypeEnum.Team)
        {
            NimUIKit.startTeamSession(this, yunchat_id);
        }
        else if (bean.getSessionType() == SessionTypeEnum.P2P)
        {
            NimUIKit.startP2PSession(this, bean.getYunchat_id(), null, 1);
        }
    }

    /**
     * Only contacts already in the list move; others are ignored. The entry is rebuilt from the
     * contact, given the message and inserted at index 0, so a contact at index 4 moves to 0 and
     * entries 0 to 3 shift down. batch=true notifies at once; flushPendingContacts passes false
     * and notifies once at the end.
     */
    private synchronized void updateContact(RecentContact contact, boolean batch, IMMessage message) {
        int index = indexOfContact(contact);
        if (index != -1) {
            mergeBeans.remove(index);
            getSpecialFlag(contact);
            MergeBean mergeBean = new MergeBean(contact);
            mergeBean.setLastMessage(message);
            mergeBeans.add(0, mergeBean);
            if (batch) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 1 when the environment's special account is first in the list and the contact is another one.
     */
    private int getSpecialFlag(RecentContact contact)
    {
        // Each environment branch compares the contact id and the first item's yunchat id with its
        // own fixed literal. The result is 0 when the list is empty or no environment check
        // matches.
        int specialFlag = 0;
        if (EnvironmentUtils.isDevEnv())
        {
            if (!contact.getContactId().equals("5113d635598cab9699b47d7d872b4235") && mergeBeans.size() > 0
                    && ((MergeBean) mergeBeans.get(0)).getYunchat_id().equals("5113d635598cab9699b47d7d872b4235"))
            {
                specialFlag = 1;
            }
        }
        else if (EnvironmentUtils.isTestEnv())
        {
            if (!contact.getContactId().equals("12131613119d4d0a44d70d1e2ab507be") && mergeBeans.size() > 0
                    && ((MergeBean) mergeBeans.get(0)).getYunchat_id().equals("12131613119d4d0a44d70d1e2ab507be"))
            {
                specialFlag = 1;
            }
        }
        else if (EnvironmentUtils.isPreEnv() || EnvironmentUtils.isReleaseEnv())
        {
            if (!contact.getContactId().equals("5c0c8b391399d947ab8e8fc8") && mergeBeans.size() > 0
                    && ((MergeBean) mergeBeans.get(0)).getYunchat_id().equals("5c0c8b391399d947ab8e8fc8"))
            {
                specialFlag = 1;
            }
        }
        return specialFlag;
    }

    /**
     * Linear scan in which a match needs the same contact id and the same session type; the first
     * match wins.
     */
    private int indexOfContact(RecentContact contact)
    {
        if (mergeBeans != null && mergeBeans.size() > 0)
        {
            for (int index = 0; index < mergeBeans.size(); index++)
            {
                MergeBean mergeBean = (MergeBean) mergeBeans.get(index);
                if (contact.getContactId().equals(mergeBean.getYunchat_id()) && contact.getSessionType() == mergeBean.getSessionType())
                {
                    return index;
                }
            }
        }
        return -1;
    }

    /**
     * Updates are applied at once only after singleContactMode has been set. Otherwise the method
     * starts the two-second window if it is idle, asks the user info provider for the contact and
     * buffers it.
     */
    private void onRecentContactsChanged(List<RecentContact> recentContacts)
    {
        for (RecentContact recentContact : recentContacts)
        {
            if (singleContactMode)
            {
                String recentMessageId = recentContact.getRecentMessageId();
                List<String> messageIds = new ArrayList<>();
                messageIds.add(recentMessageId);

                // Blocking lookup of the contact's latest message by uuid; only subtype 104
                // messages move the entry.
                List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(messageIds);
                for (IMMessage message : messages)
                {
                    if (message.getSubtype() == 104)
                    {
                        updateContact(recentContact, true, message);
                    }
                }
            }
            else
            {
                if (!timerRunning)
                {
                    countDownTimer.start();
                    timerRunning = true;
                }

                NimUIKit.getUserInfoProvider().getUserInfo(recentContact.getContactId());
                addPendingContact(recentContact);
            }
        }

        // Mentions collected since the previous update are dropped at the end of every update.
        aitMessagesBySession.clear();
    }

    private void flushPendingContacts(List<RecentContact> contacts)
    {
        // A batch of exactly one contact switches all later updates to immediate handling; empty
        // or larger batches leave the mode as it was.
        if (contacts != null && contacts.size() == 1)
        {
            singleContactMode = true;
        }

        if (mergeBeans == null)
        {
            mergeBeans = new ArrayList<>();
        }

        if (contacts != null)
        {
            for (RecentContact contact : contacts)
            {
                String recentMessageId = contact.getRecentMessageId();
                List<String> messageIds = new ArrayList<>();
                messageIds.add(recentMessageId);

                List<IMMessage> messages = NIMClient.getService(MsgService.class).queryMessageListByUuidBlock(messageIds);
                for (IMMessage message : messages)
                {
                    if (message.getSubtype() == 104)
                    {
                        updateContact(contact, false, message);
                    }
                }
            }
        }

        // One notify covers every move in the batch, and it runs even when nothing moved.
        adapter.notifyDataSetChanged();
    }

    private void addPendingContact(RecentContact contact)
    {
        if (pendingContacts == null)
        {
            pendingContacts = new ArrayList<>();
        }
        pendingContacts.add(contact);
    }

    /**
     * Receives recent-contact changes from MsgServiceObserve and passes them to
     * onRecentContactsChanged.
     */
    Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            onRecentContactsChanged(recentContacts);
        }
    };

    /**
     * 注册消息出现@的通知监听
     */
    private Observer<List<IMMessage>> messageObserver = new Observer<List<IMMessage>>() {
        @Override
        public void onEvent(List<IMMessage> messages) {
            if (messages == null) {
                return;
            }

            for (IMMessage imMessage : messages) {
                // Messages that are not mentions are skipped; the per-session HashSet drops
                // repeats that are equal by IMMessage.equals.
                if (!TeamMemberAitHelper.isAitMessage(imMessage)) {
                    continue;
                }

                Set<IMMessage> temp = aitMessagesBySession.get(imMessage.getSessionId());
                if (temp == null) {
                    temp = new HashSet<>();
                    aitMessagesBySession.put(imMessage.getSessionId(), temp);
                }
                temp.add(imMessage);
            }
        }
    };

    /**
     * The same method adds or removes every observer, so initViews and onDestroy pass true and
     * false with the same instances.
     */
    private void registerObservers(boolean register) {
        MsgServiceObserve service = NIMClient.getService(MsgServiceObserve.class);
        service.observeReceiveMessage(messageObserver, register);

        service.observeRecentContact(recentContactObserver, register);

        if (register) {
            registerUserInfoObserver();
        } else {
            unregisterUserInfoObserver();
        }
    }

    /**
     * Created once on first registration; its callback does nothing in this screen.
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

    /**
     * Skipped when no observer was ever created.
     */
    private void unregisterUserInfoObserver() {
        if (userInfoObserver != null) {
            NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, false);
        }
    }
}
