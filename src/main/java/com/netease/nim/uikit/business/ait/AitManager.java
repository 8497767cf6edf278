/*
 * Tracks @-mentions in a chat input. It is attached as a TextWatcher and keeps the latest full
 * text, and the getters report only the recorded mentions whose "@name " string still appears in
 * that text. Team members are kept in aitMembers keyed by account, and a single robot is kept in
 * robotAccount and robotName. Inserting a robot mention asks the listener to put the text into the
 * editor. reset clears every recorded mention but keeps the stored text.
 */
package com.netease.nim.uikit.business.ait;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * @ 管理：记下插入的 @成员/@机器人，并在文本改动后只保留仍在文本中的 @
 */
public class AitManager implements TextWatcher {
    private final Context context;
    private final String tid;
    private final boolean robotEnable;
    /**
     * Maps account to display name. Insertion order is kept, so getAitTeamMember lists accounts in
     * the order they were added.
     */
    private final Map<String, String> aitMembers = new LinkedHashMap<>();
    private String robotAccount;
    private String robotName;
    private AitTextChangeListener listener;
    /**
     * Set only in afterTextChanged. It starts empty so the contains checks never see null.
     */
    private String text = "";

    public AitManager(Context context, String tid, boolean robotEnable) {
        this.context = context;
        this.tid = tid;
        this.robotEnable = robotEnable;
    }

    public void setTextChangeListener(AitTextChangeListener listener) {
        this.listener = listener;
    }

    public void reset() {
        aitMembers.clear();
        robotAccount = null;
        robotName = null;
    }

    /** 没有 @ 选择页面，不处理返回结果 */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public List<String> getAitTeamMember() {
        List<String> out = new ArrayList<>();
        // Only team sessions (a non-null tid) report members; other sessions get an empty list.
        if (tid == null) return out;
        for (Map.Entry<String, String> e : aitMembers.entrySet()) {
            // A match needs the trailing space. With the name "Ann", the text "hi @Ann " counts
            // but "hi @Ann" does not.
            if (text.contains("@" + e.getValue() + " ")) out.add(e.getKey());
        }
        return out;
    }

    public String getAitRobot() {
        // Returns null unless robots are enabled, a robot was inserted and "@name " is still in
        // the text.
        return robotEnable && robotAccount != null && text.contains("@" + robotName + " ") ? robotAccount : null;
    }

    public String removeRobotAitString(String content, String account) {
        // Content comes back unchanged when it is null, when no robot was inserted or when the
        // account differs. account must not be null.
        if (content == null || robotName == null || !account.equals(robotAccount)) return content;
        // Every occurrence is removed: "@Bot hello" becomes "hello".
        return content.replace("@" + robotName + " ", "");
    }

    public void insertAitRobot(String account, String name, int start) {
        robotAccount = account;
        robotName = name;
        // The length counts the "@" and the trailing space, so the name "Bot" gives "@Bot " with
        // length 5. When no listener is set, nothing is inserted but the robot is still recorded.
        if (listener != null) listener.onTextAdd("@" + name + " ", start, name.length() + 2);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A copy is taken after every edit, so all mention checks use the current text.
        text = s.toString();
    }
}
