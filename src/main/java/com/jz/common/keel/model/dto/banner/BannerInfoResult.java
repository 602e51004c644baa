/*
 * A response bean whose field names follow the server's snake_case keys. It nests positions and
 * their medias. CommonRepository.getBannerInfo returns it, and DialogCommonForAdvertise reads only
 * banner_list[0].medias[0]. Lists can be null when the response leaves them out, so readers use
 * null-safe access.
 */
package com.jz.common.keel.model.dto.banner;

import java.util.List;

/**
 * Banner configuration of one or more positions (e.g. "tally-banner", "home-banner-multi-1").
 */
public class BannerInfoResult {

    /**
     * There is no setter; the field is only filled by parsing, and it stays null when the response
     * has no banner_list.
     */
    private List<BannerInfo> banner_list;

    public List<BannerInfo> getBanner_list() {
        return banner_list;
    }

    /** One banner position: its medias, shown one after another every roll_time seconds. */
    public static class BannerInfo {
        private int id;
        private String position;
        /**
         * An int, so a missing roll_time reads as 0.
         */
        private int roll_time;
        /**
         * May be null or empty; DialogCommonForAdvertise treats both as nothing to show.
         */
        private List<MediasInfo> medias;

        public int getId() {
            return id;
        }

        public String getPosition() {
            return position;
        }

        public int getRoll_time() {
            return roll_time;
        }

        public List<MediasInfo> getMedias() {
            return medias;
        }
    }

    /** One banner picture and where a click on it goes. */
    public static class MediasInfo {
        private int id;
        private String img_url;
        /** 1 H5 page, 2 app route, 3 mini program */
        private int url_type;
        private String android_url;
        private String android_appid;

        public int getId() {
            return id;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getUrl_type() {
            return url_type;
        }

        /**
         * Only the link fields have setters, so code can change where a picture leads but not its
         * id or picture.
         */
        public void setUrl_type(int url_type) {
            this.url_type = url_type;
        }

        public String getAndroid_url() {
            return android_url;
        }

        public void setAndroid_url(String android_url) {
            this.android_url = android_url;
        }

        public String getAndroid_appid() {
            return android_appid;
        }

        public void setAndroid_appid(String android_appid) {
            this.android_appid = android_appid;
        }
    }
}
