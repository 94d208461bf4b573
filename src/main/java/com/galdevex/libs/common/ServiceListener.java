/*
 * Declares one callback that hands a single string result to its implementer.
 */
package com.galdevex.libs.common;

/**
 * 服务监听
 */

public interface ServiceListener {
    void onResult(String result);
}
