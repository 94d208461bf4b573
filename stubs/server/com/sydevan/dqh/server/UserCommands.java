/* The backend replacement's commands for the user's own pages (walk mode's "my" page). */
package com.sydevan.dqh.server;

import java.sql.SQLException;
import java.util.Map;

class UserCommands implements BackendServer.Commands {

    @Override
    public String run(BackendServer db, String cmd, Map<String, String> p, Map<String, Object> me) throws SQLException {
        if (!cmd.equals("dqh_myinfo")) return null;
        if (me == null) return BackendServer.tokenInvalid();
        // avg: km/h over the whole time on the move (totaltime is in minutes)
        return BackendServer.ok("", db.select(true, "SELECT CAST(mileage AS VARCHAR) AS totalMileage,"
                + " CAST(calorie AS VARCHAR) AS totalCalorie, CAST(totaltime AS VARCHAR) AS totalTime,"
                + " CASE WHEN totaltime > 0 THEN CAST(CAST(mileage * 60 / totaltime AS DECIMAL(12, 2)) AS VARCHAR) ELSE '0' END AS avg,"
                + " CAST(achievementCount AS VARCHAR) AS achievementCount, CAST(punchCount AS VARCHAR) AS punchCount,"
                + " CAST(challengeCount AS VARCHAR) AS challengeCount, CAST(matchCount AS VARCHAR) AS matchCount,"
                + " CAST(integral AS VARCHAR) AS integral FROM users WHERE id = ?", me.get("id")));
    }
}
