/*
 * A write-only body for posting a new diary: the outer object carries the device, app version,
 * sign and token, and the nested TrendsBean, sent under the key "trends", carries the text, place
 * and media. Neither class has getters, so Gson reads the fields straight from the object. Callers
 * fill both parts and then hand over the outer object. Unset strings stay null and are left out of
 * the JSON, while unset ints are sent as 0.
 */
package com.brivevel.lams.bean;

/**
 * The body of a new diary: the device and sign, and the diary itself.
 */
public class DynamicModel {
    /**
     * Sent as a number, 0 when unset.
     */
    private int mobile;
    /**
     * A string here, so the version goes out as a JSON string, while BaseModel sends its version
     * as a number.
     */
    private String appVersion;
    private String sign;
    private String token;
    private TrendsBean trends;

    public void setMobile(int mobile) {
        this.mobile = mobile;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTrends(TrendsBean trends) {
        this.trends = trends;
    }

    /**
     * Serialized as a nested object. Its content, image1 and voiceBucket keys match the ones
     * DynamicBean reads back.
     */
    public static class TrendsBean {
        private String content;
        private String userId;
        private String province;
        private String city;
        /**
         * Coordinates are strings, so the caller decides the formatting, and the server gets them
         * as text.
         */
        private String latitude;
        private String longitude;
        private String site;
        private String trendsType;
        /**
         * Each medium has its own group of fields; only the group for the medium being posted
         * needs setting, and the rest stay null and are left out.
         */
        private String video;
        private String videoBucket;
        private String videoKey;
        private String voice;
        private String voiceKey;
        private String voiceBucket;
        private String image1;
        /**
         * An int, so it is always sent, as 0 when unset.
         */
        private int multimediaType;

        public void setContent(String content) {
            this.content = content;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setSite(String site) {
            this.site = site;
        }

        public void setTrendsType(String trendsType) {
            this.trendsType = trendsType;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideoBucket(String videoBucket) {
            this.videoBucket = videoBucket;
        }

        public void setVideoKey(String videoKey) {
            this.videoKey = videoKey;
        }

        public void setVoice(String voice) {
            this.voice = voice;
        }

        public void setVoiceKey(String voiceKey) {
            this.voiceKey = voiceKey;
        }

        public void setVoiceBucket(String voiceBucket) {
            this.voiceBucket = voiceBucket;
        }

        public void setImage1(String image1) {
            this.image1 = image1;
        }

        public void setMultimediaType(int multimediaType) {
            this.multimediaType = multimediaType;
        }
    }
}
