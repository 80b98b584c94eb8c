package com.baidu.platform.comapi.map;

/** Stand-in for the map SDK's line style: a kind, a colour and a width. */
public class aq {
    public int kind;
    public int color;
    public int width;

    public aq d(int kind) {
        this.kind = kind;
        return this;
    }

    public aq a(int color) {
        this.color = color;
        return this;
    }

    public aq b(int width) {
        this.width = width;
        return this;
    }
}
