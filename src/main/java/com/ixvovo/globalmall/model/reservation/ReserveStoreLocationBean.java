package com.ixvovo.globalmall.model.reservation;

/**
 * Location of a bookable store in the store-information and history replies. The app reads none
 * of its fields.
 */
public class ReserveStoreLocationBean {
}
