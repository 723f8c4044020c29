/*
 * A concrete subclass that adds nothing, so the abstract WelraVioResponse base can be instantiated
 * with its status and message.
 */
package com.ixvovo.globalmall.model.welravio;

public class GeofencingResponse extends WelraVioResponse {
    public GeofencingResponse() {
    }
}
