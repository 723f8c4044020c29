/*
 * Response for event posts whose Result has no fields, so only the code and messages carry
 * information.
 */
package com.ixvovo.globalmall.model.collect;

public class EventsResponse extends CollectResponse<EventsResponse.Result> {
    public class Result {
    }
}
