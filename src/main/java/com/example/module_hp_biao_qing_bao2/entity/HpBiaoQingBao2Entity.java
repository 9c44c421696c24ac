package com.example.module_hp_biao_qing_bao2.entity;

/**
 * One template: its title and the URL of its image.
 */
public class HpBiaoQingBao2Entity {
    private final String title;
    private final String imgUrl;

    /**
     * Both values are stored exactly as given. Nothing here checks for null.
     */
    public HpBiaoQingBao2Entity(String title, String imgUrl) {
        this.title = title;
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
