package com.baidu.mapsdkplatform.comapi.map;

/** Stand-in for the map SDK's base map behind a view; the trace controller calls none of its members. */
public class c {
}
