/*
 * Holds one product's code, image URL, name, original price, current price and product URL, all as
 * strings.
 */
package com.ixvovo.globalmall.model.ec;

public class ProductInfo {
    private String product_code;
    private String product_image_url;
    private String product_name;
    private String product_original_price;
    private String product_price;
    private String product_url;

    /**
     * Every getter here maps a null field to an empty string, so callers get "" rather than null.
     */
    public String getProduct_code() {
        return product_code == null ? "" : product_code;
    }

    public String getProduct_image_url() {
        return product_image_url == null ? "" : product_image_url;
    }

    public String getProduct_name() {
        return product_name == null ? "" : product_name;
    }

    /**
     * Prices are strings, and an empty result means the field was absent, not that the price was
     * zero.
     */
    public String getProduct_original_price() {
        return product_original_price == null ? "" : product_original_price;
    }

    public String getProduct_price() {
        return product_price == null ? "" : product_price;
    }

    public String getProduct_url() {
        return product_url == null ? "" : product_url;
    }
}
