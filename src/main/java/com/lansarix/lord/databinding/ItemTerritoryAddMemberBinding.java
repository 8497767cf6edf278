/*
 * Declares a member row with an avatar image, a nickname label and an add label, each looked up by
 * id under the root view, plus a member variable. Only a setter is declared for member, and the
 * field is protected, so the stored value is readable only from subclasses and the package.
 */
package com.lansarix.lord.databinding;

import com.lansarix.lord.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_territory_add_member.xml as the screens use them.
 */
public abstract class ItemTerritoryAddMemberBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivAvatar;
    @NonNull
    public final android.widget.TextView tvNickname;
    @NonNull
    public final android.widget.TextView tvAdd;

    @Bindable
    protected com.lansarix.lord.bean.WorkStationPeopleBean mMember;

    protected ItemTerritoryAddMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = _root.findViewById(R.id.iv_avatar);
        this.tvNickname = _root.findViewById(R.id.tv_nickname);
        this.tvAdd = _root.findViewById(R.id.tv_add);
    }

    public abstract void setMember(@Nullable com.lansarix.lord.bean.WorkStationPeopleBean member);
}
