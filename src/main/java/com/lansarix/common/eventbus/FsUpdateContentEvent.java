/*
 * A mutable BaseEvent subclass that bundles a voice content string, a MediaInfo and a flash snap
 * id. The constructor sets all three, the setters can replace them, and receivers read them back
 * through the getters.
 */
package com.lansarix.common.eventbus;

import com.lansarix.common.beans.MediaInfo;
import com.lansarix.common.eventbus.core.BaseEvent;

public class FsUpdateContentEvent extends BaseEvent {
    private String voiceContent;
    private MediaInfo mediaInfo;
    private String flashSnapId;

    /**
     * Arguments are stored as given with no checks, so any of the three may be null.
     */
    public FsUpdateContentEvent(String voiceContent, MediaInfo mediaInfo, String flashSnapId) {
        this.voiceContent = voiceContent;
        this.mediaInfo = mediaInfo;
        this.flashSnapId = flashSnapId;
    }

    public String getFlashSnapId() {
        return flashSnapId;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }

    public String getVoiceContent() {
        return voiceContent;
    }

    public void setFlashSnapId(String flashSnapId) {
        this.flashSnapId = flashSnapId;
    }

    public void setMediaInfo(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public void setVoiceContent(String voiceContent) {
        this.voiceContent = voiceContent;
    }
}
