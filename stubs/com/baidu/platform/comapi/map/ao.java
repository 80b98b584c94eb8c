package com.baidu.platform.comapi.map;

/** Stand-in for the map SDK's item style: a colour and a size. */
public class ao {
    public int color;
    public int size;

    public ao a(int color) {
        this.color = color;
        return this;
    }

    public ao b(int size) {
        this.size = size;
        return this;
    }
}
