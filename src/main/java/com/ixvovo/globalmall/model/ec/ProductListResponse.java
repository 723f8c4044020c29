/*
 * An EC response whose data payload is a list of ProductInfo, and that list may itself be null.
 */
package com.ixvovo.globalmall.model.ec;

import java.util.List;

public class ProductListResponse extends ECResponse<List<ProductInfo>> {

}
