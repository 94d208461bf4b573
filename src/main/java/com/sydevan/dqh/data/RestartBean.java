/*
 * Builds an outgoing message whose JSON body holds "cmd" 911 and "port" 8080;
 * DefaultSendBean.parse frames it for sending.
 */
package com.sydevan.dqh.data;

import org.json.JSONException;
import org.json.JSONObject;

public class RestartBean extends DefaultSendBean
{
    public RestartBean()
    {
        super();
        JSONObject json=new JSONObject();
        try {
            json.put("cmd",911);
            json.put("port",8080);
            content=json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
