-- Games (赛事) on a walking route and achievements (勋章). Times are local timestamps; a game's
-- match_status follows the clock: 0 before start_time, 1 until end_time, then 2.

-- A game (GameItemEntity / MatchEntity): user_id = who created it, line_id = a route_lines id,
-- total_num = places, award_num = how many finishers earn integral points.
CREATE TABLE matches (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT REFERENCES users (id),
    line_id VARCHAR(20) NOT NULL,
    title VARCHAR(100) NOT NULL,
    content VARCHAR(1000) NOT NULL DEFAULT '',
    img VARCHAR(300) NOT NULL DEFAULT '',
    sign_start_time TIMESTAMP NOT NULL,
    sign_end_time TIMESTAMP NOT NULL,
    start_time TIMESTAMP NOT NULL,
    end_time TIMESTAMP NOT NULL,
    total_num INT NOT NULL DEFAULT 0,
    award_num INT NOT NULL DEFAULT 0,
    integral INT NOT NULL DEFAULT 0,
    creat_time TIMESTAMP NOT NULL DEFAULT LOCALTIMESTAMP
);

-- A signed-up player. status: 0 signed up, 1 playing, 2 stopped; arrived = 1 when the player
-- reached the route's end (only those are ranked); track = the uploaded points as [{lat,lng}];
-- real_time_mileage in km; match_integral = points the game awarded.
CREATE TABLE match_players (
    match_id BIGINT NOT NULL REFERENCES matches (id),
    user_id BIGINT NOT NULL REFERENCES users (id),
    sign_time TIMESTAMP NOT NULL DEFAULT LOCALTIMESTAMP,
    status INT NOT NULL DEFAULT 0,
    start_time TIMESTAMP,
    end_time TIMESTAMP,
    real_time_mileage DECIMAL(12, 2) NOT NULL DEFAULT 0,
    lng VARCHAR(30) NOT NULL DEFAULT '',
    lat VARCHAR(30) NOT NULL DEFAULT '',
    track VARCHAR(1000000) NOT NULL DEFAULT '[]',
    arrived INT NOT NULL DEFAULT 0,
    match_integral INT NOT NULL DEFAULT 0,
    PRIMARY KEY (match_id, user_id)
);

-- Achievements (AchievementEntity) and who has received them. rule: 'finish' = given on the first
-- game a user finishes at the route's end.
CREATE TABLE achievements (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(50) NOT NULL,
    img VARCHAR(300) NOT NULL DEFAULT '',
    rule VARCHAR(20) NOT NULL DEFAULT ''
);

CREATE TABLE user_achievements (
    achievement_id BIGINT NOT NULL REFERENCES achievements (id),
    user_id BIGINT NOT NULL REFERENCES users (id),
    receive_time TIMESTAMP NOT NULL DEFAULT LOCALTIMESTAMP,
    PRIMARY KEY (achievement_id, user_id)
);

-- 1: signing up now, starts in three days; 2: under way now; 3: ended last week.
INSERT INTO matches (user_id, line_id, title, content, sign_start_time, sign_end_time, start_time, end_time, total_num, award_num, integral) VALUES
    (1, '3', '东钱湖健步走挑战赛', '沿北岸观湖步道从北入口走到南岸入口，先到者得积分。',
     DATEADD('DAY', -2, LOCALTIMESTAMP), DATEADD('DAY', 2, LOCALTIMESTAMP), DATEADD('DAY', 3, LOCALTIMESTAMP), DATEADD('HOUR', 76, LOCALTIMESTAMP), 50, 3, 20),
    (1, '4', '湖心漫步赛', '经湖心岔口走到小普陀，比赛进行中。',
     DATEADD('DAY', -5, LOCALTIMESTAMP), DATEADD('HOUR', -2, LOCALTIMESTAMP), DATEADD('HOUR', -1, LOCALTIMESTAMP), DATEADD('HOUR', 5, LOCALTIMESTAMP), 30, 2, 10),
    (1, '3', '秋季环湖徒步赛', '上周的环湖徒步赛，已结束。',
     DATEADD('DAY', -20, LOCALTIMESTAMP), DATEADD('DAY', -10, LOCALTIMESTAMP), DATEADD('DAY', -7, LOCALTIMESTAMP), DATEADD('HOUR', -164, LOCALTIMESTAMP), 30, 2, 10);

INSERT INTO match_players (match_id, user_id, status, start_time, end_time, real_time_mileage, lng, lat, track, arrived) VALUES
    (1, 2, 0, NULL, NULL, 0, '', '', '[]', 0),
    (2, 1, 0, NULL, NULL, 0, '', '', '[]', 0),
    (2, 2, 1, DATEADD('MINUTE', -30, LOCALTIMESTAMP), NULL, 0.80, '121.6510', '29.7660',
     '[{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7660","lng":"121.6510"}]', 0),
    (3, 1, 2, DATEADD('DAY', -7, LOCALTIMESTAMP), DATEADD('SECOND', 1980, DATEADD('DAY', -7, LOCALTIMESTAMP)), 2.16, '121.6640', '29.7550',
     '[{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7650","lng":"121.6560"},{"lat":"29.7600","lng":"121.6600"},{"lat":"29.7550","lng":"121.6640"}]', 1),
    (3, 2, 2, DATEADD('DAY', -7, LOCALTIMESTAMP), DATEADD('SECOND', 1740, DATEADD('DAY', -7, LOCALTIMESTAMP)), 2.16, '121.6640', '29.7550',
     '[{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7600","lng":"121.6600"},{"lat":"29.7550","lng":"121.6640"}]', 1);

INSERT INTO achievements (name, img, rule) VALUES
    ('初次完赛', '', 'finish'),
    ('十公里', '', ''),
    ('步道达人', '', ''),
    ('早起健步', '', ''),
    ('湖畔打卡', '', '');

INSERT INTO user_achievements (achievement_id, user_id) VALUES (1, 1), (1, 2), (2, 2), (3, 2);

-- The users' counters on the "my" page follow these tables: games signed up, games finished at the
-- route's end, achievements received.
UPDATE users u SET matchCount = (SELECT COUNT(*) FROM match_players m WHERE m.user_id = u.id),
    challengeCount = (SELECT COUNT(*) FROM match_players m WHERE m.user_id = u.id AND m.arrived = 1),
    achievementCount = (SELECT COUNT(*) FROM user_achievements a WHERE a.user_id = u.id);
