package com.example.lib_base;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.example.module_hp_bqb_diy.activity.HpBqbDiyEditActivity;
import com.hjq.toast.Toaster;

/**
 * Sets up what the screens use at run time: the toast helper and the router. The app says its
 * channel, debug flag and key.
 */
public abstract class BaseApplication extends Application {

    public abstract String getChannel();

    public abstract boolean isDebug();

    public abstract String getKey();

    @Override
    public void onCreate() {
        super.onCreate();
        // Initialised first so that anything later in start-up can already show a toast.
        Toaster.init(this);
        // ARouter finds its route tables by scanning the APK's dex files, which a JVM host has not
        // got, so the library's own services and the editor's route are registered here.
        try {
            // Both groups are added before ARouter.init(), so they exist when the router starts.
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("hpBqbDiy", atlas -> atlas.put("/hpBqbDiy/route/HpBqbDiyEditActivity",
                    RouteMeta.build(RouteType.ACTIVITY, HpBqbDiyEditActivity.class,
                            "/hpBqbDiy/route/HpBqbDiyEditActivity", "hpBqbDiy", null, -1, Integer.MIN_VALUE)));
        } catch (ReflectiveOperationException e) {
            // A route table that cannot be registered stops start-up rather than leaving its
            // routes missing.
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
    }
}
