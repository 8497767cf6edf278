/*
 * Plain settings holder that is passed to NimUIKit.init. The fields are public and mutable, and
 * their defaults include 20 messages per load, 5000 input characters, AAC recording with a limit
 * of 120, and the kit's own left and right bubble drawables.
 */
package com.netease.nim.uikit.api;

import com.netease.nim.uikit.R;
import com.netease.nimlib.sdk.media.record.RecordType;

public class UIKitOptions {
    /**
     * Has no default and stays null unless the caller sets it.
     */
    public String appCacheDir;
    public boolean aitEnable = true;
    public boolean aitTeamMember = true;
    public boolean aitIMRobot = true;
    public boolean aitChatRoomRobot = true;
    public int messageCountLoadOnce = 20;
    public boolean shouldHandleReceipt = true;
    public int maxInputTextLength = 5000;
    public RecordType audioRecordType = RecordType.AAC;
    public int audioRecordMaxTime = 120;
    public boolean disableAudioPlayedStatusIcon;
    public int messageLeftBackground = R.drawable.nim_message_left_bg;
    public int messageRightBackground = R.drawable.nim_message_right_bg;
}
