/*
 * Carries no fields, so an instance holds no data.
 */
package com.ixvovo.globalmall.model.rifartek;

public class PopupAdBody {
}
