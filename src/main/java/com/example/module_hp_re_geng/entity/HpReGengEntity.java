package com.example.module_hp_re_geng.entity;

/**
 * One hot meme: its title and the full URL of its image.
 */
public class HpReGengEntity {
    /**
     * Already the full URL: the caller adds the host before constructing.
     */
    private final String title;
    private final String img_url;

    public HpReGengEntity(String title, String img_url) {
        this.title = title;
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public String getImg_url() {
        return img_url;
    }
}
