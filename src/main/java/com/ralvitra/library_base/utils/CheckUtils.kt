/*
 * Validates input such as passwords, letter-digit mixes, phone numbers per country code, emails
 * and bar codes, and formats phone numbers for display or masking. Only checkBarCode has a side
 * effect: it shows a toast when the check fails.
 */
package com.ralvitra.library_base.utils

import android.text.TextUtils
import java.util.regex.Pattern

/**
 * Describe:  表达验证
 */

fun checkPassword(str: String): Boolean {
    return (!TextUtils.isEmpty(str) && str.length >= 8)
}


fun isLetterDigit(str: String): Boolean {
    var isDigit = false//定义一个boolean值，用来表示是否包含数字
    var isLetter = false//定义一个boolean值，用来表示是否包含字母
    for (i in str.indices) {   //循环遍历字符串
        if (Character.isDigit(str[i])) {     //用char包装类中的判断数字的方法判断每一个字符
            isDigit = true
        } else if (Character.isLetter(str[i])) {  //用char包装类中的判断字母的方法判断每一个字符
            isLetter = true
        }
    }
    // Needs at least one digit, at least one letter, and only ASCII letters or digits overall:
    // "abc123" passes, while "abcdef" and "abc_12" fail.
    return isDigit && isLetter && str.matches("^[a-zA-Z0-9]+$".toRegex())
}

/**
 * 电话号码验证
 *
 * @param str 电话号码
 * @param phoneCode 国家代码
 * @return 验证成功返回true，验证失败返回false
 */
fun checkPhoneNumber(str: String, phoneCode: String): Boolean = if (phoneCode == "+86") {
    // After spaces are removed, requires 11 digits: a 1, then one of 3, 4, 5, 7 or 8, then nine
    // more. Codes other than +86 and +61 only need a non-empty string.
    str.replace(" ", "").matches(Regex("[1][34578]\\d{9}"))
} else if (phoneCode == "+61") {
    val number = str.replace(" ", "")
    // Accepts "0412345678" or "412345678" once spaces are removed.
    number.startsWith("04") && number.length == 10 || number.startsWith("4") && number.length == 9
} else {
    !TextUtils.isEmpty(str)
}

fun checkEmail(str: String): Boolean
        = Pattern.compile("^([\\w-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([\\w-]+\\.)+))([a-zA-Z]{2,}|[0-9]{1,3})(\\]?)$").matcher(str).matches()


fun checkCodeNumber(str: String): Boolean = str.length == 4


fun replaceSpace(str: String): String = str.replace(" ", "")

fun checkBarCode(str: String): Boolean {
    val pattern = Pattern.compile("^[a-zA-Z0-9]+")
    val matcher = pattern.matcher(str)
    val matches = matcher.matches()
    if (!matches) {
       AToastHintUtils.showToast("商品信息不存在!")
    }
    return matches
}

fun formatPhone(mobile: String?, isAddBlank: Boolean = true): String {
    if (mobile == null) return ""
    var phoneStr = mobile.replace(" ", "")
    val addPrefix = when {
        // Nine digits starting with 4 get a leading 0, so "412345678" becomes "0412 345 678" in
        // 4-3-3 groups.
        phoneStr.length == 9 && phoneStr.startsWith("4") -> true
        phoneStr.length == 10 && phoneStr.startsWith("04") -> true

        else -> false
    }

    return if (addPrefix) {
        phoneStr = if (!mobile.startsWith("0")) {
            ("0$mobile").replace(" ", "")
        } else mobile.replace(" ", "")

        if (isAddBlank && phoneStr.length > 9){
            val phoneStr0_4 = phoneStr.substring(0, 4)
            val phoneStr4_7 = phoneStr.substring(4, 7)
            val phoneStr7_ = phoneStr.substring(7, phoneStr.length)

            "$phoneStr0_4 $phoneStr4_7 $phoneStr7_"

        }else{
            mobile
        }

    }else if (phoneStr.length == 11) {
        // Eleven digits are grouped 3-4-4, so "13812345678" gives "138 1234 5678".
        val phoneStr0_3 = phoneStr.substring(0, 3)
        val phoneStr3_7 = phoneStr.substring(3, 7)
        val phoneStr7_ = phoneStr.substring(7, phoneStr.length)

        "$phoneStr0_3 $phoneStr3_7 $phoneStr7_"
    } else {
        mobile
    }
}

fun formatPhoneGone(mobile: String?, isAddBlank: Boolean = true): String {
    if (mobile == null)  return ""
    val phoneStr = mobile.replace(" ", "")

    val length = phoneStr.length
    // Keeps only the last four characters behind seven asterisks, so "0412 345 678" gives
    // "*******5678".
    return if (length > 4) {
        "*******" + phoneStr.substring(phoneStr.length - 4, phoneStr.length)
    } else {
        "*******$phoneStr"
    }
}
