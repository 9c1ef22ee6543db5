package com.company.inclusive;

import com.company.inclusive.dictionary.DictInit;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The program starts against MariaDB and Redis, loads the code dictionary, and answers a BnException as a failure.
 */
class AppStartTest extends BaseTest {

    @Test
    void dictionaryIsLoadedAtStart() {
        assertEquals("放款成功", DictInit.getCodeValue("DKZT", "4"));
        assertEquals("导出", DictInit.getCodeValue("CZLX", "6"));
    }

    @Test
    void businessErrorReachesCallerAsFailure() throws Exception {
        fails("/article/getArticleDetail", json("id", 999), "查询文章异常, 请重试");
    }
}
