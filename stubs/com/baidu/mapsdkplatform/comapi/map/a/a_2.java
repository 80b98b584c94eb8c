package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.af;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the map SDK's trace layer. An item added with animation on is played as the engine
 * would: for each point 65303 (Mercator x in arg1, y in arg2) and 65302 (progress in thousandths in
 * arg1), then 65302 with arg2 == 1 at the end.
 */
public class a_2 {
    public final List<af> items = new ArrayList<>();
    public boolean shown;
    public int animationTime;

    public void SetOverlayShow(boolean show) {
        shown = show;
    }

    public void clear() {
        items.clear();
    }

    public void a(boolean animate, int time) {
        animationTime = animate ? time : 0;
    }

    public void a(af item) {
        items.add(item);
        if (!item.c) return;
        for (int k = 0; k < item.points.size(); k++) {
            GeoPoint point = item.points.get(k);
            MessageProxy.dispatchMessage(65303, (int) Math.round(point.x), (int) Math.round(point.y));
            MessageProxy.dispatchMessage(65302, (k + 1) * 1000 / item.points.size(), 0);
        }
        MessageProxy.dispatchMessage(65302, 0, 1);
    }
}
