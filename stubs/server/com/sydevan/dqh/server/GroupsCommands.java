/* Stand-in for the app's backend: the riding group (车队) and walking team (团队) commands. */
package com.sydevan.dqh.server;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Groups over the fleets / fleet_members tables (groups.sql); the walk twins use walk = TRUE. */
class GroupsCommands implements BackendServer.Commands {
    private static final String APPROVED = "审核通过";
    private static final String PENDING = "申请加入中";
    private static final String CAPTAIN = "队长";

    /**
     * A list row (CycleGroupEntity): members counted and their mileage summed over approved members
     * (both state parameters are APPROVED, which page() passes).
     */
    private static final String LIST = "SELECT f.id, f.name, f.logo, f.address, f.user_id,"
            + " CAST((SELECT COALESCE(SUM(u.mileage), 0) FROM fleet_members m JOIN users u ON u.id = m.user_id"
            + " WHERE m.fleet_id = f.id AND m.state = ?) AS VARCHAR) AS mileage,"
            + " CAST((SELECT COUNT(*) FROM fleet_members m WHERE m.fleet_id = f.id AND m.state = ?)"
            + " AS VARCHAR) AS number FROM fleets f WHERE f.walk = ? ";

    @Override
    public String run(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException {
        boolean walk = cmd.toLowerCase().contains("walk");
        switch (cmd) {
            case "dqh_fleetList":
            case "dqh_walkfleetList":
                if (me == null) return BackendServer.tokenInvalid();
                return BackendServer.ok("", page(db, "ORDER BY f.id DESC", p, walk));
            case "dqh_searchFleetList":
            case "dqh_searchWalkFleetList": {
                if (me == null) return BackendServer.tokenInvalid();
                String key = BackendServer.p("keyword", p).trim();
                return BackendServer.ok("", page(db, "AND (f.name LIKE ? OR CAST(f.id AS VARCHAR) = ?) ORDER BY f.id DESC",
                        p, walk, "%" + key + "%", key));
            }
            case "dqh_myFleet":
            case "dqh_myWalkFleet":
                // FType 1: the groups I lead; 2: the groups I joined and was approved in
                if (me == null) return BackendServer.tokenInvalid();
                return BackendServer.ok("", page(db, "AND EXISTS (SELECT 1 FROM fleet_members m WHERE m.fleet_id = f.id"
                        + " AND m.user_id = ? AND m.state = ? AND (m.type = ?) = ?) ORDER BY f.id DESC",
                        p, walk, me.get("id"), APPROVED, CAPTAIN, !"2".equals(BackendServer.p("FType", p))));
            case "dqh_fleetDetail":
            case "dqh_walkfleetDetail":
                if (me == null) return BackendServer.tokenInvalid();
                return detail(db, BackendServer.p("id", p), walk, me.get("id"));
            case "dqh_addFleet":
            case "dqh_addWalkFleet": {
                if (me == null) return BackendServer.tokenInvalid();
                String name = BackendServer.p("name", p).trim();
                if (name.isEmpty()) return BackendServer.fail("400", walk ? "请输入团队名称" : "请输入车队名称");
                if (!db.select(false, "SELECT id FROM fleets WHERE name = ? AND walk = ?", name, walk).isEmpty()) {
                    return BackendServer.fail("400", "名称已被使用");
                }
                db.update("INSERT INTO fleets (walk, name, logo, sign, user_id) VALUES (?, ?, ?, ?, ?)",
                        walk, name, BackendServer.p("logo", p), BackendServer.p("sign", p), me.get("id"));
                Object id = db.select(false, "SELECT MAX(id) AS id FROM fleets WHERE user_id = ?", me.get("id")).get(0).get("id");
                db.update("INSERT INTO fleet_members (fleet_id, user_id, type, state) VALUES (?, ?, ?, ?)",
                        id, me.get("id"), CAPTAIN, APPROVED);
                return BackendServer.ok("创建成功", null);
            }
            case "dqh_joinFleet":
            case "dqh_joinWalkFleet": {
                if (me == null) return BackendServer.tokenInvalid();
                String id = BackendServer.p("id", p);
                if (db.select(false, "SELECT id FROM fleets WHERE CAST(id AS VARCHAR) = ? AND walk = ? AND state = ?",
                        id, walk, APPROVED).isEmpty()) return BackendServer.fail("400", "该队伍不存在");
                if (!db.select(false, "SELECT id FROM fleet_members WHERE CAST(fleet_id AS VARCHAR) = ? AND user_id = ?",
                        id, me.get("id")).isEmpty()) return BackendServer.fail("400", "已申请过该队伍");
                db.update("INSERT INTO fleet_members (fleet_id, user_id, state, reason) VALUES (CAST(? AS BIGINT), ?, ?, ?)",
                        id, me.get("id"), PENDING, BackendServer.p("reason", p));
                return BackendServer.ok("申请成功，等待队长审核", null);
            }
            case "dqh_exitFleet":
                if (me == null) return BackendServer.tokenInvalid();
                if (db.update("DELETE FROM fleet_members WHERE CAST(fleet_id AS VARCHAR) = ? AND user_id = ? AND type <> ?",
                        BackendServer.p("id", p), me.get("id"), CAPTAIN) == 0) return BackendServer.fail("400", "未加入该队伍");
                return BackendServer.ok("退出成功", null);
            case "dqh_fleetMember":
                // approved members, captain first (the list is grouped by type)
                if (me == null) return BackendServer.tokenInvalid();
                return BackendServer.ok("", db.select(true, "SELECT m.id, m.type, u.user_name, u.img,"
                        + " CAST(u.integral AS VARCHAR) AS integral, CAST(u.mileage AS VARCHAR) AS mileage"
                        + " FROM fleet_members m JOIN users u ON u.id = m.user_id"
                        + " WHERE CAST(m.fleet_id AS VARCHAR) = ? AND m.state = ?"
                        + " ORDER BY CASE WHEN m.type = ? THEN 0 ELSE 1 END, m.id",
                        BackendServer.p("id", p), APPROVED, CAPTAIN));
            case "dqh_delFleetMember":
                // id: the member row; only the captain of its group, and never the captain's own row
                if (me == null) return BackendServer.tokenInvalid();
                if (db.update("DELETE FROM fleet_members WHERE CAST(id AS VARCHAR) = ? AND type <> ?"
                                + " AND fleet_id IN (SELECT id FROM fleets WHERE user_id = ?)",
                        BackendServer.p("id", p), CAPTAIN, me.get("id")) == 0) return BackendServer.fail("400", "无权删除该队员");
                return BackendServer.ok("删除成功", null);
            case "dqh_dismissFleet":
                if (me == null) return BackendServer.tokenInvalid();
                if (db.update("DELETE FROM fleets WHERE CAST(id AS VARCHAR) = ? AND user_id = ?",
                        BackendServer.p("id", p), me.get("id")) == 0) return BackendServer.fail("400", "只有队长可以解散队伍");
                return BackendServer.ok("解散成功", null);
            case "dqh_waitingFleetMember":
                // requests waiting in the groups I lead
                if (me == null) return BackendServer.tokenInvalid();
                return BackendServer.ok("", db.select(true, "SELECT m.id, u.user_name, u.img,"
                        + " CAST(u.integral AS VARCHAR) AS integral, CAST(u.mileage AS VARCHAR) AS mileage"
                        + " FROM fleet_members m JOIN users u ON u.id = m.user_id JOIN fleets f ON f.id = m.fleet_id"
                        + " WHERE f.user_id = ? AND m.state = ? ORDER BY m.id", me.get("id"), PENDING));
            case "dqh_auditingFleetMember": {
                if (me == null) return BackendServer.tokenInvalid();
                String state = BackendServer.p("state", p);
                if (!APPROVED.equals(state)) return BackendServer.fail("400", "审核状态错误");
                if (db.update("UPDATE fleet_members SET state = ? WHERE CAST(id AS VARCHAR) = ? AND state = ?"
                                + " AND fleet_id IN (SELECT id FROM fleets WHERE user_id = ?)",
                        state, BackendServer.p("id", p), PENDING, me.get("id")) == 0) return BackendServer.fail("400", "该申请不存在");
                return BackendServer.ok("已同意加入", null);
            }
            default:
                return null;
        }
    }

    /** The request's page of LIST rows, LIST continued by the condition and order in where. */
    private static List<Map<String, Object>> page(BackendServer db, String where, Map<String, String> p, Object... params)
            throws SQLException {
        List<Object> all = new ArrayList<>(Arrays.asList(APPROVED, APPROVED));
        all.addAll(Arrays.asList(params));
        all.add(BackendServer.PAGE_SIZE);
        all.add(BackendServer.offset(p));
        return db.select(true, LIST + where + " LIMIT ? OFFSET ?", all.toArray());
    }

    /** ds: the group (GroupDetailItemEntity) with my join state in ifjoin and its members' records of this month; ds1: the approved members' avatars. */
    private static String detail(BackendServer db, String id, boolean walk, Object me) throws SQLException {
        List<Map<String, Object>> rows = db.select(true, "SELECT f.id, f.name, f.logo, f.sign, f.address, f.state,"
                + " f.user_id, c.img, c.user_name, CAST((SELECT COALESCE(SUM(r.mileage), 0) FROM fleet_members m JOIN ride_records r ON r.user_id = m.user_id"
                + " WHERE m.fleet_id = f.id AND m.state = ? AND r.kind = CASE WHEN f.walk THEN 'walk' ELSE 'ride' END"
                + " AND LEFT(r.begintime, 7) = FORMATDATETIME(CURRENT_DATE, 'yyyy-MM')) AS VARCHAR) AS monthMileage,"
                + " CAST((SELECT COALESCE(SUM(u.mileage), 0) FROM fleet_members m JOIN users u ON u.id = m.user_id"
                + " WHERE m.fleet_id = f.id AND m.state = ?) AS VARCHAR) AS totalMileage,"
                + " (SELECT m.state FROM fleet_members m WHERE m.fleet_id = f.id AND m.user_id = ?) AS ifjoin"
                + " FROM fleets f JOIN users c ON c.id = f.user_id WHERE CAST(f.id AS VARCHAR) = ? AND f.walk = ?",
                APPROVED, APPROVED, me, id, walk);
        if (rows.isEmpty()) return BackendServer.fail("400", walk ? "该团队不存在" : "该车队不存在");
        Map<String, Object> row = rows.get(0);
        if ("".equals(row.get("ifjoin"))) row.put("ifjoin", walk ? "未加入步道队伍" : "未加入车队");
        Map<String, Object> head = new LinkedHashMap<>();
        head.put("status", "200");
        head.put("msg", "");
        head.putAll(row);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("ds", Collections.singletonList(head));
        body.put("ds1", db.select(true, "SELECT u.img FROM fleet_members m JOIN users u ON u.id = m.user_id"
                + " WHERE m.fleet_id = ? AND m.state = ? ORDER BY CASE WHEN m.type = ? THEN 0 ELSE 1 END, m.id",
                row.get("id"), APPROVED, CAPTAIN));
        return BackendServer.GSON.toJson(body);
    }
}
