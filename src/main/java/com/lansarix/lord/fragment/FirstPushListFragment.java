/*
 * Lists, for one user's uid, the person who invited them and the users they brought in first, as
 * one mixed list of String headings and UserBean rows. fetchData builds that list. On the first
 * page it adds an inviter heading plus the inviter row, then a heading carrying the total count.
 * Later pages append only user rows. Headings go to the title binder, and user rows go to the item
 * binder, whose taps open that user's profile. uid and sex are read lazily from the arguments;
 * they choose the pronoun in the headings and decide whether the empty state offers the invite
 * link.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.UserBean;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.divider.NormalLLRVDecoration;
import com.lansarix.common.user.UserInfo2;
import com.lansarix.common.user.UserInfoManager;
import com.lansarix.common.utils.ActivityRouter;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.response.PersonalInviteInfo;
import com.lansarix.lord.binder.FirstPushViewBinder;
import com.lansarix.lord.binder.InviteTitleBinder;
import com.lansarix.rx.beans.Param;
import com.lansarix.rx.interfaces.ApiPath;

import java.util.ArrayList;
import java.util.List;

public class FirstPushListFragment extends BaseListFragment {

    @Override
    protected int getModelType() {
        return R.string.have_no_invite_record;
    }

    @Override
    protected boolean showEmptyImage() {
        return true;
    }

    @Override
    protected int getEmptyImageRes() {
        return R.drawable.empty_list_bg;
    }

    @Override
    protected int getEmptyTextRes() {
        UserInfo2 mUserInfo = UserInfoManager.getInstance().getUserInfo();
        // Both conditions must hold: the stored user info has type 1, and the profile shown is the
        // signed-in user's own. In every other case 0 is returned in place of a resource id.
        boolean isInviteManager = mUserInfo != null && mUserInfo.getUserType() == 1 && TextUtils.equals(getUid(), UserManager.selectUid());
        return isInviteManager ? R.string.invite_more_join : 0;
    }

    @Override
    public void onEmptyTextClick() {
        ActivityRouter.openInviteTopH5(getActivity(), ApiPath.URL_INVITETOP_H5);
    }

    /**
     * These argument keys are the ones getUid and getSex read back.
     */
    public static FirstPushListFragment newInstance(String uid, int sex) {
        Bundle args = new Bundle();
        FirstPushListFragment fragment = new FirstPushListFragment();
        args.putString("intentkey_uid", uid);
        args.putInt("intentkey_sex", sex);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * -1 means the argument has not been read yet. A missing key reads as 0, which falls through
     * to the last branch of getDisplayName.
     */
    private int sex = -1;

    public int getSex() {
        if (sex == -1) {
            sex = getArguments().getInt("intentkey_sex");
        }
        return sex;
    }

    /**
     * The checks run in order: an empty uid, then the signed-in user's own uid, then sex 1, then
     * sex 2, with anything else falling back to the ta string. For example, another user with sex
     * 2 gets the she string.
     */
    public String getDisplayName() {
        if (TextUtils.isEmpty(getUid())) {
            return ResourceUtils.getString(R.string.ta);
        } else if (getUid().equals(UserManager.selectUid())) {
            return ResourceUtils.getString(R.string.me);
        } else if (getSex() == 1) {
            return ResourceUtils.getString(R.string.he);
        } else if (getSex() == 2) {
            return ResourceUtils.getString(R.string.she);
        } else {
            return ResourceUtils.getString(R.string.ta);
        }
    }

    private String uid;

    public String getUid() {
        // The value is re-read from the arguments while it is empty. Once read, it is cached.
        if (TextUtils.isEmpty(uid)) {
            uid = getArguments().getString("intentkey_uid");
        }
        return uid;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        setBackgroundColorRes(R.color.white);
    }

    @Override
    public List fetchData(String json) {
        List list = new ArrayList();
        PersonalInviteInfo personalInviteInfo = JSON.parseObject(json, PersonalInviteInfo.class);
        UserBean invite_user = personalInviteInfo.getInvite_user();
        List<UserBean> first_picks = personalInviteInfo.getFirst_picks();
        int firstPickNumber = personalInviteInfo.getFirst_pick_number();
        // Headings are added only on the first page. For example, with an inviter, 3 users on this
        // page and a first_pick_number of 12, the list becomes: inviter heading, inviter, the
        // picks heading ending in "(12)", then the 3 users. The number in parentheses is the
        // server's count, not the size of this page.
        if (presenter.isFirstPage()) {
            if (invite_user != null) {
                list.add(getString(R.string.s_deshoutuiren, getDisplayName()));
                list.add(invite_user);
            }
            if (first_picks != null && first_picks.size() > 0) {
                list.add(getString(R.string.s_shoutuideren, getDisplayName()) + "(" + firstPickNumber + ")");
            }
        }
        // This runs on every page, so later pages add user rows under the heading added once at
        // the top.
        if (first_picks != null && first_picks.size() > 0) {
            list.addAll(first_picks);
        }
        return list;
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("uid", getUid())};
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new NormalLLRVDecoration(getContext(), DividerItemDecoration.VERTICAL, R.color.color_E2E2E2);
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        InviteTitleBinder titleBinder = new InviteTitleBinder();
        BindingItemBinder itemBinder = new FirstPushViewBinder();
        // The cast gives the lambda its parameter types, because the binder variable is declared
        // without generics.
        itemBinder.setClickListener((BindingItemBinder.ItemClickListener<UserBean, ViewDataBinding>) (holder, data) -> {
            ActivityRouter.openPersonalDetailsByUid(getActivity(), data.getUid());
        });
        // The class of each list element picks its binder: String items become headings and
        // UserBean items become clickable user rows.
        return new TypeBinding[]{new TypeBinding<>(UserBean.class, itemBinder), new TypeBinding<>(String.class, titleBinder)};
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/first_pick/listV2";
    }

    @Override
    public boolean isPaged() {
        return true;
    }
}
