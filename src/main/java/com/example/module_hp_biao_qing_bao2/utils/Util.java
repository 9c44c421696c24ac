package com.example.module_hp_biao_qing_bao2.utils;

import org.json.JSONArray;

/**
 * Holds the catalogue JSON addresses and one static category array that every screen shares.
 */
public class Util {

    public static String BIAO_QING_BAO2 = "http://media-cdn.example/APP资源/表情包/表情包大全/表情包大全.json";

    public static String BIAO_QING_MODEL = "http://media-cdn.example/APP资源/表情包/表情模板/表情模板.json";

    public static String BI_ZI = "http://media-cdn.example/APP资源/图片/唯美壁纸/唯美壁纸.json";

    public static String TOU_XIANG = "http://media-cdn.example/APP资源/普通头像/头像.json";

    /**
     * The categories of BIAO_QING_BAO2 (or TOU_XIANG) last loaded; stays null until a screen loads
     * them.
     */
    public static JSONArray BIAO_QING_BAO1_DATA;
}
