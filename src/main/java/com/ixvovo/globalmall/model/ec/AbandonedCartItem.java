/*
 * An empty type with no fields, used as the element type of the AbandonedCartInfo list.
 */
package com.ixvovo.globalmall.model.ec;

public class AbandonedCartItem {
}
