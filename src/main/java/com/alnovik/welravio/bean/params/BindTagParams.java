/*
 * Immutable Gson parameter bean that holds an int id and the is_enable and rid strings; all three
 * are set once in the constructor and read back only through getters.
 */
package com.alnovik.welravio.bean.params;

import com.google.gson.annotations.SerializedName;

public final class BindTagParams extends BaseParams {
    @SerializedName("id")
    private final int id;
    /**
     * A String rather than a boolean, so Gson writes whatever text the caller passed.
     */
    @SerializedName("is_enable")
    private final String enabled;
    @SerializedName("rid")
    private final String rid;

    public BindTagParams(int id, String enabled, String rid) {
        this.id = id;
        this.enabled = enabled;
        this.rid = rid;
    }

    public final String getEnabled() {
        return enabled;
    }

    public final int getId() {
        return id;
    }

    public final String getRid() {
        return rid;
    }
}
