/*
 * Supplies many orderings through one Comparator, with the kind given at construction choosing
 * which one. Each compare call casts both arguments to the type its kind expects, so a list must
 * only be sorted with the kind that matches its element type. The kinds cover parking tickets by
 * serial number and raw byte arrays. They also cover coupons and gift items by close date, amount
 * or points, page and restaurant entries by display order, and files by modification time or name.
 */
package app.adapter;

import com.ixvovo.globalmall.model.coupon.CouponInfo;
import com.ixvovo.globalmall.model.freecoupon.FreeCouponInfo;
import com.ixvovo.globalmall.model.velderel.VeldeRelInfo;
import com.ixvovo.globalmall.model.rifartek.PageListListInfo;
import com.ixvovo.globalmall.model.rifartek.PageTagInfo;
import com.ixvovo.globalmall.model.rifartek.RestaurantInfo;
import com.ixvovo.globalmall.model.rifartek.parking.ParkingMemberTicketInfo;
import com.ixvovo.globalmall.park.ParkingTicketListActivity;

import java.io.File;
import java.util.Comparator;

import l4.D_2;
import l4.h0_2;
import o4.a_2;

public final class SortComparator implements Comparator {

    /**
     * Values 0 to 20 have their own cases; anything else uses the file-name prefix comparison in
     * the default case.
     */
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                int i = ParkingTicketListActivity.DEFAULT_STATE;
                // The difference is reduced to -1, 0 or 1; serial numbers 7 and 3 give 4, which
                // returns 1, so tickets sort in ascending order.
                int result = ((ParkingMemberTicketInfo) obj).getSn() - ((ParkingMemberTicketInfo) obj2).getSn();
                if (result > 0) {
                    return 1;
                }
                return result < 0 ? -1 : 0;
            }
            case 1: {
                byte[] leftUid = (byte[]) obj;
                byte[] rightUid = (byte[]) obj2;
                // Length is compared first, so a 2-byte array comes before any 3-byte array
                // whatever their content; only arrays of equal length are compared byte by byte.
                if (leftUid.length != rightUid.length) {
                    return leftUid.length - rightUid.length;
                }
                for (int i2 = 0; i2 < leftUid.length; i2++) {
                    if (leftUid[i2] != rightUid[i2]) {
                        // Java bytes are signed, so a byte of -128 sorts before 1; the first byte
                        // that differs decides the order.
                        return leftUid[i2] - rightUid[i2];
                    }
                }
                return 0;
            }
            case 2:
                // Close dates use their own compareTo in ascending order; kind 3 gives descending
                // order by swapping the arguments.
                return ((CouponInfo) obj).getList_close_date().compareTo(((CouponInfo) obj2).getList_close_date());
            case 3:
                return ((CouponInfo) obj2).getList_close_date().compareTo(((CouponInfo) obj).getList_close_date());
            case 4:
                // Amounts sort in ascending order; kind 5 swaps the arguments for descending
                // order.
                return Integer.valueOf(((CouponInfo) obj).getGet_amt()).compareTo(Integer.valueOf(((CouponInfo) obj2).getGet_amt()));
            case 5:
                return Integer.valueOf(((CouponInfo) obj2).getGet_amt()).compareTo(Integer.valueOf(((CouponInfo) obj).getGet_amt()));
            case 6:
                FreeCouponInfo couponOne = (FreeCouponInfo) obj;
                FreeCouponInfo couponTwo = (FreeCouponInfo) obj2;
                // When two close dates are equal, gift id in ascending order breaks the tie, so
                // items with the same date still get a fixed order.
                int dateCompare = couponOne.getList_close_date().compareTo(couponTwo.getList_close_date());
                return dateCompare == 0 ? couponOne.getGift_id().compareTo(couponTwo.getGift_id()) : dateCompare;
            case 7:
                FreeCouponInfo couponOne2 = (FreeCouponInfo) obj;
                FreeCouponInfo couponTwo2 = (FreeCouponInfo) obj2;
                // Only the date comparison is reversed; the gift id tie-break stays ascending, so
                // items with equal dates come out in the same order as in kind 6.
                int dateCompare2 = couponTwo2.getList_close_date().compareTo(couponOne2.getList_close_date());
                return dateCompare2 == 0 ? couponOne2.getGift_id().compareTo(couponTwo2.getGift_id()) : dateCompare2;
            case 8:
                VeldeRelInfo couponOnePoint = (VeldeRelInfo) obj;
                VeldeRelInfo couponTwoPoint = (VeldeRelInfo) obj2;
                int dateCompare3 = couponOnePoint.getList_close_date().compareTo(couponTwoPoint.getList_close_date());
                return dateCompare3 == 0 ? couponOnePoint.getGift_id().compareTo(couponTwoPoint.getGift_id()) : dateCompare3;
            case 9:
                VeldeRelInfo couponOnePoint2 = (VeldeRelInfo) obj;
                VeldeRelInfo couponTwoPoint2 = (VeldeRelInfo) obj2;
                int dateCompare4 = couponTwoPoint2.getList_close_date().compareTo(couponOnePoint2.getList_close_date());
                return dateCompare4 == 0 ? couponOnePoint2.getGift_id().compareTo(couponTwoPoint2.getGift_id()) : dateCompare4;
            case 10:
                VeldeRelInfo couponOnePoint3 = (VeldeRelInfo) obj;
                VeldeRelInfo couponTwoPoint3 = (VeldeRelInfo) obj2;
                // Points sort in ascending order, with gift id breaking ties; kind 11 reverses
                // only the points part.
                int pointCompare = Integer.valueOf(couponOnePoint3.getGet_point()).compareTo(Integer.valueOf(couponTwoPoint3.getGet_point()));
                return pointCompare == 0 ? couponOnePoint3.getGift_id().compareTo(couponTwoPoint3.getGift_id()) : pointCompare;
            case 11:
                VeldeRelInfo couponOnePoint4 = (VeldeRelInfo) obj;
                VeldeRelInfo couponTwoPoint4 = (VeldeRelInfo) obj2;
                int pointCompare2 = Integer.valueOf(couponTwoPoint4.getGet_point()).compareTo(Integer.valueOf(couponOnePoint4.getGet_point()));
                return pointCompare2 == 0 ? couponOnePoint4.getGift_id().compareTo(couponTwoPoint4.getGift_id()) : pointCompare2;
            case 12:
                // Ordered by display_sn using its own compareTo; kind 17 applies the same rule to
                // the same type.
                return ((PageListListInfo) obj).getDisplay_sn().compareTo(((PageListListInfo) obj2).getDisplay_sn());
            case 13:
                // Kinds 13, 14 and 15 all sort restaurants by display number in ascending order.
                return Integer.compare(((RestaurantInfo) obj).getDisplaySn(), ((RestaurantInfo) obj2).getDisplaySn());
            case 14:
                return Integer.compare(((RestaurantInfo) obj).getDisplaySn(), ((RestaurantInfo) obj2).getDisplaySn());
            case 15:
                return Integer.compare(((RestaurantInfo) obj).getDisplaySn(), ((RestaurantInfo) obj2).getDisplaySn());
            case 16:
                return ((PageTagInfo) obj).getDisplay_sn().compareTo(((PageTagInfo) obj2).getDisplay_sn());
            case 17:
                return ((PageListListInfo) obj).getDisplay_sn().compareTo(((PageListListInfo) obj2).getDisplay_sn());
            case 18:
                // The arguments are swapped, so the most recently modified file comes first.
                return Long.compare(((File) obj2).lastModified(), ((File) obj).lastModified());
            case 19:
                return ((D_2) ((h0_2) obj)).a.compareTo(((D_2) ((h0_2) obj2)).a);
            case 20:
                // Names are compared in reverse, so b.txt sorts before a.txt.
                return ((File) obj2).getName().compareTo(((File) obj).getName());
            default:
                // Only the first a_2.f characters of each name are compared, so every name must be
                // at least that long, or substring throws StringIndexOutOfBoundsException.
                return ((File) obj).getName().substring(0, a_2.f).compareTo(((File) obj2).getName().substring(0, a_2.f));
        }
    }
}
