/*
 * Tests Safety. between turns two signing keys and their uins into a 60-digit number that is the
 * same whichever side computes it. emoji maps the number to ten emoji, and lines groups digits for
 * display.
 */
package im.amika.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Verifying a contact (J30): both sides see one safety number, as digits and as emoji. */
class SafetyTest {
    @Test
    fun bothSidesGetTheSameSixtyDigitsAndAnotherKeyOrUinChangesThem() {
        val mine = Keys.INSTANCE.freshSigning().public
        val theirs = Keys.INSTANCE.freshSigning().public
        val number = Safety.between(mine, 1, theirs, 2)
        // Swapping the two sides gives the same number.
        assertEquals(number, Safety.between(theirs, 2, mine, 1))
        assertTrue(number, number.matches(Regex("\\d{60}")))
        // Changing either uin or either key changes it.
        assertNotEquals(number, Safety.between(mine, 1, theirs, 3))
        assertNotEquals(number, Safety.between(mine, 1, Keys.INSTANCE.freshSigning().public, 2))
        val emoji = Safety.emoji(number)
        assertEquals(10, emoji.size)
        assertEquals(emoji, Safety.emoji(Safety.between(theirs, 2, mine, 1)))
        // Digits go in groups of three, four groups to a line: 18 digits give one full line and
        // two groups.
        assertEquals(listOf("123 456 789 012", "345 678"), Safety.lines("123456789012345678"))
    }
}
