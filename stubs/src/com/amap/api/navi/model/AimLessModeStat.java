/* Stand-in for AMap's navigation SDK (com.amap.api.navi): a callback parameter type only; no navigation engine runs here. */
package com.amap.api.navi.model;

public class AimLessModeStat {
}
