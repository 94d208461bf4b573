-- Home screen: sights and geofences on the home map, SOS requests.

-- Sights (dqh_Sight), drawn as labelled markers.
CREATE TABLE sights (
    id INT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(100) NOT NULL,
    latGaode VARCHAR(20) NOT NULL,
    lngGaode VARCHAR(20) NOT NULL
);

-- Geofences (dqh_Enclosure): lnglat is the boundary as JSON [{"lat":"…","lng":"…"}];
-- welcome is the text api32879 answers when a rider enters it.
CREATE TABLE enclosures (
    id INT AUTO_INCREMENT PRIMARY KEY,
    lnglat VARCHAR(2000) NOT NULL,
    welcome VARCHAR(500) NOT NULL DEFAULT '',
    srcurl VARCHAR(300) NOT NULL DEFAULT '',
    en_srcurl VARCHAR(300) NOT NULL DEFAULT '',
    jp_srcurl VARCHAR(300) NOT NULL DEFAULT ''
);

-- SOS requests (dqh_Sos); dqh_wansan cancels one.
CREATE TABLE sos_requests (
    id INT AUTO_INCREMENT PRIMARY KEY,
    user_id BIGINT NOT NULL REFERENCES users (id),
    lng VARCHAR(20) NOT NULL DEFAULT '',
    lat VARCHAR(20) NOT NULL DEFAULT '',
    mobile VARCHAR(20) NOT NULL,
    msg VARCHAR(500) NOT NULL DEFAULT '',
    status VARCHAR(10) NOT NULL DEFAULT '求救中',
    create_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP
);

-- App packages on offer (version.aspx answers the newest); url is relative to the server.
CREATE TABLE app_versions (
    id INT AUTO_INCREMENT PRIMARY KEY,
    v VARCHAR(20) NOT NULL,
    url VARCHAR(300) NOT NULL
);

INSERT INTO app_versions (v, url) VALUES ('1.0', 'app.apk');
INSERT INTO app_versions (v, url) VALUES ('1.1', 'app.apk');

INSERT INTO sights (name, latGaode, lngGaode) VALUES ('小普陀', '29.7556', '121.6418');
INSERT INTO sights (name, latGaode, lngGaode) VALUES ('陶公岛', '29.7733', '121.6456');
INSERT INTO sights (name, latGaode, lngGaode) VALUES ('韩岭老街', '29.7436', '121.6667');

INSERT INTO enclosures (lnglat, welcome) VALUES ('[{"lat":"29.7400","lng":"121.6600"},{"lat":"29.7400","lng":"121.6700"},{"lat":"29.7480","lng":"121.6700"},{"lat":"29.7480","lng":"121.6600"}]',
    '欢迎来到韩岭老街，千年古村，请减速慢行');
INSERT INTO enclosures (lnglat, welcome) VALUES ('[{"lat":"29.7700","lng":"121.6400"},{"lat":"29.7700","lng":"121.6500"},{"lat":"29.7770","lng":"121.6500"},{"lat":"29.7770","lng":"121.6400"}]',
    '欢迎来到陶公岛，湖上骑行请注意安全');
