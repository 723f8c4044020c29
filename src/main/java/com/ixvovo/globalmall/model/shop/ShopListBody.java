/*
 * Request body with no fields, which Gson writes as an empty JSON object.
 */
package com.ixvovo.globalmall.model.shop;

public class ShopListBody {
}
