/*
 * Request body that carries an API key, a member login token, a member number, a redirect URL and
 * a login type fixed when the object is created. Getters return an empty string for any unset
 * field.
 */
package com.ixvovo.globalmall.model.local;

public class ECLoginBody {
    private String apikey;
    private String mem_login_token;
    /**
     * This field has no getter or setter, so every instance keeps this initial value.
     */
    private String mem_login_type = "twglobalmall_app";
    private String mem_no;
    private String redirect_url;

    public ECLoginBody() {
    }

    public String getApikey() {
        return apikey == null ? "" : apikey;
    }

    public String getMem_login_token() {
        return mem_login_token == null ? "" : mem_login_token;
    }

    public String getMem_no() {
        return mem_no == null ? "" : mem_no;
    }

    public String getRedirect_url() {
        return redirect_url == null ? "" : redirect_url;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setMem_login_token(String mem_login_token) {
        this.mem_login_token = mem_login_token;
    }

    public void setMem_no(String mem_no) {
        this.mem_no = mem_no;
    }

    public void setRedirect_url(String redirect_url) {
        this.redirect_url = redirect_url;
    }
}
