/*
 * Result of an occupy request: a success flag, a hint text, and a TerritoryBean and a
 * TerritoryShare. Nothing here ties the flag to which objects are present, so callers should
 * null-check both references.
 */
package com.lansarix.lord.bean.response;

public class TerritoryOccupyResponse {
    private boolean success;
    private String hint;

    /**
     * Both nested objects stay null until their setters run.
     */
    private TerritoryBean territoryBean;
    private TerritoryShare territoryShare;

    public String getHint() {
        return hint;
    }

    public TerritoryBean getTerritoryBean() {
        return territoryBean;
    }

    public TerritoryShare getTerritoryShare() {
        return territoryShare;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setTerritoryBean(TerritoryBean territoryBean) {
        this.territoryBean = territoryBean;
    }

    public void setTerritoryShare(TerritoryShare territoryShare) {
        this.territoryShare = territoryShare;
    }
}
