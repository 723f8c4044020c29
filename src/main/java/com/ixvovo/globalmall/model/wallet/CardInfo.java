package com.ixvovo.globalmall.model.wallet;

import android.app.Activity;

import com.ixvovo.globalmall.R;
import com.ixvovo.globalmall.utils.PreferenceHelper;

/**
 * Description: CardInfo
 */

public class CardInfo {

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
     * Description: getCardBackground
     *
     * @return 對應卡別的背景圖
     */
    public int getCardBackground() {

        // The first character of maskedPan picks the background: "3" and "5" have their own
        // images, and anything else gets the global one. maskedPan must be non-empty, since null
        // or "" throws here.
        switch (maskedPan.substring(0, 1)) {

            case "3":
                return R.drawable.card_bg_hsinchuben;

            case "5":
                return R.drawable.card_bg_diamond;

            default:
                return R.drawable.card_bg_global;
        }
    }

    /**
     * Description: getCard_id
     *
     * @return 卡號 ID
     */
    public String getCard_id() {
        // Returns the raw value, which may be null, unlike getStatus and getVtoken.
        return cardId;
    }

    /**
     * Description: getImageType
     *
     * @return 對應卡別的圖
     */
    public int getImageType() {

        // Uses the same first-character rule as getCardBackground, so the two must change
        // together.
        switch (maskedPan.substring(0, 1)) {

            case "3":
                return R.drawable.img_trybtn_hsinchuben;

            case "5":
                return R.drawable.img_trybtn_diamond;

            default:
                return R.drawable.img_trybtn_global;
        }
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

        // A null status reads as an empty string, so compare with equals rather than testing for
        // null.
        return status != null? status : "";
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
     * Description: setCard_id
     *
     * @param cardId 卡號 ID
     */
    public void setCard_id(String cardId) {
        this.cardId = cardId;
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
     * Description: setVtoken
     *
     * @param vtoken vToken
     */
    public void setVtoken(String vtoken) {
        this.vToken = vtoken;
    }

    /**
     * Description: showVtoken
     *
     * @return true if the stored vToken contains this card's vToken
     */
    public boolean showVtoken(Activity activity) {

        // Substring match against the stored value, not an equality test.
        return PreferenceHelper.getVToken(activity).contains(getVtoken());
    }

}
