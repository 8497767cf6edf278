/*
 * Holds the views and bindable variables of the lead-creation layout, and exposes several views
 * under a second field name. The constructor stores the seventeen views a subclass passes in. It
 * then points seven alias fields at some of those same objects, so each alias pair shares one view
 * instance, and it fills descInput by looking it up by id under the root. Of the five variables,
 * imageUrl, leadsBean, showTips and leadsType are written only through abstract setters, while
 * their getters return the protected fields. The from value is the one variable with a concrete
 * setter here.
 */
package com.lansarix.lord.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.lansarix.lord.R;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.lansarix.common.customview.Topbar;
import com.lansarix.lord.bean.response.LeadsBean;
import com.lansarix.lord.widget.xrichtext.RichEditor;
import com.lansarix.lord.widget.xrichtext.RichEditorToolToView;
import java.lang.Boolean;
import java.lang.Integer;
import java.lang.String;

/**
 * Views and variables of activity_new_create_leads_binding.xml; the implementation class writes the views.
 */
public abstract class ActivityNewCreateLeadsBinding extends ViewDataBinding {
    @NonNull
    public final EditText errorTipTitle;

    @NonNull
    public final EditText titleEditText;

    @NonNull
    public final Topbar layoutTopbar;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final LinearLayout llPermissionTips;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RichEditorToolToView richEditorTool;

    @NonNull
    public final RelativeLayout tipsLayout;

    @NonNull
    public final TextView tvErrorTipLink;

    @NonNull
    public final TextView tvErrorTipTitle;

    @NonNull
    public final TextView tvPermissionContent;

    @NonNull
    public final TextView tvPermissionTitle;

    @NonNull
    public final TextView urlEditText;

    @NonNull
    public final View vBottomLine;

    @NonNull
    public final View vLine;

    @NonNull
    public final View vTopLine;

    @NonNull
    public final RichEditor webView;

    /**
     * Same EditText object as titleEditText, so text set or listeners added through either field
     * act on one view.
     */
    @NonNull
    public final EditText titleInput;

    /**
     * Not passed in like the others but found under the root with R.id.desc_input. It is null when
     * no descendant has that id, and construction throws ClassCastException if that view is not an
     * EditText.
     */
    @NonNull
    public final EditText descInput;

    /**
     * Alias of webView: one RichEditor reachable under two names, so a change made through either
     * field shows in both.
     */
    @NonNull
    public final RichEditor richEditor;

    @NonNull
    public final Topbar topBar;

    /**
     * Alias of richEditorTool, kept alongside it so code can use either name for the same toolbar
     * view.
     */
    @NonNull
    public final RichEditorToolToView editorTools;

    /**
     * permissionTipLayout, permissionTipContent and permissionTipTitle reuse llPermissionTips,
     * tvPermissionContent and tvPermissionTitle in that order.
     */
    @NonNull
    public final LinearLayout permissionTipLayout;

    @NonNull
    public final TextView permissionTipContent;

    @NonNull
    public final TextView permissionTipTitle;

    /**
     * Each of the four object variables stays null until its abstract setter is called, because no
     * code in this class assigns them.
     */
    @Bindable
    protected String imageUrl;

    @Bindable
    protected LeadsBean leadsBean;

    @Bindable
    protected Boolean showTips;

    @Bindable
    protected Integer leadsType;

    /**
     * Unlike the four variables above, this one is assigned directly by setFrom in this class
     * instead of through an abstract setter.
     */
    @Bindable
    protected int mFrom;

    protected ActivityNewCreateLeadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText errorTipTitle,
            EditText titleEditText,
            Topbar layoutTopbar,
            LinearLayout titleLayout,
            LinearLayout llPermissionTips,
            LinearLayout llTitle,
            RichEditorToolToView richEditorTool,
            RelativeLayout tipsLayout,
            TextView tvErrorTipLink,
            TextView tvErrorTipTitle,
            TextView tvPermissionContent,
            TextView tvPermissionTitle,
            TextView urlEditText,
            View vBottomLine,
            View vLine,
            View vTopLine,
            RichEditor webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorTipTitle = errorTipTitle;
        this.titleEditText = titleEditText;
        this.layoutTopbar = layoutTopbar;
        this.titleLayout = titleLayout;
        this.llPermissionTips = llPermissionTips;
        this.llTitle = llTitle;
        this.richEditorTool = richEditorTool;
        this.tipsLayout = tipsLayout;
        this.tvErrorTipLink = tvErrorTipLink;
        this.tvErrorTipTitle = tvErrorTipTitle;
        this.tvPermissionContent = tvPermissionContent;
        this.tvPermissionTitle = tvPermissionTitle;
        this.urlEditText = urlEditText;
        this.vBottomLine = vBottomLine;
        this.vLine = vLine;
        this.vTopLine = vTopLine;
        this.webView = webView;
        // The aliases take the constructor parameters, not the fields. Both hold the same
        // reference, so each alias always equals its source field, including both being null if a
        // null view is passed.
        this.titleInput = titleEditText;
        this.descInput = _root.findViewById(R.id.desc_input);
        this.richEditor = webView;
        this.topBar = layoutTopbar;
        this.editorTools = richEditorTool;
        this.permissionTipLayout = llPermissionTips;
        this.permissionTipContent = tvPermissionContent;
        this.permissionTipTitle = tvPermissionTitle;
    }

    public abstract void setImageUrl(@Nullable String imageUrl);

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    public abstract void setLeadsBean(@Nullable LeadsBean leadsBean);

    @Nullable
    public LeadsBean getLeadsBean() {
        return leadsBean;
    }

    public abstract void setShowTips(@Nullable Boolean showTips);

    @Nullable
    public Boolean getShowTips() {
        return showTips;
    }

    public abstract void setLeadsType(@Nullable Integer leadsType);

    @Nullable
    public Integer getLeadsType() {
        return leadsType;
    }

    /**
     * Assigns the field and nothing else: no notifyPropertyChanged or rebind request follows, so
     * bound expressions are not re-evaluated by this call.
     */
    public void setFrom(int from) {
        this.mFrom = from;
    }

    public int getFrom() {
        return mFrom;
    }
}
