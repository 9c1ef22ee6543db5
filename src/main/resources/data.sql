-- 字典数据：字典组见 SystemConstant（DKZT CPZT ZCDZ JYDZ WZLX JGLX DKZQ CZLX），重复执行时已有的编码保持不变

-- 贷款状态（ApproveStatusEnum）
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('DKZT', '0', '待审核', 1),
    ('DKZT', '1', '待受理', 2),
    ('DKZT', '2', '待授信', 3),
    ('DKZT', '3', '待放款', 4),
    ('DKZT', '4', '放款成功', 5),
    ('DKZT', '5', '审核失败', 6),
    ('DKZT', '6', '拒绝受理', 7),
    ('DKZT', '7', '拒绝授信', 8),
    ('DKZT', '8', '放款失败', 9),
    ('DKZT', '9', '已取消', 10);

-- 产品状态（ProductInfoStatusEnum）
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('CPZT', '0', '上架', 1),
    ('CPZT', '1', '下架', 2),
    ('CPZT', '2', '待审核', 3);

-- 操作类型（BusinessType 序号）
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('CZLX', '0', '其它', 1),
    ('CZLX', '1', '新增', 2),
    ('CZLX', '2', '修改', 3),
    ('CZLX', '3', '删除', 4),
    ('CZLX', '4', '登录', 5),
    ('CZLX', '5', '授权', 6),
    ('CZLX', '6', '导出', 7),
    ('CZLX', '7', '导入', 8),
    ('CZLX', '8', '强退', 9),
    ('CZLX', '9', '生成代码', 10),
    ('CZLX', '10', '清空数据', 11);

-- 贷款周期（编码即月数，与产品 loanCycleDown/loanCycleUp 同单位）
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('DKZQ', '3', '3个月', 1),
    ('DKZQ', '6', '6个月', 2),
    ('DKZQ', '12', '12个月', 3),
    ('DKZQ', '24', '24个月', 4),
    ('DKZQ', '36', '36个月', 5);

-- 文章类型
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('WZLX', '1', '政策资讯', 1),
    ('WZLX', '2', '联盟动态', 2),
    ('WZLX', '3', '金融知识', 3),
    ('WZLX', '4', '通知公告', 4);

-- 机构类型
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('JGLX', '1', '银行', 1),
    ('JGLX', '2', '小贷公司', 2),
    ('JGLX', '3', '担保公司', 3),
    ('JGLX', '4', '保险公司', 4);

-- 注册地址（区县行政区划代码）
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('ZCDZ', '500103', '渝中区', 1),
    ('ZCDZ', '500104', '大渡口区', 2),
    ('ZCDZ', '500105', '江北区', 3),
    ('ZCDZ', '500106', '沙坪坝区', 4),
    ('ZCDZ', '500107', '九龙坡区', 5),
    ('ZCDZ', '500108', '南岸区', 6),
    ('ZCDZ', '500109', '北碚区', 7),
    ('ZCDZ', '500112', '渝北区', 8),
    ('ZCDZ', '500113', '巴南区', 9);

-- 经营地址（与注册地址同一组区县）
INSERT IGNORE INTO sys_code (codeType, code, codeValue, sort) VALUES
    ('JYDZ', '500103', '渝中区', 1),
    ('JYDZ', '500104', '大渡口区', 2),
    ('JYDZ', '500105', '江北区', 3),
    ('JYDZ', '500106', '沙坪坝区', 4),
    ('JYDZ', '500107', '九龙坡区', 5),
    ('JYDZ', '500108', '南岸区', 6),
    ('JYDZ', '500109', '北碚区', 7),
    ('JYDZ', '500112', '渝北区', 8),
    ('JYDZ', '500113', '巴南区', 9);
