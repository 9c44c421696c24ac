/*
 * Holds static addresses for the hot-meme image resources and a static JSONArray field that starts
 * out null.
 */
package com.example.module_hp_re_geng.utils;

import org.json.JSONArray;

public class Util {

    public static String RE_GENG_HOST = "http://media-cdn.example/APP资源/表情包/热梗图/";

    public static String RE_GENG = "http://media-cdn.example/APP资源/表情包/热梗图/热梗图.json";

    public static JSONArray  BIAO_QING_BAO1_DATA ;
}
