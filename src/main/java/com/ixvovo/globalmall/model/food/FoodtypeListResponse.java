package com.ixvovo.globalmall.model.food;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

/**
 * The food categories offered across the malls.
 */
public class FoodtypeListResponse extends OLResponse<List<Foodtype>> {
}
