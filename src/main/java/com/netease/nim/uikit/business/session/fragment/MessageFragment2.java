package com.netease.nim.uikit.business.session.fragment;

/**
 * 弹窗式单聊（P2PMessageDialogActivity）用的消息 Fragment，与 MessageFragment3 行为相同
 */
public class MessageFragment2 extends MessageFragment3 {
}
