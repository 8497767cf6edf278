/*
 * Extends CommentBean with the passive user's leader flag, nickname, picture and uid, so a reply
 * carries all of its parent's comment fields plus these four.
 */
package com.lansarix.lord.bean.response;

public class ReplyBean extends CommentBean {

    /**
     * Its own fixed serialVersionUID keeps this subclass's serialized identity stable when its
     * fields change.
     */
    private static final long serialVersionUID = -5146722915381933541L;
    private String passiveIsLeader;
    private String passiveNickname;
    private String passiveSelfie;
    /**
     * passiveUid is a long, while the leader flag beside it is a String.
     */
    private long passiveUid;

    public String getPassiveIsLeader() {
        return passiveIsLeader;
    }

    public String getPassiveNickname() {
        return passiveNickname;
    }

    public String getPassiveSelfie() {
        return passiveSelfie;
    }

    public long getPassiveUid() {
        return passiveUid;
    }

    public void setPassiveIsLeader(String passiveIsLeader) {
        this.passiveIsLeader = passiveIsLeader;
    }

    public void setPassiveNickname(String passiveNickname) {
        this.passiveNickname = passiveNickname;
    }

    public void setPassiveSelfie(String passiveSelfie) {
        this.passiveSelfie = passiveSelfie;
    }

    public void setPassiveUid(long passiveUid) {
        this.passiveUid = passiveUid;
    }
}
