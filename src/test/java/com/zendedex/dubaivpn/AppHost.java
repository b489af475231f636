package com.zendedex.dubaivpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zendedex.dubaivpn.openconnect.core.OpenVpnService;
import com.zendedex.dubaivpn.ui.splash_module.Splash;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The Android system's part for running the app under Robolectric, which only records what an app
 * asks of the system: it starts the activities and services the app starts, finishes them,
 * hands the VPN service's binder to whoever binds it, routes the network through the VPN while
 * the service is connected, and runs the main looper in steps of 100 ms. With a stream it prints
 * the front screen's visible texts each time they change.
 */
public final class AppHost {
    private final PrintStream out;
    private final ShadowApplication system;
    /**
     * The last controller is the front activity.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * At most one live controller per service class; a start reuses it.
     */
    private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
    /** Intents the app sent to other apps (browser, mail, share), in order. */
    public final List<Intent> external = new ArrayList<>();
    private final ServiceController<OpenVpnService> vpn;
    /**
     * The screen text last printed; a screen is printed again only when it differs.
     */
    private String shown = "";
    /**
     * How many toasts are already logged.
     */
    private int toasts;

    private AppHost(PrintStream out) {
        this.out = out;
        android.app.Application app = RuntimeEnvironment.getApplication();
        system = shadowOf(app);
        freshLocalBroadcasts();
        // the user granted the app's VPN permission earlier, so VpnService.prepare has nothing to ask
        ShadowVpnService.setPrepareResult(null);
        Intent bind = new Intent(app, OpenVpnService.class);
        // Created once for the host's whole life. Every bind gets this one binder, and stops never
        // destroy it.
        vpn = Robolectric.buildService(OpenVpnService.class, bind).create();
        services.put(OpenVpnService.class, vpn);
        system.setComponentNameAndServiceForBindService(new ComponentName(app, OpenVpnService.class),
                vpn.get().onBind(bind));
    }

    /**
     * A launch is a new process: the local broadcast manager (a static) must not hand this run's
     * broadcasts to receivers that an earlier test's activities left registered.
     */
    private static void freshLocalBroadcasts() {
        try {
            Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            // With the static cleared, the next getInstance builds a manager with no receivers.
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity, the way the user does, and runs until the screen settles. */
    public static AppHost launch(PrintStream out) {
        AppHost host = new AppHost(out);
        host.open(new Intent(RuntimeEnvironment.getApplication(), Splash.class));
        // the backend request fails in real time (name lookup), so leave it ample steps
        host.runUntil(() -> !(host.front() instanceof Splash), Duration.ofSeconds(60));
        // One more second lets the screen that replaced the splash finish loading.
        host.run(Duration.ofSeconds(1));
        return host;
    }

    /** Opens an activity of the app as the launcher or another app would, and runs for a second. */
    public void start(Intent intent) {
        open(intent);
        run(Duration.ofSeconds(1));
    }

    /** The back key: the front dialog takes it when one shows, else the front activity. */
    public void back() {
        Dialog dialog = dialog();
        if (dialog != null) {
            dialog.onBackPressed();
        } else {
            front().onBackPressed();
        }
        run(Duration.ofMillis(500));
    }

    public Activity front() {
        // Null when every activity has finished.
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The system recreates the front activity, as on a configuration change such as rotation. */
    public void recreate() {
        // Needs an open activity; an empty stack throws.
        stack.get(stack.size() - 1).recreate();
        run(Duration.ofSeconds(1));
    }

    public OpenVpnService vpn() {
        return vpn.get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Service> T service(Class<T> type) {
        ServiceController<? extends Service> controller = services.get(type);
        // Null for a service never started, or one stopped and destroyed since.
        return controller == null ? null : (T) controller.get();
    }

    public void click(int id) {
        View view = find(id);
        if (view == null) {
            // The message names the last printed screen, which stays empty when no stream was
            // given.
            throw new AssertionError("no view " + id + " on " + shown);
        }
        view.performClick();
        run(Duration.ofMillis(500));
    }

    /** The view with this id in the front dialog, else in the front activity. */
    public View find(int id) {
        Dialog dialog = dialog();
        View view = dialog == null ? null : dialog.findViewById(id);
        // Null when neither the dialog nor an activity has the id.
        return view != null || front() == null ? view : front().findViewById(id);
    }

    public Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dismissed dialogs stay in the list, so the newest one still showing is the front one.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    public void run(Duration time) {
        // Rounds up to whole 100 ms steps: 150 ms runs two steps and zero runs none.
        for (long step = 0; step < time.toMillis(); step += 100) {
            step();
        }
    }

    /** Runs until done holds or the time is up; true when done. */
    public boolean runUntil(BooleanSupplier done, Duration max) {
        // Checked before each step, so a condition already true runs nothing. After max, one last
        // check decides.
        for (long step = 0; step < max.toMillis(); step += 100) {
            if (done.getAsBoolean()) {
                return true;
            }
            step();
        }
        return done.getAsBoolean();
    }

    private void step() {
        // The clock moves first, so work posted with a delay of up to 100 ms runs in this step.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        boolean busy = true;
        while (busy) {
            // Non-short-circuit | so all three queues drain on each pass. The loop repeats because
            // a started or finished component can start or finish others.
            busy = startServices() | startActivities() | finishActivities();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // State 5 counts as connected here.
        routeThroughVpn(vpn.get().getConnectionState() == 5);
        print();
        try {
            // worker threads (network, VPN session, speed test) run in real time
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Robolectric keeps the started and the stopped services in two queues, which loses their
     * order. The app stops a service and then starts it anew (a countdown restarted for another
     * server), so the stops recorded so far go before each start.
     */
    private boolean startServices() {
        boolean any = stopServices();
        for (Intent intent; (intent = system.getNextStartedService()) != null; any = true) {
            ServiceController<? extends Service> controller = services.get(type(intent));
            if (controller == null) {
                // Only the first start creates the service, so onCreate runs once per life and
                // later starts reach the same instance.
                controller = Robolectric.buildService(type(intent).asSubclass(Service.class), intent).create();
                services.put(type(intent), controller);
            }
            // Start id 1 on every start.
            controller.withIntent(intent).startCommand(0, 1);
            // Stops the app asked for during this start apply before the next queued start.
            stopServices();
        }
        return any;
    }

    private boolean stopServices() {
        boolean any = false;
        for (Intent intent; (intent = system.getNextStoppedService()) != null; any = true) {
            ServiceController<? extends Service> controller = services.get(type(intent));
            // a bound service lives on while it is bound
            if (controller != null && controller != vpn) {
                // Removed so that a later start creates the service anew.
                services.remove(type(intent)).destroy();
            }
        }
        return any;
    }

    private boolean startActivities() {
        boolean any = false;
        for (Intent intent; (intent = system.getNextStartedActivity()) != null; any = true) {
            ComponentName component = intent.getComponent();
            // Implicit intents and those for other packages are recorded in external and not
            // opened.
            if (component == null || !component.getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                external.add(intent);
                log("-> other app: " + intent);
            } else {
                open(intent);
            }
        }
        return any;
    }

    private void open(Intent intent) {
        // Lifecycle order as the system runs it: the activity below pauses, the new one is created
        // and resumed, then the one below stops.
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (below != null) {
            below.pause();
        }
        stack.add(Robolectric.buildActivity(type(intent).asSubclass(Activity.class), intent).setup());
        showWindow(front(), true);
        if (below != null) {
            below.stop();
            showWindow(below.get(), false);
        }
    }

    /**
     * Robolectric never tells an activity's views that its window is shown or hidden; the system
     * does, and views such as Chronometer only run while it is shown.
     */
    private static void showWindow(Activity activity, boolean shown) {
        activity.getWindow().getDecorView().dispatchWindowVisibilityChanged(shown ? View.VISIBLE : View.GONE);
    }

    private boolean finishActivities() {
        boolean any = false;
        // Walks from the top down, so removing an entry never shifts one still to visit.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = stack.get(i);
            if (controller.get().isFinishing()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                if (top) {
                    controller.pause();
                    // Only a remaining front that is not finishing itself is brought back. A
                    // finishing one is removed further down this same loop.
                    if (!stack.isEmpty() && !front().isFinishing()) {
                        stack.get(stack.size() - 1).restart().resume();
                        showWindow(front(), true);
                    }
                }
                // The finished activity stops and is destroyed only after the one below has
                // resumed.
                controller.stop().destroy();
                any = true;
            }
        }
        return any;
    }

    private static Class<?> type(Intent intent) {
        try {
            // Needs an explicit component; an intent without one fails here.
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** While the app's VPN is up the system carries the active network over it. */
    private void routeThroughVpn(boolean up) {
        Context app = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A new capabilities object on every step, so the VPN transport is gone in the first step
        // after the state leaves 5.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (up) {
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        }
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private void print() {
        if (out == null) {
            return;
        }
        // Several toasts in one step log only the latest text.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            log("toast: " + ShadowToast.getTextOfLatestToast());
        }
        Activity activity = front();
        StringBuilder screen = new StringBuilder(activity == null ? "(no activity)" : activity.getClass().getSimpleName());
        if (activity != null) {
            texts(activity.getWindow().getDecorView(), screen);
        }
        Dialog dialog = dialog();
        if (dialog != null) {
            screen.append("\n  dialog:");
            texts(dialog.getWindow().getDecorView(), screen);
        }
        if (!screen.toString().equals(shown)) {
            shown = screen.toString();
            log(shown);
        }
    }

    private static void texts(View view, StringBuilder screen) {
        // Hidden views and their whole subtree add no text.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    private void log(String line) {
        if (out != null) {
            out.println(line);
        }
    }
}
