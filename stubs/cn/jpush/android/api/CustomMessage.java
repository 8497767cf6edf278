// Stand-in for cn.jpush.android.api.CustomMessage (a JPush custom message, delivered by LocalPush).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message=" + message + ", extra=" + extra + "}";
    }
}
