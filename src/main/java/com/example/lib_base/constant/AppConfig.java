package com.example.lib_base.constant;

/**
 * Build facts of the app, set by the application at start so that library code can read them.
 */
public class AppConfig {
    /**
     * Plain static fields: until the application sets them, reads see false, null or 0.
     */
    public static boolean IS_DEBUG;
    public static String APP_NAME;
    public static String APPLICATION_ID;
    public static int VERSION_CODE;
    public static String VERSION_NAME;
    public static String COMPANY_NAME;
    public static String HTTP_URL;
    public static String PRIVACY_URL;
    public static String USER_PROTOCOL_URL;
    public static String USER_SERVICE_URL;
    public static String USER_MEMBER_URL;
    public static String APP_UMENG_CHANNEL;
    public static String APP_BEI_AN;
    public static String APP_UMENG_KEY;
    public static boolean DEBUG_AD_TEST;
    /** 1-based position of the channel in the app's market list; 0 until the app sets it. */
    public static int APP_MARKETS;
}
