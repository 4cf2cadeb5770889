/*
 * Converts strings to numbers, formats doubles as prices or rounded text, and compares doubles
 * with a tolerance; the functions share no state. Most of them map null or unparsable input to
 * zero instead of throwing.
 */
package com.ralvitra.library_base.utils

import android.text.TextUtils
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.abs

object AMathUtils {

    /**
     * Rounds half-up to two places, so "3.456" gives "$3.46"; a non-numeric value makes the
     * BigDecimal constructor throw.
     */
    fun toConvertPrice(value: String): String{
        val b1 = BigDecimal(value)
        return "$" + b1.setScale(2, BigDecimal.ROUND_HALF_UP)
    }


    fun toConvertInt(str: String?): Int {
        // Only unsigned digit strings up to 11 characters pass; toIntOrNull then turns values past
        // Int range, such as "3000000000", into 0.
        if (str == null || TextUtils.isEmpty(str) || !str.matches(Regex("\\d+")) || str.length > 11) return 0
        return str.toIntOrNull() ?: 0
    }


    fun toConvertLong(str: String?): Long {
        // There is no length cap here, so digit strings beyond Long range reach parseLong, which
        // throws.
        if (str == null || TextUtils.isEmpty(str) || !str.matches(Regex("\\d+"))) return 0
        return java.lang.Long.parseLong(str)
    }

    fun toConvertDouble(str: String?): Double {
        if (str == null || TextUtils.isEmpty(str)) return 0.0

        try {
            return str.toDouble()
        } catch (e: Exception) {
        }

        return 0.0
    }

    fun formatPrice(d: Double?): String {
        if (d == null) return "0.00"
        // The pattern requires no integer digit, so 0.5 gives "$.50".
        val df = DecimalFormat("#.00")
        return "$" + df.format(d)
    }


    fun formatDoubleString(d: Double?, scale: Int = 2): String {
        var d = d ?: return "0"
        d = BigDecimal(d).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
        // Double.toString leaves a trailing zero only in the "x.0" form, which the loop strips:
        // 3.0 gives "3", while 2.5 stays "2.5".
        val split = d.toString().split(".")
        if (split.size > 1) {
            val second = split[1]
            var lastIndex = second.length
            for (i in second.length - 1 downTo 0) {
                if (second[i] == '0') {
                    lastIndex = i - 1
                } else break
            }
            return split[0] + if (lastIndex <= 0) "" else "." + second.substring(0, lastIndex)
        }
        return d.toString()
    }

    /**
     * 保留小数点2位
     *@return Double
     */
    fun formatDouble(d: Double?, scale: Int = 2): Double {
        // BigDecimal(d) takes the exact binary value, so 2.675, which is stored just below, rounds
        // to 2.67.
        return if (d == null) {
            0.0
        } else BigDecimal(d).setScale(scale, BigDecimal.ROUND_HALF_UP).toDouble()
    }


    /**
     * 保留小数点
     *@return Double
     */
    fun formatDoubleNot(d: Double?, format: String = "#.00"): Double {
        if(d == null) return 0.0

        // Rounds through DecimalFormat (half-even), unlike formatDouble's half-up; a '.' separator
        // whatever the device's locale, so toDouble can read it back.
        return DecimalFormat(format, DecimalFormatSymbols(Locale.US)).format(d).toDouble()
    }


    /**
     * 保留小数点几位
     *@return String
     */
    fun formatDoubleStr(d: Double?, scale: Int = 2): String {
        if (d == null) return "0.00"
        // Starting from d.toString() rounds the shortest decimal text instead, so 2.675 gives
        // "2.68" here.
        var s = BigDecimal(d.toString()).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
        val split = s.split(".")
        if (split.size == 2) {
            if (split[1].length < scale) {
                var zero = ""
                val num = scale - split[1].length
                for (i in 0..num) {
                    zero += "0"
                }
                s += zero
            }
        }

        return s
    }

    fun isDoubleEquality(value: Double?, value2: Double?): Boolean{
        if(value == null && value2 == null) return true
        if(value == null || value2 == null) return false

        // Two nulls count as equal and one null as unequal; otherwise the values must differ by
        // less than 1e-14.
        return abs(value - value2) < 1e-14
    }

}
