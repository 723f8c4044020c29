/*
 * Response model whose payload is a list of banners. Each Results entry holds a link, a name, an
 * image path and a numeric shop code. The string getters return "" in place of null, and
 * getImageUrl joins the base address from the string_old_imageUrl resource with the image path.
 */
package com.ixvovo.globalmall.model.ad;

import com.ixvovo.globalmall.MyApplication;
import com.ixvovo.globalmall.R;

import java.util.List;

import common.DataStoreValue;

public class OldBannerResponse extends OLResponse<List<OldBannerResponse.Results>> {

    public class Results {
        private String app_link;
        private String banner_name;
        private String image;
        /**
         * shop_code is an int here, while GetBannerBody sends the shop code as a String.
         */
        private int shop_code;

        public String getApp_link() {
            return app_link == null ? "" : app_link;
        }

        public void setApp_link(String app_link) {
            this.app_link = app_link;
        }

        public String getBanner_name() {
            return banner_name == null ? "" : banner_name;
        }

        public void setBanner_name(String banner_name) {
            this.banner_name = banner_name;
        }

        public String getImage() {
            return image == null ? "" : image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getImageUrl() {
            // Unlike getImage, this passes the raw image field, so a missing image reaches
            // buildUrl as null rather than "".
            return DataStoreValue.buildUrl(MyApplication.appContext.getString(R.string.string_old_imageUrl), image);
        }

        public int getShop_code() {
            return shop_code;
        }

        public void setShop_code(int shop_code) {
            this.shop_code = shop_code;
        }
    }

}
