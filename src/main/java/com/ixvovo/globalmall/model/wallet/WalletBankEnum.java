/*
 * Holds one bank name string constant beside a marker annotation that has no members.
 */
package com.ixvovo.globalmall.model.wallet;

/**
 * Description: WalletBankEnum
 */

public class WalletBankEnum {

    public @interface WalletBankEnumDef {}

    public static final String WALLET_CTBC = "Ctbc";

}
