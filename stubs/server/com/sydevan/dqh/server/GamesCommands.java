/* Part of the stand-in for the app's backend: games on a walking route (list, sign up, create,
 * play with live position checks, stop, ranking) and achievements (tables of games.sql). */
package com.sydevan.dqh.server;

import static com.sydevan.dqh.server.BackendServer.number;

import com.google.gson.reflect.TypeToken;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class GamesCommands implements BackendServer.Commands {

    private static final String STATUS = "CASE WHEN LOCALTIMESTAMP < m.start_time THEN 0 WHEN LOCALTIMESTAMP < m.end_time THEN 1 ELSE 2 END";
    /** Seconds a finished player took. */
    private static final String SECS = "DATEDIFF('SECOND', %1$s.start_time, %1$s.end_time)";
    /** A game as the user sees it (GameItemEntity, MatchEntity); the one parameter is the user's id. */
    private static final String GAME = "SELECT CAST(m.id AS VARCHAR) AS id, CAST(m.id AS VARCHAR) AS match_id, m.line_id, m.title, m.content, m.img,"
            + " 1 AS status, " + STATUS + " AS match_status, CASE WHEN p.user_id IS NULL THEN 0 ELSE 1 END AS sign_status,"
            + " COALESCE(p.status, 0) AS user_status, " + time("m.sign_start_time") + " AS sign_start_time, "
            + time("m.sign_end_time") + " AS sign_end_time, " + time("m.start_time") + " AS start_time, " + time("m.end_time") + " AS end_time,"
            + " " + time("m.creat_time") + " AS creat_time, CAST(m.total_num AS VARCHAR) AS total_num,"
            + " (SELECT CAST(COUNT(*) AS VARCHAR) FROM match_players s WHERE s.match_id = m.id) AS sign_num,"
            + " CAST(m.award_num AS VARCHAR) AS award_num, CAST(m.integral AS VARCHAR) AS integral, CAST(m.user_id AS VARCHAR) AS user_id,"
            + " " + time("p.start_time") + " AS user_start_time, " + time("p.end_time") + " AS user_end_time,"
            + " CAST(COALESCE(p.real_time_mileage, 0) AS VARCHAR) AS real_time_mileage, COALESCE(p.lat, '') AS lat, COALESCE(p.lng, '') AS lng"
            + " FROM matches m LEFT JOIN match_players p ON p.match_id = m.id AND p.user_id = ? ";

    @Override
    public String run(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException {
        switch (cmd) {
            case "dqh_matchList": case "dqh_signMatch": case "dqh_creatMatch": case "dqh_myMatchList": case "dqh_matchInfo":
            case "dqh_matchUser": case "dqh_matchRanking": case "dqh_userMatchRecord": case "dqh_startMatch": case "dqh_stopMatch":
            case "dqh_matchUpload": case "dqh_myAchievement":
                if (me == null) return BackendServer.tokenInvalid();
                break;
            default:
                return null;
        }
        Object userId = me.get("id");
        String matchId = BackendServer.p("matchId", p);
        switch (cmd) {
            case "dqh_matchList":
                return BackendServer.ok("", db.select(true, GAME + "ORDER BY m.start_time DESC", userId));
            case "dqh_matchInfo": {
                List<Map<String, Object>> rows = db.select(true, GAME + "WHERE CAST(m.id AS VARCHAR) = ?", userId, matchId);
                return rows.isEmpty() ? BackendServer.fail("400", "赛事不存在") : BackendServer.ok("", rows);
            }
            case "dqh_signMatch":
                return sign(db, matchId, userId);
            case "dqh_creatMatch":
                return create(db, p, me);
            case "dqh_myMatchList":
                return BackendServer.ok("", db.select(true, "SELECT CAST(m.id AS VARCHAR) AS match_id, m.line_id, m.title, m.img,"
                        + " " + time("m.start_time") + " AS start_time, " + time("m.end_time") + " AS end_time, " + STATUS + " AS match_status,"
                        + " CASE WHEN p.arrived = 1 AND p.status = 2 THEN CAST(1 + (SELECT COUNT(*) FROM match_players o WHERE o.match_id = p.match_id"
                        + " AND o.arrived = 1 AND o.status = 2 AND " + String.format(SECS, "o") + " < " + String.format(SECS, "p") + ") AS VARCHAR) ELSE '' END AS ranking,"
                        + " CAST(p.real_time_mileage AS VARCHAR) AS mileage, " + time("m.creat_time") + " AS match_create_time"
                        + " FROM match_players p JOIN matches m ON m.id = p.match_id WHERE p.user_id = ? ORDER BY m.start_time DESC LIMIT ? OFFSET ?",
                        userId, BackendServer.PAGE_SIZE, BackendServer.offset(p)));
            case "dqh_matchUser":
                return BackendServer.ok("", db.select(true, "SELECT CAST(u.id AS VARCHAR) AS id, u.user_name, u.mobile AS Mobile, u.img, u.sex AS Sex,"
                        + " CAST(p.real_time_mileage AS VARCHAR) AS mileage, CAST(u.integral AS VARCHAR) AS integral,"
                        + " CAST(p.match_integral AS VARCHAR) AS match_integral, CASE WHEN p.status = 1 THEN p.lng ELSE '' END AS lng,"
                        + " CASE WHEN p.status = 1 THEN p.lat ELSE '' END AS lat"
                        + " FROM match_players p JOIN users u ON u.id = p.user_id WHERE CAST(p.match_id AS VARCHAR) = ? ORDER BY p.sign_time, u.id", matchId));
            case "dqh_matchRanking":
                return BackendServer.ok("", db.select(true, "SELECT CAST(ROW_NUMBER() OVER (ORDER BY " + String.format(SECS, "p") + ") AS VARCHAR) AS ranking,"
                        + " u.user_name, CAST(" + String.format(SECS, "p") + " AS VARCHAR) AS total_time"
                        + " FROM match_players p JOIN users u ON u.id = p.user_id WHERE CAST(p.match_id AS VARCHAR) = ? AND p.arrived = 1 AND p.status = 2"
                        + " ORDER BY " + String.format(SECS, "p"), matchId));
            case "dqh_userMatchRecord":
                return BackendServer.ok("", db.select(true, "SELECT track AS lnglat FROM match_players WHERE CAST(match_id AS VARCHAR) = ? AND user_id = ?",
                        matchId, userId));
            case "dqh_startMatch":
                return start(db, p, matchId, userId);
            case "dqh_matchUpload":
                return upload(db, p, matchId, me);
            case "dqh_stopMatch":
                return stop(db, p, matchId, userId);
            default: // dqh_myAchievement
                return BackendServer.ok("", db.select(true, "SELECT a.name, a.img, CASE WHEN ua.user_id IS NULL THEN 0 ELSE 1 END AS received"
                        + " FROM achievements a LEFT JOIN user_achievements ua ON ua.achievement_id = a.id AND ua.user_id = ? ORDER BY a.id", userId));
        }
    }

    private String sign(BackendServer db, String matchId, Object userId) throws SQLException {
        List<Map<String, Object>> rows = db.select(false, "SELECT m.id, m.total_num, (SELECT COUNT(*) FROM match_players s WHERE s.match_id = m.id) AS signed,"
                + " CASE WHEN LOCALTIMESTAMP BETWEEN m.sign_start_time AND m.sign_end_time THEN 1 ELSE 0 END AS open,"
                + " (SELECT COUNT(*) FROM match_players s WHERE s.match_id = m.id AND s.user_id = ?) AS mine"
                + " FROM matches m WHERE CAST(m.id AS VARCHAR) = ?", userId, matchId);
        if (rows.isEmpty()) return BackendServer.fail("400", "赛事不存在");
        Map<String, Object> game = rows.get(0);
        if (((Number) game.get("mine")).intValue() > 0) return BackendServer.fail("400", "您已报名该赛事");
        if (((Number) game.get("open")).intValue() == 0) return BackendServer.fail("400", "不在报名时间内");
        int total = ((Number) game.get("total_num")).intValue();
        if (total > 0 && ((Number) game.get("signed")).intValue() >= total) return BackendServer.fail("400", "报名人数已满");
        db.update("INSERT INTO match_players (match_id, user_id) VALUES (?, ?)", game.get("id"), userId);
        db.update("UPDATE users SET matchCount = matchCount + 1 WHERE id = ?", userId);
        return BackendServer.ok("报名成功", null);
    }

    private String create(BackendServer db, Map<String, String> p, Map<String, Object> me) throws SQLException {
        if (((Number) me.get("canCreateGame")).intValue() != 1) return BackendServer.fail("400", "您没有发起赛事的权限");
        String lineId = BackendServer.p("lineId", p), title = BackendServer.p("title", p).trim();
        if (db.select(false, "SELECT id FROM route_lines WHERE CAST(id AS VARCHAR) = ?", lineId).isEmpty()) return BackendServer.fail("400", "路线不存在");
        if (title.isEmpty()) return BackendServer.fail("400", "请填写赛事名称");
        Timestamp signStart = timestamp(BackendServer.p("signStartTime", p)), signEnd = timestamp(BackendServer.p("signEndTime", p));
        Timestamp start = timestamp(BackendServer.p("startTime", p)), end = timestamp(BackendServer.p("endTime", p));
        if (signStart == null || signEnd == null || start == null || end == null) return BackendServer.fail("400", "请选择报名和比赛时间");
        if (signEnd.before(signStart) || start.before(signEnd) || !end.after(start)) return BackendServer.fail("400", "时间设置有误");
        db.update("INSERT INTO matches (user_id, line_id, title, content, img, sign_start_time, sign_end_time, start_time, end_time, total_num, award_num, integral)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", me.get("id"), lineId, title, BackendServer.p("content", p), BackendServer.p("img", p),
                signStart, signEnd, start, end, (int) number(BackendServer.p("totalNum", p), 0), (int) number(BackendServer.p("awardNum", p), 0),
                (int) number(BackendServer.p("integral", p), 0));
        return BackendServer.ok("发起成功", null);
    }

    /** The user's row in a game under way, or null. */
    private static Map<String, Object> player(BackendServer db, String matchId, Object userId) throws SQLException {
        List<Map<String, Object>> rows = db.select(false, "SELECT p.match_id, p.status, p.arrived, p.track, m.line_id, m.award_num, m.integral, " + STATUS + " AS match_status"
                + " FROM match_players p JOIN matches m ON m.id = p.match_id WHERE CAST(p.match_id AS VARCHAR) = ? AND p.user_id = ?", matchId, userId);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private String start(BackendServer db, Map<String, String> p, String matchId, Object userId) throws SQLException {
        Map<String, Object> player = player(db, matchId, userId);
        if (player == null) return BackendServer.fail("400", "您未报名该赛事");
        int matchStatus = ((Number) player.get("match_status")).intValue();
        if (matchStatus != 1) return BackendServer.fail("400", matchStatus == 0 ? "比赛未开始" : "比赛已结束");
        if (((Number) player.get("status")).intValue() != 0) return BackendServer.fail("400", "您已参加过该比赛");
        db.update("UPDATE match_players SET status = 1, start_time = LOCALTIMESTAMP, lng = ?, lat = ?, track = ? WHERE match_id = ? AND user_id = ?",
                BackendServer.p("lng", p), BackendServer.p("lat", p), track("[]", p), player.get("match_id"), userId);
        return BackendServer.ok("比赛开始", null);
    }

    /** Stores the position; answers as dqh_uploadLngLat does on the game's route (rs off the route, rs1 at its end). */
    private String upload(BackendServer db, Map<String, String> p, String matchId, Map<String, Object> me) throws SQLException {
        Map<String, Object> player = player(db, matchId, me.get("id"));
        if (player == null || ((Number) player.get("status")).intValue() != 1) return BackendServer.fail("400", "您不在比赛中");
        Map<String, String> check = new HashMap<>(p);
        check.put("lineId", (String) player.get("line_id"));
        String reply = new RoutesCommands().run(db, "dqh_uploadLngLat", check, me);
        Map<String, Object> body = BackendServer.GSON.fromJson(reply, new TypeToken<Map<String, Object>>() {
        }.getType());
        List<?> rows = (List<?>) body.get("ds1");
        boolean arrived = rows != null && !rows.isEmpty() && "1".equals(((Map<?, ?>) rows.get(0)).get("rs1"));
        db.update("UPDATE match_players SET lng = ?, lat = ?, track = ?, real_time_mileage = ?, arrived = CASE WHEN ? THEN 1 ELSE arrived END"
                        + " WHERE match_id = ? AND user_id = ?", BackendServer.p("lng", p), BackendServer.p("lat", p), track((String) player.get("track"), p),
                number(BackendServer.p("realTimeMileage", p), 0), arrived, player.get("match_id"), me.get("id"));
        return reply;
    }

    /**
     * A normal stop ("0") needs the route's end reached; a forced one ("1") ends the game unranked.
     * Finishing counts a challenge, gives the game's points to the first award_num finishers and
     * the first-finish achievement.
     */
    private String stop(BackendServer db, Map<String, String> p, String matchId, Object userId) throws SQLException {
        Map<String, Object> player = player(db, matchId, userId);
        if (player == null || ((Number) player.get("status")).intValue() != 1) return BackendServer.fail("400", "您不在比赛中");
        boolean arrived = ((Number) player.get("arrived")).intValue() == 1;
        if (!arrived && !"1".equals(BackendServer.p("isForce", p))) return BackendServer.fail("400", "您还未到达终点，是否强制结束比赛？");
        Object id = player.get("match_id");
        db.update("UPDATE match_players SET status = 2, end_time = LOCALTIMESTAMP, lng = ?, lat = ? WHERE match_id = ? AND user_id = ?",
                BackendServer.p("lng", p), BackendServer.p("lat", p), id, userId);
        if (!arrived) return BackendServer.ok("比赛已终止", null);
        db.update("UPDATE users SET challengeCount = challengeCount + 1 WHERE id = ?", userId);
        long faster = ((Number) db.select(false, "SELECT COUNT(*) AS n FROM match_players o, match_players p WHERE o.match_id = ? AND p.match_id = o.match_id"
                + " AND p.user_id = ? AND o.arrived = 1 AND o.status = 2 AND " + String.format(SECS, "o") + " < " + String.format(SECS, "p"), id, userId)
                .get(0).get("n")).longValue();
        if (faster < ((Number) player.get("award_num")).intValue()) {
            db.update("UPDATE match_players SET match_integral = ? WHERE match_id = ? AND user_id = ?", player.get("integral"), id, userId);
            db.update("UPDATE users SET integral = integral + ? WHERE id = ?", player.get("integral"), userId);
        }
        int given = db.update("INSERT INTO user_achievements (achievement_id, user_id) SELECT a.id, ? FROM achievements a WHERE a.rule = 'finish'"
                + " AND NOT EXISTS (SELECT 1 FROM user_achievements ua WHERE ua.achievement_id = a.id AND ua.user_id = ?)", userId, userId);
        db.update("UPDATE users SET achievementCount = achievementCount + ? WHERE id = ?", given, userId);
        return BackendServer.ok("比赛完成", null);
    }

    /** The track with the request's position added. */
    private static String track(String json, Map<String, String> p) {
        List<Map<String, String>> points = RoutesCommands.points(json);
        Map<String, String> point = new LinkedHashMap<>();
        point.put("lat", BackendServer.p("lat", p));
        point.put("lng", BackendServer.p("lng", p));
        points.add(point);
        return BackendServer.GSON.toJson(points);
    }

    private static String time(String column) {
        return "FORMATDATETIME(" + column + ", 'yyyy-MM-dd HH:mm:ss')";
    }

    private static Timestamp timestamp(String s) {
        try {
            return new Timestamp(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(s.trim()).getTime());
        } catch (ParseException e) {
            return null;
        }
    }
}
