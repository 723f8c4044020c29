package com.ixvovo.globalmall.model.food;

/**
 * Request for the restaurants of one mall, optionally narrowed to one food category.
 */
public class FoodListBody {
    private String shop_code;
    private String brandclasssmall;

    /**
     * @param shop_code the mall whose restaurants are listed
     * @param brandclasssmall the food category code, "" for every category
     */
    public FoodListBody(String shop_code, String brandclasssmall) {
        this.shop_code = shop_code;
        this.brandclasssmall = brandclasssmall;
    }

    public String getShop_code() {
        return shop_code;
    }

    public String getBrandclasssmall() {
        return brandclasssmall;
    }
}
