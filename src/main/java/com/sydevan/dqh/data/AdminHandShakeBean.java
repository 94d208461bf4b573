/*
 * Builds an outgoing message whose JSON body holds "cmd" 54 and "handshake" set to the caller's
 * string; DefaultSendBean.parse frames it for sending.
 */
package com.sydevan.dqh.data;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminHandShakeBean extends DefaultSendBean
{
    public AdminHandShakeBean(String source)
    {
        super();
        JSONObject json=new JSONObject();
        try
        {
            json.put("cmd",54);
            json.put("handshake",source);
            content=json.toString();
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }
}
