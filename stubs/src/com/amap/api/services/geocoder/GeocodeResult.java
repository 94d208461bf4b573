/* Stand-in for AMap's search SDK (com.amap.api.services): the forward-geocode answer type of the listener; never produced here. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
