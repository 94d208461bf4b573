/*
 * Holds a string body and frames it for sending. parse encodes content and puts its byte length in
 * front as a four-byte integer. Subclasses only set content, because parse is final.
 */
package com.sydevan.dqh.data;

import com.xuhao.didi.core.iocore.interfaces.ISendable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;

public class DefaultSendBean implements ISendable
{

    protected String content="";


    @Override
    public final byte[] parse()
    {
        // The prefix counts encoded bytes in the platform default charset, not characters, so
        // multi-byte text gives a prefix larger than content.length().
        byte[] body = content.getBytes(Charset.defaultCharset());
        ByteBuffer bb = ByteBuffer.allocate(4 + body.length);
        //4-byte big-endian length prefix, then the body
        bb.order(ByteOrder.BIG_ENDIAN);
        bb.putInt(body.length);
        bb.put(body);
        return bb.array();
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }
}
