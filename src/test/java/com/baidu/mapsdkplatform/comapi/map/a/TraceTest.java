/*
 * Tests the trace drawing of c against the stub map views. Each test builds a c on a
 * MapTextureView or MapSurfaceView and drives it. It then calls settle, so the shared worker and
 * the Robolectric main looper have run, and asserts on the view's overlays and on what this test
 * recorded as the animation listener. JUnit makes a new instance for each test method, so the
 * three recorded fields start empty in every test.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.af;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TraceTest implements TraceAnimationListener {
    /**
     * Three points; a_2 sends one position and one progress message per point, so the recorded
     * lists are compared with these index by index.
     */
    private static final List<LatLng> POINTS =
            List.of(new LatLng(39.90, 116.40), new LatLng(39.50, 116.80), new LatLng(39.13, 117.20));
    /**
     * Filled by the callbacks below in arrival order; settle must run first or they may still be
     * empty.
     */
    private final List<LatLng> positions = new ArrayList<>();
    private final List<Integer> percents = new ArrayList<>();
    /**
     * Set only by the finish callback; it stays false when the final 65302 message with arg2 of 1
     * never reaches this listener.
     */
    private boolean finished;

    @Override
    public void onTraceAnimationUpdate(int percent) {
        percents.add(percent);
    }

    @Override
    public void onTraceUpdatePosition(LatLng position) {
        positions.add(position);
    }

    @Override
    public void onTraceAnimationFinish() {
        finished = true;
    }

    /** Adds a trace through c as the map SDK does, then lets the worker and the main looper run. */
    private TraceOverlay draw(c trace) throws Exception {
        // Keeps this order: a() first, then the listener, then the options, so the listener is in
        // place before anything is drawn.
        trace.a();
        trace.a(this);
        TraceOverlay overlay = trace.a(new TraceOptions().points(POINTS).color(0xFF3366FF).width(8).animationTime(3000));
        settle();
        return overlay;
    }

    private static void settle() throws Exception {
        // An empty task on the single-thread executor finishes only after every task queued before
        // it, so waiting on it drains the worker.
        i.a().submit(() -> { }).get();
        // Then runs what is queued on the main looper, so handler messages posted during the
        // worker's tasks get handled.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addingDrawsTheItemAndReportsItsAnimation() throws Exception {
        MapTextureView view = new MapTextureView();
        draw(new c(view));
        // The view's first layer is the a_2 and its first item is the drawn trace; item.points
        // holds Mercator points, so the check converts with ll2mc.
        af item = ((a_2) view.overlays.get(0)).items.get(0);
        assertEquals(0xFF3366FF, item.line.color);
        assertEquals(8, item.line.width);
        for (int k = 0; k < POINTS.size(); k++) {
            assertEquals(CoordUtil.ll2mc(POINTS.get(k)).x, item.points.get(k).x, 1e-6);
            // Positions come back from Mercator values that a_2 rounds to whole metres, an error
            // of about 1e-5 degrees, which is inside the 1e-4 tolerance.
            assertEquals(POINTS.get(k).latitude, positions.get(k).latitude, 1e-4);
            assertEquals(POINTS.get(k).longitude, positions.get(k).longitude, 1e-4);
        }
        // For three points a_2 reports 333, 666 and 1000 thousandths; the listener is expected to
        // get them as the percents 33, 66 and 100.
        assertEquals(List.of(33, 66, 100), percents);
        assertTrue(finished);
    }

    @Test
    public void removalGoesToTheViewThatHoldsTheLayer() throws Exception {
        MapTextureView texture = new MapTextureView();
        // remove() goes through the overlay's mListener; settle lets the queued end of the removal
        // run before the view is checked.
        draw(new c(texture)).remove();
        settle();
        assertTrue(texture.overlays.isEmpty());
        // The same steps on a MapSurfaceView check that removal reaches that view type as well.
        MapSurfaceView surface = new MapSurfaceView();
        draw(new c(surface)).remove();
        settle();
        assertTrue(surface.overlays.isEmpty());
    }

    @Test
    public void clearingKeepsTheLayerOnItsView() throws Exception {
        MapTextureView view = new MapTextureView();
        c trace = new c(view);
        draw(trace);
        trace.b();
        assertTrue(((a_2) view.overlays.get(0)).items.isEmpty());
        // b() empties the layer's items, but the view still holds that one layer.
        assertEquals(1, view.overlays.size());
    }

    @Test
    public void destroyTakesTheLayerOffAndSilencesTheListener() throws Exception {
        MapSurfaceView view = new MapSurfaceView();
        c trace = new c(view);
        trace.a();
        trace.a(this);
        // c() comes right after the listener is set, with no trace drawn.
        trace.c();
        assertTrue(view.overlays.isEmpty());
        // Sends a position and the final progress message by hand; after c() neither may reach
        // this listener.
        MessageProxy.dispatchMessage(65303, 0, 0);
        MessageProxy.dispatchMessage(65302, 0, 1);
        settle();
        assertTrue(positions.isEmpty());
        assertFalse(finished);
    }

    @Test
    public void aNullViewDoesNothing() throws Exception {
        // The cast picks the MapTextureView constructor; every later call is expected to run
        // without an exception and to report nothing.
        c trace = new c((MapTextureView) null);
        draw(trace).remove();
        trace.b();
        trace.c();
        settle();
        assertTrue(positions.isEmpty() && percents.isEmpty());
    }
}
