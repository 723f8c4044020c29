/*
 * Receives the confirmed text from ValidatingClickListener and VoucherAmountClickListener once
 * their checks pass.
 */
package app.ui3;

public interface InputConfirmCallback {
    public void onInputConfirmed(String input);
}
