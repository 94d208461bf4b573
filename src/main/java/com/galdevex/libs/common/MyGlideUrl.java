/*
 * Wraps a URL for Glide so that image caching keys on the URL without its query, letting one image
 * reached with changing query parameters reuse a single cache entry.
 */
package com.galdevex.libs.common;

import com.bumptech.glide.load.model.GlideUrl;
import com.galdevex.libs.utils.StringUtils;

public class MyGlideUrl extends GlideUrl {

  private String mUrl;
  private String cacheKey;

  public MyGlideUrl(String url , String cacheKey) {
    super(url);
    this.mUrl = url;
    this.cacheKey = cacheKey;
  }


  public MyGlideUrl(String url) {
    super(url);
    mUrl = url;
  }


  @Override public String getCacheKey() {
    return getUrlCacheKey();
  }


  // The query string is left out of the cache key; an explicit cacheKey is appended instead.
  private String getUrlCacheKey() {
    if (StringUtils.isEmpty(cacheKey)) {
      if (mUrl.contains("?")) {
        return mUrl.substring(0, mUrl.lastIndexOf("?"));
      } else {
        return mUrl;
      }
    } else {
      int queryStart = mUrl.lastIndexOf("?");
      String base = queryStart >= 0 ? mUrl.substring(0, queryStart) : mUrl;
      return base + cacheKey;
    }
  }

}
