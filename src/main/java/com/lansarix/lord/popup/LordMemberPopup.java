/*
 * Drop-down menu for one territory member. It always offers a detail entry and adds a remove entry
 * only when the current user may remove that member. The constructors store the listener, the
 * member and the optional owner and admin uids, then initAdapter builds the window and a
 * RecyclerView of plain strings, and initMenuItems chooses the entries. Permission comes from the
 * passed uids or, when no owner uid is given, from the members cached in TerritoryCache.
 */
package com.lansarix.lord.popup;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansarix.common.adapter.PowerAdapter;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ScreenUtils2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.LordMemberBean;
import com.lansarix.lord.cache.TerritoryCache;
import com.lansarix.lord.databinding.ItemMemberPopBinding;

import java.util.ArrayList;
import java.util.List;

public class LordMemberPopup extends PopupWindow {

    private Context context;
    private View contentView;
    private PowerAdapter adapter;
    private MemberActionListener listener;
    private LordMemberBean member;

    /**
     * Null with the three-argument constructor, which sends initMenuItems to the TerritoryCache
     * branch.
     */
    private String ownerUid;
    private String adminUid;

    public LordMemberPopup(Context context, MemberActionListener listener, LordMemberBean member) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.member = member;
        initAdapter();
    }

    /**
     * The fields are assigned before initAdapter because initMenuItems reads ownerUid and adminUid
     * during construction.
     */
    public LordMemberPopup(Context context, MemberActionListener listener, LordMemberBean member, String ownerUid, String adminUid) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.member = member;
        this.ownerUid = ownerUid;
        this.adminUid = adminUid;
        initAdapter();
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Only on API level 24 exactly, the height is fixed to the space between the bottom of the
        // anchor's visible rectangle and the bottom of the display. On a display 1920 px tall with
        // an anchor ending at y 400, the height becomes 1520. Other levels keep WRAP_CONTENT.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Same height adjustment as the overload with offsets.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    private void initAdapter() {
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_lord_member, null);
        setTouchable(true);
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        setContentView(contentView);
        // Width is fixed at 100 dp converted to pixels; height wraps the list.
        setWidth(ScreenUtils2.dp2px(context, 100));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new PowerAdapter();
        MemberTextBinder binder = new MemberTextBinder();
        binder.setClickListener(new BindingItemBinder.ItemClickListener<String, ItemMemberPopBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemMemberPopBinding> holder, @NonNull String data) {
                // Entries are told apart by comparing their text with the detail label, so any
                // other entry (here only the remove label) is handled as removal.
                if (TextUtils.equals(context.getString(R.string.gain_detail), data)) {
                    if (null != listener) listener.onDetail(member);
                    LordMemberPopup.this.dismiss();
                } else {
                    // Unlike the detail branch, this one does not dismiss, so the menu stays open
                    // after a remove tap unless the listener closes it.
                    if (null != listener) listener.onRemove(member);
                }
            }
        });
        // Registering the binder for String lets the adapter render the label list that
        // initMenuItems supplies.
        adapter.register(String.class, binder);
        recyclerView.setAdapter(adapter);
        initMenuItems();
    }

    private void initMenuItems() {
        List<String> items = new ArrayList<>();
        // The detail entry is added unconditionally and is always first.
        items.add(context.getString(R.string.gain_detail));
        // Uid branch: a viewer who is the owner gets remove for any other member, and a viewer who
        // is the admin gets it for anyone except the owner. For example, with owner A and admin B,
        // B viewing member C gets remove, but B viewing A does not.
        if (!TextUtils.isEmpty(ownerUid)) {
            if (!UserManager.selectUid().equals(member.getUid())) {
                if (UserManager.selectUid().equals(ownerUid)) {
                    items.add(context.getString(R.string.remove));
                } else if (!TextUtils.isEmpty(adminUid) && UserManager.selectUid().equals(adminUid) && !member.getUid().equals(ownerUid)) {
                    items.add(context.getString(R.string.remove));
                }
            } else {
                if (!member.getUid().equals(ownerUid) && UserManager.selectUid().equals(ownerUid)) {
                    items.add(context.getString(R.string.remove));
                }
            }
        } else {
            // Cache branch: the lord is read from slot 5 and the admin from slot 0. The lord is
            // used without a null check, so the cache must hold one; a missing admin only turns
            // off the admin rule.
            LordMemberBean lord = TerritoryCache.getInstance().getMember(5); // 领主
            LordMemberBean adminLord = TerritoryCache.getInstance().getMember(0); // 管理员
            if (!UserManager.selectUid().equals(member.getUid())) { //不是自己，可以踢人
                if (UserManager.selectUid().equals(lord.getUid())) { // 领主
                    items.add(context.getString(R.string.remove));
                } else if (adminLord != null && UserManager.selectUid().equals(adminLord.getUid())
                        && !member.getUid().equals(lord.getUid())) { // 管理员
                    items.add(context.getString(R.string.remove));
                }
            } else { // 自己
                if (!member.getUid().equals(lord.getUid()) && UserManager.selectUid().equals(lord.getUid())) { // 领主
                    items.add(context.getString(R.string.remove));
                }
            }
        }
        // Replaces the adapter's items with one or two labels.
        adapter.setItems(items);
    }

    public interface MemberActionListener {
        void onDetail(LordMemberBean member);

        void onRemove(LordMemberBean member);
    }

    /**
     * Binds each label string into the item layout's text view.
     */
    private class MemberTextBinder extends BindingItemBinder<String, ItemMemberPopBinding> {

        @Override
        protected void bind(@NonNull BindingHolder<ItemMemberPopBinding> holder, @NonNull String data) {
            holder.binding.textView.setText(data);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_member_pop;
        }
    }
}
