package com.dorrono.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money amounts as text.
 */
public class BigDecimalStringUtil {

    /**
     * The number kept to two decimals, rounded half up: "12.345" gives "12.35", "3" gives "3.00".
     * Text that is not a number gives "0.00".
     */
    public static String str2BigDecimalKeepDouble(String number) {
        BigDecimal value;
        try {
            value = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            value = BigDecimal.ZERO;
        }
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
