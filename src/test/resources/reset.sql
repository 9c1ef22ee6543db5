-- The tests start from empty tables: run before schema.sql (config/application.yml).
DROP TABLE IF EXISTS if_loan_info, if_loan_info_material, if_product_info, if_product_type, if_approve, if_article, if_operate_log, if_operation, sys_code, sys_oper_log;
