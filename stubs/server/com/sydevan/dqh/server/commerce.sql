-- Coupons, events, post stations, the shop, orders and payment, car rental (CommerceCommands).
-- Prices are in yuan; 100 points (users.integral) are worth 1 yuan.

-- Post stations (驿站); the home map shows them too.
CREATE TABLE stations (
    id INT PRIMARY KEY,
    store_name VARCHAR(100) NOT NULL,
    phone VARCHAR(30) NOT NULL DEFAULT '',
    smallImgSrc VARCHAR(300) NOT NULL DEFAULT '',
    imgSrc VARCHAR(300) NOT NULL DEFAULT '',
    describe VARCHAR(500) NOT NULL DEFAULT '',
    FContent VARCHAR(2000) NOT NULL DEFAULT '',
    lat VARCHAR(20) NOT NULL DEFAULT '',
    lng VARCHAR(20) NOT NULL DEFAULT ''
);

-- Goods sold by the stations. FBuyNum counts the units sold.
CREATE TABLE store_goods (
    FStoreGoodsId INT PRIMARY KEY,
    FStoreId INT NOT NULL REFERENCES stations (id),
    FTitle VARCHAR(100) NOT NULL,
    FUnitPrice DECIMAL(10, 2) NOT NULL,
    FOriginalcost DECIMAL(10, 2) NOT NULL,
    FImg VARCHAR(300) NOT NULL DEFAULT '',
    FBuyNum INT NOT NULL DEFAULT 0,
    FMaxBuyNum INT NOT NULL DEFAULT 5,
    FStock INT NOT NULL DEFAULT 0,
    FContent VARCHAR(2000) NOT NULL DEFAULT '',
    FRemark VARCHAR(100) NOT NULL DEFAULT '100积分抵1元',
    FPayType VARCHAR(1) NOT NULL DEFAULT '1',
    FTicket VARCHAR(1) NOT NULL DEFAULT '1'
);
CREATE TABLE store_goods_imgs (
    FStoreGoodsId INT NOT NULL REFERENCES store_goods (FStoreGoodsId),
    FImg VARCHAR(300) NOT NULL
);

-- Events: sign-up time slots, packages, and price and stock for each slot and package.
CREATE TABLE activities (
    FActiviteID INT PRIMARY KEY,
    FTitle VARCHAR(100) NOT NULL,
    FImg VARCHAR(300) NOT NULL DEFAULT '',
    FStartSignTime VARCHAR(20) NOT NULL,
    FStopSignTime VARCHAR(20) NOT NULL,
    FAddress VARCHAR(200) NOT NULL DEFAULT '',
    FNotice VARCHAR(500) NOT NULL DEFAULT '',
    FContent VARCHAR(2000) NOT NULL DEFAULT '',
    FStatus VARCHAR(1) NOT NULL DEFAULT '1',
    FReading INT NOT NULL DEFAULT 0,
    LimitNum INT NOT NULL,
    FPayType VARCHAR(1) NOT NULL DEFAULT '1',
    FRemark VARCHAR(100) NOT NULL DEFAULT '100积分抵1元',
    FCustomservice VARCHAR(30) NOT NULL DEFAULT ''
);
CREATE TABLE activity_slots (
    FActiviteSlottimeID INT PRIMARY KEY,
    FActiviteID INT NOT NULL REFERENCES activities (FActiviteID),
    FStartTime VARCHAR(20) NOT NULL,
    FStopTime VARCHAR(20) NOT NULL
);
CREATE TABLE activity_packages (
    FActivityNumberID INT PRIMARY KEY,
    FActiviteID INT NOT NULL REFERENCES activities (FActiviteID),
    FType VARCHAR(50) NOT NULL,
    FNum INT NOT NULL
);
CREATE TABLE activity_stock (
    FActiviteSlottimeID INT NOT NULL REFERENCES activity_slots (FActiviteSlottimeID),
    FActivityNumberID INT NOT NULL REFERENCES activity_packages (FActivityNumberID),
    FMoney DECIMAL(10, 2) NOT NULL,
    FStock INT NOT NULL,
    FMaxBuyNum INT NOT NULL,
    PRIMARY KEY (FActiviteSlottimeID, FActivityNumberID)
);
CREATE TABLE activity_likes (
    FActiviteID INT NOT NULL REFERENCES activities (FActiviteID),
    user_id BIGINT NOT NULL REFERENCES users (id),
    PRIMARY KEY (FActiviteID, user_id)
);
CREATE TABLE activity_comments (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    FActiviteID INT NOT NULL REFERENCES activities (FActiviteID),
    user_id BIGINT NOT NULL REFERENCES users (id),
    FContent VARCHAR(500) NOT NULL,
    FTime TIMESTAMP(0) NOT NULL DEFAULT LOCALTIMESTAMP(0)
);

-- Coupons. FKind is the coupon center tab: 1 可使用, 2 可分享, 3 可使用可分享.
-- FScope: 0 any order, 1 shop orders, 2 event orders, 3 scan-to-pay orders. FMoney off when the
-- order reaches FFull.
CREATE TABLE coupons (
    FId INT PRIMARY KEY,
    FMainTitle VARCHAR(100) NOT NULL,
    FSubtitle VARCHAR(100) NOT NULL DEFAULT '',
    FCardCoverPicture VARCHAR(300) NOT NULL DEFAULT '',
    FvalidityTime VARCHAR(20) NOT NULL,
    FSpecificDisDes VARCHAR(200) NOT NULL DEFAULT '',
    FUseInstructions VARCHAR(2000) NOT NULL DEFAULT '',
    FPhone VARCHAR(30) NOT NULL DEFAULT '',
    FKind VARCHAR(1) NOT NULL,
    FScope VARCHAR(1) NOT NULL,
    FMoney DECIMAL(10, 2) NOT NULL,
    FFull DECIMAL(10, 2) NOT NULL DEFAULT 0
);
CREATE TABLE user_coupons (
    user_id BIGINT NOT NULL REFERENCES users (id),
    FId INT NOT NULL REFERENCES coupons (FId),
    used BOOLEAN NOT NULL DEFAULT FALSE,
    PRIMARY KEY (user_id, FId)
);

-- Orders. ordertype 1 shop, 2 event, 3 scan-to-pay (a station's till asks the user to pay).
-- FStatus 0 unpaid, 1 paid, 2 cancelled, 3 refunded, 4 used. FAmount is the price before the
-- discount (coupon FCardTicketId + FIntegral points = FFavorablePrice); FTotalPrice is to pay.
CREATE TABLE orders (
    orderid BIGINT AUTO_INCREMENT PRIMARY KEY,
    ordertype VARCHAR(1) NOT NULL,
    user_id BIGINT NOT NULL REFERENCES users (id),
    item_id INT NOT NULL DEFAULT 0,
    FActiviteSlottimeID INT NOT NULL DEFAULT 0,
    FActivityNumberID INT NOT NULL DEFAULT 0,
    title VARCHAR(100) NOT NULL DEFAULT '',
    FNum INT NOT NULL DEFAULT 1,
    FUnitPrice DECIMAL(10, 2) NOT NULL,
    FAmount DECIMAL(10, 2) NOT NULL,
    FCardTicketId INT NOT NULL DEFAULT 0,
    FIntegral INT NOT NULL DEFAULT 0,
    FFavorablePrice DECIMAL(10, 2) NOT NULL DEFAULT 0,
    FTotalPrice DECIMAL(10, 2) NOT NULL,
    FStatus VARCHAR(1) NOT NULL DEFAULT '0',
    FCreatDate TIMESTAMP(0) NOT NULL DEFAULT LOCALTIMESTAMP(0),
    FPayDate TIMESTAMP(0),
    FCancelDate TIMESTAMP(0),
    FFinishDate TIMESTAMP(0)
);

-- Car rentals paid from the deposit.
CREATE TABLE rentals (
    id INT PRIMARY KEY,
    user_id BIGINT NOT NULL REFERENCES users (id),
    bikecode VARCHAR(20) NOT NULL,
    begintime VARCHAR(20) NOT NULL,
    endtime VARCHAR(20) NOT NULL,
    runningtime VARCHAR(20) NOT NULL,
    FTotalPrice DECIMAL(10, 2) NOT NULL,
    FFavorablePrice DECIMAL(10, 2) NOT NULL DEFAULT 0,
    FCardTicketPrice DECIMAL(10, 2) NOT NULL DEFAULT 0,
    deposit DECIMAL(10, 2) NOT NULL DEFAULT 0
);

INSERT INTO stations (id, store_name, phone, describe, FContent, lat, lng) VALUES
    (1, '西湖驿站', '0571-88880001', '西湖边的骑行补给站', '<p>提供饮水、打气、单车维修</p>', '30.2590', '120.1490'),
    (2, '千岛湖驿站', '0571-88880002', '环湖绿道起点', '<p>提供寄存、租车、休息</p>', '29.6050', '119.0420');

INSERT INTO store_goods (FStoreGoodsId, FStoreId, FTitle, FUnitPrice, FOriginalcost, FBuyNum, FMaxBuyNum, FStock, FContent) VALUES
    (1, 1, '骑行水壶', 30.00, 45.00, 12, 5, 20, '<p>750毫升运动水壶</p>'),
    (2, 1, '骑行手套', 58.00, 80.00, 3, 3, 0, '<p>半指透气手套</p>'),
    (3, 2, '千岛湖茶叶', 88.00, 120.00, 7, 2, 10, '<p>当季新茶</p>');
INSERT INTO store_goods_imgs (FStoreGoodsId, FImg) VALUES (1, 'upload/goods1a.jpg'), (1, 'upload/goods1b.jpg'), (3, 'upload/goods3.jpg');

INSERT INTO activities (FActiviteID, FTitle, FStartSignTime, FStopSignTime, FAddress, FNotice, FContent, FStatus, LimitNum, FCustomservice) VALUES
    (1, '环西湖骑行', '2026-01-01', '2027-12-31', '杭州西湖断桥', '请自备头盔', '<p>环湖二十公里休闲骑行</p>', '1', 50, '0571-88886666'),
    (2, '千岛湖徒步', '2026-01-01', '2027-12-31', '千岛湖绿道', '穿舒适的鞋', '<p>湖边徒步十公里</p>', '0', 30, '0571-88887777');
INSERT INTO activity_slots (FActiviteSlottimeID, FActiviteID, FStartTime, FStopTime) VALUES
    (11, 1, '2027-05-01T08:00', '2027-05-01T12:00'),
    (12, 1, '2027-05-02T08:00', '2027-05-02T12:00'),
    (21, 2, '2027-06-01T08:00', '2027-06-01T16:00');
INSERT INTO activity_packages (FActivityNumberID, FActiviteID, FType, FNum) VALUES
    (101, 1, '单人套餐', 1), (102, 1, '双人套餐', 2), (201, 2, '单人套餐', 1);
INSERT INTO activity_stock (FActiviteSlottimeID, FActivityNumberID, FMoney, FStock, FMaxBuyNum) VALUES
    (11, 101, 50.00, 10, 3), (11, 102, 90.00, 5, 2), (12, 101, 50.00, 0, 3), (12, 102, 90.00, 5, 2), (21, 201, 0.00, 30, 1);
INSERT INTO activity_comments (FActiviteID, user_id, FContent) VALUES (1, 2, '风景很好，推荐！');

INSERT INTO coupons (FId, FMainTitle, FSubtitle, FvalidityTime, FSpecificDisDes, FUseInstructions, FPhone, FKind, FScope, FMoney, FFull) VALUES
    (1, '活动满50减10', '骑行活动专用', '2027-12-31', '满50元减10元', '<p>报名活动时使用</p>', '0571-88886666', '1', '2', 10.00, 50.00),
    (2, '商城5元券', '驿站商城专用', '2027-12-31', '满20元减5元', '<p>购买商品时使用</p>', '0571-88880001', '3', '1', 5.00, 20.00),
    (3, '好友分享券', '分享给好友', '2027-12-31', '无门槛减3元', '<p>分享给好友后使用</p>', '0571-88880001', '2', '0', 3.00, 0.00),
    (4, '扫码支付8元券', '驿站扫码付款', '2027-12-31', '满30元减8元', '<p>驿站扫码支付时使用</p>', '0571-88880002', '1', '3', 8.00, 30.00);
INSERT INTO user_coupons (user_id, FId) VALUES (1, 1), (1, 2), (1, 3), (1, 4), (2, 1), (2, 2), (2, 4);

INSERT INTO rentals (id, user_id, bikecode, begintime, endtime, runningtime, FTotalPrice, FFavorablePrice, FCardTicketPrice, deposit) VALUES
    (1, 1, 'DQH0001', '2026-10-01 09:00', '2026-10-01 11:30', '2小时30分', 15.00, 0.00, 0.00, 199.00),
    (2, 1, 'DQH0023', '2026-10-03 14:00', '2026-10-03 15:00', '1小时', 4.00, 2.00, 0.00, 199.00);

-- Orders of the second seed user: a paid and a used event place, a paid and a refunded shop
-- order, and a station's scan-to-pay order waiting for the user's payment.
INSERT INTO orders (ordertype, user_id, item_id, FActiviteSlottimeID, FActivityNumberID, title, FNum, FUnitPrice, FAmount, FTotalPrice, FStatus, FPayDate) VALUES
    ('2', 2, 1, 12, 102, '环西湖骑行', 1, 90.00, 90.00, 90.00, '1', TIMESTAMP '2026-11-01 10:00:00'),
    ('2', 2, 2, 21, 201, '千岛湖徒步', 1, 0.00, 0.00, 0.00, '4', TIMESTAMP '2026-11-02 10:00:00'),
    ('1', 2, 1, 0, 0, '骑行水壶', 2, 30.00, 60.00, 60.00, '1', TIMESTAMP '2026-11-03 10:00:00'),
    ('1', 2, 3, 0, 0, '千岛湖茶叶', 1, 88.00, 88.00, 88.00, '3', TIMESTAMP '2026-11-04 10:00:00');
INSERT INTO orders (ordertype, user_id, title, FNum, FUnitPrice, FAmount, FTotalPrice, FStatus) VALUES
    ('3', 2, '西湖驿站扫码付款', 1, 45.00, 45.00, 45.00, '0');
