/*
 * Acts as both a list filter and a list mapper for shop, food and voucher transfer items. kind
 * chooses the item type and field, and filterValue holds the value to match or copy. test compares
 * one field of an item with filterValue, and apply turns a voucher transfer record into a
 * VoucherTransferHistoryData. One kind can mean different item types in the two methods: kind 5
 * maps VoucherAmountTransferInfo in apply but is read as VoucherTransferBean in test.
 */
package com.ixvovo.globalmall.utils;

import android.text.TextUtils;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;

import com.ixvovo.globalmall.model.ShopList;
import com.ixvovo.globalmall.model.food.Foodtype;
import com.ixvovo.globalmall.model.rifartek.FoodListInfo;
import com.ixvovo.globalmall.model.voucher.VoucherAmountTransferInfo;
import com.ixvovo.globalmall.model.voucher.VoucherTransferBean;
import com.ixvovo.globalmall.model.voucher.VoucherTransferHistoryData;
import com.ixvovo.globalmall.model.voucher.VoucherTransferSearchCouponBean;

public final class ListItemFilterMapper implements Predicate, Function {

  public final int kind;
  public final String filterValue;

  /**
   * The argument order is the string filterValue first, then kind.
   */
  public ListItemFilterMapper(String str, int i) {
    this.kind = i;
    this.filterValue = str;
  }

  @Override
  public Object apply(Object obj) {
    switch (this.kind) {
      case 5:
        VoucherAmountTransferInfo info = (VoucherAmountTransferInfo) obj;
        VoucherTransferHistoryData data = new VoucherTransferHistoryData();
        data.setAmount(info.getTotalAmt());
        data.setTransferNo(info.getTransferNo());
        data.setStatus(info.getTransferStatus());
        // The coupon type comes from filterValue and not from the item, so every mapped record
        // carries the type this instance was built with.
        data.setCouponType(filterValue);
        data.setTransferTime(info.getStatusDatetime());
        return data;
      default:
        // Every kind except 5 reaches here and must be given a VoucherTransferBean.
        VoucherTransferBean transferBean = (VoucherTransferBean) obj;
        VoucherTransferHistoryData voucherTransferHistoryData = new VoucherTransferHistoryData();
        voucherTransferHistoryData.setAmount(transferBean.getTotal_amt());
        voucherTransferHistoryData.setTransferNo(transferBean.getTransfer_no());
        voucherTransferHistoryData.setStatus(transferBean.getTransfer_status());
        voucherTransferHistoryData.setCouponType(filterValue);
        voucherTransferHistoryData.setTransferTime(transferBean.getStatus_datetime());
        return voucherTransferHistoryData;
    }
  }

  @Override
  public boolean test(Object item) {
    switch (this.kind) {
      case 0:
        // Kinds 0 and 1 use String.equals, so a null shop code throws NullPointerException. Kinds
        // 3 and 4 use TextUtils.equals, which counts two nulls as equal.
        return ((ShopList) item).getCode().equals(this.filterValue);
      case 1:
        return ((ShopList) item).getCode().equals(this.filterValue);
      case 2:
        return ((Foodtype) item).getBrandclasssmall().equals(this.filterValue);
      case 3:
        return TextUtils.equals(((FoodListInfo) item).getExport_uid(), this.filterValue);
      case 4:
        return TextUtils.equals(((VoucherAmountTransferInfo) item).getCouponType(), this.filterValue);
      default:
        // Any kind above 4, or any negative kind, lands here. An empty coupon list gives false.
        // Otherwise only the first coupon's type is compared: types [A, B] with filterValue B give
        // false.
        VoucherTransferBean bean = (VoucherTransferBean) item;
        return !collection.CollectionUtils.isEmpty(bean.getCoupon_no_list()) && TextUtils.equals(((VoucherTransferSearchCouponBean) bean.getCoupon_no_list().get(0)).getCoupon_type(), this.filterValue);
    }
  }
}
