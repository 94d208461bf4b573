/* Stand-in for AMap's search SDK (com.amap.api.services): the result codes the search listeners receive. */
package com.amap.api.services.core;

public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
    /** Not AMap's own number: the search service cannot be reached from here. */
    public static final int CODE_AMAP_SERVICE_UNAVAILABLE = 1803;
}
