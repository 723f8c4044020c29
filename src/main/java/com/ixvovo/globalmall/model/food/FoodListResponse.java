package com.ixvovo.globalmall.model.food;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

/**
 * The restaurants of a mall.
 */
public class FoodListResponse extends OLResponse<List<FoodListInfo>> {
}
