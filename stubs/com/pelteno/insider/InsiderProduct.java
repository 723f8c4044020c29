/*
 * Stand-in for the Insider marketing SDK's InsiderProduct (com.useinsider.insider, here under
 * com.pelteno.insider), which no registry here serves.
 */
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * A product, for product events and recommendation logs.
 */
public class InsiderProduct {

    private final String productID;
    private final String name;
    private final String[] taxonomy;
    private final String imageURL;
    private final double unitPrice;
    private final String currency;
    private String groupCode;

    public InsiderProduct (String productID, String name, String[] taxonomy, String imageURL,
                           double unitPrice, String currency) {
        this.productID = productID;
        this.name = name;
        this.taxonomy = taxonomy != null ? taxonomy : new String[0];
        this.imageURL = imageURL;
        this.unitPrice = unitPrice;
        this.currency = currency;
    }

    public String getProductID () {
        return productID;
    }

    public String getName () {
        return name;
    }

    public double getUnitPrice () {
        return unitPrice;
    }

    public String getCurrency () {
        return currency;
    }

    public String getImageURL () {
        return imageURL;
    }

    public String getGroupCode () {
        return groupCode;
    }

    /** Whether the product can be sent: id, name and currency set, price not negative. */
    public boolean isProductValid () {
        return productID != null && !productID.isEmpty() && name != null && !name.isEmpty()
                && currency != null && !currency.isEmpty() && unitPrice >= 0;
    }

    /** The taxonomy levels joined with " > ". */
    public String getTaxonomyString () {
        return String.join(" > ", taxonomy);
    }

    /** The product's fields as event parameters. */
    public Map<String, Object> getProductSummary () {
        Map<String, Object> summary = new HashMap<>();
        summary.put("product_id", productID);
        summary.put("name", name);
        summary.put("taxonomy", getTaxonomyString());
        summary.put("image_url", imageURL);
        summary.put("unit_price", unitPrice);
        summary.put("currency", currency);
        if (groupCode != null) {
            summary.put("groupcode", groupCode);
        }
        return summary;
    }
}
