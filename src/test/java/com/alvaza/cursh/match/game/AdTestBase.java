package com.alvaza.cursh.match.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** What both wrappers' tests share: a game's Activity, a listener that records each callback, and the fill. */
@RunWith(RobolectricTestRunner.class)
public abstract class AdTestBase {
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /** Each callback as "name argument". */
    final List<String> calls = new ArrayList<>();
    final MyADListener listener = (MyADListener) Proxy.newProxyInstance(MyADListener.class.getClassLoader(),
            new Class<?>[]{MyADListener.class}, (proxy, method, args) -> {
                calls.add(method.getName() + (args == null ? "" : " " + args[0]));
                return null;
            });

    /** The ids that the stand-in networks fill, comma-separated. */
    static void fill(String ids) {
        System.setProperty("ads.fill", ids);
    }

    /** Delivers the stand-ins' callbacks, and whatever loads they start, until none is left. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void fillNothing() {
        System.clearProperty("ads.fill");
    }
}
