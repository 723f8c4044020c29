package com.ixvovo.globalmall.model.reservation;

/**
 * Location of a store in the store-list reply. The app reads none of its fields.
 */
public class ReserveLocationBean {
}
