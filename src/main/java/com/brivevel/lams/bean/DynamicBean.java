package com.brivevel.lams.bean;

/**
 * A diary: its text, first image and label.
 */
public class DynamicBean {
    private String content;
    private String image1;
    private String voiceBucket;

    public String getContent() {
        return content;
    }

    public String getImage1() {
        return image1;
    }

    public String getVoiceBucket() {
        return voiceBucket;
    }
}
