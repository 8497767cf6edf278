// Stand-in for cn.jpush.android.api.CmdMessage (a JPush command result; none arrive here).
package cn.jpush.android.api;

public class CmdMessage {
    public int cmd;
    public int errorCode;
    public String msg;
}
