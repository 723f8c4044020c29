package com.ixvovo.globalmall.model.wallet;

import android.app.Activity;

import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * Description: WalletCardInfo
 */

public class WalletCardInfo {

    /**
     * The two view types only need to differ. viewType defaults to VIEW_TYPE_ITEM, so footer rows
     * must set it explicitly.
     */
    public static final int VIEW_TYPE_FOOTER = 123;
    public static final int VIEW_TYPE_ITEM = 456;

    /**
     * 是哪家銀行
     */
    private String bank;

    /**
     * 卡號 ID
     */
    private String cardId;

    /**
     * 卡別
     */
    private String issuerName;

    /**
     * 遮罩過的卡號
     */
    private String maskedPan;

    /**
     * 卡片狀態
     */
    private String status;

    private String vToken;

    /**
     * 對應卡別的圖
     */
    private int imageType;

    /**
     * 對應卡別的背景
     */
    private int cardBg;

    /**
     * list view type
     */
    private int viewType = VIEW_TYPE_ITEM;

    /**
     * Description: getBank
     *
     * @return 是哪家銀行
     */
    public String getBank() {
        return bank != null? bank : "";
    }

    /**
     * Description: getCardBackground
     *
     * @return 對應卡別的背景圖
     */
    public int getCardBackground() {
        // Reads the same field as getCardBg. Unlike CardInfo, the image is stored rather than
        // derived from maskedPan, and it is 0 until setCardBg runs.
        return cardBg;
    }

    /**
     * Description: getCardBg
     *
     * @return 對應卡別的背景圖
     */
    public int getCardBg() {
        return cardBg;
    }

    /**
     * Description: getCard_id
     *
     * @return 卡號 ID
     */
    public String getCard_id() {
        // May return null; only the bank, status and vToken getters map null to an empty string.
        return cardId;
    }

    /**
     * Description: getImageType
     *
     * @return 對應卡別的圖
     */
    public int getImageType() {
        // Stays 0 until setImageType is called; nothing here derives it from the card number.
        return imageType;
    }

    /**
     * Description: getIssuer_name
     *
     * @return 卡別
     */
    public String getIssuer_name() {
        return issuerName;
    }

    /**
     * Description: getMasked_pan
     *
     * @return 遮罩過的卡號
     */
    public String getMasked_pan() {
        return maskedPan;
    }

    /**
     * Description: getStatus
     *
     * @return 卡片狀態
     */
    public String getStatus() {

        return status != null? status : "";
    }

    /**
     * Description: getViewType
     *
     * @return view type
     */
    public int getViewType() {
        return viewType;
    }


    /**
     * Description: getVtoken
     *
     * @return vToken
     */
    public String getVtoken() {

        return vToken != null? vToken : "";
    }

    /**
     * Description: setBank
     *
     * @param bank 是哪家銀行
     */
    public void setBank(String bank) {
        this.bank = bank;
    }

    /**
     * Description: setCardBg
     *
     * @param cardBg 對應卡別 view holder 背景圖
     */
    public void setCardBg(int cardBg) {
        this.cardBg = cardBg;
    }

    /**
     * Description: setCard_id
     *
     * @param cardId 卡號 ID
     */
    public void setCard_id(String cardId) {
        this.cardId = cardId;
    }

    /**
     * Description: setImageType
     *
     * @param imageType 對應卡別的圖
     */
    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * Description: setIssuer_name
     *
     * @param issuerName 卡別
     */
    public void setIssuer_name(String issuerName) {
        this.issuerName = issuerName;
    }

    /**
     * Description: setMasked_pan
     *
     * @param maskedPan  遮罩過的卡號
     */
    public void setMasked_pan(String maskedPan) {
        this.maskedPan = maskedPan;
    }

    /**
     * Description: setStatus
     *
     * @param status 卡片狀態
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Description: setViewType
     *
     * @param viewType view type
     */
    public void setViewType(int viewType) {
        // Any int is accepted and returned unchanged, so callers must pass one of the two
        // constants.
        this.viewType = viewType;
    }

    /**
     * Description: setVtoken
     *
     * @param vToken vToken
     */
    public void setVtoken(String vToken) {

        this.vToken = vToken;
    }

    /**
     * Description: showVtoken
     *
     * @return true if the stored vToken contains this card's vToken
     */
    public boolean showVtoken(Activity activity) {
        // Substring match against the stored value, the same rule as CardInfo.showVtoken.
        return PreferenceHelper.getVToken(activity).contains(getVtoken());
    }

}
