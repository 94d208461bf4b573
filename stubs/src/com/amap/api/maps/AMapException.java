/* Stand-in for AMap's map SDK (com.amap.api.maps): the checked exception openAMapNavi throws when the AMap app is missing. */
package com.amap.api.maps;

public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
