/*
 * Supplies the base application with its channel, debug flag and key from BuildConfig. On creation
 * it copies the build constants into AppConfig's static fields and derives a numeric market index
 * from the channel name.
 */
package com.example.template;

import com.example.lib_base.BaseApplication;
import com.example.lib_base.constant.AppConfig;

public class MyApplication extends BaseApplication {


    @Override
    public String getChannel() {
        return BuildConfig.APP_UMENG_CHANNEL;
    }

    @Override
    public boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    @Override
    public String getKey() {
        return BuildConfig.APP_UMENG_KEY;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after the base onCreate, so code in that call sees AppConfig fields this method has
        // not yet set.
        initAppConfig();
    }
    private void initAppConfig(){
        AppConfig.IS_DEBUG = BuildConfig.DEBUG;
        AppConfig.APP_NAME = BuildConfig.APP_NAME;
        AppConfig.APPLICATION_ID = BuildConfig.APPLICATION_ID;//包名
        AppConfig.VERSION_CODE = BuildConfig.VERSION_CODE;
        AppConfig.VERSION_NAME = BuildConfig.VERSION_NAME;//版本号
        AppConfig.COMPANY_NAME = BuildConfig.COMPANY_NAME;
        AppConfig.HTTP_URL = BuildConfig.HTTP_URL;
        AppConfig.PRIVACY_URL = BuildConfig.PRIVACY_URL;
        AppConfig.USER_PROTOCOL_URL = BuildConfig.USER_PROTOCOL_URL;
        AppConfig.USER_SERVICE_URL = BuildConfig.USER_SERVICE_URL;
        AppConfig.USER_MEMBER_URL = BuildConfig.USER_MEMBER_URL;
        AppConfig.APP_UMENG_CHANNEL = BuildConfig.APP_UMENG_CHANNEL;
        AppConfig.APP_BEI_AN = BuildConfig.APP_BEI_AN;
        AppConfig.APP_UMENG_KEY = BuildConfig.APP_UMENG_KEY;
        // parseBoolean gives true only for "true" in any letter case, so the "false" string here
        // gives false.
        AppConfig.DEBUG_AD_TEST = Boolean.parseBoolean(BuildConfig.DEBUG_AD_TEST);
        // APP_MARKETS is the 1-based position of the channel: "HW" gives 1 and "OTHER" gives 9,
        // while a name not in the list leaves the field unchanged.
        String[] channels = new String[]{"HW", "VIVO", "XM", "OPPO", "YYB", "BD", "WDJ", "RY", "OTHER"};
        for (int i = 0; i < channels.length; i++) {
            if(channels[i].equals(AppConfig.APP_UMENG_CHANNEL)){
                AppConfig.APP_MARKETS = i + 1;
            }
        }
    }


}
