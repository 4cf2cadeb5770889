/*
 * Checks the validators and the formatter in utils under Robolectric: phone numbers judged by dial
 * code, passwords, emails, verification codes and the phone display format.
 */
package com.ralvitra.library_base.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckUtilsTest {

    @Test
    fun phoneRulesFollowTheDialCode() {
        // Spaces in the number are accepted.
        assertTrue(checkPhoneNumber("138 0013 8000", "+86"))
        assertFalse(checkPhoneNumber("12800138000", "+86"))
        // For +61, numbers with and without the leading 0 pass, but a number starting with 03
        // fails.
        assertTrue(checkPhoneNumber("0412 345 678", "+61"))
        assertTrue(checkPhoneNumber("412345678", "+61"))
        assertFalse(checkPhoneNumber("0312345678", "+61"))
        assertTrue(checkPhoneNumber("21234567", "+64"))
        assertFalse(checkPhoneNumber("", "+64"))
    }

    @Test
    fun passwordNeedsEightLettersAndDigits() {
        assertFalse(checkPassword("abc1234"))
        assertTrue(checkPassword("abcd1234"))
        assertTrue(isLetterDigit("abcd1234"))
        assertFalse(isLetterDigit("abcdefgh"))
        assertFalse(isLetterDigit("12345678"))
        assertFalse(isLetterDigit("abcd-1234"))
    }

    @Test
    fun emailAndCodeAndPhoneFormat() {
        assertTrue(checkEmail("owner@pool.com.au"))
        assertFalse(checkEmail("owner@pool"))
        assertTrue(checkCodeNumber("1234"))
        assertFalse(checkCodeNumber("123"))
        // A nine-digit number gains a leading 0 and is grouped 4-3-3; eleven digits are grouped
        // 3-4-4.
        assertEquals("0412 345 678", formatPhone("412345678"))
        assertEquals("138 0013 8000", formatPhone("13800138000"))
    }
}
