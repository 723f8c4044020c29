/*
 * Pairs a data value of any type with header text. The constructor starts the header empty, and
 * the getter maps a null header set later back to an empty string.
 */
package com.ixvovo.globalmall.model.local;

public class DataWithListShownInfo<T> {


    private String headerText;

    private T data;

    public DataWithListShownInfo(T data){
        this.data = data;
        headerText = "";
    }


    public T getData() {
        return data;
    }

    public String getHeaderText() {
        return headerText==null?"":headerText;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }
}
