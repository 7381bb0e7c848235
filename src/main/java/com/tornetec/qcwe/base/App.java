package com.tornetec.qcwe.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.tornetec.qcwe.util.InitBuglyUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class App extends Application {

    private static App instance;
    private static Context context;

    /**
     * While true, a finished request leaves the loading dialog up (see LiveDataCallAdapter).
     */
    public static final AtomicBoolean longRequest = new AtomicBoolean(false);

    private final List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
        // Starts Bugly only when the privacy policy has already been agreed to.
        InitBuglyUtil.init();
    }

    public static Context getContext() {
        return context;
    }

    public static App getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Finishes every activity added so far and forgets them.
     */
    public void exitActivities() {
        for (Activity activity : activities) {
            activity.finish();
        }
        activities.clear();
    }
}
