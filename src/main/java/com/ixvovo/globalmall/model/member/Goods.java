/*
 * Holds one product's code, unit price and quantity, all as strings, so no numeric parsing happens
 * here; each getter turns null into "".
 */
package com.ixvovo.globalmall.model.member;

/**
 * Description 商品
 */
public class Goods {
    /**
     * 商品代碼
     */
    private String goods_code;
    /**
     * 商品單價
     */
    private String goods_price;
    /**
     * 商品數量
     */
    private String goods_qty;

    public String getGoods_code() {
        return goods_code == null ? "" : goods_code;
    }

    public String getGoods_price() {
        return goods_price == null ? "" : goods_price;
    }

    public String getGoods_qty() {
        return goods_qty == null ? "" : goods_qty;
    }
}
