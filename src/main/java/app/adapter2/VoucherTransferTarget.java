package app.adapter2;

/**
 * The recipient picked for a stored-value transfer: a mobile number or an email address, the
 * other one empty. The picker screen writes it and the transfer screen reads it when it resumes.
 */
public final class VoucherTransferTarget {
    private static final VoucherTransferTarget INSTANCE = new VoucherTransferTarget();

    public String mobile = "";
    public String email = "";

    private VoucherTransferTarget() {
    }

    public static VoucherTransferTarget getInstance() {
        return INSTANCE;
    }
}
