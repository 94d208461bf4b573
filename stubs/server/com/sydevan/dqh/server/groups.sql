-- Riding groups (车队) and walking teams (团队) in one table: walk tells them apart, so the
-- commands without a walk twin (members, exit, dismiss, notices, audit) serve both by id.
-- state is the group's own review state; the app offers join / exit only on "审核通过".
CREATE TABLE fleets (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    walk BOOLEAN NOT NULL DEFAULT FALSE,
    name VARCHAR(100) NOT NULL,
    logo VARCHAR(300) NOT NULL DEFAULT '',
    sign VARCHAR(300) NOT NULL DEFAULT '',
    address VARCHAR(100) NOT NULL DEFAULT '',
    state VARCHAR(20) NOT NULL DEFAULT '审核通过',
    user_id BIGINT NOT NULL REFERENCES users (id)
);

-- Members: type "队长" (the creator) or "队员"; state "申请加入中" until the captain approves
-- ("审核通过").
CREATE TABLE fleet_members (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    fleet_id BIGINT NOT NULL REFERENCES fleets (id) ON DELETE CASCADE,
    user_id BIGINT NOT NULL REFERENCES users (id),
    type VARCHAR(10) NOT NULL DEFAULT '队员',
    state VARCHAR(20) NOT NULL DEFAULT '申请加入中',
    reason VARCHAR(100) NOT NULL DEFAULT '',
    UNIQUE (fleet_id, user_id)
);

-- Seed: user 1 leads a riding group with user 2 in it; user 2 leads another riding group, where
-- user 1's request waits for approval, and a walking team.
INSERT INTO fleets (walk, name, sign, address, user_id) VALUES
    (FALSE, '环湖骑行队', '周末环湖，一起出发', '杭州', 1),
    (FALSE, '山地飞驰车队', '爬坡越野爱好者', '湖州', 2),
    (TRUE, '西湖健步团', '每天一万步', '杭州', 2);
INSERT INTO fleet_members (fleet_id, user_id, type, state) VALUES
    (1, 1, '队长', '审核通过'),
    (1, 2, '队员', '审核通过'),
    (2, 2, '队长', '审核通过'),
    (3, 2, '队长', '审核通过');
INSERT INTO fleet_members (fleet_id, user_id, type, state, reason) VALUES (2, 1, '队员', '申请加入中', '申请加入中');
