-- Routes and records: trail nodes and points of interest, trail segments, route lines, ride / walk records.
-- Coordinates are Gaode (GCJ-02) lat/lng around the app's debug location (29.7595, 121.6575).

-- Points on the map by type (MainLocationEntity): trail nodes (步道出入口, 步道节岔点) and the home
-- screen's mark types (厕所, 停车场, 餐饮).
CREATE TABLE route_nodes (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    type VARCHAR(20) NOT NULL,
    name VARCHAR(100) NOT NULL,
    icon VARCHAR(300) NOT NULL DEFAULT '',
    latGaode VARCHAR(30) NOT NULL,
    lngGaode VARCHAR(30) NOT NULL,
    altitude VARCHAR(20) NOT NULL DEFAULT ''
);

-- The trail network (CustomRouteEntity, listed by dqh_map): a walkable segment between two nodes,
-- its points as [{lat,lng}] from man_point_id to sub_point_id, walkMileage in metres.
CREATE TABLE trail_segments (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    man_point_id BIGINT NOT NULL REFERENCES route_nodes (id),
    sub_point_id BIGINT NOT NULL REFERENCES route_nodes (id),
    name VARCHAR(100) NOT NULL DEFAULT '',
    lnglat VARCHAR(4000) NOT NULL,
    walkMileage VARCHAR(20) NOT NULL,
    rn INT NOT NULL DEFAULT 0
);

-- Route lines (RouteLineEntity): kind 'ride' = recommended roadbooks, 'walk' = walking routes
-- (ifrecommend '1' recommended, '0' saved by a user from the custom route screen).
-- distance in km, time in minutes, lnglat as [{lat,lng}]; walking routes keep their nodes
-- (startId, via ids, endId) for the pass points of dqh_roadInfo.
CREATE TABLE route_lines (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    kind VARCHAR(10) NOT NULL,
    title VARCHAR(100) NOT NULL DEFAULT '',
    describe VARCHAR(1000) NOT NULL DEFAULT '',
    img VARCHAR(300) NOT NULL DEFAULT '',
    distance VARCHAR(20) NOT NULL DEFAULT '0',
    time VARCHAR(20) NOT NULL DEFAULT '0',
    lnglat VARCHAR(100000) NOT NULL DEFAULT '',
    ifrecommend VARCHAR(2) NOT NULL DEFAULT '1',
    startId VARCHAR(20) NOT NULL DEFAULT '',
    endId VARCHAR(20) NOT NULL DEFAULT '',
    ids VARCHAR(500) NOT NULL DEFAULT '',
    user_id BIGINT
);

-- Ride (kind 'ride') and walk (kind 'walk') records (CycleRecordEntity). mileage in km, average /
-- max in km/h, totaltime in minutes, integral = points the upload earned; a walk may name its
-- route (lineid) or its game (matchId).
CREATE TABLE ride_records (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL REFERENCES users (id),
    kind VARCHAR(10) NOT NULL,
    mileage DECIMAL(12, 2) NOT NULL DEFAULT 0,
    average VARCHAR(20) NOT NULL DEFAULT '',
    max VARCHAR(20) NOT NULL DEFAULT '',
    totaltime VARCHAR(20) NOT NULL DEFAULT '0',
    begintime VARCHAR(30) NOT NULL DEFAULT '',
    endtime VARCHAR(30) NOT NULL DEFAULT '',
    message VARCHAR(500) NOT NULL DEFAULT '',
    lnglat VARCHAR(1000000) NOT NULL DEFAULT '',
    calorie VARCHAR(20) NOT NULL DEFAULT '',
    carbonER VARCHAR(20) NOT NULL DEFAULT '',
    integral INT NOT NULL DEFAULT 0,
    lineid VARCHAR(20) NOT NULL DEFAULT '',
    matchId VARCHAR(20) NOT NULL DEFAULT '',
    startLat VARCHAR(30) NOT NULL DEFAULT '',
    startLng VARCHAR(30) NOT NULL DEFAULT '',
    endLat VARCHAR(30) NOT NULL DEFAULT '',
    endLng VARCHAR(30) NOT NULL DEFAULT ''
);

INSERT INTO route_nodes (type, name, latGaode, lngGaode, altitude) VALUES
    ('步道出入口', '东钱湖北入口', '29.7700', '121.6500', '12'),
    ('步道节岔点', '陶公岛岔口', '29.7650', '121.6560', '8'),
    ('步道节岔点', '小普陀岔口', '29.7600', '121.6600', '6'),
    ('步道出入口', '南岸入口', '29.7550', '121.6640', '10'),
    ('步道节岔点', '湖心岔口', '29.7620', '121.6520', '5'),
    ('厕所', '湖畔公厕', '29.7640', '121.6580', ''),
    ('停车场', '游客停车场', '29.7710', '121.6490', ''),
    ('餐饮', '渔家小馆', '29.7580', '121.6620', '');

INSERT INTO trail_segments (man_point_id, sub_point_id, name, lnglat, walkMileage, rn) VALUES
    (1, 2, '北岸步道', '[{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7675","lng":"121.6530"},{"lat":"29.7650","lng":"121.6560"}]', '803', 1),
    (2, 3, '陶公岛步道', '[{"lat":"29.7650","lng":"121.6560"},{"lat":"29.7600","lng":"121.6600"}]', '677', 2),
    (3, 4, '南岸步道', '[{"lat":"29.7600","lng":"121.6600"},{"lat":"29.7550","lng":"121.6640"}]', '677', 3),
    (1, 5, '湖西步道', '[{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7620","lng":"121.6520"}]', '910', 4),
    (5, 3, '湖心步道', '[{"lat":"29.7620","lng":"121.6520"},{"lat":"29.7600","lng":"121.6600"}]', '804', 5);

INSERT INTO route_lines (kind, title, describe, distance, time, lnglat) VALUES
    ('ride', '环东钱湖骑行线', '沿湖骑行，途经陶公岛与小普陀，湖光山色一路相伴。', '5.63', '25',
     '[{"lat":"29.7800","lng":"121.6400"},{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7600","lng":"121.6600"},{"lat":"29.7500","lng":"121.6700"},{"lat":"29.7400","lng":"121.6650"}]'),
    ('ride', '韩岭古村骑行线', '从湖西出发骑往韩岭古村，路况平坦，适合新手。', '3.50', '15',
     '[{"lat":"29.7450","lng":"121.6300"},{"lat":"29.7500","lng":"121.6400"},{"lat":"29.7550","lng":"121.6640"}]');

INSERT INTO route_lines (kind, title, describe, distance, time, lnglat, startId, endId, ids) VALUES
    ('walk', '北岸观湖步道', '从北入口经陶公岛、小普陀走到南岸入口。', '2.16', '30',
     '[{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7675","lng":"121.6530"},{"lat":"29.7650","lng":"121.6560"},{"lat":"29.7600","lng":"121.6600"},{"lat":"29.7550","lng":"121.6640"}]',
     '1', '4', '2,3'),
    ('walk', '湖心漫步道', '从北入口经湖心岔口到小普陀，游人较少。', '1.71', '25',
     '[{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7620","lng":"121.6520"},{"lat":"29.7600","lng":"121.6600"}]',
     '1', '3', '5');

INSERT INTO ride_records (user_id, kind, mileage, average, max, totaltime, begintime, endtime, lnglat, calorie, carbonER, integral) VALUES
    (1, 'ride', 5.63, '15.01', '22.40', '22', '2026-12-01 08:30:00', '2026-12-01 08:52:30',
     '[{"latitude":29.78,"longitude":121.64},{"latitude":29.77,"longitude":121.65},{"latitude":29.76,"longitude":121.66},{"latitude":29.75,"longitude":121.67},{"latitude":29.74,"longitude":121.665}]',
     '349.92', '1.13', 6),
    (1, 'ride', 3.50, '12.35', '18.10', '17', '2026-12-05 16:10:00', '2026-12-05 16:27:00',
     '[{"latitude":29.745,"longitude":121.63},{"latitude":29.75,"longitude":121.64},{"latitude":29.755,"longitude":121.664}]',
     '217.56', '0.70', 4),
    (1, 'walk', 2.16, '4.80', '6.10', '27', '2026-12-06 09:00:00', '2026-12-06 09:27:00',
     '[{"latitude":29.77,"longitude":121.65},{"latitude":29.765,"longitude":121.656},{"latitude":29.76,"longitude":121.66},{"latitude":29.755,"longitude":121.664}]',
     '134.26', '0.43', 3);

-- The users' totals include their seeded records.
UPDATE users u SET mileage = mileage + (SELECT COALESCE(SUM(r.mileage), 0) FROM ride_records r WHERE r.user_id = u.id),
    integral = integral + (SELECT COALESCE(SUM(r.integral), 0) FROM ride_records r WHERE r.user_id = u.id),
    totaltime = totaltime + (SELECT COALESCE(SUM(CAST(r.totaltime AS INT)), 0) FROM ride_records r WHERE r.user_id = u.id),
    calorie = calorie + (SELECT COALESCE(SUM(CAST(r.calorie AS DECIMAL(12, 2))), 0) FROM ride_records r WHERE r.user_id = u.id);
