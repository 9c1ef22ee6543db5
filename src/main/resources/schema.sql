-- 建表脚本（MariaDB 10.11）：列名与实体 @TableField 一致（驼峰），每张表带 deleted 与 createdTime（秒）

CREATE TABLE IF NOT EXISTS if_loan_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    loanNum VARCHAR(255),
    companyId BIGINT,
    companyName VARCHAR(255),
    product BIGINT,
    loanType BIGINT,
    loanMoney BIGINT,
    loanCycle INT,
    mechanism BIGINT,
    mechanismName VARCHAR(255),
    applyTime BIGINT,
    worker BIGINT,
    workerName VARCHAR(255),
    phoneNumber VARCHAR(255),
    approveStatus INT,
    remark TEXT,
    operatorId BIGINT,
    operatorName VARCHAR(255),
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '贷款信息表';

CREATE TABLE IF NOT EXISTS if_loan_info_material (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    companyId BIGINT,
    companyName VARCHAR(255),
    loanMoney BIGINT,
    loanCycle INT,
    hasMortgage INT,
    mortgageValue VARCHAR(255),
    lastTurnover VARCHAR(255),
    lastTaxAmount VARCHAR(255),
    fixAsset VARCHAR(255),
    asset VARCHAR(255),
    liabilities VARCHAR(255),
    netAssets VARCHAR(255),
    qyxyGrade INT,
    qyxyFile TEXT,
    taxCredit INT,
    taxFile TEXT,
    highTech INT,
    highFile TEXT,
    purchaser INT,
    purchaserFile TEXT,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '企业贷款材料表';

CREATE TABLE IF NOT EXISTS if_product_info (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    productNum VARCHAR(255),
    productName VARCHAR(255),
    mechanism BIGINT,
    mechanismName VARCHAR(255),
    loanType BIGINT,
    loanMoneyDown BIGINT,
    loanMoneyUp BIGINT,
    loanCycleDown BIGINT,
    loanCycleUp BIGINT,
    loanRate VARCHAR(255),
    mortgageRate VARCHAR(255),
    introduce TEXT,
    applicants TEXT,
    information TEXT,
    requirements TEXT,
    status INT,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '产品表';

CREATE TABLE IF NOT EXISTS if_product_type (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    typeNum VARCHAR(255),
    type VARCHAR(255),
    parentId BIGINT NOT NULL DEFAULT 0,
    sort INT,
    status INT NOT NULL DEFAULT 0,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '产品分类表';

CREATE TABLE IF NOT EXISTS if_approve (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    loanId BIGINT,
    status INT,
    worker BIGINT,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '贷款审核记录表';

CREATE TABLE IF NOT EXISTS if_article (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(255),
    type INT,
    status INT NOT NULL DEFAULT 0,
    cover VARCHAR(255),
    content TEXT,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '文章表';

CREATE TABLE IF NOT EXISTS if_operate_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '操作记录关联表';

CREATE TABLE IF NOT EXISTS if_operation (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    userId BIGINT,
    ip VARCHAR(255),
    operateType INT,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '运营数据表';

CREATE TABLE IF NOT EXISTS sys_code (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    codeType VARCHAR(255) NOT NULL,
    code VARCHAR(255) NOT NULL,
    codeValue VARCHAR(255),
    sort INT,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP()),
    UNIQUE KEY uk_sys_code_type_code (codeType, code)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '统一码表';

CREATE TABLE IF NOT EXISTS sys_oper_log (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    title VARCHAR(255),
    businessType INT,
    method VARCHAR(255),
    requestMethod VARCHAR(255),
    operatorType INT,
    operName VARCHAR(255),
    deptName VARCHAR(255),
    operUrl VARCHAR(255),
    operIp VARCHAR(255),
    operLocation VARCHAR(255),
    operParam TEXT,
    jsonResult TEXT,
    status INT,
    errorMsg TEXT,
    operTime BIGINT,
    deleted INT NOT NULL DEFAULT 0,
    createdTime BIGINT DEFAULT (UNIX_TIMESTAMP())
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4 COMMENT = '操作日志记录表';
