/*
 * Serializable image descriptor holding a URL and dimensions; its getters turn null into 0 or "",
 * and only the URL can be set.
 */
package com.ixvovo.globalmall.model.backend;

import java.io.Serializable;

public class FeatureImage implements Serializable {
    /**
     * Boxed Integer fields can hold null inside the object, but getHeight and getWidth report that
     * as 0.
     */
    private Integer height;

    private String url;

    private Integer width;

    public Integer getHeight() {
        return height == null ? 0 : height;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public Integer getWidth() {
        return width == null ? 0 : width;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
