/*
 * An EC response whose data payload is an AbandonedCartInfo; it adds nothing to the base.
 */
package com.ixvovo.globalmall.model.ec;

public class AbandonedCartResponse extends ECResponse<AbandonedCartInfo> {

}
