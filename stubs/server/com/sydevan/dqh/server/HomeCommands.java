/* Stand-in for the app's backend: the home screen's commands (sights, geofences and their welcome
 * text, SOS requests, the app version on offer). Test classpath only. */
package com.sydevan.dqh.server;

import java.sql.SQLException;
import java.util.List;
import java.util.Map;

class HomeCommands implements BackendServer.Commands {

    @Override
    public String run(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException {
        switch (cmd) {
            case "dqh_Sight":
                return BackendServer.ok("", db.select(true, "SELECT id, name, latGaode, lngGaode FROM sights ORDER BY id"));
            case "dqh_Enclosure":
                return BackendServer.ok("", db.select(true, "SELECT id, lnglat, srcurl, en_srcurl, jp_srcurl FROM enclosures ORDER BY id"));
            case "api32879": {
                // the welcome text is the reply's message: the app shows it as it comes
                List<Map<String, Object>> rows = db.select(false, "SELECT welcome FROM enclosures WHERE CAST(id AS VARCHAR) = ?",
                        BackendServer.p("id", p));
                if (rows.isEmpty()) return BackendServer.fail("400", "围栏不存在");
                return BackendServer.ok((String) rows.get(0).get("welcome"), null);
            }
            case "dqh_Sos": {
                if (me == null) return BackendServer.tokenInvalid();
                if (BackendServer.p("mobile", p).isEmpty()) return BackendServer.fail("400", "请输入联系电话");
                db.update("INSERT INTO sos_requests (user_id, lng, lat, mobile, msg) VALUES (?, ?, ?, ?, ?)", me.get("id"),
                        BackendServer.p("lng", p), BackendServer.p("lat", p), BackendServer.p("mobile", p), BackendServer.p("msg", p));
                return BackendServer.ok("发送成功", db.select(true, "SELECT MAX(id) AS id FROM sos_requests WHERE user_id = ?", me.get("id")));
            }
            case "dqh_wansan":
                if (me == null) return BackendServer.tokenInvalid();
                if (db.update("UPDATE sos_requests SET status = '已取消' WHERE CAST(id AS VARCHAR) = ? AND user_id = ? AND status = '求救中'",
                        BackendServer.p("id", p), me.get("id")) == 0) return BackendServer.fail("400", "求救信息不存在");
                return BackendServer.ok("已取消", null);
            case "version": {
                // version.aspx: the newest package on offer, as plain JSON (VersionEntity)
                List<Map<String, Object>> rows = db.select(true, "SELECT v, url FROM app_versions ORDER BY id DESC LIMIT 1");
                return BackendServer.GSON.toJson(rows.get(0));
            }
            default:
                return null;
        }
    }
}
