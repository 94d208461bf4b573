/*
 * Holds nine summary values as Strings, with getters, setters and a toString that lists all nine:
 * totals for mileage, calorie and time, avg, four counts and integral. No method derives one value
 * from another or converts any of them, so each field reads back exactly what was last set, or
 * null.
 */
package com.sydevan.dqh.entity;

public class MyInfoEntity {
    private String totalMileage;
    private String totalCalorie;
    private String totalTime;
    /**
     * Stored as given; nothing here derives it from totalMileage and totalTime, so it can disagree
     * with them.
     */
    private String avg;
    /**
     * The four counts are text; Integer.parseInt("3") gives 3, while a null field makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String achievementCount;
    private String punchCount;
    private String challengeCount;
    private String matchCount;
    private String integral;

    public String getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getTotalCalorie() {
        return totalCalorie;
    }

    public void setTotalCalorie(String totalCalorie) {
        this.totalCalorie = totalCalorie;
    }

    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
    }

    public String getAvg() {
        return avg;
    }

    public void setAvg(String avg) {
        this.avg = avg;
    }

    public String getAchievementCount() {
        return achievementCount;
    }

    public void setAchievementCount(String achievementCount) {
        this.achievementCount = achievementCount;
    }

    public String getPunchCount() {
        return punchCount;
    }

    public void setPunchCount(String punchCount) {
        this.punchCount = punchCount;
    }

    public String getChallengeCount() {
        return challengeCount;
    }

    public void setChallengeCount(String challengeCount) {
        this.challengeCount = challengeCount;
    }

    public String getMatchCount() {
        return matchCount;
    }

    public void setMatchCount(String matchCount) {
        this.matchCount = matchCount;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Prints all nine fields in declaration order, and unset ones show as 'null'; for example,
     * with only totalMileage set to "3.2" the result starts MyInfoEntity{totalMileage='3.2',
     * totalCalorie='null'.
     */
    @Override
    public String toString() {
        return "MyInfoEntity{" +
                "totalMileage='" + totalMileage + '\'' +
                ", totalCalorie='" + totalCalorie + '\'' +
                ", totalTime='" + totalTime + '\'' +
                ", avg='" + avg + '\'' +
                ", achievementCount='" + achievementCount + '\'' +
                ", punchCount='" + punchCount + '\'' +
                ", challengeCount='" + challengeCount + '\'' +
                ", matchCount='" + matchCount + '\'' +
                ", integral='" + integral + '\'' +
                '}';
    }
}
