/*
 * Binds OLResponse's payload type to a list of ShopList and adds no members of its own.
 */
package com.ixvovo.globalmall.model.shop;

import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

public class ShopListResponse extends OLResponse<List<ShopList>> {
}
