-- The user's own totals, read by dqh_myinfo (walk mode's "my" page). mileage and integral are in
-- schema.sql; the records, games and achievements areas add to these columns (or join their own
-- tables in their place) when a record, game, punch or achievement is saved.
-- calorie in kcal, totaltime in minutes, mileage in km.
ALTER TABLE users ADD COLUMN calorie DECIMAL(12, 2) NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN totaltime INT NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN punchCount INT NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN challengeCount INT NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN matchCount INT NOT NULL DEFAULT 0;
ALTER TABLE users ADD COLUMN achievementCount INT NOT NULL DEFAULT 0;

-- The second seed user has been out walking a few times.
UPDATE users SET sign = '周末徒步爱好者', sex = '2', weight = '52.5', integral = 500, mileage = 36.50,
    calorie = 1825.00, totaltime = 438, punchCount = 5, challengeCount = 2, matchCount = 1, achievementCount = 3
    WHERE mobile = '13800000002';
