package com.ixvovo.globalmall.model.rifartek;

/**
 * One category entry (category_info) of a brand or restaurant. The app reads none of its fields.
 */
public class RestaurantCategoryInfo {
}
