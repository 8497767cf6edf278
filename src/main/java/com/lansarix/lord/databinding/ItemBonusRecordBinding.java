package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.BonusRecordBean;

/**
 * Views and variables of item_bonus_record.xml as the screens use them.
 */
public abstract class ItemBonusRecordBinding extends ViewDataBinding {
    @Bindable
    protected BonusRecordBean mBonusRecord;

    protected ItemBonusRecordBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setBonusRecord(@Nullable BonusRecordBean bonusRecord);

    @Nullable
    public BonusRecordBean getBonusRecord() {
        return mBonusRecord;
    }
}
