package com.ixvovo.globalmall.model.food;

/**
 * A food category: its code and display name. An empty code stands for every category.
 */
public class Foodtype {
    private String brandclasssmall;
    private String brandclasssmall_name;

    public String getBrandclasssmall() {
        return brandclasssmall == null ? "" : brandclasssmall;
    }

    public String getBrandclasssmall_name() {
        return brandclasssmall_name == null ? "" : brandclasssmall_name;
    }

    public void setBrandclasssmall(String brandclasssmall) {
        this.brandclasssmall = brandclasssmall;
    }

    public void setBrandclasssmall_name(String brandclasssmall_name) {
        this.brandclasssmall_name = brandclasssmall_name;
    }
}
