package com.company.inclusive.constant;

/**
 * The Integer and Long constants are boxed objects, so callers should compare them with equals,
 * not ==. SUCCESS is 0 and FAIL is 1, which is the reverse of SYS_TRUE (1) and SYS_FALSE (0), so
 * the two pairs must not be swapped for each other.
 */
public class SystemConstant {

    /** 字典组 */
    //status 状态
    /**
     * 状态
     */
    public static final Integer SYS_FALSE = 0;
    /**
     * 状态
     */
    public static final Integer SYS_TRUE = 1;

    /**
     *贷款状态
     */
    public static final String DKZT = "DKZT";
    /**
     *产品状态
     */
    public static final String CPZT = "CPZT";
    /**
     *注册地址
     */
    public static final String ZCDZ = "ZCDZ";
    /**
     *经营地址
     */
    public static final String JYDZ = "JYDZ";
    /**
     *问诊类型
     */
    public static final String WZLX = "WZLX";
    /**
     *机构类型
     */
    public static final String JGLX = "JGLX";
    /**
     *贷款周期
     */
    public static final String DKZQ = "DKZQ";
    /**
     * 车主类型
     */
    public static final String CZLX = "CZLX";

    /**
     * A boxed Long with value 1; compare it with equals against other Long ids.
     */
    public static final Long ADMIN = 1L;

    /**
     *sys_cache内容
     */
    public static final String CACHE_NAME = "login_";
    /**
     *系统缓存设置
     */
    public static final Integer  EXPIRE_LOGIN = 480;
    /**
     * 图片验证码缓存
     */
    public static final String  IMG_CODE_FLAG = "imgCodeFlag_";
    /**
     *验证码的位数
     */
    public static final Integer  IMG_CODE_DIGIT = 4;
    /**
     * 响应成功
     */
    public static final int HTTP_STATUS = 200;
    /**
     *短信验证码
     */
    public static final String  SMS_CODE_FLAG = "smsCodeFlag_";
    /**
     *登录验证码
     */

    public static final Integer CODE_EXPIRE_LOGIN=3;
    /**
     *验证码的key
     */
    public static final String CAPTCHA_CODE_KEY = "captcha_codes:";
    /**
     *验证码有效期
     */
    public static final Integer CAPTCHA_EXPIRATION = 2;
    /**
     * token在前端的键名
     */
    public static final String LOGIN_USER_KEY ="login_user_key";
    /**
     * 令牌自定义标识
     */
    public static final String LOGIN_JWT_SECRET="login_jwt_secret";

    /**
     * 令牌前缀
     */
    public static final String TOKEN_PREFIX = "Bearer ";

    /**
     * 登录用户的唯一id
     */
    public static final String LOGIN_TOKEN_KEY = "login_tokens:";
    /**
     * 登录用户账号识别
     */
    public static final String LOGIN_ACCOUNT_KEY = "login_account_key:";
    /*
     *系统需要的字段
     */
    /**
     * 失败
     */
    public static final Integer FAIL = 1;
    /**
     *
     *成功
     */
    public static final Integer SUCCESS = 0;

    /**
     * 登錄成功状态类型
     */
    public static final String LOGIN_SUCCESS = "Success";

    /**
     * 登录失败表述
     */
    public static final String LOGIN_FAIL = "Error";
    /**
     * 表述
     */
    public static final String LOGOUT = "Logout";

    /*
     *系统标志位字段
     */
    /**
     * 操作类型（0其它 1后台 2手机端）
     */
    public static final Integer OT_OTHER = 0;

    /**
     * OT_MANAGE and OT_MOBILE have no Javadoc of their own; their meanings are the 1 and 2 entries
     * listed in the OT_OTHER comment above.
     */
    public static final Integer OT_MANAGE = 1;
    public static final Integer OT_MOBILE = 2;

    /**
     *系统地址
     */
    public  static  final  String VERIFY_TOKEN ="/token/verifyToken";

    /**
     * The same /token/verifyToken path as VERIFY_TOKEN with a /certification prefix in front, so
     * the two must be changed together if the token route moves.
     */
    public  static  final  String CERTIFICATION_VERIFY_TOKEN ="/certification/token/verifyToken";

    /**
     * 在执行登录操作且未认证请求到该接口时直接放行，其余接口再进行各自的token校验
     */
    public static String[] LOGIN_VERIFY_EXCLUDE_URL = new String[] {
            // 登录
            "/sysUser/login",
            //忘记密码
            "/sysUser/forgetPassword",
            //新用户申请认证
            "/sysUser/register",
            //生产图形验证码
            "/sysLogin/generatorImgCode",
            //校验图形验证码
            "/sysLogin/login",
            //发送短信验证码（注册、忘记密码）
            "/sysSms/sendSmsInfo",
            //枚举类
            "/enum/**",
            //获取所有有效
            "/productType/getAllTypeGroup",
            // 中小企业联盟动态接口养老信息
            "/article/articleList",
            //平台数据统计
            "/operation/getHomePageStatistic",
            //通用融资方案
            "/loanInfo/getLoanInfo"
    };

}
