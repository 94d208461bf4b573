/*
 * Builds an outgoing message whose JSON body carries "cmd" 912 and the given "who" value; framing
 * for sending comes from DefaultSendBean.parse.
 */
package com.sydevan.dqh.data;

import org.json.JSONException;
import org.json.JSONObject;

public class AdminKickOfflineBean extends DefaultSendBean
{
    public AdminKickOfflineBean(String who)
    {
        super();
        JSONObject json=new JSONObject();
        try
        {
            json.put("cmd",912);
            json.put("who",who);
            content=json.toString();
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

}
