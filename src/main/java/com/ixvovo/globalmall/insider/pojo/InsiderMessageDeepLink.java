/*
 * Holds the three link targets of a message-center entry, decoded from its deep_links object. Each
 * getter returns an empty string instead of null, so callers can check for a link with isEmpty
 * alone.
 */
package com.ixvovo.globalmall.insider.pojo;

import com.google.gson.annotations.SerializedName;

public class InsiderMessageDeepLink {

    @SerializedName("ins_dl_external")
    private String externalUrl;
    @SerializedName("ins_dl_internal")
    private String internalUrl;
    @SerializedName("ins_dl_url_scheme")
    private String schemeUrl;

    public String getExternalUrl() {
        return this.externalUrl == null ? "" : this.externalUrl;
    }

    public String getInternalUrl() {
        return this.internalUrl == null ? "" : this.internalUrl;
    }

    public String getSchemeUrl() {
        return this.schemeUrl == null ? "" : this.schemeUrl;
    }

    public void setExternalUrl(String externalUrl) {
        this.externalUrl = externalUrl;
    }

    public void setInternalUrl(String internalUrl) {
        this.internalUrl = internalUrl;
    }

    public void setSchemeUrl(String schemeUrl) {
        this.schemeUrl = schemeUrl;
    }
}
