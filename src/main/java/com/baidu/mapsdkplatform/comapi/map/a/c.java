/*
 * Attaches one overlay object to whichever map view the constructor received and feeds trace
 * overlays into it. c(TraceOverlay) converts the overlay's LatLng points to GeoPoints with
 * CoordUtil.ll2mc and hands a styled item to that overlay, while b(TraceOverlay) and b() clear it.
 * a() must run before a(TraceOptions) so new overlays get the removal listener. a() also registers
 * the inner handler for two engine message ids, which report animation progress and position to
 * the listener set through a(TraceAnimationListener). c() undoes that registration and detaches
 * the overlay, so it belongs at the end of the object's life.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.af;
import com.baidu.platform.comapi.map.ao;
import com.baidu.platform.comapi.map.aq;
import com.baidu.platform.comapi.util.h;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws trace overlays on either a MapSurfaceView or a MapTextureView. viewType records which one
 * (1 or 2), so removal goes to the view that holds the layer.
 */
public class c {
   private  int viewType=1;  //1:surfaceview  2.textureview
   private b removeListener;
   private TraceAnimationListener animationListener;
   private MapSurfaceView surfaceView;
   private MapTextureView textureView;
   com.baidu.mapsdkplatform.comapi.map.c b;
   a_2 a;
   private MessageHandler messageHandler = new MessageHandler();
   /**
    * A null view returns before a is created, leaving a null; every method that checks a then does
    * nothing, so such an instance draws nothing.
    */
   public c(MapSurfaceView surfaceView){
       if (surfaceView==null){
           return;
       }
       a=new a_2();
       this.surfaceView=surfaceView;
       b=surfaceView.getBaseMap();
       surfaceView.addOverlay(a);
       a.SetOverlayShow(true);
       viewType=1;
   }

    /**
     * Mirrors the surface-view constructor; viewType 2 sends later removal to textureView instead.
     */
    public c(MapTextureView textureView){
        if (textureView==null){
            return;
        }
        a=new a_2();
        this.textureView=textureView;
        b=textureView.getBaseMap();
        textureView.addOverlay(a);
        a.SetOverlayShow(true);
        viewType=2;
    }
    /**
     * 从地图上移除
     */
    boolean a(TraceOverlay overlay){
        // Returns false when nothing is attached or the view recorded in viewType is missing.
        if (overlay==null||a==null){
            return false;
        }
        if(viewType==1&& surfaceView!=null){
                //移除
                return surfaceView.removeOverlay(a);
        }
        if (viewType==2&& textureView!=null){
            return textureView.removeOverlay(a);
        }
        return false;
    }

    /**
     * Clears the drawn item synchronously, then hands the overlay to task f through execute, so
     * the clearing happens before that task starts.
     */
    final void b(TraceOverlay overlay) {
        if (overlay == null || a == null) return;
        a.clear();
        f removeTrace = new f(this, overlay);
        i.a().execute(removeTrace);
    }

    final void c(TraceOverlay overlay) {
        if (a == null || overlay == null) return;
        // Any nonzero animation time enables animation: 0 turns it off, 2000 turns it on, and the
        // time itself goes to the overlay along with the flag.
        boolean isEnableAnima = overlay.getAnimationTime()!=0;
        a.a(isEnableAnima, overlay.getAnimationTime());
        af overlayItem = new af(new ao().a(-15794282).b(14));
        // The item gets the overlay's points in their original order; a null point list gives null
        // here.
        overlayItem.a(toGeoPoints(overlay));
        overlayItem.a(new aq().d(1032).a(overlay.getColor()).b(overlay.getWidth()));
        // The item carries the same animation flag that was just set on the overlay, so the two
        // stay in step.
        overlayItem.c = isEnableAnima;
        a.a(overlayItem);
    }

    /**
     * Builds a new list with one GeoPoint per LatLng in the same order. It returns null rather
     * than an empty list when the point list is null, and an empty list for zero points.
     */
    private List<GeoPoint> toGeoPoints(TraceOverlay overlay) {
        if(overlay == null || overlay.getPoints() == null) return null;
        List<GeoPoint> mcPointList = new ArrayList<>();
        for(LatLng point : overlay.getPoints()) {
            mcPointList.add(CoordUtil.ll2mc(point));
        }
        return mcPointList;
    }
    /**
     * Converts only the first point, so the list must hold at least one point.
     */
    final GeoPoint e(TraceOverlay overlay) {
        if (overlay == null || overlay.getPoints() == null)
            return null;
        return CoordUtil.ll2mc(overlay.getPoints().get(0));
    }

    /**
     * Takes the overlay from the options, attaches the removal listener and starts task e through
     * execute. It returns that same overlay at once without waiting for the task, and returns null
     * only for null options.
     */
    public TraceOverlay a(TraceOptions changeOptions) {
       if (changeOptions==null){
           return null;
       }
        TraceOverlay overlay =  changeOptions.getOverlay();

        // removeListener stays null until a() has run, so a() must be called first or the overlay
        // gets no listener.
        overlay.mListener = removeListener;
        e startTask = new e(this, overlay);
        i.a().execute(startTask);

        return overlay;
    }
    public void a() {
        removeListener=new d(this);
        // messageHandler stays registered until c() unregisters both ids.
        MessageProxy.registerMessageHandler(65302, messageHandler);
        MessageProxy.registerMessageHandler(65303, messageHandler);
    }

    /**
     * The new listener applies from the next engine message on; null silences all callbacks, since
     * the handler checks for null before each one.
     */
    public void a(TraceAnimationListener animationListener) {
        this.animationListener = animationListener;
    }
    private class MessageHandler extends h {
        MessageHandler(){
            super(Looper.getMainLooper());
        }

        @Override
        public void a(Message message) {
            // Id 65302 carries either a finish flag or a progress value, and id 65303 carries a
            // position.
            if (message.what == 65302) {
                // 动画执行进度
                if (message.arg2 == 1) {
                    if (c.this.animationListener != null) {
                        c.this.animationListener.onTraceAnimationFinish();
                    }
                } else if (message.arg1 > 0 && message.arg1 <= 1000) {
                    if (c.this.animationListener != null) {
                        c.this.animationListener.onTraceAnimationUpdate(message.arg1 / 10);
                    }
                }
            } else if (message.what == 65303) {
                if (c.this.animationListener != null) {
                    // arg2 is passed as GeoPoint's first argument and arg1 as its second, then
                    // converted back to LatLng with mc2ll before the listener sees it.
                    GeoPoint geoPoint = new GeoPoint(message.arg2,message.arg1);
                    LatLng p = CoordUtil.mc2ll(geoPoint);
                    c.this.animationListener.onTraceUpdatePosition(p);
                }
            }
        }
    }

    /**
     * 移除所有覆盖物
     */
    public void b() {
        // Removes drawn items but keeps the overlay attached and the handler registered, unlike
        // c().
        if (a == null) {
            return;
        }
        a.clear();
    }
    public void c(){
        // Unregisters both ids from a(), then detaches the overlay from the view chosen by
        // viewType. Nulling animationListener makes any message still queued produce no callback.
        MessageProxy.unRegisterMessageHandler(65302, messageHandler);
        MessageProxy.unRegisterMessageHandler(65303, messageHandler);
        if (viewType==1&&surfaceView!=null){
            surfaceView.removeOverlay(a);
        }else if (viewType==2){
            if (textureView!=null){
                textureView.removeOverlay(a);
            }
        }
        animationListener=null;
    }

}
