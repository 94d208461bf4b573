/*
 * Race details read from the server: route id, title, text, image, race and sign-up windows,
 * counts, points and the current user's progress.
 */
package com.sydevan.dqh.entity;

/**
 * 赛事信息：match_status 0 未开始 1 比赛中 2 已结束，sign_status 0 未报名 1 已报名；user_* 为当前用户的参赛状态与时间
 */
public class MatchEntity {
    private String line_id;
    private String title;
    private String content;
    private String img;
    /**
     * Every time field is a string, so it needs parsing before ordering or comparing.
     */
    private String start_time;
    private String end_time;
    private String sign_start_time;
    private String sign_end_time;
    /**
     * total_num, sign_num and award_num are also strings, so parse them before any arithmetic on
     * the counts.
     */
    private String total_num;
    private String sign_num;
    private String award_num;
    private String integral;
    /**
     * The three status fields are ints, so compare them with ==, unlike the text status fields of
     * other entities here.
     */
    private int match_status;
    private int sign_status;
    private int user_status;
    private String user_start_time;
    private String user_end_time;
    /**
     * real_time_mileage is a string like the other mileage fields, so parse it before use.
     */
    private String real_time_mileage;

    public String getLine_id() {
        return line_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImg() {
        return img;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getSign_start_time() {
        return sign_start_time;
    }

    public String getSign_end_time() {
        return sign_end_time;
    }

    public String getTotal_num() {
        return total_num;
    }

    public String getSign_num() {
        return sign_num;
    }

    public String getAward_num() {
        return award_num;
    }

    public String getIntegral() {
        return integral;
    }

    public int getMatch_status() {
        return match_status;
    }

    public int getSign_status() {
        return sign_status;
    }

    public int getUser_status() {
        return user_status;
    }

    public String getUser_start_time() {
        return user_start_time;
    }

    public String getUser_end_time() {
        return user_end_time;
    }

    public String getReal_time_mileage() {
        return real_time_mileage;
    }
}
