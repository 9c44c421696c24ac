/*
 * Holds one shared constant, a directory path that begins with a slash.
 */
package com.example.module_hp_video_to_gif.utils;

public class ConstantUtil {
    public static final String FILE_DIRECTORY = "/Download";
}
