/*
 * Builds the fixed pulse message, a JSON body with "cmd" 14. parse frames it the same way as
 * DefaultSendBean: a four-byte big-endian byte count, then the body.
 */
package com.sydevan.dqh.data;

import com.xuhao.didi.core.iocore.interfaces.IPulseSendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

public class PulseBean implements IPulseSendable
{

    private String content="";

    public PulseBean()
    {
        JSONObject json=new JSONObject();
        try {
            json.put("cmd",14);
            content=json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public byte[] parse()
    {
        // For the body {"cmd":14}, which is ten bytes, parse returns 14 bytes: 00 00 00 0A, then
        // the JSON text.
        byte[] body = content.getBytes(Charset.defaultCharset());
        ByteBuffer bb = ByteBuffer.allocate(4 + body.length);
        //4-byte big-endian length prefix, then the body
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.putInt(body.length);
        bb.put(body);
        return bb.array();
    }
}
