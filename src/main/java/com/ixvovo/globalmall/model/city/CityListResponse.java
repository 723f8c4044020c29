/*
 * Response model whose payload is a list of City entries.
 */
package com.ixvovo.globalmall.model.city;

import com.ixvovo.globalmall.model.ad.OLResponse;

import java.util.List;

public class CityListResponse extends OLResponse<List<City>> {
}
