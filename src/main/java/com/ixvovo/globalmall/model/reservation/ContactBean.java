package com.ixvovo.globalmall.model.reservation;

/**
 * Contact person of a reservation history record. The app reads none of its fields; the record
 * only carries it.
 */
public class ContactBean {
}
