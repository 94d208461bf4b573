/*
 * One ranking row with position, user name and total time, all kept as strings.
 */
package com.sydevan.dqh.entity;

/**
 * 赛事排名
 */
public class MatchRankEntity {
    private String ranking;
    private String user_name;
    private String total_time;

    public String getRanking() {
        return ranking;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getTotal_time() {
        return total_time;
    }
}
