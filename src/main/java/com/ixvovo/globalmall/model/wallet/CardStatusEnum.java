/*
 * Holds two card status string constants beside a marker annotation that has no members.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: CardStatusEnum
 */

public class CardStatusEnum {

    public @interface CardStatusEnumDef {}

    public static final String ACTIVE = "ACTIVE";

    public static final String PENDING_ACTIVATION = "PENDING_ACTIVATION";

}
