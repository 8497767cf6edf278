/*
 * Lists the user's tags in one unpaged request and routes each edit through MyTagsRequest, which
 * createPresenter also returns as the presenter. The tag callback of MyTagBinder opens a rename
 * dialog whose delete action leads to a confirm dialog, and a row click on a non-main tag offers
 * to make it the main one. The rename and delete dialogs send the row position they were opened
 * with. The public methods then update that row and close the matching dialog if it is still open,
 * so the list must not shift between the request and the reply.
 */
package com.lansarix.lord.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lansarix.common.adapter.TypeBinding;
import com.lansarix.common.beans.common.TagBean;
import com.lansarix.common.binder.BindingHolder;
import com.lansarix.common.binder.BindingItemBinder;
import com.lansarix.common.db.manager.UserManager;
import com.lansarix.common.utils.ResourceUtils;
import com.lansarix.common.utils.ToastUtils;
import com.lansarix.lord.R;
import com.lansarix.lord.binder.MyTagBinder;
import com.lansarix.lord.databinding.ItemMyTagBinding;
import com.lansarix.lord.dialog.ChangeMainTagDialog;
import com.lansarix.lord.dialog.CreateTagDialog;
import com.lansarix.lord.dialog.DeleteTagDialog;
import com.lansarix.lord.dialog.EditTagDialog;
import com.lansarix.lord.presenter.MyTagsRequest;
import com.lansarix.rx.beans.Param;

import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The current user's tags, with create, rename, delete and set-as-main actions sent through
 * tagsRequest. The public update and error methods below act on the dialogs opened here.
 */
public class MyTagsListFragment extends BaseListFragment {
    private MyTagsRequest tagsRequest;
    private CreateTagDialog addTagDialog;
    private DeleteTagDialog deleteTagDialog;
    private EditTagDialog editTagDialog;
    /**
     * Set in initView from UserManager.selectUid; getParams sends it as target_uid, and sends null
     * if it is read before initView runs.
     */
    private String targetUid;

    private ItemViewBinder createTagBinder() {
        BindingItemBinder<TagBean, ItemMyTagBinding> binder = new MyTagBinder(new MyTagBinder.OnTagClickListener() {
            @Override
            public void onTagClick(int position, TagBean tagBean) {
                showEditTagDialog(tagBean, position);
            }
        });

        binder.setClickListener(new BindingItemBinder.ItemClickListener<TagBean, ItemMyTagBinding>() {
            @Override
            public void onItemClick(BindingHolder<ItemMyTagBinding> holder, @NonNull TagBean tag) {
                // Tags whose main_tag equals 1 are skipped; only the others can be made main
                // through the dialog.
                if (tag.getMain_tag() == 1) {
                    return;
                }
                new ChangeMainTagDialog(Objects.requireNonNull(getActivity()), tag, new ChangeMainTagDialog.ChangeMainTagListener() {
                    @Override
                    public void onTagConfirm(TagBean tagBean) {
                        tagsRequest.setAsMainTag(tag);
                    }
                }).show();
            }
        });

        return binder;
    }

    public static MyTagsListFragment newInstance() {

        Bundle args = new Bundle();

        MyTagsListFragment fragment = new MyTagsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void showAddTagDialog() {
        // The cap of 20 is checked against the rows already loaded. At 20 or more, a toast with
        // the limit shows and no dialog opens.
        if (getTagCount() >= 20) {
            ToastUtils.showToast(getActivity(), getResources().getString(R.string.max_tag_count, 20));
        } else {
            addTagDialog = new CreateTagDialog(getActivity(), new CreateTagDialog.CreateTagListener() {
                @Override
                public void onSubmit(EditText et, String name) {
                    // The typed name goes on through tagsRequest.parsePageToken.
                    tagsRequest.parsePageToken(name);
                }
            });
            addTagDialog.show();
        }
    }

    /**
     * Counts every adapter item; the list holds only TagBean rows, so this equals the number of
     * tags shown.
     */
    public int getTagCount() {
        return adapter.getItems().size();
    }

    public void dismissAddTagDialog() {
        if (addTagDialog != null && addTagDialog.isShowing()) {
            addTagDialog.dismiss();
        }
    }

    @Override
    public List fetchData(String response) {
        // Unlike the feed lists, no month headers are inserted; the tags array maps straight to
        // TagBean items.
        JSONObject obj = JSONObject.parseObject(response);
        return JSON.parseArray(obj.getString("tags"), TagBean.class);
    }

    /**
     * Removes the row before closing the delete dialog; pos is the position captured when the edit
     * dialog was opened.
     */
    public void onTagDeleted(int pos) {
        removeItem(pos);

        if (deleteTagDialog != null && deleteTagDialog.isShowing()) {
            deleteTagDialog.dismiss();
        }
    }

    /**
     * The error text is shown through setTagName in the open create dialog; when no dialog is
     * showing, the error is dropped.
     */
    public void showAddTagError(String error) {
        if (addTagDialog != null && addTagDialog.isShowing())
            addTagDialog.setTagName(error);
    }

    @Override
    public Param[] getParams() {
        return new Param[]{new Param("target_uid", targetUid)};
    }

    @Override
    public TypeBinding[] getBinderPairs() {
        return new TypeBinding[]{new TypeBinding<>(TagBean.class, createTagBinder())};
    }

    public void updateTagName(String tagName, int pos) {
        // pos must still point at this tag, and the cast fails if the row there is not a TagBean.
        // Only that row is rebound.
        TagBean tag = (TagBean) adapter.getItem(pos);
        tag.setName(tagName);
        adapter.notifyItemChanged(pos);

        if (editTagDialog != null && editTagDialog.isShowing()) {
            editTagDialog.dismiss();
        }
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setTransparentBackground();
        setEmptyText(ResourceUtils.getString(R.string.have_no_tag));

        targetUid = UserManager.selectUid();
    }

    /**
     * Also keeps the request object in tagsRequest so the dialog callbacks can call its tag
     * methods directly; the list request uses getRequestKey.
     */
    @Override
    protected MyTagsRequest createPresenter() {
        tagsRequest = new MyTagsRequest(getRequestKey(), this);
        return tagsRequest;
    }

    private void showEditTagDialog(TagBean tag, int position) {
        editTagDialog = new EditTagDialog(Objects.requireNonNull(getActivity()), tag, new EditTagDialog.OnTagEditListener() {
            @Override
            public void onTagRename(TagBean tag, String newName) {
                tagsRequest.updateTag(tag, newName, position);
            }

            @Override
            public void onTagClick(TagBean tag) {
                // With a single row left the delete dialog never opens, so the last tag cannot be
                // deleted from here.
                if (adapter.getItems().size() == 1) {
                    ToastUtils.showToast(getAppContext(), R.string.keep_at_least_one_tag);
                    return;
                }
                showDeleteTagDialog(tag, position);
            }
        });
        editTagDialog.show();
    }

    public void showEditTagError(String error, TagBean tag) {
        // The error is applied only when the open dialog is editing an equal tag, so a late error
        // for another tag is ignored.
        if (editTagDialog != null && editTagDialog.isShowing() &&
                editTagDialog.getTag().equals(tag))
            editTagDialog.setError(error);
    }

    private void showDeleteTagDialog(TagBean tag, int position) {
        deleteTagDialog = new DeleteTagDialog(Objects.requireNonNull(getActivity()), tag, new DeleteTagDialog.DeleteTagListener() {
            @Override
            public void onDelete(TagBean tag) {
                // Sends the tag id together with the position so onTagDeleted can remove that same
                // row.
                tagsRequest.deleteTag(tag.getTid(), position);
            }
        });

        deleteTagDialog.show();
    }

    @Override
    public String getRequestKey() {
        return "lingzhu/tag/listUserTags";
    }

    @Override
    public boolean isPaged() {
        return false;
    }
}
