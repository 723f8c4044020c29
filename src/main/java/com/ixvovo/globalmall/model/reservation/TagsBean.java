package com.ixvovo.globalmall.model.reservation;

/**
 * A company or table tag of the booking service. The app reads none of its fields.
 */
public class TagsBean {
}
