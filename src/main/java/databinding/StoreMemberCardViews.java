package databinding;

/**
 * The views of one restaurant row of the store list: logo, name and floor, the delivery
 * partner icons, and the action buttons (delivery, partial delivery, reservation, take-out,
 * LINE). The adapter fills the fields once when it creates the row.
 */
public final class StoreMemberCardViews {
    public final int kind;
    public Object root;
    public Object logoImage;
    public Object titleText;
    public Object floorText;
    public Object foodPandaIcon;
    public Object uberEatsIcon;
    public Object linkIcon;
    public Object deliveryButton;
    public Object partialDeliveryButton;
    public Object reservationButton;
    public Object takeoutButton;
    public Object lineButton;

    public StoreMemberCardViews(int kind) {
        this.kind = kind;
    }
}
