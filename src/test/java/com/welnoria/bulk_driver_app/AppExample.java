/*
 * Runs the app once end to end and prints what happens, with no assertions. Robolectric launches
 * MainActivity, Dart sends six channel calls and each reply is printed. A trace is then drawn
 * through c on a MapTextureView, with a listener that prints its progress, and finally removed.
 */
package com.welnoria.bulk_driver_app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapsdkplatform.comapi.map.a.c;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.util.i;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The start: launches MainActivity, plays the Dart side over the channel, then draws a trace. */
@RunWith(RobolectricTestRunner.class)
public class AppExample {
    @Test
    public void run() throws Exception {
        Dart dart = new Dart(Robolectric.buildActivity(MainActivity.class).setup().get());
        // The order matters with the stub location SDK: auth before init answers 100, start before
        // auth answers 102, and send or stop before start answers 104.
        Object[][] calls = {{"getPlatformVersion", null}, {"init", null}, {"auth", Dart.AUTH},
                {"start", Dart.waybill("W-2026-001")}, {"send", Dart.waybill("W-2026-001")},
                {"stop", Dart.waybill("W-2026-001")}};
        for (Object[] call : calls) {
            // A call that gets no success reply prints null, because Dart.call clears the reply
            // first.
            System.out.println("Dart <- " + call[0] + ": " + dart.call((String) call[0], call[1]));
        }

        MapTextureView view = new MapTextureView();
        c trace = new c(view);
        trace.a();
        trace.a(new TraceAnimationListener() {
            public void onTraceAnimationUpdate(int percent) {
                System.out.println("trace " + percent + "%");
            }

            public void onTraceUpdatePosition(LatLng position) {
                System.out.println("trace at " + position);
            }

            public void onTraceAnimationFinish() {
                System.out.println("trace finished");
            }
        });
        TraceOverlay overlay = trace.a(new TraceOptions().color(0xFF3366FF).width(8).animationTime(3000)
                .points(List.of(new LatLng(39.90, 116.40), new LatLng(39.50, 116.80), new LatLng(39.13, 117.20))));
        // Waits for the worker's queued tasks, then runs the main looper so the listener's
        // messages are handled.
        i.a().submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        overlay.remove();
        // After remove only the worker is drained; the line below prints true when a layer is
        // still on the view.
        i.a().submit(() -> { }).get();
        System.out.println("layer on the view after remove: " + !view.overlays.isEmpty());
    }
}
