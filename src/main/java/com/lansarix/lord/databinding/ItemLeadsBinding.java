/*
 * Abstract binding for a lead list item. It holds the bound LeadsBean in a bindable field and
 * exposes the title, content, link label and footer text views. Subclasses receive those views
 * through the constructor and fill them when setLeads triggers a rebind.
 */
package com.lansarix.lord.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lansarix.lord.bean.response.LeadsBean;

public abstract class ItemLeadsBinding extends ViewDataBinding {

    @Bindable
    protected LeadsBean mLeads;

    /**
     * Each view argument is stored unchanged in its public final field below.
     */
    protected ItemLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView content, TextView linkLabel, TextView footer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.linkLabel = linkLabel;
        this.footer = footer;
        this.title = title;
    }

    public abstract void setLeads(@Nullable LeadsBean leads);

    public final @NonNull TextView content;
    public final @NonNull TextView linkLabel;
    public final @NonNull TextView footer;
    public final @NonNull TextView title;
}
