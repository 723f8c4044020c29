package app.fragment;

/**
 * A request launched for a fragment: the fragment's who string and its request code.
 */
public final class PermissionRequest {
    public final String fragmentWho;
    public final int requestCode;

    public PermissionRequest(String fragmentWho, int requestCode) {
        this.fragmentWho = fragmentWho;
        this.requestCode = requestCode;
    }
}
