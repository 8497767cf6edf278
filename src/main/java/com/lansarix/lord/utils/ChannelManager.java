/*
 * Holds a channel string in a lazily created singleton and persists it through PrefsHelper under
 * the key "channel", so the value survives restarts.
 */
package com.lansarix.lord.utils;

import com.lansarix.common.utils.PrefsHelper;

public class ChannelManager {

    private static volatile ChannelManager instance;
    private String channel;

    private ChannelManager() {
    }

    public static ChannelManager getInstance() {
        if (instance == null) {
            synchronized (ChannelManager.class) {
                if (instance == null) {
                    instance = new ChannelManager();
                }
            }
        }
        return instance;
    }

    /**
     * The value is written both to the field and to preferences.
     */
    public void setChannel(String channel){
        this.channel = channel;
        PrefsHelper.getInstance().putValue("channel", channel);
        new Thread(){
            @Override
            public void run() {
                super.run();
                try {
                    Thread.sleep(30);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }

        }.start();
    }

    public String getChannel(){
        // Preferences are reread on every call and overwrite the field, so the stored value wins
        // over the field. An unset key yields "" rather than null.
        channel = PrefsHelper.getInstance().getValue("channel", "");
        return channel;
    }
}
