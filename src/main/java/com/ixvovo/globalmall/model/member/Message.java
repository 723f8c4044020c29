/*
 * Holds one message record with group, title, content, date, URL, read flag and record ID; string
 * getters turn null into an empty string, while numeric and boolean fields default to 0 and false.
 */
package com.ixvovo.globalmall.model.member;

public class Message {

    private int group;
    private String content;
    private String date;
    private boolean is_read;
    private long record_id;
    private String title;
    private String url;

    /**
     * Returns an empty string when content is unset, as the other string getters here do.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public String getDate() {
        return date == null ? "" : date;
    }

    public int getGroup() {
        return group;
    }

    public long getRecord_id() {
        return record_id;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    /**
     * The accessor for is_read keeps the field name as it stands, so it reads isIs_read.
     */
    public boolean isIs_read() {
        return is_read;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public void setIs_read(boolean is_read) {
        this.is_read = is_read;
    }

    public void setRecord_id(long record_id) {
        this.record_id = record_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
