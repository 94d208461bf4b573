-- Seed data. Passwords are stored as the app sends them: Base64("123456") = "MTIzNDU2".
INSERT INTO users (mobile, password, user_name, canCreateGame) VALUES ('13800000001', 'MTIzNDU2', '测试用户', 1);
INSERT INTO users (mobile, password, user_name) VALUES ('13800000002', 'MTIzNDU2', '测试用户二');
