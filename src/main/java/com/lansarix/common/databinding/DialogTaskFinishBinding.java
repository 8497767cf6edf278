/*
 * Declares a task-finish dialog's two text views, one for a reward and one for a message, and the
 * bindable ExcitationResult that fills them. It declares no abstract setter; the Impl adds
 * setExcitationResult itself.
 */
package com.lansarix.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.rx.beans.TaskErrorMsgBean;

public abstract class DialogTaskFinishBinding extends ViewDataBinding {
    @Bindable
    protected TaskErrorMsgBean.ExcitationResult mExcitationResult;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView messageText;

    protected DialogTaskFinishBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView rewardText
            , TextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardText = rewardText;
        this.messageText = messageText;
    }

}
