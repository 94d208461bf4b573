/*
 * Builds a handshake message with fixed text: a JSON body with "cmd" 54 and a constant "handshake"
 * string, framed by DefaultSendBean.parse.
 */
package com.sydevan.dqh.data;

import org.json.JSONException;
import org.json.JSONObject;

public class HandShakeBean extends DefaultSendBean
{
    public HandShakeBean()
    {
        super();
        JSONObject json=new JSONObject();
        try {
            json.put("cmd",54);
            json.put("handshake","Hello the OkSocket");
            content=json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
