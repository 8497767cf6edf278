/*
 * Loads phone contacts once into all, one entry per display name, sorted by ContactBean's own
 * ordering. filter rebuilds shown and the index letters from all for the current keyword, and the
 * adapter renders only shown. In multi-select mode, taps toggle entries in checked, which survives
 * filtering, and the topbar button returns that list. In single mode a tap returns that contact at
 * once. The adapter must be set before the first filter call, because filter notifies it.
 */
package com.lansarix.lord.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lansarix.common.activity.BaseDataBindingActivity;
import com.lansarix.common.customview.Topbar;
import com.lansarix.common.presenter.BasePresenter2;
import com.lansarix.lord.R;
import com.lansarix.lord.bean.ContactBean;
import com.lansarix.lord.databinding.ActivityContactBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Phone contacts sorted by the first letter of the name, with search and a letter index.
 * With "intentkey_from" 2 a tap returns that one contact; otherwise contacts are ticked and the
 * topbar button returns the list. Both come back under "intentkey_contact_bean".
 */
@Route(path = "/app/contact_activity")
public class ContactActivity extends BaseDataBindingActivity<BasePresenter2, ActivityContactBinding> {
    /**
     * Every loaded contact, filled once by loadContacts and never changed by searching.
     */
    private final List<ContactBean> all = new ArrayList<>();
    /**
     * Contacts matching the current keyword, in the order of all; adapter positions index into
     * this list.
     */
    private final List<ContactBean> shown = new ArrayList<>();
    /**
     * Selected contacts in tap order, found and removed through ContactBean equality. Kept across
     * searches, so a contact hidden by the filter stays selected.
     */
    private final List<ContactBean> checked = new ArrayList<>();
    private boolean single;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    protected BasePresenter2 createPresenter() {
        return new BasePresenter2<>(this);
    }

    @Override
    public void initViews() {
        // Only the value 2 selects single mode; a missing extra gives multi-select.
        single = getIntent().getIntExtra("intentkey_from", 0) == 2;
        binding.topbar.setOnClickTopbarLeftListener(this::finish);
        // In single mode the result goes back from the row tap, and the right button type is set
        // to -1 instead of the text type.
        binding.topbar.setRightType(single ? -1 : Topbar.RIGHT_TYPE_TEXT);
        binding.topbar.setOnClickTopbarRightListener(() -> {
            Intent data = new Intent();
            // The selection is copied into a new ArrayList and cast to Serializable for the
            // Intent. An empty selection still returns RESULT_OK with an empty list.
            data.putExtra("intentkey_contact_bean", (Serializable) new ArrayList<>(checked));
            setResult(RESULT_OK, data);
            finish();
        });
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(new ContactAdapter());
        binding.quickIndexBar.setOnLetterChangeListener(letter -> {
            // Scrolls to the first shown row whose first letter equals the tapped letter; offset 0
            // places that row at the top. The index only lists letters present in shown.
            for (int i = 0; i < shown.size(); i++) {
                if (TextUtils.equals(letter, shown.get(i).getFletter())) {
                    ((LinearLayoutManager) binding.listView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                    break;
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                filter(s.toString().trim());
            }
        });
        // loadContacts must run before filter(""): filter reads all, and an empty keyword copies
        // every contact into shown, builds the index and refreshes the list.
        loadContacts();
        filter("");
    }

    private void loadContacts() {
        // The provider returns one row per phone number, so grouping by display name merges a
        // person's numbers into one entry. Two contacts with the same display name also become one
        // entry. LinkedHashMap keeps the first-seen order until the sort below.
        Map<String, List<String>> map = new LinkedHashMap<>();
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // With no selection and no sort order, every phone row is read, and try-with-resources
        // closes the cursor. Without the contacts permission the query throws SecurityException,
        // which is caught, and the list stays empty.
        try (Cursor c = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null)) {
            // The query may return null, so the cursor is checked before every move.
            while (c != null && c.moveToNext()) {
                String name = c.getString(0);
                String phone = c.getString(1);
                // Rows with no name or no number are skipped.
                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) continue;
                List<String> phones = map.get(name);
                if (phones == null) map.put(name, phones = new ArrayList<>());
                // Spaces and dashes are removed from stored numbers, so "12-34 56" becomes
                // "123456".
                phones.add(phone.replace(" ", "").replace("-", ""));
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        for (Map.Entry<String, List<String>> e : map.entrySet()) {
            all.add(new ContactBean(e.getKey(), e.getValue()));
        }
        // Sorting uses ContactBean's Comparable order. filter keeps this order in shown, and the
        // index letters follow the order in which they first appear there.
        Collections.sort(all);
    }

    private void filter(String keyword) {
        shown.clear();
        List<String> letters = new ArrayList<>();
        for (ContactBean bean : all) {
            // An empty keyword matches everything. Otherwise a contact matches when the keyword is
            // a case-sensitive substring of the name or of the main phone number.
            if (TextUtils.isEmpty(keyword) || bean.getName().contains(keyword) || bean.getMainPhoneNum().contains(keyword)) {
                shown.add(bean);
                String letter = bean.getFletter();
                // Each letter appears once, in order of first appearance; null letters are left
                // out of the index.
                if (letter != null && !letters.contains(letter)) letters.add(letter);
            }
        }
        binding.quickIndexBar.setLetterList(letters);
        // The tip view shows when nothing matches, including when no contacts were loaded.
        binding.tipView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        binding.listView.getAdapter().notifyDataSetChanged();
    }

    private class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            // 14dp is converted to pixels by screen density; for example, 14 × 3.0 gives 42px on a
            // density-3 screen.
            int p = (int) (14 * parent.getResources().getDisplayMetrics().density);
            tv.setPadding(p, p, p, p);
            tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContactBean bean = shown.get(position);
            TextView tv = (TextView) holder.itemView;
            tv.setText(bean.getName() + "  " + bean.getMainPhoneNum());
            // The background is set on every bind because rows are recycled; a reused view would
            // otherwise keep the previous row's highlight.
            tv.setBackgroundColor(checked.contains(bean) ? Color.parseColor("#FFF1E6") : Color.WHITE);
            tv.setOnClickListener(v -> {
                if (single) {
                    Intent data = new Intent();
                    // Single mode puts one ContactBean under the key, while multi mode puts a list
                    // under the same key, so the caller must read it according to the mode it
                    // asked for.
                    data.putExtra("intentkey_contact_bean", bean);
                    setResult(RESULT_OK, data);
                    finish();
                    return;
                }
                // remove returns false when the contact is not selected, so this one line toggles
                // the selection.
                if (!checked.remove(bean)) checked.add(bean);
                // Uses the holder's current adapter position rather than the captured position,
                // which may be out of date after the list changes.
                notifyItemChanged(holder.getAdapterPosition());
            });
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }
    }
}
