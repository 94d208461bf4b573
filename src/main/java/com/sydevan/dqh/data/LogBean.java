/*
 * Holds one log entry: the time formatted as HH:mm:ss in the default time zone, and the message
 * text. The constructor leaves mWho null, so toString prints null until it is assigned.
 */
package com.sydevan.dqh.data;

import java.text.SimpleDateFormat;

public class LogBean
{
    public String mTime;
    public String mWho;
    public String mLog;


    public LogBean(long time,String mLog) {
        this.mTime = new SimpleDateFormat("HH:mm:ss").format(time);
        this.mLog = mLog;
    }

    @Override
    public String toString()
    {
        return "LogBean{" +
                "mTime='" + mTime + '\'' +
                ", mLog='" + mLog + '\'' +
                ", mWho='" + mWho + '\'' +
                '}';
    }
}
