package com.ixvovo.globalmall.model.rifartek;

/**
 * Request for one brand's information, naming the brand by its code and title as the brand list
 * gives them. Unset fields are left out of the request.
 */
public class GetBrandInfoBody {
    private String code;
    private String title;

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
