/* Part of the stand-in for the app's backend: routes, trail nodes, path planning, live position
 * checks on a route, and ride / walk records (tables of routes.sql). */
package com.sydevan.dqh.server;

import static com.sydevan.dqh.server.BackendServer.number;

import com.google.gson.reflect.TypeToken;

import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

class RoutesCommands implements BackendServer.Commands {

    /** Farther than this from the route counts as off the route (metres). */
    private static final double DEVIATE_METERS = 50;
    /** Within this of the route's end counts as arrived (metres). */
    private static final double ARRIVE_METERS = 30;
    /** Walking pace for a planned route's time: metres a minute. */
    private static final double WALK_METERS_PER_MIN = 80;

    private static final String LINE = "SELECT id, title, describe, img, distance, time, lnglat FROM route_lines ";
    private static final String RECORD = "SELECT r.id, u.user_name, u.img AS icon, CAST(r.mileage AS VARCHAR) AS mileage, r.average, r.max,"
            + " r.totaltime, r.begintime, r.endtime, r.message, r.lnglat, r.calorie, r.carbonER,"
            + " CAST(ROW_NUMBER() OVER (ORDER BY r.id DESC) AS VARCHAR) AS RowNumber,"
            + " CASE r.kind WHEN 'walk' THEN '我的步行记录' ELSE '我的骑行记录' END AS share_title,"
            + " '里程 ' || CAST(r.mileage AS VARCHAR) || ' km，用时 ' || r.totaltime || ' 分钟' AS share_subtitle,"
            + " u.img AS share_picture, ? || CAST(r.id AS VARCHAR) AS share_url"
            + " FROM ride_records r JOIN users u ON u.id = r.user_id WHERE r.user_id = ? AND r.kind = ? ORDER BY r.id DESC";

    @Override
    public String run(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException {
        switch (cmd) {
            case "dqh_Recommendroadbook":
                return BackendServer.ok("", db.select(true, LINE + "WHERE kind = 'ride' ORDER BY id"));
            case "dqh_RecommendroadbookDetail": {
                List<Map<String, Object>> rows = db.select(true, LINE + "WHERE CAST(id AS VARCHAR) = ?", BackendServer.p("id", p));
                if (rows.isEmpty()) return BackendServer.fail("400", "路线不存在");
                return BackendServer.ok("", rows);
            }
            case "dqh_recommendWalkRoutes":
                return BackendServer.ok("", db.select(true, LINE + "WHERE kind = 'walk' AND ifrecommend = '1' ORDER BY id"));
            case "dqh_wcList": {
                List<Object> types = new ArrayList<>();
                StringBuilder in = new StringBuilder();
                for (String type : BackendServer.p("types", p).split(",")) {
                    if (type.trim().isEmpty()) continue;
                    types.add(type.trim());
                    in.append(in.length() == 0 ? "?" : ", ?");
                }
                if (types.isEmpty()) return BackendServer.ok("", new ArrayList<>());
                return BackendServer.ok("", db.select(true, "SELECT id, name, icon, latGaode, lngGaode, altitude FROM route_nodes"
                        + " WHERE type IN (" + in + ") ORDER BY id", types.toArray()));
            }
            case "dqh_map":
                return BackendServer.ok("", db.select(true, "SELECT id, man_point_id, sub_point_id, name, lnglat, walkMileage, rn"
                        + " FROM trail_segments ORDER BY rn"));
            case "dqh_walkPathPlan":
                return plan(db, BackendServer.p("ids", p));
            case "dqh_addRecommendWalkRoad":
                return addWalkRoad(db, p, me);
            case "dqh_roadInfo":
                return roadInfo(db, BackendServer.p("lineId", p));
            case "dqh_uploadLngLat":
                return uploadLngLat(db, p, me);
            case "dqh_AddRidingrecord":
                return addRecord(db, p, me, "ride");
            case "dqh_addWalkRidingrecord":
                return addRecord(db, p, me, "walk");
            case "dqh_RidingrecordList":
                if (me == null) return BackendServer.tokenInvalid();
                return BackendServer.ok("", db.select(true, RECORD + " LIMIT ? OFFSET ?", db.shareLink("record"), me.get("id"), "ride",
                        BackendServer.PAGE_SIZE, BackendServer.offset(p)));
            case "dqh_walkRidingrecordList":
                if (me == null) return BackendServer.tokenInvalid();
                return BackendServer.ok("", db.select(true, RECORD, db.shareLink("record"), me.get("id"), "walk"));
            default:
                return null;
        }
    }

    // ---------------------------------------------------------------- planning

    /** Shortest walk over the trail segments through the nodes in order: [{lnglatGaode, totalDistance (m)}]. */
    private String plan(BackendServer db, String ids) throws SQLException {
        List<String> nodes = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) nodes.add(id.trim());
        }
        if (nodes.size() < 2) return BackendServer.fail("400", "请设置起点和终点");
        List<Map<String, Object>> segments = db.select(false, "SELECT man_point_id, sub_point_id, lnglat, walkMileage FROM trail_segments");
        List<Map<String, String>> path = new ArrayList<>();
        double total = 0;
        for (int i = 0; i + 1 < nodes.size(); i++) {
            List<Map<String, Object>> legs = shortest(segments, nodes.get(i), nodes.get(i + 1));
            if (legs == null) return BackendServer.fail("400", "无法规划路线");
            String at = nodes.get(i);
            for (Map<String, Object> leg : legs) {
                List<Map<String, String>> points = points((String) leg.get("lnglat"));
                boolean forward = String.valueOf(leg.get("man_point_id")).equals(at);
                if (!forward) Collections.reverse(points);
                // the joint point is already the last one of the path
                path.addAll(path.isEmpty() ? points : points.subList(1, points.size()));
                total += number((String) leg.get("walkMileage"), 0);
                at = String.valueOf(forward ? leg.get("sub_point_id") : leg.get("man_point_id"));
            }
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("lnglatGaode", BackendServer.GSON.toJson(path));
        row.put("totalDistance", String.valueOf(Math.round(total)));
        return BackendServer.ok("", Collections.singletonList(row));
    }

    /** Dijkstra over the segments (both directions); the segments from a to b, or null. */
    private static List<Map<String, Object>> shortest(List<Map<String, Object>> segments, String a, String b) {
        Map<String, Double> dist = new HashMap<>();
        Map<String, Map<String, Object>> via = new HashMap<>();
        PriorityQueue<Object[]> queue = new PriorityQueue<>((x, y) -> Double.compare((Double) x[1], (Double) y[1]));
        dist.put(a, 0D);
        queue.add(new Object[]{a, 0D});
        while (!queue.isEmpty()) {
            Object[] head = queue.poll();
            String node = (String) head[0];
            if ((Double) head[1] > dist.get(node)) continue;
            if (node.equals(b)) break;
            for (Map<String, Object> s : segments) {
                String from = String.valueOf(s.get("man_point_id")), to = String.valueOf(s.get("sub_point_id"));
                String next = from.equals(node) ? to : to.equals(node) ? from : null;
                if (next == null) continue;
                double d = dist.get(node) + number((String) s.get("walkMileage"), 0);
                if (!dist.containsKey(next) || d < dist.get(next)) {
                    dist.put(next, d);
                    via.put(next, s);
                    queue.add(new Object[]{next, d});
                }
            }
        }
        if (!dist.containsKey(b)) return null;
        List<Map<String, Object>> legs = new ArrayList<>();
        for (String node = b; !node.equals(a); ) {
            Map<String, Object> s = via.get(node);
            legs.add(0, s);
            String from = String.valueOf(s.get("man_point_id"));
            node = from.equals(node) ? String.valueOf(s.get("sub_point_id")) : from;
        }
        return legs;
    }

    /** Saves a planned walk as the user's route; answers ds2 [{id, distance (m), time (min), lnglatGaode}]. */
    private String addWalkRoad(BackendServer db, Map<String, String> p, Map<String, Object> me) throws SQLException {
        if (me == null) return BackendServer.tokenInvalid();
        String startId = BackendServer.p("startId", p), endId = BackendServer.p("endId", p), lnglat = BackendServer.p("lnglatGaode", p);
        if (startId.isEmpty() || endId.isEmpty() || points(lnglat).isEmpty()) return BackendServer.fail("400", "请先规划路线");
        double meters = number(BackendServer.p("distance", p), 0);
        String time = String.valueOf(Math.max(1, Math.round(meters / WALK_METERS_PER_MIN)));
        String title = nodeName(db, startId) + " — " + nodeName(db, endId);
        db.update("INSERT INTO route_lines (kind, title, describe, distance, time, lnglat, ifrecommend, startId, endId, ids, user_id)"
                        + " VALUES ('walk', ?, '自定义路线', ?, ?, ?, ?, ?, ?, ?, ?)",
                title, String.format(Locale.US, "%.2f", meters / 1000D), time, lnglat,
                BackendServer.p("ifrecommend", p).isEmpty() ? "0" : BackendServer.p("ifrecommend", p),
                startId, endId, BackendServer.p("ids", p), me.get("id"));
        Object id = db.select(false, "SELECT MAX(id) AS id FROM route_lines WHERE user_id = ?", me.get("id")).get(0).get("id");
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("id", String.valueOf(id));
        line.put("distance", String.valueOf(Math.round(meters)));
        line.put("time", time);
        line.put("lnglatGaode", lnglat);
        Map<String, Object> body = BackendServer.envelope("200", "保存成功");
        body.put("ds2", Collections.singletonList(line));
        return BackendServer.GSON.toJson(body);
    }

    private static String nodeName(BackendServer db, String id) throws SQLException {
        List<Map<String, Object>> rows = db.select(false, "SELECT name FROM route_nodes WHERE CAST(id AS VARCHAR) = ?", id);
        return rows.isEmpty() ? id : (String) rows.get(0).get("name");
    }

    /** A line and its pass points: ds1 [{id, distance (km), time, lnglatGaode}], ds2 start, end, then via nodes. */
    private String roadInfo(BackendServer db, String lineId) throws SQLException {
        List<Map<String, Object>> lines = db.select(true, "SELECT id, distance, time, lnglat AS lnglatGaode, startId, endId, ids"
                + " FROM route_lines WHERE CAST(id AS VARCHAR) = ?", lineId);
        if (lines.isEmpty()) return BackendServer.fail("400", "路线不存在");
        Map<String, Object> line = lines.get(0);
        List<Map<String, Object>> pass = new ArrayList<>();
        List<String> nodes = new ArrayList<>();
        nodes.add((String) line.remove("startId"));
        nodes.add((String) line.remove("endId"));
        for (String id : ((String) line.remove("ids")).split(",")) nodes.add(id.trim());
        for (String id : nodes) {
            List<Map<String, Object>> rows = db.select(true, "SELECT id, name, type, altitude, latGaode, lngGaode, latGaode AS lat, lngGaode AS lng"
                    + " FROM route_nodes WHERE CAST(id AS VARCHAR) = ?", id);
            if (rows.isEmpty()) continue;
            Map<String, Object> point = rows.get(0);
            point.put("mark", "");
            point.put("isEnable", true);
            point.put("radius", String.valueOf((int) ARRIVE_METERS));
            point.put("integral", "0");
            point.put("is_punch", "0");
            pass.add(point);
        }
        Map<String, Object> body = BackendServer.envelope("200", "");
        body.put("ds1", Collections.singletonList(line));
        body.put("ds2", pass);
        return BackendServer.GSON.toJson(body);
    }

    // ---------------------------------------------------------------- live position

    /** rs = "1" when the position is off the line, rs1 = "1" when it has reached the line's end. */
    private String uploadLngLat(BackendServer db, Map<String, String> p, Map<String, Object> me) throws SQLException {
        if (me == null) return BackendServer.tokenInvalid();
        List<Map<String, Object>> lines = db.select(false, "SELECT lnglat FROM route_lines WHERE CAST(id AS VARCHAR) = ?", BackendServer.p("lineId", p));
        if (lines.isEmpty()) return BackendServer.fail("400", "路线不存在");
        List<Map<String, String>> points = points((String) lines.get(0).get("lnglat"));
        if (points.isEmpty()) return BackendServer.fail("400", "路线数据为空");
        double lat = number(BackendServer.p("lat", p), 0), lng = number(BackendServer.p("lng", p), 0);
        double off = Double.MAX_VALUE;
        for (int i = 0; i < points.size(); i++) {
            double[] a = latLng(points.get(i)), b = latLng(points.get(Math.min(i + 1, points.size() - 1)));
            off = Math.min(off, toSegment(lat, lng, a, b));
        }
        double[] end = latLng(points.get(points.size() - 1));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("rs", off > DEVIATE_METERS ? "1" : "0");
        row.put("rs1", meters(lat, lng, end[0], end[1]) <= ARRIVE_METERS ? "1" : "0");
        return BackendServer.ok("", Collections.singletonList(row));
    }

    /** Metres from the point to the segment a-b, on a local flat projection. */
    private static double toSegment(double lat, double lng, double[] a, double[] b) {
        double kx = 111320 * Math.cos(Math.toRadians(lat)), ky = 110540;
        double ax = (a[1] - lng) * kx, ay = (a[0] - lat) * ky, bx = (b[1] - lng) * kx, by = (b[0] - lat) * ky;
        double dx = bx - ax, dy = by - ay, len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, -(ax * dx + ay * dy) / len));
        return Math.hypot(ax + t * dx, ay + t * dy);
    }

    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    // ---------------------------------------------------------------- records

    /** Stores a ride or walk; the user earns a point a started km, added with the km, minutes and calories to the user's totals. */
    private String addRecord(BackendServer db, Map<String, String> p, Map<String, Object> me, String kind) throws SQLException {
        if (me == null) return BackendServer.tokenInvalid();
        double mileage = number(BackendServer.p("mileage", p), 0), average = number(BackendServer.p("average", p), 0);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        long begin;
        try {
            begin = format.parse(BackendServer.p("begintime", p)).getTime();
        } catch (ParseException e) {
            return BackendServer.fail("400", "开始时间有误");
        }
        // the app sends no duration: km / average km/h, else until now
        long millis = mileage > 0 && average > 0 ? Math.round(mileage / average * 3600000D) : Math.max(0, System.currentTimeMillis() - begin);
        int integral = (int) Math.ceil(mileage);
        db.update("INSERT INTO ride_records (user_id, kind, mileage, average, max, totaltime, begintime, endtime, message, lnglat, calorie,"
                        + " carbonER, integral, lineid, matchId, startLat, startLng, endLat, endLng) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                me.get("id"), kind, mileage, BackendServer.p("average", p), BackendServer.p("max", p), String.valueOf(millis / 60000),
                format.format(begin), format.format(begin + millis), BackendServer.p("message", p), BackendServer.p("lnglat", p),
                BackendServer.p("calorie", p), BackendServer.p("carbonER", p), integral, BackendServer.p("lineid", p), BackendServer.p("matchId", p),
                BackendServer.p("startLat", p), BackendServer.p("startLng", p), BackendServer.p("endLat", p), BackendServer.p("endLng", p));
        db.update("UPDATE users SET mileage = mileage + ?, integral = integral + ?, totaltime = totaltime + ?, calorie = calorie + ? WHERE id = ?",
                mileage, integral, millis / 60000, number(BackendServer.p("calorie", p), 0), me.get("id"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("integral", String.valueOf(integral));
        return BackendServer.ok("上传成功", Collections.singletonList(row));
    }

    // ---------------------------------------------------------------- helpers

    /** A [{lat,lng}] text's points; none when it is empty or not such a list. */
    static List<Map<String, String>> points(String json) {
        try {
            List<Map<String, String>> list = BackendServer.GSON.fromJson(json, new TypeToken<List<Map<String, String>>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    private static double[] latLng(Map<String, String> point) {
        return new double[]{number(point.get("lat"), 0), number(point.get("lng"), 0)};
    }
}
