/*
 * Response type that binds OLResponse's type parameter to a list of HomeButtonInfo entries.
 */
package com.ixvovo.globalmall.model.home;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

public class CustomMenuResponse extends OLResponse<List<HomeButtonInfo>> {
}
