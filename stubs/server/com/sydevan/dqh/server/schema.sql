-- Schema of the backend replacement. Column names are the app's entity field names
-- (the database runs with DATABASE_TO_UPPER=FALSE, so identifiers keep their case).

-- Accounts. password holds the Base64 text the app sends; token is set at each login.
CREATE TABLE users (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    mobile VARCHAR(20) NOT NULL UNIQUE,
    password VARCHAR(200) NOT NULL DEFAULT '',
    token VARCHAR(64) UNIQUE,
    deviceID VARCHAR(200) NOT NULL DEFAULT '',
    user_name VARCHAR(100) NOT NULL DEFAULT '',
    img VARCHAR(300) NOT NULL DEFAULT '',
    sign VARCHAR(300) NOT NULL DEFAULT '',
    sex VARCHAR(10) NOT NULL DEFAULT '',
    weight VARCHAR(20) NOT NULL DEFAULT '',
    integral INT NOT NULL DEFAULT 0,
    deposit DECIMAL(10, 2) NOT NULL DEFAULT 0,
    mileage DECIMAL(12, 2) NOT NULL DEFAULT 0,
    canCreateGame INT NOT NULL DEFAULT 0,
    realname VARCHAR(50) NOT NULL DEFAULT '',
    idcard VARCHAR(30) NOT NULL DEFAULT '',
    cardimg VARCHAR(300) NOT NULL DEFAULT ''
);

-- Last SMS code "sent" to each mobile; verified once validatemsg / dqhForgetPwd accepted it.
CREATE TABLE sms_codes (
    mobile VARCHAR(20) PRIMARY KEY,
    code VARCHAR(6) NOT NULL,
    verified BOOLEAN NOT NULL DEFAULT FALSE
);

-- Third-party accounts (type "微信" / "QQ") bound to a user by tpLoginValidatemsg.
CREATE TABLE tp_bindings (
    type VARCHAR(10) NOT NULL,
    openId VARCHAR(200) NOT NULL,
    user_id BIGINT NOT NULL REFERENCES users (id),
    PRIMARY KEY (type, openId)
);
